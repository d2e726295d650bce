/*
 * Sends a bitmap to WeChat as an image message, with a smaller JPEG thumbnail attached, to either
 * a chat or the timeline.
 */
package cn.torlenia.app.utils;

import android.graphics.Bitmap;

import cn.torlenia.app.wxapi.WechatUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

/**
 * Describe:微信分享
 */
public class ShareUtils {

    // 缩略图边长(微信限制缩略图不超过32KB)
    private static final int THUMB_SIZE = 150;

    /**
     * 分享图片到微信
     *
     * @param scene 0 好友(WXSceneSession), 1 朋友圈(WXSceneTimeline)
     */
    public static void shareImage2Wechat(int scene, Bitmap bitmap) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;

        // Width is fixed and height keeps the aspect ratio; e.g. a 1080×1920 image gives a 150×266
        // thumbnail.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth(), true);
        message.thumbData = bitmap2Bytes(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction tag distinguishes each request.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        // Any scene value other than 1 goes to a chat session.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WechatUtils.getWechatApi().sendReq(req);
    }

    private static byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 80 keeps the thumbnail bytes smaller.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
