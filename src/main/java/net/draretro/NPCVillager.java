/*
 * Declares an empty public class with no fields or methods.
 */
package net.draretro;

public class NPCVillager {
}
