/*
 * Exposes an ad's media aspect ratio and the drawable to show.
 */
package app.nativead;

import android.graphics.drawable.Drawable;

public interface AdMediaInfo {
    float getAspectRatio();


    Drawable getDrawable();
}
