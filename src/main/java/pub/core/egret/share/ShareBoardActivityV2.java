/*
 * Shows a share board with the user's avatar, a text built from the nickname, and a QR image whose
 * URL combines the web service base URL, the device id and the flavor name. Three channel panels
 * are each tagged with a channel string. Tapping a panel stores that string in selectedChannel and
 * refreshes all three so only the matching panel looks selected. The share button and the hand
 * image both run shareContent, which shares a snapshot of the board image, copies a text to the
 * clipboard or does neither, and then posts a request and reports a statistics event. initData
 * sets the panel tags, and selection compares against them, so it must run before any click.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.net.HttpRequest;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;

import analytics.sensors.AdBridge;

import app.util3.ToastUtils2;

import app.checkin2.UserSession;

import app.appstate.PubService;

import codec.StringDecoder;

import com.bumptech.glide.Glide;

import app.wechat.WeChatShareManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class ShareBoardActivityV2 extends BaseActivity {
    /**
     * Holds the chosen channel string; only selectChannel replaces it, and updatePanelState and
     * shareContent read it.
     */
    private String selectedChannel = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Always returns true; setupChannelPanel calls it and ignores the result.
     */
    public static boolean checkReady() {
        return true;
    }
    
    /**
     * 关闭分享面板，退出当前Activity
     */
    private void closeBoard() {
        finish();
    }
    
    /**
     * 截取分享面板为图片并分享到指定渠道
     */
    private void captureAndShare(int channel) {
        // The bitmap is taken at the panel's current laid-out size, so it matches what is on
        // screen at the moment of sharing.
        Bitmap bitmap = viewToBitmap(findViewById(R.id.share_board_pnl));
        WeChatShareManager.getInstance().shareImage(this, bitmap, channel);
        finish();
    }
    
    /**
     * 设置单个分享渠道按钮（标签、图标、描述、点击事件）
     */
    private void setupChannelPanel(int panelViewId, String channel, String desc, int drawableId) {
        LinearLayout pnl = (LinearLayout) findViewById(panelViewId);
        checkReady();
        // The tag is the only link between a panel and its channel; updatePanelState compares it
        // with selectedChannel.
        pnl.setTag(channel);
        TextView titleTv = (TextView) pnl.findViewById(R.id.title_tv);
        titleTv.setText(desc);
        // setCompoundDrawables draws nothing unless the drawable already has bounds, which is why
        // they are set from its minimum size before attaching.
        Drawable drawable = getResources().getDrawable(drawableId);
        // 设置Drawable大小
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // TextView设置DrawableTop
        titleTv.setCompoundDrawables(null, drawable, null, null);
        // A panel starts highlighted only if its tag already equals the initial selectedChannel.
        updatePanelState(pnl);
        QfqFunctionUtil.setClickEvent(pnl, () -> selectChannel(channel));
    }
    
    /**
     * 分享按钮点击事件
     */
    private void onShareButtonClick() {
        shareContent();
    }
    
    /**
     * 手型点击事件
     */
    private void onHandClick() {
        shareContent();
    }

    /**
     * 按选中的渠道执行分享，然后上报统计
     */
    private void shareContent() {
        // The code comes from an intent extra and is formatted into content, which only the
        // clipboard branch uses.
        String code = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String content = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        String channel = selectedChannel;
        // The first two matches call captureAndShare with 200 and 100. If the channel matches none
        // of the three constants, nothing is shared or copied.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            captureAndShare(200);
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            captureAndShare(100);
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The same text is written twice, once as plain-text ClipData and once through the
            // older setText call.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content));
            clipboardManager.setText(content);
            ToastUtils2.showCenteredShort(ShareBoardActivityV2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }
        // finish only schedules the close, so this request runs after every branch, including when
        // no channel matched.
        loadShareInfo();
    }

    private void selectChannel(String channel) {
        this.selectedChannel = channel;
        // All three panels are refreshed so the previously selected one loses its dot and
        // background.
        updatePanelState((LinearLayout) findViewById(R.id.share_wechat_pnl));
        updatePanelState((LinearLayout) findViewById(R.id.share_circle_pnl));
        updatePanelState((LinearLayout) findViewById(R.id.share_copylink_pnl));
    }

    private void updatePanelState(LinearLayout pnl) {
        // getTag returns an Object, so a panel whose tag is missing or not an equal string is
        // never selected.
        boolean selected = selectedChannel.equals(pnl.getTag());
        pnl.findViewById(R.id.dot_iv).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // Resource id 0 clears the background instead of setting one.
        pnl.setBackgroundResource(selected ? R.drawable.bg_one_key_share_selected : 0);
    }
    
    /**
     * 请求接口并上报分享统计
     */
    private void loadShareInfo() {
        // The response body is parsed as a JSONObject before onSuccess is called.
        HttpRequest.post(PubService.getWebService().getUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
                statistics.send();
            }
            @Override
            public void onError(String message) {
                super.onError(message);
                // With no response data available, this event is built only from constant strings.
                QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                statistics.send();
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String nickname = UserSession.getInstance().getUserInfo().nickname;
        QfqImageUtil.load((ImageView) findViewById(R.id.header_iv), UserSession.getInstance().getUserInfo().avatarUrl);
        setTextById(R.id.desc_tv, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), nickname));
        // Example shape: base URL, two constants, device id, a constant, then the flavor name,
        // joined with no separators beyond what the constants add.
        String qrUrl = PubService.getWebService().getUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdBridge.getDeviceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + EgretConfigure.getInstance().getFlavorName();
        // The URL is first mapped through getLocalPath. The application context ties the Glide
        // request to the app rather than to this activity.
        Glide.with(getApplicationContext()).load(PubService.getWebService().getLocalPath(qrUrl)).into((ImageView) findViewById(R.id.share_board_zing_iv));
        setupChannelPanel(R.id.share_wechat_pnl, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.umeng_socialize_wechat);
        setupChannelPanel(R.id.share_circle_pnl, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.umeng_socialize_wxcircle);
        setupChannelPanel(R.id.share_copylink_pnl, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.umeng_socialize_copylink);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> closeBoard());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), () -> onShareButtonClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), () -> onHandClick());
    }

    /**
     * The view must already be laid out; with a width or height of 0, Bitmap.createBitmap throws
     * IllegalArgumentException.
     */
    public Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the view and its children in the view's own coordinates, so the bitmap
        // starts at the view's top-left corner.
        view.draw(canvas);
        return bitmap;
    }
}
