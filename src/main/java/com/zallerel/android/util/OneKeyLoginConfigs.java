/*
 * Builds the two ShanYanUIConfig screens for the Shanyan one-key login SDK: a full-screen page and
 * a dialog. Each method loads its drawables and builds a blue "other number" TextView placed with
 * RelativeLayout params. It then chains builder settings for the number field, slogan, login
 * button, privacy checkbox and the two agreement links, passing the caller's
 * ShanYanCustomInterface with each custom view. The full-screen page also adds an inflated
 * layout_other_login view anchored at the bottom. Both methods need a Context that can resolve the
 * app's resources and inflate layouts.
 */
package com.zallerel.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.utils.Constants;
import com.finance.newsapp.R;

import display.BitmapDownloader;

public class OneKeyLoginConfigs {

    /**
     * Resources.getDrawable(int) without a theme triggers this lint check, and the annotation
     * silences it for the whole method.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static ShanYanUIConfig createFullScreenConfig(Context context, ShanYanCustomInterface shanYanCallback) {

        Drawable logo = context.getResources().getDrawable(R.mipmap.app_logo);
        Drawable returnIcon = context.getResources().getDrawable(R.mipmap.ico_close);
        Drawable logBtnImg = context.getResources().getDrawable(R.drawable.blue_r4);
        // Opaque white background, given as ARGB with the alpha byte set to 0xff.
        ColorDrawable authBGImg = new ColorDrawable(0xffffffff);
        Drawable checkImgPath = context.getResources().getDrawable(R.mipmap.check_sel);
        Drawable unCheckImgPath = context.getResources().getDrawable(R.drawable.check_nor);

        TextView tvOtherLogin = new TextView(context);
        tvOtherLogin.setText(LangKt.translate("其他号码登录或注册"));
        tvOtherLogin.setTextColor(context.getResources().getColor(R.color.app_blue));
        tvOtherLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams tvOtherLoginLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Places the link 370 dp down from the top of its container, centered horizontally.
        tvOtherLoginLp.setMargins(0, BitmapDownloader.dpToPx(context, 370), 0, 0);
        tvOtherLoginLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvOtherLogin.setLayoutParams(tvOtherLoginLp);


        // Inflating with a null parent drops the root's XML layout params, and the params built
        // below replace them.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.layout_other_login,
                null);
        RelativeLayout.LayoutParams relativeLayoutLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Anchors the inflated row to the bottom, 20 dp above the edge, centered horizontally.
        relativeLayoutLp.setMargins(0, 0, 0, BitmapDownloader.dpToPx(context, 20));
        relativeLayoutLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayoutLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.setLayoutParams(relativeLayoutLp);

        // 自定义全屏Activity布局
        return new ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("in_from_right", "out_to_right")
                .setAuthBGImgPath(authBGImg)
                .setNavText("")

                .setNavReturnImgPath(returnIcon)
                .setNavReturnBtnOffsetX(10)

                .setLogoHidden(true)

                .setNumFieldOffsetY(110)
                .setNumberBold(true)
                .setNumberSize(35)

                .setSloganOffsetY(160)
                .setSloganTextSize(13)

                .setLogBtnOffsetY(280)
                .setLogBtnWidth(BitmapDownloader.getScreenWidth(context, true) - 36)
                .setLogBtnText(LangKt.translate("手机号一键登录"))
                .setLogBtnTextSize(14)
                .setLogBtnImgPath(logBtnImg)

                .addCustomView(tvOtherLogin, false, false, shanYanCallback)
                .addCustomView(relativeLayout, false, false, shanYanCallback)

                .setCheckedImgPath(checkImgPath)
                .setUncheckedImgPath(unCheckImgPath)
                .setPrivacyState(false)
                .setCheckBoxWH(16, 16)
                .setPrivacyOffsetX(38)

                .setcheckBoxOffsetXY(0, 8)
                .setPrivacyOffsetY(205)
                .setPrivacyOffsetGravityLeft(true)

                .setPrivacyTextSize(14)

                .setOperatorPrivacyAtLast(false)
                .setPrivacySmhHidden(false)
                .setAppPrivacyColor(context.getResources().getColor(R.color.gray_9), context.getResources().getColor(R.color.app_blue))//协议文字和协议名称颜色设置

                .setAppPrivacyOne(LangKt.translate("用户协议"), Constants.blankValue)
                .setAppPrivacyTwo(LangKt.translate("隐私政策"), Constants.placeholderText)

                .setPrivacyText(LangKt.translate("我已阅读并同意text"), "、", LangKt.translate("及"), "", "")

                .build();
    }

    /**
     * Dialog form of the same login page. It has one custom view, a gray close icon placed by its
     * right offset, and tighter offsets.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static ShanYanUIConfig createDialogConfig(Context context, ShanYanCustomInterface shanYanCallback) {

        Drawable returnIcon = context.getResources().getDrawable(R.mipmap.ico_close_gray);
        Drawable logBtnImg = context.getResources().getDrawable(R.drawable.blue_r4);
        ColorDrawable authBGImg = new ColorDrawable(0xffffffff);

        Drawable checkImgPath = context.getResources().getDrawable(R.mipmap.check_sel);
        Drawable unCheckImgPath = context.getResources().getDrawable(R.drawable.check_nor);

        TextView tvOtherLogin = new TextView(context);
        // Unlike the other texts here, this label is set directly and does not go through
        // LangKt.translate.
        tvOtherLogin.setText("其他手机号登录或注册");

        tvOtherLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvOtherLogin.setTextColor(context.getResources().getColor(R.color.app_blue));

        RelativeLayout.LayoutParams tvOtherLoginLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Anchors the label to the bottom, 15 dp above the edge, with DensityUtils doing the
        // conversion. At density 3.0 that is 15 * 3 + 0.5 = 45.5, which gives 45 px.
        tvOtherLoginLp.setMargins(0, 0, 0, DensityUtils.dpToPx(15));
        tvOtherLoginLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvOtherLoginLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tvOtherLogin.setLayoutParams(tvOtherLoginLp);

        // 弹窗模式Activity布局
        return new ShanYanUIConfig.Builder()
                .setDialogTheme(true, BitmapDownloader.getScreenWidth(context, true), 320, 0, 0, true)
                .setAuthBGImgPath(authBGImg)

                .setNavText("")
                .setNavReturnImgPath(returnIcon)
                .setNavReturnBtnOffsetRightX(10)
                .setNavReturnBtnWidth(30)
                .setNavReturnBtnHeight(30)

                .setLogoHidden(true)

                .setNumFieldOffsetY(10)
                .setNumberBold(true)
                .setNumberSize(35)

                .setSloganOffsetY(60)
                .setSloganTextSize(13)

                .setLogBtnOffsetY(155)
                .setLogBtnWidth(BitmapDownloader.getScreenWidth(context, true) - 36)
                .setLogBtnText(LangKt.translate("手机号一键登录"))
                .setLogBtnTextSize(14)
                .setLogBtnImgPath(logBtnImg)

                .addCustomView(tvOtherLogin, true, false, shanYanCallback)

                .setCheckedImgPath(checkImgPath)
                .setUncheckedImgPath(unCheckImgPath)
                .setPrivacyState(false)
                .setCheckBoxWH(16, 16)
                .setPrivacyOffsetX(38)
                .setcheckBoxOffsetXY(0, 8)

                .setPrivacyOffsetY(90)
                .setPrivacyOffsetGravityLeft(true)

                .setPrivacyTextSize(14)

                .setOperatorPrivacyAtLast(false)
                .setPrivacySmhHidden(false)
                .setAppPrivacyColor(context.getResources().getColor(R.color.gray_9), context.getResources().getColor(R.color.app_blue))

                .setAppPrivacyOne(LangKt.translate("用户协议"), Constants.blankValue)
                .setAppPrivacyTwo(LangKt.translate("隐私政策"), Constants.placeholderText)
                .setPrivacyText(
                        LangKt.translate("我已阅读并同意text"),
                        "、",
                        LangKt.translate("及"),
                        "",
                        "")


                .build();
    }
}
