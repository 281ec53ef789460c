/*
 * Offers to turn full mode on and makes the links in its layout text clickable. bindViews calls
 * linkifyContent as soon as the views are found, so the rewrite applies to whatever text the
 * layout gives content_text. Tapping yes stores true under the full_mode preference, the key that
 * CancelDialog sets to false. Both yes and the close image dismiss the dialog.
 */
package com.zallerel.android.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrevan.mvvm.utils.Constants;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.PreferenceUtils;
import com.finance.newsapp.R;
import com.zallerel.android.util.LinkClickMovementMethod;
import com.zallerel.android.util.MyURLSpan;

import dialog.BaseDialog;

public class FullModeDialog extends BaseDialog implements View.OnClickListener{

    private TextView contentText;

    public FullModeDialog(Context context) {
        super(context, R.layout.full_mode_dialog_layout, Gravity.CENTER);
    }


    @Override
    protected void bindViews(ViewHolder viewHolder) {
        contentText = (TextView) viewHolder.findView(R.id.content_text);
        viewHolder.setOnClick(R.id.yes,this);
        viewHolder.setOnClick(R.id.closeImg,this);
        // This is the only caller, and it runs after contentText is assigned; calling
        // linkifyContent earlier would hit a null field.
        linkifyContent();
    }

    // Replaces the "url1"/"url2" placeholder links with the configured URLs and colors every link.
    private void linkifyContent() {
        try {
            LinkClickMovementMethod linkClickMovementMethod= (LinkClickMovementMethod) LinkClickMovementMethod.getInstance();
            contentText.setMovementMethod(linkClickMovementMethod);
            contentText.setHighlightColor(Color.TRANSPARENT);
            CharSequence text = contentText.getText();
            // Text that is not Spannable is left as it is, so a layout string without markup
            // produces no links.
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) contentText.getText();

                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                // Dropping every copied span removes the original URLSpans and any other styling;
                // positions are still read from sp.
                style.clearSpans();

                for (URLSpan url : urls) {
                    // A link whose href is neither url1 nor url2 keeps its own target and is added
                    // back as a MyURLSpan over the same range.
                    String myUrl = url.getURL();
                    if (url.getURL().equals("url1")) {
                        myUrl = Constants.blankValue;
                    } else if (url.getURL().equals("url2")) {
                        myUrl = Constants.placeholderText;
                    }
                    // If the chosen target is empty, the text is colored blue but not made
                    // clickable.
                    if (!EmptyChecker.isEmpty(myUrl)) {
                        style.setSpan(new MyURLSpan(myUrl), sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    style.setSpan(new ForegroundColorSpan(
                                    ContextCompat.getColor(context, R.color.app_blue)),
                            sp.getSpanStart(url),
                            sp.getSpanEnd(url),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
                contentText.setText(style);
            }
        }catch (Exception e){e.printStackTrace();}
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.yes) {
            // The preference is stored before dismissing; the close image dismisses without
            // changing it.
            PreferenceUtils.INSTANCE.putValue("full_mode", Boolean.TRUE);
            dismissDialog();
        }else if (v.getId() == R.id.closeImg){
            dismissDialog();
        }
    }
}
