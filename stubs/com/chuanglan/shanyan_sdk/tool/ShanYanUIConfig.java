// Stand-in for the Shanyan one-key login SDK's com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig (SDK not served):
// the look of the carrier sign-in page, set through its Builder. The stand-in never shows that page
// (OneKeyLoginManager reports the service unavailable), so the values are only held.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {
    private String enterAnim;
    private String exitAnim;
    private Drawable authBGImgPath;
    private String navText;
    private Drawable navReturnImgPath;
    private int navReturnBtnOffsetX;
    private int navReturnBtnOffsetRightX;
    private int navReturnBtnWidth;
    private int navReturnBtnHeight;
    private boolean logoHidden;
    private int numFieldOffsetY;
    private boolean numberBold;
    private int numberSize;
    private int sloganOffsetY;
    private int sloganTextSize;
    private int logBtnOffsetY;
    private int logBtnWidth;
    private String logBtnText;
    private int logBtnTextSize;
    private Drawable logBtnImgPath;
    private Drawable checkedImgPath;
    private Drawable uncheckedImgPath;
    private boolean privacyState;
    private int checkBoxWidth;
    private int checkBoxHeight;
    private int privacyOffsetX;
    private int checkBoxOffsetX;
    private int checkBoxOffsetY;
    private int privacyOffsetY;
    private boolean privacyOffsetGravityLeft;
    private int privacyTextSize;
    private boolean operatorPrivacyAtLast;
    private boolean privacySmhHidden;
    private int privacyBaseColor;
    private int privacyColor;
    private String privacyOneName;
    private String privacyOneUrl;
    private String privacyTwoName;
    private String privacyTwoUrl;
    private String privacyTextOne;
    private String privacyTextTwo;
    private String privacyTextThree;
    private String privacyTextFour;
    private String privacyTextFive;
    private boolean dialogTheme;
    private int dialogWidth;
    private int dialogHeight;
    private int dialogX;
    private int dialogY;
    private boolean dialogBottom;
    private final List<CustomViewConfig> customViews = new ArrayList<>();

    private ShanYanUIConfig() {
    }

    /**
     * This is the only setting that can be read back, since no other field has a getter, unlike
     * the SDK's class, which exposes a getter for each value set through the Builder.
     */
    public List<CustomViewConfig> getCustomViews() {
        return customViews;
    }

    /** A view the app adds to the sign-in page, with its click callback. */
    public static class CustomViewConfig {
        public final View view;
        public final boolean finishOnClick;
        public final boolean checkPrivacy;
        public final ShanYanCustomInterface listener;

        CustomViewConfig(View view, boolean finishOnClick, boolean checkPrivacy, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.checkPrivacy = checkPrivacy;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) {
            config.enterAnim = enterAnim;
            config.exitAnim = exitAnim;
            return this;
        }

        public Builder setAuthBGImgPath(Drawable authBGImgPath) {
            config.authBGImgPath = authBGImgPath;
            return this;
        }

        public Builder setNavText(String navText) {
            config.navText = navText;
            return this;
        }

        public Builder setNavReturnImgPath(Drawable navReturnImgPath) {
            config.navReturnImgPath = navReturnImgPath;
            return this;
        }

        public Builder setNavReturnBtnOffsetX(int navReturnBtnOffsetX) {
            config.navReturnBtnOffsetX = navReturnBtnOffsetX;
            return this;
        }

        public Builder setNavReturnBtnOffsetRightX(int navReturnBtnOffsetRightX) {
            config.navReturnBtnOffsetRightX = navReturnBtnOffsetRightX;
            return this;
        }

        public Builder setNavReturnBtnWidth(int navReturnBtnWidth) {
            config.navReturnBtnWidth = navReturnBtnWidth;
            return this;
        }

        public Builder setNavReturnBtnHeight(int navReturnBtnHeight) {
            config.navReturnBtnHeight = navReturnBtnHeight;
            return this;
        }

        public Builder setLogoHidden(boolean logoHidden) {
            config.logoHidden = logoHidden;
            return this;
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            config.numFieldOffsetY = numFieldOffsetY;
            return this;
        }

        public Builder setNumberBold(boolean numberBold) {
            config.numberBold = numberBold;
            return this;
        }

        public Builder setNumberSize(int numberSize) {
            config.numberSize = numberSize;
            return this;
        }

        public Builder setSloganOffsetY(int sloganOffsetY) {
            config.sloganOffsetY = sloganOffsetY;
            return this;
        }

        public Builder setSloganTextSize(int sloganTextSize) {
            config.sloganTextSize = sloganTextSize;
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            config.logBtnOffsetY = logBtnOffsetY;
            return this;
        }

        public Builder setLogBtnWidth(int logBtnWidth) {
            config.logBtnWidth = logBtnWidth;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            config.logBtnText = logBtnText;
            return this;
        }

        public Builder setLogBtnTextSize(int logBtnTextSize) {
            config.logBtnTextSize = logBtnTextSize;
            return this;
        }

        public Builder setLogBtnImgPath(Drawable logBtnImgPath) {
            config.logBtnImgPath = logBtnImgPath;
            return this;
        }

        public Builder setCheckedImgPath(Drawable checkedImgPath) {
            config.checkedImgPath = checkedImgPath;
            return this;
        }

        public Builder setUncheckedImgPath(Drawable uncheckedImgPath) {
            config.uncheckedImgPath = uncheckedImgPath;
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            config.privacyState = privacyState;
            return this;
        }

        public Builder setCheckBoxWH(int checkBoxWidth, int checkBoxHeight) {
            config.checkBoxWidth = checkBoxWidth;
            config.checkBoxHeight = checkBoxHeight;
            return this;
        }

        public Builder setPrivacyOffsetX(int privacyOffsetX) {
            config.privacyOffsetX = privacyOffsetX;
            return this;
        }

        public Builder setcheckBoxOffsetXY(int checkBoxOffsetX, int checkBoxOffsetY) {
            config.checkBoxOffsetX = checkBoxOffsetX;
            config.checkBoxOffsetY = checkBoxOffsetY;
            return this;
        }

        public Builder setPrivacyOffsetY(int privacyOffsetY) {
            config.privacyOffsetY = privacyOffsetY;
            return this;
        }

        public Builder setPrivacyOffsetGravityLeft(boolean privacyOffsetGravityLeft) {
            config.privacyOffsetGravityLeft = privacyOffsetGravityLeft;
            return this;
        }

        public Builder setPrivacyTextSize(int privacyTextSize) {
            config.privacyTextSize = privacyTextSize;
            return this;
        }

        public Builder setOperatorPrivacyAtLast(boolean operatorPrivacyAtLast) {
            config.operatorPrivacyAtLast = operatorPrivacyAtLast;
            return this;
        }

        public Builder setPrivacySmhHidden(boolean privacySmhHidden) {
            config.privacySmhHidden = privacySmhHidden;
            return this;
        }

        public Builder setAppPrivacyColor(int privacyBaseColor, int privacyColor) {
            config.privacyBaseColor = privacyBaseColor;
            config.privacyColor = privacyColor;
            return this;
        }

        public Builder setAppPrivacyOne(String privacyOneName, String privacyOneUrl) {
            config.privacyOneName = privacyOneName;
            config.privacyOneUrl = privacyOneUrl;
            return this;
        }

        public Builder setAppPrivacyTwo(String privacyTwoName, String privacyTwoUrl) {
            config.privacyTwoName = privacyTwoName;
            config.privacyTwoUrl = privacyTwoUrl;
            return this;
        }

        public Builder setPrivacyText(String privacyTextOne, String privacyTextTwo, String privacyTextThree, String privacyTextFour, String privacyTextFive) {
            config.privacyTextOne = privacyTextOne;
            config.privacyTextTwo = privacyTextTwo;
            config.privacyTextThree = privacyTextThree;
            config.privacyTextFour = privacyTextFour;
            config.privacyTextFive = privacyTextFive;
            return this;
        }

        public Builder setDialogTheme(boolean dialogTheme, int dialogWidth, int dialogHeight, int dialogX, int dialogY, boolean dialogBottom) {
            config.dialogTheme = dialogTheme;
            config.dialogWidth = dialogWidth;
            config.dialogHeight = dialogHeight;
            config.dialogX = dialogX;
            config.dialogY = dialogY;
            config.dialogBottom = dialogBottom;
            return this;
        }

        public Builder addCustomView(View view, boolean finishOnClick, boolean checkPrivacy, ShanYanCustomInterface listener) {
            config.customViews.add(new CustomViewConfig(view, finishOnClick, checkPrivacy, listener));
            return this;
        }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
