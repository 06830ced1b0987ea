/*
 * Mutable holder of frame width, height, depth and a dirty flag, with public fields and no logic.
 */
package app.state;

public final class FrameState {
    public int width;
    public int height;
    public int depth;
    public boolean dirty;
}
