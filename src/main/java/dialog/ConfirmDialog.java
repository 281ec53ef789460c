/*
 * Two-button confirmation dialog whose layout and gravity come from the caller; that layout must
 * contain the no, yes, content_text and title_text views. Yes closes the dialog and then calls the
 * OnConfirmListener. No just closes it, and when showSettingsTip is true it also stores false
 * under the notification-permission preference key and shows a translated toast asking the user to
 * grant that permission in settings.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selrevan.mvvm.R;
import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.PreferenceUtils;

public class ConfirmDialog extends BaseDialog implements View.OnClickListener {
    private OnConfirmListener listener;
    private TextView contentText;
    private TextView noButton;
    private TextView yesButton;
    private TextView titleText;
    private boolean showSettingsTip = false;

    public ConfirmDialog(Context activity, int layoutRes, int gravity) {
        super(activity, layoutRes, gravity);
    }

    @Override
    protected void bindViews(ViewHolder viewHolder) {
        noButton = viewHolder.findView(R.id.no);
        yesButton = viewHolder.findView(R.id.yes);
        viewHolder.setOnClick(R.id.no, this);
        viewHolder.setOnClick(R.id.yes, this);
        contentText = viewHolder.findView(R.id.content_text);
        titleText = viewHolder.findView(R.id.title_text);
    }

    public void setContentText(String contentStr) {
        contentText.setText(contentStr);
    }

    public void setListener(OnConfirmListener l) {
        listener = l;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.no) {
            dismissDialog();
            if (showSettingsTip) {
                // The stored false is written before the toast, so the preference is updated even
                // if showing the toast fails.
                PreferenceUtils.INSTANCE.putValue(Constants.notifyPermissionKey, false);
                Toast.makeText(context, LangKt.translate("请在设置页面添加通知权限"), Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.yes) {
            dismissDialog();
            // The dialog is already closed here, so setListener must have been called before yes
            // is tapped or this throws with the dialog gone.
            listener.onConfirm();
        }
    }

}
