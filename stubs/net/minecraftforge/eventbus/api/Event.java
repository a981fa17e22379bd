// Stand-in for Forge's Event (host loader).
package net.minecraftforge.eventbus.api;

public class Event {
}
