/*
 * Resizes the first child of the activity's content frame to the visible window height while the
 * soft keyboard covers more than a quarter of the root view, and sets it back to match-parent
 * otherwise. attach builds the provider and registers it for global layout events, and detach
 * removes it. The provider keeps the child's own LayoutParams object and edits it in place before
 * it asks for a new layout.
 */
package app.util3;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the content of a (full-screen) activity above the soft keyboard: on every layout pass the
 * content's first child gets the height of the window's visible part.
 * attach() starts it, detach() stops it.
 */
public class KeyboardHeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View contentChild;
    private final ViewGroup.LayoutParams layoutParams;
    /**
     * Last visible height that was handled; it starts at 0, so the first layout pass always runs
     * the check.
     */
    private int usableHeightPrevious;

    private KeyboardHeightProvider(View contentChild) {
        this.contentChild = contentChild;
        this.layoutParams = contentChild.getLayoutParams();
    }

    public static KeyboardHeightProvider attach(Activity activity) {
        if (activity == null) {
            return null;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Returns null when there is no child to resize, so callers must check the result before
        // they call detach.
        if (content == null || content.getChildCount() == 0) {
            return null;
        }
        KeyboardHeightProvider provider = new KeyboardHeightProvider(content.getChildAt(0));
        provider.contentChild.getViewTreeObserver().addOnGlobalLayoutListener(provider);
        return provider;
    }

    public void detach() {
        contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        contentChild.getWindowVisibleDisplayFrame(rect);
        int usableHeightNow = rect.bottom - rect.top;
        // Acts only when the visible height changed, because requestLayout starts another layout
        // pass that calls this listener again.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = contentChild.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of more than a quarter of the root height counts as the keyboard: with a 2000
            // px root and 1200 px visible, 800 exceeds 500, so the child gets 1200 px.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                layoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            contentChild.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
