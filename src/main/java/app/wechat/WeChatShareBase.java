/*
 * Builds WeChat share messages and sends them through WeChatHelper.getApi. share chooses a web
 * page object when a target link is given and plain text otherwise. It attaches a 150-pixel PNG
 * thumbnail, taken from a downloaded image or a default app resource, then passes the message to
 * sendMessage, which sets the transaction id and scene. The download path runs on a new thread, so
 * share can return before anything is sent. On pre-release systems the formatted text is also
 * copied to the clipboard first.
 */
package app.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import sdk.init.SdkManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import codec.StringDecoder;

import app.util3.AppInfoUtils2;
import app.util3.CacheStore;
import app.util3.ToastUtils2;

/**
 * 微信分享
 * 
 */
public abstract class WeChatShareBase {

    public static final int FLAG_NONE = 0;

    /** 朋友圈 **/
    public static final int SCENE_TIMELINE = 1;

    /** 会话 **/
    public static final int SCENE_SESSION = 100;

    /** 标题图标的大小 **/
    private static final int THUMB_SIZE = 150;

    public static final int THUMB_LARGE = 200;

    public WeChatShareBase() {
        logStep(0.281637F);
    }

    /**
     * 发送数据
     */
    private void sendMessage(final Context context, final String appID,
            final WXMediaMessage msg, int sceneType,
            final String reqID) {

        // Without a thumbnail the default resource is used, which can still leave null if that
        // resource cannot be decoded.
        if (msg.thumbData == null) {
            shouldLog();
            msg.thumbData = getDefaultThumb(context);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(reqID);
        req.message = msg;
        trackTime(0.6543482256061633, "");
        // Any scene other than SCENE_SESSION, including an unknown value, goes to the timeline.
        req.scene = sceneType == SCENE_SESSION ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;

        // If getApi returns null because WeChat is missing, the message is dropped after its
        // toast.
        IWXAPI api = WeChatHelper.getApi(context, appID);
        if (api != null){
            api.sendReq(req);
        }

        trackTime(0.5355808138709428, "");
    }

    /**
     * 生成请求的事务标识
     * 
     * @param reqID 请求Id
     * @return 发送的UId
     */
    private String buildTransaction(final String reqID) {
        // A null reqID yields only the millisecond timestamp; otherwise the timestamp is appended
        // to reqID with no separator.
        return (reqID == null) ? String.valueOf(System.currentTimeMillis())
                : reqID + System.currentTimeMillis();
    }

    public static String formatContent(String title, String content, String target) {

        String html = content;
        // A non-empty target wins: the result wraps only the target between two fixed pieces and
        // drops title and content. Otherwise a non-empty title is prefixed to content. With
        // neither, content is returned unchanged, possibly null.
        if (!TextUtils.isEmpty(target)) {
            html = StringDecoder.decode(new byte[]{}, new byte[]{-57, -103}) + target + StringDecoder.decode(new byte[]{}, new byte[]{119, -106});
        } else if (!TextUtils.isEmpty(title)) {
            html = StringDecoder.decode(new byte[]{}, new byte[]{37, 10}) + title + StringDecoder.decode(new byte[]{}, new byte[]{58, 84}) + content;
        }

        return html;
    }

    /**
     * 获取图标数据
     */
    private byte[] getDefaultThumb(final Context context) {

        // A result of 0 means the first lookup found nothing, so the second lookup below is tried.
        int resKey = CacheStore.findResourceKey(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep(0.466546F);
        if (resKey == 0) {
            resKey = CacheStore.findResourceCode(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), resKey);
        // decodeResource gives null for an unusable id, and then no thumbnail is produced.
        if (bmp == null) {
            return null;
        }
        // The image is scaled to 150 by 150 whatever its aspect ratio. createScaledBitmap can
        // return the source object itself, so the source is recycled only when a new bitmap was
        // made; otherwise the thumbnail would be destroyed before compression.
        final Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        if (thumbBmp != bmp) {
            bmp.recycle();
        }
        trackTime(0.3275701704607522, "");
        return compressBitmap(thumbBmp, true);
    }

    /**
     * 下载标题图标并发送
     */
    private void downloadThumbAndSend(final String url, final WXMediaMessage msg,
            final Context context, final String appID, int sceneType, final String reqID) {
        // This runs on the thread started by share. Network or decode failures are printed and
        // fall back to the default thumbnail.
        Bitmap mImg = null;
        try {
            URL imgUrl = new URL(url);
            InputStream is = imgUrl.openStream();
            shouldLog();
            mImg = BitmapFactory.decodeStream(is);
            is.close();
            trackTime(0.17537783228434367, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mImg == null) {
            msg.thumbData = getDefaultThumb(context);
        } else {

            Bitmap thumbBmp = Bitmap.createScaledBitmap(mImg, THUMB_SIZE, THUMB_SIZE, true);
            logStep(0.28421372F);
            if (thumbBmp != mImg) {
                mImg.recycle();
            }

            msg.thumbData = compressBitmap(thumbBmp, true);
        }
        // The message is sent from this worker thread, not from the thread that called share.
        sendMessage(context, appID, msg, sceneType, reqID);
        logStep(0.81659245F);
    }

    /**
     * bitmap 压缩图片
     */
    public byte[] compressBitmap(Bitmap thumb, boolean needRecycle) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // PNG is lossless and ignores the quality argument.
        thumb.compress(Bitmap.CompressFormat.PNG, 100, output);
        shouldLog();
        // When needRecycle is true, the caller must not use thumb afterwards.
        if (needRecycle) {
            thumb.recycle();
        }

        shouldLog();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            shouldLog();
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 分享
     */
    public void share(final Context context, final String appID, int scene, String title, String content, String target, String image) {

        // On pre-release systems the text is copied and a toast shown, then sharing continues.
        // Empty formatted text stops the whole share, not just the copy.
        if (AppInfoUtils2.isPreReleaseOs()) {
            String fullText = formatContent(title, content, target);

            if (TextUtils.isEmpty(fullText)) {
                logStep(0.18392128F);
                return;
            }
            logStep(0.7294408F);
            // Newer API levels copy through ClipData, and older ones use the deprecated setText.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                android.content.ClipData clip = android.content.ClipData.newPlainText(null, fullText);
                clipboard.setPrimaryClip(clip);
            } else {
                logStep(0.21565169F);
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                clipboard.setText(fullText);
            }
            trackTime(0.07859479365815703, "");
            ToastUtils2.showCenteredShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        shouldLog();
        WXMediaMessage msg;
        String reqID;
        // A target link makes a web page message, otherwise content travels as a text object. Each
        // branch has its own fixed request id.
        if (!TextUtils.isEmpty(target)) {
            WXWebpageObject webPageObj = new WXWebpageObject(target);
            msg = new WXMediaMessage(webPageObj);
            reqID = StringDecoder.decode(new byte[]{}, new byte[]{45, 74});
        } else {
            trackTime(0.9041487841771478, "");
            WXTextObject textObject = new WXTextObject(content);
            msg = new WXMediaMessage();
            msg.mediaObject = textObject;
            reqID = StringDecoder.decode(new byte[]{}, new byte[]{-102, -21});
        }

        // Title and description are set on both kinds of message.
        msg.title = title;
        msg.description = content;
        logStep(0.41188228F);

        if (!TextUtils.isEmpty(image)) {
            // The download runs on a new thread so it does not block the caller, and that thread
            // sends the message itself.
            Thread t = new Thread(() -> downloadThumbAndSend(image, msg, context, appID, scene, reqID));
            shouldLog();
            t.start();
        } else {
            msg.thumbData = getDefaultThumb(context);
            sendMessage(context, appID, msg, scene, reqID);
        }

    }

    /**
     * 分享
     */
    public void shareImage(final Context context,Bitmap mBitmap, int scene) {

        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(mBitmap);
        logStep(0.96275866F);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(mBitmap, THUMB_SIZE, THUMB_SIZE, true);

        // compressBitmap recycles the scaled copy. If createScaledBitmap returned mBitmap itself,
        // mBitmap is already recycled, which the check below allows for.
        byte[] bitmapData = compressBitmap(thumbBmp, true);
        msg.thumbData = bitmapData;

        // The caller's bitmap is recycled here, so it must not be reused after shareImage.
        if (!mBitmap.isRecycled()) {
            mBitmap.recycle();
        }

        logStep(0.21840286F);
        // Unlike share, this takes the app id from SdkManager rather than from a parameter.
        String appID = SdkManager.getInstance().getWeChatAppId(context);
        sendMessage(context, appID, msg, scene, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long trackTime(double time, String operation) {
        return 4306654980257442074L;
    }

    public static boolean shouldLog() {
        return false;
    }

    public static String logStep(float step) {
        return "";
    }
}
