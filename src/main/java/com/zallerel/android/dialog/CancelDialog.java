/*
 * Confirms leaving full mode. The yes button stores false under the full_mode preference and posts
 * a WsEvent on the default EventBus so that subscribers can react. The no button and the close
 * image only dismiss the dialog. FullModeDialog writes true under the same key.
 */
package com.zallerel.android.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.selrevan.mvvm.utils.PreferenceUtils;
import com.finance.newsapp.R;

import dialog.BaseDialog;

import org.greenrobot.eventbus.EventBus;
import event.WsEvent;

public class CancelDialog extends BaseDialog implements View.OnClickListener{

    private TextView contentText;

    public CancelDialog(Context context) {
        super(context, R.layout.chehui_dialog_layout, Gravity.CENTER);
    }


    @Override
    protected void bindViews(ViewHolder viewHolder) {
        // contentText is looked up here, but nothing in this class sets its text.
        contentText = (TextView) viewHolder.findView(R.id.content_text);
        viewHolder.setOnClick(R.id.no,this);
        viewHolder.setOnClick(R.id.yes,this);
        viewHolder.setOnClick(R.id.closeImg,this);
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.no) {
            // Both no and the close image dismiss without touching the preference or posting an
            // event.
            dismissDialog();
        } else if (v.getId() == R.id.yes) {
            dismissDialog();
            PreferenceUtils.INSTANCE.putValue("full_mode", Boolean.FALSE);
            EventBus.getDefault().post(new WsEvent());
        }else if (v.getId() == R.id.closeImg){
            dismissDialog();
        }
    }
}
