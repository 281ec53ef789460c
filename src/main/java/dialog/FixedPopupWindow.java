/*
 * Extends PopupWindow with a full-screen dim view that is added to the activity's content root at
 * construction, shown while the popup is up and hidden on dismiss. Windows with a priority other
 * than -1 are kept in a shared static map keyed by priority: they appear at once only while
 * showEnabled is true, and on dismiss their entry is removed and the lowest remaining priority is
 * shown next. The show methods call ActivityHelper.prepare first and dismiss the window if showing
 * throws.
 */
package dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.selrevan.mvvm.utils.LogUtils2;

import java.util.HashMap;

import helper.ActivityHelper;

/**
 * 带遮罩的PopupWindow；设置了优先级的弹窗会排队，数值小的先弹出。
 */
public class FixedPopupWindow extends PopupWindow {
    /**
     * Shared by every window; a second window with the same priority replaces the first one's
     * entry.
     */
    public static HashMap<Integer, FixedPopupWindow> popupMap = new HashMap<>();
    private boolean dismissEnabled = true;
    /**
     * Starts false, so prioritized windows are only recorded, not shown, until this is set and
     * showNextPopup is called.
     */
    public static boolean showEnabled;// 是否允许显示排队中的popup。
    public int gravity = Gravity.CENTER;
    /**
     * -1 marks an unqueued window: its show and dismiss calls never touch popupMap.
     */
    protected int priority = -1;
    private View maskView;

    public FixedPopupWindow(View contentView, int w, int h) {
        super(contentView, w, h);
        this.setHeight(h);
        this.setWidth(w);
        initWindow();
    }

    public FixedPopupWindow(View contentView) {
        this(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public FixedPopupWindow(View contentView, int priority) {
        this(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.priority = priority;
    }

    private static int getMinPriority() {
        LogUtils2.logErrorTagged("PopupWindowFix", "dialogHashMap.size=" + popupMap.size());
        // The search starts at 100, so a smaller key always wins; with keys 7 and 3 the result is
        // 3.
        int index = 100;
        for (Integer i : popupMap.keySet()) {
            if (i < index) {
                index = i;
            }
        }
        return index;
    }

    private void hideMask() {
        setMaskAlpha(1);
    }

    public static void showNextPopup() {
        // Nothing happens while the queue is empty or showing is disabled.
        if (popupMap.size() <= 0 || !showEnabled) {
            return;
        }
        FixedPopupWindow topWindow = popupMap.get(getMinPriority());
        if (topWindow != null) {
            // The mask view is attached to the activity's content root, so it serves as a parent
            // for showAtLocation; the window's own saved gravity is reused.
            topWindow.showAtLocation(topWindow.maskView, topWindow.gravity, 0, 0);
        }
    }

    /**
     * 1全透明，0完全不透明
     */
    public void setMaskAlpha(float value) {
        if (maskView != null) {
            // Only an exact 1 hides the mask; any other value, such as 0.5, makes it fully opaque,
            // so the argument works as an on/off flag rather than an alpha.
            if (value == 1) {
                maskView.setAlpha(0f);
            } else {
                maskView.setAlpha(1f);
            }
        }
    }

    public void showAtCenter(View parent) {
        gravity = Gravity.CENTER;
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void showAtBottom(View parent) {
        gravity = Gravity.BOTTOM;
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    protected void initWindow() {
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        maskView = new View(getContentView().getContext());
        maskView.setBackgroundColor(Color.parseColor("#66000000"));
        maskView.setAlpha(0);
        // The content view's context must be an Activity, otherwise this cast throws during
        // construction.
        ViewGroup vg = ((Activity) getContentView().getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
        vg.addView(maskView, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public void dismiss() {
        if (dismissEnabled) {
            hideMask();
            super.dismiss();
            // The entry is removed before showNextPopup so the lowest remaining priority cannot be
            // this same window again.
            if (priority != -1) {
                popupMap.remove(priority);
                showNextPopup();
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        try {
            // Failures here are ignored so that showing is still attempted.
            ActivityHelper.prepare((Activity) anchor.getContext());
        } catch (Exception e) {
        }

        try {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
            setMaskAlpha(0.5f);
        } catch (Exception e) {
            // A failed show falls back to dismiss, which hides the mask and, for a prioritized
            // window, advances the queue.
            dismiss();
        }

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        this.showAsDropDown(anchor, xoff, yoff, Gravity.START | Gravity.TOP);
    }

    @Override
    public void showAsDropDown(View anchor) {
        this.showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        try {
            ActivityHelper.prepare((Activity) parent.getContext());
        } catch (Exception e) {
        }

        try {

            if (priority != -1) {
                LogUtils2.logErrorTagged("PopupWindowFix", "priority=" + priority);
                // With showing disabled the window is only recorded, and a later showNextPopup
                // displays it.
                if (showEnabled) {
                    super.showAtLocation(parent, gravity, x, y);
                    setMaskAlpha(0.5f);
                }
                // Recorded whether or not it was shown, so a window stays in the map until its
                // dismiss removes it.
                popupMap.put(priority, this);

            } else {
                super.showAtLocation(parent, gravity, x, y);
                setMaskAlpha(0.5f);
            }
        } catch (Exception e) {
            dismiss();
        }

    }
}
