/*
 * Wraps the WeChat OpenSDK IWXAPI, which the constructor creates and registers with
 * Constants.wxAppId. The class shares images and webpages and starts a login authorization. Each
 * share builds a WXMediaMessage with a 150x150 PNG thumbnail and wraps it in a
 * SendMessageToWX.Req. The request gets a transaction id unique to the millisecond and the scene
 * the caller picks.
 */
package com.zallerel.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selrevan.mvvm.App;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.ToastUtils;
import com.finance.newsapp.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatShare {

    // IWXAPI 是第三方app和微信通信的openapi接口
    private final IWXAPI api;

    /**
     * 构造函数
     * @param context  上下文
     */
    public WeChatShare(Context context) {

        String appId = Constants.wxAppId;

        // 通过 WXAPIFactory 工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, appId);

        // 将该app注册到微信
        api.registerApp(appId);


    }


    /**
     * Bitmap 转字节数组（压缩至PNG）
     * @param bitmap   图片数据
     * @param recycle  是否回收图片
     * @return 字节数组
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality value for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);   //100:不压缩
        // Recycling is safe at this point because the pixels are already written to the stream. A
        // caller that passes true must not use the bitmap afterwards.
        if (recycle) {
            bitmap.recycle();
        }

        byte[] datas = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return datas;
    }

    /**
     * 便捷生成transaction
     * @param tag 标签
     */
    private String buildTransaction(String tag) {
        // The id is the tag followed by the current millisecond count, so "img" gives "img" plus
        // that number. A null tag gives only the number.
        return (tag == null) ? String.valueOf(System.currentTimeMillis())
                : (tag + System.currentTimeMillis());
    }


    public boolean isInstalled() {
        return api.isWXAppInstalled();
    }


    /**
     * 分享图片
     * @param bitmap   待分享的图片
     * @param session  WXSceneSession | WXSceneTimeline（分享到朋友圈）
     */
    public void shareImage(Bitmap bitmap, int session) {

        // When WeChat is missing, a toast is shown and execution continues, so the request below
        // is still built and sent.
        if (!isInstalled()) ToastUtils.INSTANCE.showShortToast("微信客户端未安装");

        // WXImageObject
        WXImageObject wxImage = new WXImageObject(bitmap);

        // WXMediaMessage
        WXMediaMessage wxMessage = new WXMediaMessage();
        wxMessage.mediaObject = wxImage;

        // 压缩thumbData
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        wxMessage.thumbData = toPngBytes(thumbBmp, true);

        // SendMessageToWX.Req
        SendMessageToWX.Req wxReq = new SendMessageToWX.Req();
        wxReq.transaction = buildTransaction("img");
        wxReq.message = wxMessage;
        wxReq.scene = session;              // SendMessageToWX.Req.WXSceneSession | SendMessageToWX.Req.WXSceneTimeline

        // 发送数据
        api.sendReq(wxReq);
    }


    /**
     * 发起授权
     */
    public void sendAuth(int webpageCode) {

        if (!isInstalled()) ToastUtils.INSTANCE.showShortToast("微信客户端未安装");

        // Stored in the shared static Constants.counter before sending, so each call overwrites
        // the previous value.
        Constants.counter = webpageCode;

        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo requests access to the user's profile. WeChat returns the state string
        // unchanged in its auth response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_auth_state";
        api.sendReq(req);

    }

    /**
     * 分享网页
     * @param webpageUrl   网页URL
     * @param session      WXSceneSession | WXSceneTimeline（分享到朋友圈）
     * @param webpageTitle 网页标题
     * @param webpageDesc  网页描述
     */
    public void shareWebpage(String webpageUrl, int session, String webpageTitle, String webpageDesc) {

        if (!isInstalled()) ToastUtils.INSTANCE.showShortToast("微信客户端未安装");

        // WXWebpageObject
        WXWebpageObject wxWebpage = new WXWebpageObject();
        // Appends "?t=" and the current millisecond count, so each share sends a different URL.
        wxWebpage.webpageUrl = webpageUrl + "?t=" + System.currentTimeMillis();

        // WXMediaMessage
        WXMediaMessage wxMessage = new WXMediaMessage(wxWebpage);
        // Concatenating with "" turns a null title or description into the text "null" instead of
        // leaving a null field.
        wxMessage.title = "" + webpageTitle;
        wxMessage.description = "" + webpageDesc;

        // 压缩thumbData
        Bitmap icon = BitmapFactory.decodeResource(App.instance.getResources(), R.mipmap.app_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(icon, 150, 150, true);
        // The decoded logo is recycled as soon as its scaled copy exists, and the copy is then
        // recycled inside toPngBytes.
        icon.recycle();

        wxMessage.thumbData = toPngBytes(thumbBmp, true);

        // SendMessageToWX.Req
        SendMessageToWX.Req wxReq = new SendMessageToWX.Req();
        wxReq.transaction = buildTransaction("webpage");
        wxReq.message = wxMessage;
        wxReq.scene = session;              // SendMessageToWX.Req.WXSceneSession | SendMessageToWX.Req.WXSceneTimeline

        // 发送数据
        api.sendReq(wxReq);
    }



}
