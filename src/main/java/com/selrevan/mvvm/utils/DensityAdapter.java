/*
 * Scales layouts to a design size by rewriting DisplayMetrics. initScreenMetrics must run first:
 * it copies the system's original size and densities into mScreenMetrics, which both apply methods
 * read and would otherwise hit a NullPointerException on. setCustomDensity then rescales density
 * and font density (mode 0) or xdpi (mode 1) of one context, so that designSizeInDp units span the
 * chosen screen edge. initActivityCallbacks repeats that for every activity created afterwards.
 */
package com.selrevan.mvvm.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 屏幕适配器
 * 支持单独作在Activity和全局设置屏幕适配
 *
 */
public final class DensityAdapter {

    /**
     * Original system metrics captured once. Computing from these, rather than from the live
     * metrics, keeps repeated calls from compounding their scaling.
     */
    private static ScreenMetrics mScreenMetrics;
    /**
     * Held so that initActivityCallbacks registers at most one lifecycle listener.
     */
    private static Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;

    /**
     * 按设计图尺寸设置屏幕密度
     */
    private static void applyDensity(@NonNull Context context, float designSizeInDp, int adaptScreen) {

        // 0：按宽度，1：按高度，其他：按宽度
        float targetDensity = 1.0f * (adaptScreen == 0 ? mScreenMetrics.getWidthPixels() :
                adaptScreen == 1 ? mScreenMetrics.getHeightPixels() : mScreenMetrics.getWidthPixels()) / designSizeInDp;

        // The target density divides the chosen edge in pixels by the design size, e.g. 1080 / 360
        // = 3.0. This line preserves the user's font scale by applying the original
        // scaledDensity-to-density ratio: 3.3 / 3.0 = 1.1 times 3.0 gives 3.3.
        float targetScaleDensity = ((mScreenMetrics.getScaledDensity() / mScreenMetrics.getDensity()) * targetDensity);

        // The context's own metrics object is changed in place, so this affects that context's
        // later dp and sp conversions.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        displayMetrics.density = targetDensity;
        // 160 is the baseline dpi at which one dp equals one pixel, so a density of 3.0 gives 480.
        displayMetrics.densityDpi = (int) (targetDensity * 160);
        displayMetrics.scaledDensity = targetScaleDensity;

    }


    /**
     * @param context      必要参数
     * @param adaptOrien   适配方式 0 为调整 density，1 为调整 xdpi，其他值不做处理
     * @param designSizeInDp 设计图的尺寸，推荐使用 dp 单位  不能等于 0
     * @param adaptScreen  适配屏幕方向 0 为宽度，1 为高度，其他值按宽度
     */
    public static void setCustomDensity(@NonNull Context context, float designSizeInDp, int adaptOrien, int adaptScreen) {
        // Checked explicitly because float division by zero yields Infinity instead of throwing.
        if (designSizeInDp == 0) {
            throw new UnsupportedOperationException("The designSize cannot be equal to 0");
        }

        // Modes other than 0 and 1 leave the metrics untouched.
        if (adaptOrien == 0) {
            applyDensity(context, designSizeInDp, adaptScreen);
        } else if (adaptOrien == 1) {
            applyXdpi(context, designSizeInDp, adaptScreen);
        }
    }


    /**
     * @param application   必要参数
     * @param adaptOrien   适配方式 0 为调整 density，1 为调整 xdpi
     * @param designSizeInDp 设计图的尺寸，推荐使用 dp 单位。不能等于 0
     * @param adaptScreen  适配屏幕方向 0 为宽度，1 为高度，其他值按宽度
     */
    @RequiresApi(api = 14)
    public static void initActivityCallbacks(@NonNull final Application application, final float designSizeInDp, final int adaptOrien, final int adaptScreen) {
        // Later calls are ignored, so the parameters captured by the first call stay in effect for
        // all activities.
        if (mActivityLifecycleCallbacks == null) {
            mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    if (activity == null) return;
                    // Runs during the activity's super.onCreate, so views inflated after that use
                    // the new density.
                    setCustomDensity(activity, designSizeInDp, adaptOrien, adaptScreen);
                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            };
            application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }
    }

    /**
     * 调整 xdpi
     *
     * @param designSizeInDp 设计值，单位为 dp
     * @param adaptOrien 适配屏幕方向，0 为宽度，1 为高度，其他值按宽度
     */
    private static void applyXdpi(@NonNull Context context, float designSizeInDp, final int adaptOrien) {
        // Here adaptOrien carries setCustomDensity's adaptScreen, choosing width or height. A pt
        // converts to xdpi/72 pixels, so an edge of 1080 with a design of 360 gives xdpi 216 and
        // one pt equals 3 px.
        float xdpi = (adaptOrien == 0 ? mScreenMetrics.getWidthPixels() :
                adaptOrien == 1 ? mScreenMetrics.getHeightPixels() : mScreenMetrics.getWidthPixels()) * 72f / designSizeInDp;
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        displayMetrics.xdpi = xdpi;
    }

    /**
     * 保存最原始的 ScreenMetrics 数据
     */
    public static void initScreenMetrics(@NonNull final Application application) {
        DisplayMetrics systemDisplayMetrics = application.getResources().getDisplayMetrics();
        // Only the first call records metrics, which keeps them at the system values from before
        // any rewrite. Each call still registers another listener below.
        if (mScreenMetrics == null) {
            mScreenMetrics = new ScreenMetrics();
            mScreenMetrics.setWidthPixels(systemDisplayMetrics.widthPixels);
            mScreenMetrics.setHeightPixels(systemDisplayMetrics.heightPixels);
            mScreenMetrics.setDensity(systemDisplayMetrics.density);
            mScreenMetrics.setDensityDpi(systemDisplayMetrics.densityDpi);
            mScreenMetrics.setScaledDensity(systemDisplayMetrics.scaledDensity);
            mScreenMetrics.setXdpi(systemDisplayMetrics.xdpi);
        }

        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // When the font scale changes, this refreshes only the stored scaledDensity from
                // the application's current metrics. The next applyDensity then uses the new font
                // ratio.
                if (newConfig != null && newConfig.fontScale > 0) {
                    mScreenMetrics.setScaledDensity(application.getResources().getDisplayMetrics().scaledDensity);
                }
            }

            @Override
            public void onLowMemory() {

            }
        });
    }

    /**
     * 屏幕宽高信息类
     */
    public static class ScreenMetrics {

        private int widthPixels;
        private int heightPixels;
        private float density;
        private float densityDpi;
        private float scaledDensity;
        private float xdpi;

        public int getHeightPixels() {
            return heightPixels;
        }

        public float getDensity() {
            return density;
        }

        public float getScaledDensity() {
            return scaledDensity;
        }

        public void setDensity(float density) {
            this.density = density;
        }

        public int getWidthPixels() {
            return widthPixels;
        }

        public void setXdpi(float xdpi) {
            this.xdpi = xdpi;
        }

        public void setHeightPixels(int heightPixels) {
            this.heightPixels = heightPixels;
        }

        public void setScaledDensity(float scaledDensity) {
            this.scaledDensity = scaledDensity;
        }

        public void setDensityDpi(float densityDpi) {
            this.densityDpi = densityDpi;
        }

        public void setWidthPixels(int widthPixels) {
            this.widthPixels = widthPixels;
        }
    }
}
