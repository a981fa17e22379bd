// Stand-in for Minecraft 1.20.1's MapDecoration (host game).
package net.minecraft.world.level.saveddata.maps;

public class MapDecoration {
    public enum Type {
        PLAYER, FRAME, RED_MARKER, BLUE_MARKER, TARGET_X, TARGET_POINT;

        public static Type m_77854_(byte icon) {
            return values()[icon];
        }
    }
}
