/*
 * Defines the steps FloatViewManager runs over an activity's life: marking a skipped activity,
 * moving the view in and out, and creating the view and its click handler.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface OverlayLifecycle {

    void attachActivity(Activity activity);

    void attachToActivity(Activity activity);

    void createFloatView(Context context);

    void setClickListener(View.OnClickListener listener);

    void detachActivity(Activity activity);

    void remove();

    void removeFromActivity(Activity activity);
}
