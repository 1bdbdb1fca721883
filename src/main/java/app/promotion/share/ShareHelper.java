/*
 * Shares text or a web link to a WeChat chat or the timeline. On Android Q and above, share first
 * copies a built caption to the clipboard. It then builds a WXMediaMessage and takes a 150-pixel
 * thumbnail from the image URL on a new thread, or from the launcher icon. It passes the message
 * to sendMessage, which fills in the transaction, the scene and any missing thumbnail before
 * calling the WeChat API for the configured app id. getInstance returns one lazily created shared
 * instance.
 */
package app.promotion.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.talrolor.promotion.application.MyApplication;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import pub.core.egret.R;

import app.util3.ToastUtils2;

import app.wechat.WeChatHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 分享工具类，支持微信、朋友圈分享
 */
public class ShareHelper {

    private static volatile ShareHelper instance;

    private static final int THUMB_SIZE = 150;    // 缩略图尺寸
    public static final int MAX_LENGTH = 200;
    public static final int SHARE_TO_SESSION = 100; // 分享到会话
    public static final int SCENE_SESSION = SendMessageToWX.Req.WXSceneSession;   // 分享到聊天界面
    public static final int SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline; // 分享到朋友圈

    private ShareHelper() {}

    /**
     * Double-checked locking; the volatile field makes a fully built instance visible to other
     * threads.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                getScale();
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        getScale();
        return instance;
    }

    public String getAppId() {
        return MyApplication.wxAppId;
    }

    /**
     * 构建分享文案
     */
    public static String buildContent(String tagName, String content, String link) {
        String base64A = "W+e6ouWMhV3jgJDmi5zlubTnuqLljIXjgJHngrnlh7vjgJA=";
        String base64B = "44CRCu2gvO2+iem8oOW5tOaYpeiKguWIsO+8jOe7meaCqOaLnOW5tOWVpu+8jOmAgeS4iuaLnOW5tOe6ouWMhe+8gQrtoL3tso7kuIDlhYPlj6/nq4vljbPmj5DnjrDliLDlvq7kv6E=";

        // When a link is set, the caption is the first decoded fixed string, then the link, then
        // the second decoded string; tagName and content are not used.
        if (!TextUtils.isEmpty(link)) {
            getScale();
            return Base64Utils.decodeStr(base64A) + link + Base64Utils.decodeStr(base64B);
        }
        // Without a link, a non-empty tagName is placed between two fixed characters ahead of
        // content; otherwise content is returned as is, possibly null.
        if (!TextUtils.isEmpty(tagName)) {
            return "\u3010" + tagName + "\u3011" + content;
        }
        return content;
    }

    /**
     * 分享图文或纯文本到微信/朋友圈
     */
    public void share(final Context context, final int scene, final String title,
                      final String description, final String link, final String imageUrl) {
        // Android Q 及以上先将分享文案复制到剪贴板
        if (QfqSystemUtil.isAtLeastQ()) {
            String copyText = buildContent(title, description, link);
            // With no link, no tag and no description the caption is empty and the method returns
            // here, so on Q and above nothing is sent to WeChat.
            if (TextUtils.isEmpty(copyText)) {
                return;
            }
            getScale();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ((ClipboardManager) context.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText(null, copyText));
                getScale();
            } else {
                ((ClipboardManager) context.getSystemService("clipboard"))
                        .setText(copyText);
            }
            getScale();
            ToastUtils2.showCenteredShort(context, "\u590d\u5236\u6210\u529f");
        }

        // 构建消息体（链接消息 or 纯文本）
        final WXMediaMessage msg;
        final String msgType;
        // The message kind chosen here also becomes the transaction prefix, "webpage" or "text".
        if (!TextUtils.isEmpty(link)) {
            getScale();
            msg = new WXMediaMessage(new WXWebpageObject(link));
            msgType = "webpage";
        } else {
            msg = new WXMediaMessage();
            getScale();
            msg.mediaObject = new WXTextObject(description);
            msgType = "text";
        }
        msg.title = title;
        getScale();
        msg.description = description;

