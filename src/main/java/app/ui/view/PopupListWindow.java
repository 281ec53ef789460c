/*
 * Shows a wrap-content popup holding a vertical list of item views. PopupListWindowBuilder
 * collects PopupItems and a PopupConfig. The constructor inflates either a shadowed card layout or
 * a plain list layout and applies any background override. It then adds each item's view with its
 * params, wrapping its click so the item's listener runs before the popup optionally dismisses.
 */
package app.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.selrevan.mvvm.databinding.ContentPopListViewWithShadow2Binding;
import com.netease.yunxin.kit.common.ui.databinding.ContentPopListViewBinding;

import java.util.ArrayList;
import java.util.List;

public class PopupListWindow extends PopupWindow {

    /**
     * Content root of the inflated layout. The container field is the list inside it that receives
     * the item views.
     */
    private final View root;
    private final LinearLayout container;

    public PopupListWindow(Context context, List<PopupItem> items, PopupConfig config) {
        super(context);
        final ViewGroup backgroundView;
        // With shadow, the background override goes on the card view around the list; without it,
        // the override goes on the list itself.
        if (config.shadow) {
            final ContentPopListViewWithShadow2Binding binding = ContentPopListViewWithShadow2Binding.inflate(LayoutInflater.from(context));
            root = binding.getRoot();
            container = binding.llGroup;
            backgroundView = binding.cardView;
        } else {
            final ContentPopListViewBinding binding = ContentPopListViewBinding.inflate(LayoutInflater.from(context));
            root = binding.getRoot();
            container = binding.llGroup;
            backgroundView = container;
        }
        if (config.backgroundColor != null) {
            backgroundView.setBackgroundColor(config.backgroundColor);
        }
        // Checked after the color, so when both are set the resource replaces the color.
        if (config.backgroundRes != null) {
            backgroundView.setBackgroundResource(config.backgroundRes);
        }
        addItems(items);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // A transparent background drawable lets the inflated layout's own background show
        // through.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The item's own listener runs first. The isShowing check skips the dismiss when that listener
     * has already closed the popup.
     */
    private void onItemClick(PopupItem item, View view) {
        if (item.clickListener != null) {
            item.clickListener.onClick(view);
        }
        if (item.dismissOnClick && isShowing()) {
            dismiss();
        }
    }

    /**
     * A null or empty list adds nothing, and null entries are skipped. Each item's view must be
     * non-null and not yet attached, because addView rejects a view that already has a parent.
     */
    private void addItems(List<PopupItem> items) {
        if (null == items || items.isEmpty()) {
            return;
        }
        for (PopupItem item : items) {
            if (null == item) {
                continue;
            }
            // This replaces any click listener already on the view, so item clicks go only through
            // onItemClick.
            item.view.setOnClickListener(view -> onItemClick(item, view));
            container.addView(item.view, item.params);
        }
    }

    public static class PopupItem {
        private final View view;
        private final LinearLayout.LayoutParams params;
        private final View.OnClickListener clickListener;
        private final boolean dismissOnClick;

        public PopupItem(View view, LinearLayout.LayoutParams params, View.OnClickListener clickListener, boolean dismissOnClick) {
            this.view = view;
            this.params = params;
            this.clickListener = clickListener;
            this.dismissOnClick = dismissOnClick;
        }

        /**
         * Defaults are wrap-content params and dismissOnClick true, and this builder has no setter
         * to change the latter. build does not check that a view was set.
         */
        public static class Builder {
            private View view;
            private LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            private View.OnClickListener clickListener;
            private boolean dismissOnClick = true;

            public Builder setView(View view) {
                this.view = view;
                return this;
            }

            public Builder setParams(LinearLayout.LayoutParams params) {
                this.params = params;
                return this;
            }

            public Builder setClickListener(View.OnClickListener clickListener) {
                this.clickListener = clickListener;
                return this;
            }

            public PopupItem build() {
                return new PopupItem(view, params, clickListener, dismissOnClick);
            }
        }
    }

    /**
     * Null background fields keep the layout's own background. The shadow flag selects the card
     * layout.
     */
    public static class PopupConfig {
        public boolean shadow = true;
        public Integer backgroundColor;
        public Integer backgroundRes;
    }

    /**
     * The config is created here and has no setter, so built windows use the shadowed layout with
     * no background override. Items keep the order in which they were added.
     */
    public static class PopupListWindowBuilder {
        private final Context context;
        private final List<PopupItem> items = new ArrayList<>();
        private final PopupConfig config = new PopupConfig();

        public PopupListWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupListWindowBuilder addItem(PopupItem item) {
            items.add(item);
            return this;
        }

        public PopupListWindow build() {
            return new PopupListWindow(context, items, config);
        }
    }
}
