// Stand-in for Minecraft 1.20.1's RandomSource (host game): a seeded random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    public RandomSource(long seed) {
        random = new Random(seed);
    }

    public int m_188503_(int bound) {
        return random.nextInt(bound);
    }

    public int m_216339_(int min, int max) {
        return min + m_188503_(max - min + 1);
    }

    public float m_188501_() {
        return random.nextFloat();
    }
}