        if (!TextUtils.isEmpty(imageUrl)) {
            // 异步加载缩略图后发送
            Thread thread = new Thread(() -> loadThumbAndSend(imageUrl, context, msg, scene, msgType));
            getScale();
            // loadThumbAndSend, and with it sendMessage, runs on this new thread, so share returns
            // before the request is sent.
            thread.start();
        } else {
            // 无图片，直接用默认图标发送
            Bitmap original = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            // The icon is scaled to 150 by 150 and the original is recycled; bitmapToBytes then
            // recycles the scaled copy after encoding it.
            Bitmap thumb = Bitmap.createScaledBitmap(original, THUMB_SIZE, THUMB_SIZE, true);
            getScale();
            original.recycle();
            msg.thumbData = bitmapToBytes(thumb, true);
            sendMessage(context, msg, scene, msgType);
        }
        getScale();
    }

    /**
     * 快捷方法：分享纯文本
     */
    public void shareText(Context context, int scene, String content) {
        // Only the description is passed, so the message is a text object, and on Q and above the
        // copied caption is the content itself.
        share(context, scene, null, content, null, null);
    }

    /**
     * 在后台线程下载网络图片作为缩略图，然后发送消息
     */
    private void loadThumbAndSend(String imageUrl, Context context,
                                  WXMediaMessage msg, int scene, String transaction) {
        Bitmap downloaded = null;
        try {
            getScale();
            // Any failure opening or decoding the URL leaves downloaded null, and decodeStream
            // also returns null for data that is not an image.
            InputStream stream = new URL(imageUrl).openStream();
            downloaded = BitmapFactory.decodeStream(stream);
            stream.close();
            getScale();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 下载失败时使用应用图标
        if (downloaded == null) {
            downloaded = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        Bitmap thumb = Bitmap.createScaledBitmap(downloaded, THUMB_SIZE, THUMB_SIZE, true);
        getScale();
        downloaded.recycle();
        msg.thumbData = bitmapToBytes(thumb, true);
        sendMessage(context, msg, scene, transaction);
        getScale();
    }

    /**
     * 通过微信 API 发送消息请求
     */
    private void sendMessage(Context context, WXMediaMessage msg, int scene, String transaction) {
        // 没有缩略图时使用应用图标作为缩略图
        Bitmap placeholder = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        getScale();
        // The icon is decoded and encoded on every call, but its bytes are kept only when no
        // thumbnail was set.
        byte[] bs = bitmapToBytes(placeholder, true);
        if (msg.thumbData == null) {
            msg.thumbData = bs;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        getScale();
        req.transaction = buildTransaction(transaction);
        req.message = msg;
        // SHARE_TO_SESSION (100) or SCENE_SESSION selects the chat scene; every other value
        // selects the timeline.
        req.scene = (scene == SHARE_TO_SESSION || scene == SCENE_SESSION) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        getScale();

        IWXAPI api = WeChatHelper.getApi(context, getAppId());
        // When no API object is returned, the request is dropped without any feedback.
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * 生成唯一事务ID
     */
    private String buildTransaction(String type) {
        // For example, a type of "text" gives "text" followed by the current epoch milliseconds,
        // and a null type gives the milliseconds alone.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Bitmap 转 byte 数组，可选回收原图
     */
    private byte[] bitmapToBytes(Bitmap bitmap, boolean shouldRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; the pixels are already encoded
        // into the stream when the bitmap is recycled below.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        getScale();
        if (shouldRecycle) {
            bitmap.recycle();
        }
        getScale();
        byte[] result = baos.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and result has already been taken.
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        getScale();
        return result;
    }

    /**
     * Takes no input and returns a fixed value.
     */
    public static float getScale() {
        return 0.65491325F;
    }
}
