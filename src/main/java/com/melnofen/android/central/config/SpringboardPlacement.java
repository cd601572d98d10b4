package com.melnofen.android.central.config;

/**
 * Where the springboard's logo sits: its gravity and its offset in dp from the bottom.
 */
public class SpringboardPlacement
{
    private final int gravity;
    private final int offset;

    public SpringboardPlacement(int gravity, int offset)
    {
        this.gravity = gravity;
        this.offset = offset;
    }

    public int getGravity()
    {
        return gravity;
    }

    public int getOffset()
    {
        return offset;
    }
}
