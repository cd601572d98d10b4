/*
 * Builds layered backgrounds, a colour drawable under a logo bitmap, for the loading screen, the
 * springboard and the about screen. Each resource is requested from ResourceResolver with a
 * default drawable id and a list of candidate names, campus-prefixed names first. The prefix is
 * the current campus name followed by an underscore. setBackgroundForApp also places the logo,
 * using the descriptor's placement or a bottom-centre default.
 */
package com.melnofen.android.central.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.melnofen.android.central.config.AppDescriptor;
import com.melnofen.android.central.config.SpringboardPlacement;
import com.melnofen.android.core.util.AppUtil;
import com.melnofen.android.core.util.DisplayUtil;
import com.melnofen.android.core.util.ResourceResolver;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;

public class SpringboardBackground
{

    public SpringboardBackground()
    {
    }

    /**
     * Loading-screen variant: the logo is always centred. For a campus named main, the colour
     * candidates are main_loading_springboard_bg_color, then main_springboard_bg_color, then
     * loading_springboard_bg_color, with the default Drawables.springboard_bg_color.
     */
    public static void setBackground(Context context, LinearLayout linearlayout)
    {
        String prefix = getResourcePrefix();
        int colorId = ResourceResolver.resolve(context, Drawables.springboard_bg_color, new String[] {
            (new StringBuilder(String.valueOf(prefix))).append("loading_springboard_bg_color").toString(), (new StringBuilder(String.valueOf(prefix))).append("springboard_bg_color").toString(), "loading_springboard_bg_color"
        });
        int logoId = ResourceResolver.resolve(context, Drawables.about_logo, new String[] {
            (new StringBuilder(String.valueOf(prefix))).append("loading_springboard_bg_logo").toString(), (new StringBuilder(String.valueOf(prefix))).append("springboard_background_logo").toString(), (new StringBuilder(String.valueOf(prefix))).append("about_logo").toString(), "loading_springboard_bg_logo", "springboard_background_logo"
        });
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(colorId);
        // The cast requires the resolved logo to be a bitmap; any other drawable type throws
        // ClassCastException.
        BitmapDrawable bitmapdrawable = (BitmapDrawable)resources.getDrawable(logoId);
        bitmapdrawable.setGravity(Gravity.CENTER);
        LayerDrawable layerdrawable = new LayerDrawable(new Drawable[] {
            drawable, bitmapdrawable
        });
        linearlayout.setBackgroundDrawable(layerdrawable);
    }

    public static void setBackgroundForApp(Context context, AppDescriptor appdescriptor, LinearLayout linearlayout)
    {
        int gravity;
        int offset;
        SpringboardPlacement springboardplacement = appdescriptor.getPlacement();
        if(springboardplacement != null)
        {
            gravity = springboardplacement.getGravity();
            offset = springboardplacement.getOffset();
        } else
        {
            // Used when no placement is configured: bottom centre, 30 dp up, the same 30 that
            // getPlacement uses as its default offset.
            gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            offset = 30;
        }
        String prefix = getResourcePrefix();
        int logoId = ResourceResolver.resolve(context, Drawables.about_logo, new String[] {
            (new StringBuilder(String.valueOf(prefix))).append("springboard_background_logo").toString(), (new StringBuilder(String.valueOf(prefix))).append("about_logo").toString(), "springboard_background_logo"
        });
        Resources resources = context.getResources();
        BitmapDrawable bitmapdrawable = (BitmapDrawable)resources.getDrawable(logoId);
        bitmapdrawable.setGravity(gravity);
        int colorId = ResourceResolver.resolve(context, Drawables.springboard_bg_color, new String[] {
            (new StringBuilder(String.valueOf(prefix))).append("springboard_bg_color").toString()
        });
        Drawable drawable = resources.getDrawable(colorId);
        LayerDrawable layerdrawable = new LayerDrawable(new Drawable[] {
            drawable, bitmapdrawable
        });
        // Only the bottom of the logo layer is inset, by the offset converted from dp to pixels,
        // so a logo with BOTTOM gravity sits that far above the lower edge.
        layerdrawable.setLayerInset(1, 0, 0, 0, DisplayUtil.dpToPx(context, offset));
        linearlayout.setBackgroundDrawable(layerdrawable);
    }

    public static String getResourcePrefix()
    {
        // For example, a current campus of main gives "main_".
        return (new StringBuilder(String.valueOf(AppUtil.getCurrentCampus()))).append("_").toString();
    }

    public static void setAboutBackground(Context context, LinearLayout linearlayout)
    {
        String prefix = getResourcePrefix();
        // A default of 0 is passed. A positive result is set as a drawable; any other result falls
        // back to the about_screen_bg_color colour resource.
        int backgroundId = ResourceResolver.resolve(context, 0, new String[] {
            (new StringBuilder(String.valueOf(prefix))).append("about_screen_bg_color").toString(), (new StringBuilder(String.valueOf(prefix))).append("springboard_bg_color").toString(), "about_screen_bg_color"
        });
        Resources resources = context.getResources();
        if(backgroundId > 0)
            linearlayout.setBackgroundDrawable(resources.getDrawable(backgroundId));
        else
            linearlayout.setBackgroundColor(resources.getColor(ColorIds.about_screen_bg_color));
    }
}
