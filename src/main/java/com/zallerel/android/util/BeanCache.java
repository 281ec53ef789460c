/*
 * Loads text from app assets and keeps a few response beans in preferences as JSON strings, with
 * one fixed key per bean type. Each save method turns its bean into JSON with Gson and stores it.
 * The matching get method reads the same key, using an empty default, and parses it back, so a get
 * before any save hands Gson an empty string, which it turns into null. Only the init bean is
 * passed through ParamEncryptor: it is encrypted on save and decrypted on read, so those two
 * methods must change together.
 */
package com.zallerel.android.util;

import android.content.Context;

import com.selrevan.mvvm.bean.ProductCategoryBean;
import com.selrevan.mvvm.utils.LogUtils2;
import com.selrevan.mvvm.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.zallerel.android.bean.InitBean;
import com.zallerel.android.bean.MineBean;
import com.zallerel.android.bean.NewsletterIndexBean;
import com.zallerel.android.bean.ZXRecBean;

import crypto.ParamEncryptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BeanCache {

    /**
     * Returns an empty string if the asset cannot be opened, because jsonString keeps its initial
     * value when open throws.
     */
    public static String readAsset(Context mContext, String fileName) {
        String jsonString = "";
        String responseString = "";
        try {
            InputStream in = mContext.getAssets().open(fileName);
            // readStream swallows its own read errors, so a failure partway through still returns
            // the bytes read up to that point.
            responseString = readStream(in);
            in.close();
            jsonString = responseString;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonString;
    }

    /**
     * 从输入流中读取内容
     */
    private static String readStream(InputStream is) {
        // Copies the stream into memory in 1024-byte chunks, and toString decodes the bytes with
        // the platform default charset.
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        int i = -1;
        byte[] buff = new byte[1024];
        try {
            while ((i = is.read(buff)) != -1) {
                // i is the number of bytes actually read, so only that part of the buffer is
                // copied; a short last read of 300 bytes writes 300, not 1024.
                bo.write(buff, 0, i);
            }
            bo.close();
            is.close();
        } catch (IOException e) {
        }
        return bo.toString();
    }

    public static ProductCategoryBean getMarketTab() {
        // getValue returns an Object, so the cast relies on this key only ever being written with
        // a String, as saveMarketTab does.
        String json = (String) PreferenceUtils.INSTANCE.getValue("MarketTab", "");
        return new Gson().fromJson(json, ProductCategoryBean.class);
    }

    public static void saveMarketTab(ProductCategoryBean result) {
        String json = new Gson().toJson(result);
        PreferenceUtils.INSTANCE.putValue("MarketTab", json);
    }

    public static NewsletterIndexBean.DataDTO getHomeTab() {
        String json = (String) PreferenceUtils.INSTANCE.getValue("HomeTab", "");
        return new Gson().fromJson(json, NewsletterIndexBean.DataDTO.class);
    }

    public static void saveHomeTab(NewsletterIndexBean.DataDTO result) {
        String json = new Gson().toJson(result);
        PreferenceUtils.INSTANCE.putValue("HomeTab", json);
    }

    public static InitBean.DataBean getInitBean() {
        String json = (String) PreferenceUtils.INSTANCE.getValue("InitBean", "");
        // The stored value is ciphertext written by saveInitBean, so it must be decrypted before
        // Gson can parse it.
        json = ParamEncryptor.decrypt(json);
        LogUtils2.logError("getInitBean->" + json);
        return new Gson().fromJson(json, InitBean.DataBean.class);
    }

    public static void saveInitBean(InitBean.DataBean result) {
        String json = new Gson().toJson(result);
        // The JSON is encrypted before storage, so getInitBean must decrypt it the same way.
        json = ParamEncryptor.encrypt(json);
        PreferenceUtils.INSTANCE.putValue("InitBean", json);
    }

    public static MineBean.DataBean getMineBean() {
        String json = (String) PreferenceUtils.INSTANCE.getValue("MineBean", "");
        return new Gson().fromJson(json, MineBean.DataBean.class);
    }

    public static void saveMineBean(MineBean.DataBean result) {
        String json = new Gson().toJson(result);
        PreferenceUtils.INSTANCE.putValue("MineBean", json);
    }

    public static ZXRecBean getZXRecBean() {
        String json = (String) PreferenceUtils.INSTANCE.getValue("ZXRecBean", "");
        return new Gson().fromJson(json, ZXRecBean.class);
    }

    public static void saveZXRecBean(ZXRecBean result) {
        String json = new Gson().toJson(result);
        PreferenceUtils.INSTANCE.putValue("ZXRecBean", json);
    }
}
