/*
 * Inflates a layout into a FixedPopupWindow with the given animation style and lets subclasses
 * bind its views through bindViews during construction. The optional priority goes to the window,
 * which queues prioritized popups; the three-argument constructor passes -1, which means no
 * queueing. showCentered uses the popup's own content view as the parent.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BasePopup {
    protected FixedPopupWindow popupWindow;
    protected Context context;
    protected View contentView;

    public BasePopup(Context context, int layoutRes, int animId) {
        this(context, layoutRes, animId, -1);
    }

    public BasePopup(Context context, int layoutRes, int animId, int priority) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(layoutRes, null);
        popupWindow = new FixedPopupWindow(contentView, priority);
        popupWindow.setAnimationStyle(animId);
        // Runs before any subclass constructor body, so fields a subclass sets after super are not
        // yet assigned inside bindViews.
        bindViews(new ViewHolder(contentView));
    }

    protected abstract void bindViews(ViewHolder viewHolder);

    public void showCentered() {
        popupWindow.showAtCenter(contentView);
    }

    public void dismissPopup() {
        popupWindow.dismiss();
    }

    protected class ViewHolder {
        private View view;

        public ViewHolder(@NonNull View view) {
            this.view = view;
        }

        public <K extends View> K findView(@IdRes int id) {
            return (K) view.findViewById(id);
        }

        public void setOnClick(@IdRes int id, @Nullable View.OnClickListener listener) {
            findView(id).setOnClickListener(listener);
        }
    }

}
