/*
 * Builds a styled Dialog from a layout resource and hands the inflated root to subclasses through
 * bindViews, which runs at the end of the constructor. The gravity passed in decides both where
 * the window sits and which window animation it uses, and the window always spans the full width
 * with content height. show is skipped when the owning activity is finishing or destroyed, while
 * dismissal and cancel settings pass straight to the wrapped dialog.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrevan.mvvm.R;

public abstract class BaseDialog {
    protected Context context;
    private final Dialog dialog;
    private Activity activity;

    public BaseDialog(Context context, int layoutRes, int gravity) {
        this.context = context;
        // The activity is only set for Activity contexts; show checks its state only when it is
        // set.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        dialog = new Dialog(context, R.style.CustomDialogStyle);

        View view = View.inflate(context, layoutRes, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(gravity);
        // The checks are exact equality, so a combined value such as BOTTOM | CENTER_HORIZONTAL
        // does not match BOTTOM and gets the center animation, as does CENTER or any other value.
        if (gravity == Gravity.BOTTOM) {
            window.setWindowAnimations(R.style.PopupWindow);
        } else if (gravity == Gravity.TOP) {
            window.setWindowAnimations(R.style.TopDialogStyle);
        } else {
            window.setWindowAnimations(R.style.AnimCenter);
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // This runs inside the superclass constructor, before subclass field initializers and
        // constructor bodies, so subclass fields assigned after super are still null while
        // bindViews runs.
        bindViews(new ViewHolder(view));
    }

    protected abstract void bindViews(ViewHolder viewHolder);

    public void setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void show() {
        // Showing a dialog over a finishing or destroyed activity can fail with a window token
        // error, so the call is dropped; non-activity contexts skip this check entirely.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        dialog.show();
    }

    public void setCanceledOnTouchOutside(boolean tf) {
        dialog.setCanceledOnTouchOutside(tf);
    }

    public class ViewHolder {
        private View view;

        public ViewHolder(@NonNull View view) {
            this.view = view;
        }

        public <K extends View> K findView(@IdRes int id) {
            // The cast is unchecked: the type the caller assigns to decides K, so a wrong type
            // fails at the caller's assignment, not here.
            return (K) view.findViewById(id);
        }

        public void setOnClick(@IdRes int id, @Nullable View.OnClickListener listener) {
            // An id missing from the layout makes findView return null, and this line then throws
            // NullPointerException.
            findView(id).setOnClickListener(listener);
        }
    }

}
