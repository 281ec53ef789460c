/*
 * Centered popup that confirms deleting one BaseBean: showWithBean remembers the bean and shows
 * the popup, yes closes it and hands that bean to the OnDeleteListener, and no just closes it.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selrevan.mvvm.R;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class DeleteDialog extends BasePopup implements View.OnClickListener {
    OnDeleteListener listener;
    private TextView titleText;
    private TextView contentText;
    private TextView yesButton;
    private BaseBean bean;

    public DeleteDialog(Context context, int animId) {
        // No priority is given, so the window uses -1 and shows at once instead of joining the
        // popup queue.
        super(context, R.layout.delete_dialog_layout, animId);
    }

    @Override
    protected void bindViews(ViewHolder viewHolder) {
        titleText = viewHolder.findView(R.id.title_text);
        contentText = viewHolder.findView(R.id.content_text);
        yesButton = viewHolder.findView(R.id.yes);
        viewHolder.setOnClick(R.id.no, this);
        viewHolder.setOnClick(R.id.yes, this);
    }

    public void setListener(OnDeleteListener l) {
        listener = l;
    }

    public void showWithBean(BaseBean bean) {
        // Stored on the instance, so the most recent showWithBean call decides which bean yes
        // reports, and bean stays null if the popup was shown another way.
        this.bean = bean;
        showCentered();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.no) {
            dismissPopup();
        } else if (v.getId() == R.id.yes) {
            dismissPopup();
            listener.onDelete(bean);
        }
    }


    public interface OnDeleteListener {
        void onDelete(BaseBean bean);
    }
}
