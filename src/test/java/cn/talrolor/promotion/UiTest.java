package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.adbase.OrientationFixActivity;
import app.ads.sdk.ui.widget.layout.round.RoundedFrameLayout;
import app.appstate.PubService;
import app.loading2.TipLoadingView;
import java.time.Duration;
import org.junit.Test;
import plib.core.common.widget.round.RoundFrameLayout;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screen helpers as the app's screens use them, and the services the app hands out at start. */
@RunWith(RobolectricTestRunner.class)
public class UiTest {

  @Test
  public void roundedLayoutClipsToItsCornerRadius() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.corner_radius, "12dp").build();
    RoundedFrameLayout frame = new RoundedFrameLayout(activity, attrs);
    frame.layout(0, 0, 200, 100);
    Outline outline = new Outline();
    frame.getOutlineProvider().getOutline(frame, outline);
    float density = activity.getResources().getDisplayMetrics().density;
    assertEquals(12 * density, outline.getRadius(), 0.01f);
    assertTrue(frame.getClipToOutline());
    frame.setCornerRadius(5);
    frame.getOutlineProvider().getOutline(frame, outline);
    assertEquals(5, outline.getRadius(), 0.01f);
  }

  /** A round view's gradient at an angle that is no multiple of 45 keeps the drawable's own direction, top to bottom. */
  @Test
  public void roundViewDrawsAGradientAtAnyAngle() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.startColor, "#ff0000")
        .addAttribute(android.R.attr.endColor, "#0000ff").addAttribute(android.R.attr.angle, "30").build();
    RoundFrameLayout frame = new RoundFrameLayout(activity, attrs);
    frame.layout(0, 0, 200, 100);
    frame.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
    assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, ((GradientDrawable) frame.getBackground()).getOrientation());
  }

  /** The overlay the pages ask for while they load: it covers the screen with its text, and leaves after 6 s. */
  @Test
  public void tipLoadingCoversTheScreenUntilHiddenOrTimedOut() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    activity.setContentView(new FrameLayout(activity));
    ViewGroup content = activity.findViewById(android.R.id.content);
    TipLoadingView tip = TipLoadingView.getInstance();
    tip.showWithMessage(activity, "Loading");
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(content, tip.loadingView.getParent());
    TextView text = tip.loadingView.findViewById(R.id.tip);
    assertEquals("Loading", text.getText().toString());
    assertEquals(View.VISIBLE, text.getVisibility());
    tip.hideOn(activity);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(tip.loadingView.getParent());

    tip.showWithMessage(activity, "Again");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
    assertSame(content, tip.loadingView.getParent());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertNull(tip.loadingView.getParent());
  }

  @Test
  public void startRegistersEveryServiceThePubServiceHandsOut() {
    assertTrue(PubService.getWebService() != null && PubService.getLoginService() != null
        && PubService.getUserService() != null && PubService.getVideoService() != null
        && PubService.getSdkService() != null && PubService.getAdService() != null
        && PubService.getConfigService() != null);
  }
}
