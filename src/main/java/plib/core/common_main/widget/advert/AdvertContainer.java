/*
 * Base view for an ad placed where a page asks. The constructor turns the model's dp position and
 * size into pixel layout params and translations. The first attach to an Activity-backed window
 * then loads the ad through the subclass's loadAdvert, and runInBackground clears the children and
 * loads again into the same view.
 */
package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * @Description: 按 H5 给出的位置和尺寸放置广告的容器，挂到窗口上后加载广告
 */
public abstract class AdvertContainer extends FrameLayout {

    private final AdvertViewModel viewModel;
    /**
     * This flag stops a detach and reattach from loading a second ad. runInBackground bypasses it
     * on purpose.
     */
    private boolean loaded;

    public AdvertContainer(Context context, AdvertViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        // A width of 0 or less fills the parent, and a missing height wraps content. For example,
        // 300 dp on a screen with density 3.0 gives 900 px.
        int width = viewModel.width > 0 ? dp(viewModel.width) : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = viewModel.height > 0 ? dp(viewModel.height) : ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        setTranslationX(dp(viewModel.x));
        setTranslationY(dp(viewModel.y));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A container built on a non-Activity context never loads, because loadAdvert needs an
        // Activity.
        if (!loaded && getContext() instanceof Activity) {
            loaded = true;
            loadAdvert((Activity) getContext(), viewModel);
        }
    }

    /**
     * Loads the ad again in place, without rebuilding the view.
     */
    public void runInBackground() {
        if (getContext() instanceof Activity) {
            removeAllViews();
            loadAdvert((Activity) getContext(), viewModel);
        }
    }

    public abstract void loadAdvert(Activity activity, AdvertViewModel viewModel);
}
