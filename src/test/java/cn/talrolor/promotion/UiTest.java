/*
 * Checks screen helpers as screens use them: the rounded layouts' outline radius and gradient,
 * page and screen task queues, the loading overlay with its timeout, the native ad view, the tab
 * bar, the pop-up ad view and the sliding layout's snap-back. It also checks the services
 * PubService hands out. Most tests build an OrientationFixActivity only as a context and make the
 * view under test in code, laying it out by hand where size matters. Time-based behaviour runs on
 * the main looper's fake clock through idleFor.
 */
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
import org.robolectric.android.controller.ActivityController;
import ads.ui.NativeAdView;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.content.Context;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import ads.ui.TabLayout;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import app.ads.widget.PopupAdView;
import android.view.MotionEvent;
import app.ads.widget.SlidingLayout;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import cn.talrolor.promotion.tools.AppStart;
import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.common.widget.round.RoundLinearLayout;
import plib.core.common_main.ui.setting.UserSettingActivity;

/** Screen helpers as the app's screens use them, and the services the app hands out at start. */
@RunWith(RobolectricTestRunner.class)
public class UiTest {

  @Test
  public void roundedLayoutClipsToItsCornerRadius() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    // The radius is given as 12dp, so the outline radius is 12 times the display density;
    // setCornerRadius(5) later is taken as 5 as it stands, without scaling.
    AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.corner_radius, "12dp").build();
    RoundedFrameLayout frame = new RoundedFrameLayout(activity, attrs);
    // Gives the frame 200 by 100 bounds for the outline to be built from.
    frame.layout(0, 0, 200, 100);
    Outline outline = new Outline();
    frame.getOutlineProvider().getOutline(frame, outline);
    float density = activity.getResources().getDisplayMetrics().density;
    assertEquals(12 * density, outline.getRadius(), 0.01f);
    // Clipping to the outline is on, so children are cut at the rounded corners.
    assertTrue(frame.getClipToOutline());
    frame.setCornerRadius(5);
    frame.getOutlineProvider().getOutline(frame, outline);
    assertEquals(5, outline.getRadius(), 0.01f);
  }

  /** A round layout given a new radius at run time draws its outline with that radius. */
  @Test
  public void roundLinearLayoutOutlineTakesANewCornerRadius() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    RoundLinearLayout layout = new RoundLinearLayout(activity);
    layout.layout(0, 0, 200, 100);
    // The radius is changed after layout and before a draw, the order a screen would use at run
    // time.
    layout.setCornerRadius(20);
    // A draw pass after the change; the outline read afterwards must carry 20.
    layout.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
    Outline outline = new Outline();
    layout.getOutlineProvider().getOutline(layout, outline);
    assertEquals(20, outline.getRadius(), 0.01f);
  }

  /**
   * Smallest BaseFragment that can be added to an activity: an empty onCreateView and the settings
   * screen's layout, so it can take queued tasks.
   */
  public static class QueuePage extends BaseFragment {
    @Override public void onCreateView(Bundle savedInstanceState) { }
    @Override public int getContentLayoutId() { return R.layout.pub_main_activity_user_setting; }
  }

  /** A queued task that throws counts as done, so the task queued after it runs (page and screen queues). */
  @Test
  public void aQueuedTaskThatThrowsLetsTheNextOneRun() throws Exception {
    AppStart.createProviders();
    List<String> ran = new ArrayList<>();
    // Throws an unchecked exception and is posted first in each queue; the task after it must
    // still run.
    Runnable fails = () -> { throw new IllegalStateException("no data"); };
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    QueuePage page = new QueuePage();
    // commitNow attaches the page at once, so postTask reaches a page that is already added.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    page.postTask(fails);
    page.postTask(() -> ran.add("page"));
    UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
    screen.postTask(fails);
    screen.postTask(() -> ran.add("screen"));
    // One second of looper time lets both queues get past the failing task; only that both ran is
    // checked, not their order.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(ran.containsAll(List.of("page", "screen")));
  }

  /** A page that is resumed while hidden (a tab in the back) stays unseen, so its queued task waits. */
  @Test
  public void aHiddenPageThatResumesKeepsItsQueuedTaskWaiting() {
    List<String> ran = new ArrayList<>();
    ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
    QueuePage page = new QueuePage();
    // The page is added and hidden in one transaction, and the pause and resume below resume it
    // while it is still hidden.
    host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).hide(page).commitNow();
    host.pause().resume();
    page.postTask(() -> ran.add("page"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The task never ran because the page was never shown.
    assertTrue(ran.isEmpty());
  }

  /** A round view's gradient at an angle that is no multiple of 45 keeps the drawable's own direction, top to bottom. */
  @Test
  public void roundViewDrawsAGradientAtAnyAngle() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    // Red to blue at 30 degrees, an angle that is no multiple of 45.
    AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.startColor, "#ff0000")
        .addAttribute(android.R.attr.endColor, "#0000ff").addAttribute(android.R.attr.angle, "30").build();
    RoundFrameLayout frame = new RoundFrameLayout(activity, attrs);
    frame.layout(0, 0, 200, 100);
    // The draw pass builds the background, which is read as a GradientDrawable afterwards.
    frame.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
    assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, ((GradientDrawable) frame.getBackground()).getOrientation());
  }

  /** The overlay the pages ask for while they load: it covers the screen with its text, and leaves after 6 s. */
  @Test
  public void tipLoadingCoversTheScreenUntilHiddenOrTimedOut() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    // Plain FrameLayout content, so the overlay's parent is known.
    activity.setContentView(new FrameLayout(activity));
    ViewGroup content = activity.findViewById(android.R.id.content);
    // TipLoadingView is one shared instance; its loadingView is added to the activity's content on
    // show and removed on hide or timeout.
    TipLoadingView tip = TipLoadingView.getInstance();
    tip.showWithMessage(activity, "Loading");
    // Show and hide post their work, so the looper is idled before each check.
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(content, tip.loadingView.getParent());
    TextView text = tip.loadingView.findViewById(R.id.tip);
    assertEquals("Loading", text.getText().toString());
    assertEquals(View.VISIBLE, text.getVisibility());
    tip.hideOn(activity);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(tip.loadingView.getParent());

    tip.showWithMessage(activity, "Again");
    // At 5900 ms the overlay is still attached; 200 ms more brings it to 6100 ms, past the 6 s
    // timeout, and it leaves without a hide call.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
    assertSame(content, tip.loadingView.getParent());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertNull(tip.loadingView.getParent());
  }

  @Test
  public void startRegistersEveryServiceThePubServiceHandsOut() {
    // Each of the seven getters must return a non-null service.
    assertTrue(PubService.getWebService() != null && PubService.getLoginService() != null
        && PubService.getUserService() != null && PubService.getVideoService() != null
        && PubService.getSdkService() != null && PubService.getAdService() != null
        && PubService.getConfigService() != null);
  }

  /** A native ad view made in code has no layout id (resource 0); it is still made, just empty. */
  @Test
  public void nativeAdViewWithoutALayoutIdIsMadeEmpty() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    // Made with a context only, so it has no layout and no children.
    NativeAdView view = new NativeAdView(activity);
    assertEquals(0, view.getChildCount());
  }

  /** A tab marked "not bottom" whose extras carry no valid colour: the bar stays transparent instead of crashing.
   * Both extras keys are hidden strings (empty at run time), so the colour read gets the "false" of the flag. */
  @Test
  public void tabBarNotAtTheBottomWithoutAColourIsTransparent() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    TabLayout bar = new TabLayout(activity);
    parent.addView(bar);
    QfqModuleConfig config = new QfqModuleConfig();
    config.setTitle("Home");
    Map<String, Object> ext = new HashMap<>();
    ext.put("", false);
    config.setExt(ext);
    // A module built in code that only supplies the config; every other call does nothing and
    // getFragment returns null, so the bar works from the config alone.
    IQfqModule module = new IQfqModule() {
      @Override public void init(Context context, QfqModuleConfig c) { }
      @Override public boolean isValid() { return true; }
      @Override public QfqModuleConfig getConfig() { return config; }
      @Override public Fragment getFragment() { return null; }
      @Override public boolean isShowing() { return false; }
      @Override public void attachFragment(Context context, boolean hide) { }
      @Override public void onModuleSelected(Context context, boolean selected, boolean forceInitData) { }
      @Override public void statistics(boolean click) { }
    };
    List<IQfqModule> modules = new ArrayList<>();
    modules.add(module);
    // The single module gives the bar its one child, and with a false flag standing where a colour
    // is expected the background stays transparent.
    bar.setData(modules);
    assertEquals(Color.TRANSPARENT, ((ColorDrawable) bar.getBackground()).getColor());
    assertEquals(1, bar.getChildCount());
  }

  @Test
  public void aPopupAdWithoutAnAdCodeIsHidden() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    // Made with an empty ad code; the view is already GONE right after construction.
    PopupAdView popup = new PopupAdView(activity, null, "", false);
    assertEquals(View.GONE, popup.getVisibility());
  }

  @Test
  public void aDragRightFlickedBackLeftSnapsBack() {
    OrientationFixActivity activity = Robolectric.buildActivity(OrientationFixActivity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    SlidingLayout sliding = new SlidingLayout(activity);
    parent.addView(sliding);
    // Exact 1000 by 500 measure and layout, so drag distances are judged against a known size.
    sliding.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
    sliding.layout(0, 0, 1000, 500);
    List<String> finished = new ArrayList<>();
    sliding.setOnSlidingListener(() -> finished.add("slid out"));
    // Each pair is {x, eventTime}: the finger goes from 100 to 200 in 100 ms, holds until 450,
    // then moves back left to 140 over the last 30 ms, so the last velocity points left.
    int[][] moves = {{200, 100}, {200, 400}, {200, 450}, {180, 460}, {160, 470}, {140, 480}};
    sliding.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
    for (int[] move : moves) {
      sliding.dispatchTouchEvent(MotionEvent.obtain(0, move[1], MotionEvent.ACTION_MOVE, move[0], 100, 0));
    }
    // Lifted at x 130, still 30 px right of the start, after a leftward flick: the layout must
    // scroll back instead of sliding out.
    sliding.dispatchTouchEvent(MotionEvent.obtain(0, 490, MotionEvent.ACTION_UP, 130, 100, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // The view is never drawn, so computeScroll is called by hand after 2 s; by then the scroll
    // has finished and the parent's scrollX is back at 0.
    sliding.computeScroll();
    assertEquals(0, parent.getScrollX());
    // The sliding listener fires only on a slide out, never on this snap-back.
    assertTrue(finished.isEmpty());
  }
}
