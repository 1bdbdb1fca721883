/*
 * Covers the screens outside the game: the settings back button, the permission list that opens
 * the system app details, the device-info page refusing a wrong password, the risk notice launch,
 * and the update dialog in its optional and forced forms. Before each test, providers are made and
 * a plain host activity is set up. That host is where launches and service starts from helpers and
 * dialogs are recorded. Update dialogs are built from JSON parsed into ModelData, so the must
 * value picks the form.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.download.DownloadService;
import app.info.activity.AppInfoActivity;
import app.model.ModelData;
import app.reward.TextItem;
import app.risk.RiskActivity;
import app.ui.PermissionActivity;
import app.ui.SettingsActivity;
import app.update.DefaultJsonCallbacks;
import cn.talrolor.promotion.tools.AppStart;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vch.qqf.common.utils.QfqStringUtil;
import app.launch.IntentLauncher;
import org.robolectric.shadows.ShadowActivity;

/** Settings, permission explanations, the hidden device-info page, the risk notice and the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /**
   * Plain activity used as the caller for launchers and dialogs; shadowOf(host) reads back
   * whatever they started.
   */
  private Activity host;

  @Before
  public void start() throws Exception {
    AppStart.createProviders();
    host = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @Test
  public void settingsCloseOnBack() {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    settings.findViewById(R.id.iv_back).performClick();
    assertTrue(settings.isFinishing());
  }

  @Test
  public void permissionExplanationOpensTheSystemAppSettings() {
    // setItems is static, so the list is given before the activity is built and set back to null
    // at the end to keep it out of other tests.
    PermissionActivity.setItems(Collections.singletonList(new TextItem("Storage", "Saves the game")));
    PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class).setup().get();
    RecyclerView list = permissions.findViewById(R.id.rv_list);
    // The list gets no real layout pass in the test, so it is measured and laid out by hand to
    // 1080 by 1920; without that getChildAt(0) would have no row to click.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    // With one item given, the blank placeholder is hidden.
    assertEquals(View.GONE, permissions.findViewById(R.id.layout_blank).getVisibility());
    View row = list.getChildAt(0);
    assertEquals("Storage", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
    // A row click sends the user to this app's page in system settings, addressed by a package:
    // URI of its own package name.
    row.performClick();
    Intent opened = shadowOf(permissions).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
    assertEquals("package:" + permissions.getPackageName(), opened.getDataString());
    PermissionActivity.setItems(null);
  }

  @Test
  public void deviceInfoStaysLockedWithAWrongPassword() {
    AppInfoActivity info = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
    ((EditText) info.findViewById(R.id.edit_pwd)).setText("123456");
    // 123456 only serves as a wrong password here: the password field stays shown and the info
    // text stays empty.
    info.findViewById(R.id.btn_positive).performClick();
    assertEquals(View.VISIBLE, info.findViewById(R.id.edit_pwd).getVisibility());
    assertEquals("", ((TextView) info.findViewById(R.id.tv_app_info)).getText().toString());
  }

  @Test
  public void riskNoticeIsOpenedForTheBlockingScene() {
    RiskActivity.startBlocking(host);
    assertEquals(RiskActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Builds the update dialog for a must value, 0 for optional and 1 for forced; the content and
   * apk URL are what the checks below expect back. Idling the looper lets the dialog run work it
   * posted while showing.
   */
  private Dialog update(int must) {
    ModelData info = QfqStringUtil.fromJson(
        "{\"must\":" + must + ",\"content\":\"Fixes\",\"apk\":\"http://127.0.0.1/app.apk\"}", ModelData.class);
    Dialog dialog = new DefaultJsonCallbacks(host, info);
    dialog.show();
    shadowOf(Looper.getMainLooper()).idle();
    return dialog;
  }

  @Test
  public void optionalUpdateStartsTheDownloadAndCloses() {
    Dialog dialog = update(0);
    assertEquals("Fixes", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
    dialog.findViewById(R.id.positiveButton).performClick();
    assertFalse(dialog.isShowing());
    // The download is a started service, DownloadService, carrying the apk URL under the empty
    // extra name.
    Intent download = shadowOf(host).getNextStartedService();
    assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
    assertEquals("http://127.0.0.1/app.apk", download.getStringExtra(""));
  }

  @Test
  public void forcedUpdateHasNoCancelStaysOpenAndDownloadsOnce() {
    Dialog dialog = update(1);
    // The forced form offers no way to cancel.
    assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
    // Two taps: the forced dialog must stay open after both, and the second tap must not start the
    // download again.
    dialog.findViewById(R.id.positiveButton).performClick();
    dialog.findViewById(R.id.positiveButton).performClick();
    assertTrue(dialog.isShowing());
    // The first tap's service start is taken off the queue, so the assertion below sees only what
    // the second tap added.
    shadowOf(host).getNextStartedService();
    assertEquals(null, shadowOf(host).getNextStartedService());
  }

  @Test
  public void appPermissionSettingsOpenInTheCallersTaskSoTheResultWaits() {
    // Opens the app permission settings for a result with request code 20010; without
    // FLAG_ACTIVITY_NEW_TASK the settings screen runs in the caller's task, so the result returns
    // to host.
    IntentLauncher.openAppPermissionSettings(host);
    ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
    assertEquals(20010, started.requestCode);
    assertEquals(0, started.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
