/*
 * Centered tips dialog whose title, content and confirm button texts are filled in by setTexts;
 * confirm calls the OnTipsListener and then closes the dialog, and no only closes it.
 */
package dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.selrevan.mvvm.R;

public class TipsDialog extends BaseDialog implements View.OnClickListener {
    private OnTipsListener listener;
    private TextView titleText;
    private TextView contentText;
    private TextView yesButton;

    public TipsDialog(Context activity) {
        super(activity, R.layout.use_tips_dialog_layout, Gravity.CENTER);
    }

    @Override
    protected void bindViews(ViewHolder viewHolder) {
        titleText = viewHolder.findView(R.id.title_text);
        contentText = viewHolder.findView(R.id.content_text);
        yesButton = viewHolder.findView(R.id.yes);
        viewHolder.setOnClick(R.id.no, this);
        viewHolder.setOnClick(R.id.yes, this);

    }

    public void setListener(OnTipsListener l) {
        listener = l;
    }

    public void setTexts(String title,String content,String btn){
        // String concatenation turns a null argument into the literal text null instead of
        // throwing.
        titleText.setText(""+title);
        contentText.setText(""+content);
        yesButton.setText(""+btn);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.no) {
            dismissDialog();
        } else if (id == R.id.yes) {
            // The listener runs while the dialog is still showing, so a null listener throws and
            // leaves it open.
            listener.onConfirm();
            dismissDialog();
        }
    }

    public interface OnTipsListener {
        void onConfirm();
    }

}
