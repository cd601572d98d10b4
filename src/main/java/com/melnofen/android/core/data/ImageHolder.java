/*
 * Mutable pair of a ResponseTarget and a Bitmap with plain getters and setters, so one object can
 * carry both together.
 */
package com.melnofen.android.core.data;

import android.graphics.Bitmap;

import com.melnofen.android.core.request.ResponseTarget;

public class ImageHolder
{

    private ResponseTarget handler;
    private Bitmap bitmap;

    /**
     * Both fields start null here, so callers must check them until setHandler and setBitmap fill
     * them.
     */
    public ImageHolder()
    {
        handler = null;
        bitmap = null;
    }

    public ImageHolder(ResponseTarget handler, Bitmap bitmap)
    {
        this.handler = handler;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap()
    {
        return bitmap;
    }

    public ResponseTarget getHandler()
    {
        return handler;
    }

    public void setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }

    public void setHandler(ResponseTarget handler)
    {
        this.handler = handler;
    }
}
