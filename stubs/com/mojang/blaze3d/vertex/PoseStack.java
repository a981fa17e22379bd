// Stand-in for Minecraft 1.20.1's PoseStack (host game): keeps the translation and scale that the
// pushed poses apply, so that GuiGraphics can tell where an item is drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    /** Per pose: translation x, y and scale x, y. */
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new float[] {0, 0, 1, 1});
    }

    public void m_85836_() {
        poses.push(poses.peek().clone());
    }

    public void m_252880_(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[0] += pose[2] * x;
        pose[1] += pose[3] * y;
    }

    public void m_85841_(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[2] *= x;
        pose[3] *= y;
    }

    public void m_85849_() {
        poses.pop();
    }

    /** Where the point (x, y) lands under the current pose, rounded to whole pixels. */
    public String place(int x, int y) {
        float[] pose = poses.peek();
        return Math.round(pose[0] + pose[2] * x) + "," + Math.round(pose[1] + pose[3] * y);
    }
}
