/*
 * Bottom-anchored option sheet with four rows: three forward to a PhotoOptionListener and then
 * close the dialog, and the fourth only closes it. Back presses and taps outside also cancel it.
 */
package dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.selrevan.mvvm.R;

public class BottomPhotoDialog extends BaseDialog implements View.OnClickListener {
    private PhotoOptionListener listener;

    public BottomPhotoDialog(Context context, PhotoOptionListener l) {
        super(context, R.layout.bottom_dialog_layout10, Gravity.BOTTOM);
        // Assigned only after super returns, so bindViews must not touch the listener.
        this.listener = l;
    }

    @Override
    protected void bindViews(ViewHolder viewHolder) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        viewHolder.setOnClick(R.id.paizhaoLayout, this);
        viewHolder.setOnClick(R.id.xiangceLayout, this);
        viewHolder.setOnClick(R.id.chakanLayout, this);
        viewHolder.setOnClick(R.id.cancelLayout, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Each listener call runs before dismissDialog, so a null listener throws and leaves the
        // dialog open.
        if (id == R.id.paizhaoLayout) {
            listener.openCamera1();
            dismissDialog();

        } else if (id == R.id.xiangceLayout) {
            listener.selectImage1();
            dismissDialog();

        } else if (id == R.id.chakanLayout) {
            listener.look();
            dismissDialog();

        } else if (id == R.id.cancelLayout) {
            dismissDialog();
        }

    }

    public interface PhotoOptionListener {
        void openCamera1();

        void selectImage1();
    
        void look();
    }

}
