/*
 * Measures the screen, status bar and navigation bar heights. It also provides DialogBuilder,
 * which inflates a full-screen data-bound container and fills it with either loading content or
 * two-button confirmation content. The builder's setters only store listeners and flags.
 * createWithStyle or showLoading then creates the Dialog, sizes its window to the screen height
 * minus both bars, and wires clicks on the backdrop and the buttons. Content must be added before
 * any setter that touches its views: for example, addDefaultContent has to come before
 * setTitleAndMessage, setMessage or setSureButton.
 */
package com.selrevan.mvvm.utils;

import binding.BR;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.selrevan.mvvm.App;
import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangViewModel;

import java.lang.ref.WeakReference;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class DialogUtils {
    // 获取状态栏高度
    public static int getStatusBarHeight() {
        // Stays 0 when the platform has no status_bar_height dimension; getIdentifier returns 0 in
        // that case.
        int result = 0;
        Resources resources = App.instance.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) App.instance
                .getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return 0;
        Point point = new Point();
        // getRealSize includes the system bars, so on a 1080x2400 panel this returns 2400 whether
        // or not the bars are visible.
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getNavigationBarHeight(Activity activity) {
        // The platform dimension is read only when the real display size is larger than the usable
        // size. Otherwise the result is 0.
        if (hasNavigationBar(activity)) {
            Resources resources = App.instance.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId != 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    private static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        int realHeight = realMetrics.heightPixels;
        int realWidth = realMetrics.widthPixels;
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int displayHeight = metrics.heightPixels;
        int displayWidth = metrics.widthPixels;
        // Example: a real height of 2400 and a usable height of 2280 differ by 120, so this
        // returns true. Widths are compared as well, which covers a bar placed at the side in
        // landscape.
        return (realWidth - displayWidth > 0) || (realHeight - displayHeight > 0);
    }

    public static class DialogBuilder {

        /**
         * A weak reference, so the builder does not keep the activity alive. get() returns null
         * once the activity has been collected.
         */
        private WeakReference<FragmentActivity> activityRef;
        /**
         * Assigned only by createWithStyle or showLoading. Every click handler below dereferences
         * it, so they work only after one of those has run.
         */
        private Dialog dialog;

        /**
         * Every piece of content is added to this container. Its own click listener swallows taps,
         * so tapping the content does not reach the backdrop handler on mainDlg.
         */
        private LinearLayout contentLayout;
        private LinearLayout dialogMainLayout;
        private View rootView;
        /**
         * Read only when the Dialog is created, so setCancelable must be called before
         * createWithStyle or showLoading.
         */
        private boolean cancelable = true;
        private Animation loadingAnimation;
        private ImageView loadingImage;
        private OnClickListener sureListener;
        private OnClickListener cancelListener;
        private TextView cancelButton;
        private TextView sureButton;
        private TextView titleView;
        private TextView messageView;
        private OnDismissListener dismissListener;
        private OnCancelListener cancelOnDismissListener;

        public DialogBuilder(FragmentActivity activity) {
            this.activityRef = new WeakReference<>(activity);
            // Inflated with the application context and no parent. The langModel variable lets
            // layout text follow the current language, and the lifecycle owner ties LiveData
            // updates to the activity.
            ViewDataBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(App.instance),
                    R.layout.dialog_full,
                    null,
                    false
            );
            dataBinding.setVariable(BR.langModel,
                    LangViewModel.Companion.getInstance());
            dataBinding.setLifecycleOwner(activity);
            this.rootView = dataBinding.getRoot();
            dialogMainLayout = rootView.findViewById(R.id.mainDlg);
            contentLayout = rootView.findViewById(R.id.ll);
            // Registering any listener makes the view clickable, so it consumes the tap instead of
            // passing it to mainDlg.
            contentLayout.setOnClickListener(DialogBuilder::onContainerClick);
        }

        private static void onContainerClick(View v) {
            // no-op，仅用于阻止事件传播
        }

        /**
         * createWithStyle binds this to sureButton. It passes which = 0 to sureListener and does
         * not dismiss, so closing the dialog is left to that listener.
         */
        private void onCancelClick(View v) {
            if (sureListener != null) {
                sureListener.onClick(dialog, 0);
            }
        }

        private void onLoadingCancelClick(View v) {
            dialog.cancel();
        }

        /**
         * createWithStyle binds this to cancelButton. It dismisses first, so cancelListener runs
         * after the dialog is closed. Because it uses dismiss rather than cancel, the
         * OnCancelListener does not fire.
         */
        private void onSureClick(View v) {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(dialog, 0);
            }
        }

        private void onDialogViewClick(View v) {
            // cancel runs the cancel listener and then dismisses, which in turn runs the dismiss
            // listener.
            dialog.cancel();
        }

        private void onMainDialogClick(View v) {
            dialog.cancel();
        }

        public DialogBuilder setSureListener(OnClickListener sureListener) {
            this.sureListener = sureListener;
            return this;
        }
        public DialogBuilder setCancelListener(OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        /**
         * Example window height: 2400 screen minus an 80 px status bar minus a 120 px navigation
         * bar gives 2200 px.
         */
        public Dialog createWithStyle(@StyleRes int styleId) {
            dialog = new Dialog(activityRef.get(), styleId);
            dialog.setContentView(rootView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.getWindow().setLayout(
                    MATCH_PARENT,
                    getScreenHeight() - getStatusBarHeight() - getNavigationBarHeight(activityRef.get())
            );
            // Backdrop taps cancel the dialog only when it is cancelable. Otherwise mainDlg keeps
            // no click handler from this method.
            if (cancelable) {
                rootView.findViewById(R.id.mainDlg).setOnClickListener(this::onMainDialogClick);
            }
            // A null dismissListener passed here simply leaves no dismiss listener set.
            dialog.setOnDismissListener(dismissListener);
            dialog.setOnCancelListener(cancelOnDismissListener);

            // The buttons exist only after addDefaultContent. For custom content they are null,
            // and no button is wired.
            if(sureButton != null) {
                sureButton.setOnClickListener(this::onCancelClick);
            }
            if(cancelButton != null) {
                cancelButton.setOnClickListener(this::onSureClick);
            }

            return dialog;
        }

        public void startLoadingAnimation() {
            // Checking getAnimation avoids restarting an animation that is already attached.
            // loadingImage is set only by showLoading, so calling this earlier does nothing. The
            // loaded Animation is cached and reused.
            if (loadingImage != null && loadingImage.getAnimation() == null) {
                if (loadingAnimation == null) {
                    loadingAnimation = AnimationUtils.loadAnimation(
                            activityRef.get(),
                            R.anim.loading_animation
                    );
                }
                loadingImage.startAnimation(loadingAnimation);
            }
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Builds its own dialog with CustomDialogStyle but does not show it; the caller must call
         * show(). Each call adds one more loading view to contentLayout.
         */
        public Dialog showLoading(String tips) {
            dialog = new Dialog(activityRef.get(), R.style.CustomDialogStyle);
            dialog.setContentView(rootView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.getWindow().setLayout(MATCH_PARENT, getScreenHeight() - getStatusBarHeight() - getNavigationBarHeight(activityRef.get()));

            ViewDataBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(App.instance),
                    R.layout.loading_dialog2,
                    null,
                    false
            );
            dataBinding.setVariable(BR.langModel,
                    LangViewModel.Companion.getInstance());
            dataBinding.setLifecycleOwner(activityRef.get());

            View loadingView = dataBinding.getRoot();
            loadingImage = loadingView.findViewById(R.id.img);
            final TextView tipTextView = loadingView.findViewById(R.id.tipTextView);

            tipTextView.setText(tips);
            // Null or empty tips hide the text view completely.
            tipTextView.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
            contentLayout.addView(loadingView);

            // When cancelable, a tap on the loading view's dialog_view area or on the backdrop
            // cancels the dialog.
            if (cancelable) {
                loadingView.findViewById(R.id.dialog_view).setOnClickListener(this::onDialogViewClick);
                rootView.findViewById(R.id.mainDlg).setOnClickListener(this::onLoadingCancelClick);
            }

            return dialog;
        }

        /**
         * Unlike setContentMarginDp, this wraps the width. At a density of 3.0, 35 dp becomes 105
         * px on each side.
         */
        public DialogBuilder setDefaultMargin() {
            LinearLayout.LayoutParams layoutParams = new  LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            layoutParams.setMargins(DeviceUtils.INSTANCE.dp2px(35.0F), 0, DeviceUtils.INSTANCE.dp2px(35.0F), 0);
            contentLayout.setLayoutParams(layoutParams);

            return this;
        }

        /**
         * messageView is assigned only in addDefaultContent, which must run first.
         */
        public DialogBuilder setMessage(CharSequence message) {
            messageView.setText(message);
            return this;
        }

        public DialogBuilder setTitleAndMessage(CharSequence title, CharSequence message) {
            titleView.setText(title);
            messageView.setText(message);
            // Only the title is hidden when empty; the message view stays visible even if its text
            // is empty.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Dialog createDefault() {
            return createWithStyle(R.style.CustomDialogStyle);
        }


        /**
         * The created Dialog is not returned; only the builder is.
         */
        public DialogBuilder show2() {
            createDefault().show();
            return this;
        }

        public DialogBuilder setContentMarginDp(Float margin) {
            LinearLayout.LayoutParams layoutParams = new  LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            layoutParams.setMargins(DeviceUtils.INSTANCE.dp2px(margin), 0, DeviceUtils.INSTANCE.dp2px(margin), 0);
            contentLayout.setLayoutParams(layoutParams);
            return this;
        }

        /**
         * Replaces any listener set through setSureListener. sureButton comes from
         * addDefaultContent.
         */
        public DialogBuilder setSureButton(CharSequence buttonText, OnClickListener listener) {
            sureListener = listener;
            sureButton.setText(buttonText);
            return this;
        }

        public DialogBuilder setGravity(int gravity) {
            dialogMainLayout.setGravity(gravity);
            return this;
        }

        public DialogBuilder setOnDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /**
         * Sets 35 dp side margins, inflates the two-button layout, and keeps its title, message
         * and button views so the setters above can reach them.
         */
        public DialogBuilder addDefaultContent() {
            setContentMarginDp(35f);
            ViewDataBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(App.instance),
                    R.layout.dialog_content_del,
                    null,
                    false
            );
            dataBinding.setVariable(BR.langModel,
                    LangViewModel.Companion.getInstance());
            dataBinding.setLifecycleOwner(activityRef.get());
            View loadingView = dataBinding.getRoot();
            sureButton = loadingView.findViewById(R.id.sure);
            cancelButton = loadingView.findViewById(R.id.cancel);
            titleView = loadingView.findViewById(R.id.title);
            messageView = loadingView.findViewById(R.id.message);
            contentLayout.addView(loadingView);
            return this;
        }

        @SuppressWarnings("UnusedReturnValue")
        public DialogBuilder addContent(ViewDataBinding dataBinding) {
            dataBinding.setVariable(BR.langModel,
                    LangViewModel.Companion.getInstance());
            dataBinding.setLifecycleOwner(activityRef.get());
            View loadingView = dataBinding.getRoot();
            if (loadingView.getParent() != null) {
                ((ViewGroup) (loadingView.getParent())).removeView(loadingView);
            }
            contentLayout.addView(loadingView);
            return this;
        }
    }
}
