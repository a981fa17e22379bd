// Stand-in for Forge's EventPriority (host loader).
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    NORMAL
}
