/*
 * Immutable record of one subtitle's look and placement. Every field is final and either primitive
 * or String, so later edits to the sticker leave an instance that was already built unchanged.
 */
package com.zenvatro.modulefreevideoedit.subtitle;

/** The subtitle as placed on the text sticker: text, the sticker view's size, colour, position, scale and angle. */
public class SubtitleInfo {
    private final String text;
    private final int width;
    private final int height;
    private final int color;
    private final float x;
    private final float y;
    private final float scale;
    private final float angle;

    /**
     * The argument order is text, width, height, color, then x, y, scale, angle; the three ints
     * and four floats can be swapped without a compile error.
     */
    public SubtitleInfo(String text, int width, int height, int color, float x, float y, float scale, float angle) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.color = color;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.angle = angle;
    }

    public String getText() { return text; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getColor() { return color; }
    public float getX() { return x; }
    public float getY() { return y; }
    public float getScale() { return scale; }
    public float getAngle() { return angle; }
}
