/*
 * Shows a centered agreement dialog that cannot be cancelled and reports the user's choice through
 * AgreementListener. Its link text is built from a translated HTML template. showAgreement and
 * setContent both write to TextViews that bindViews looks up, so those fields are null until
 * bindViews has run. showAgreement rewrites the template's placeholder links into MyURLSpans that
 * point at the caller's targets. onClick dismisses the dialog and then calls close or onAgree.
 */
package com.zallerel.android.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.finance.newsapp.R;
import com.zallerel.android.util.LinkClickMovementMethod;
import com.zallerel.android.util.MyURLSpan;

import dialog.BaseDialog;

public class AgreementDialog extends BaseDialog implements View.OnClickListener {

    private TextView linkText;
    private TextView contentText;
    AgreementListener listener;



    public AgreementDialog(Context context, AgreementListener listener) {
        super(context, R.layout.agreement_dialog_layout, Gravity.CENTER);
        this.listener = listener;
    }


    @Override
    protected void bindViews(ViewHolder viewHolder) {
        // With both turned off, back presses and outside touches do not close the dialog, which
        // leaves the no and yes buttons as the user's way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        contentText = (TextView) viewHolder.findView(R.id.content_text);
        linkText = (TextView) viewHolder.findView(R.id.link);
        viewHolder.setOnClick(R.id.no,this);
        viewHolder.setOnClick(R.id.yes,this);
    }

    // The first three arguments are link targets for "url1", "url2" and any other link; the last three fill the text.
    public void showAgreement(String appName,String projectName,String copyrightName,String EduName,String projectUrl, String copyrightUrl){
        try {
            // The three values fill the template's format specifiers in order. Html.fromHtml then
            // turns its anchors into URLSpans whose hrefs are the placeholder names checked below.
            String sourceString = String.format(LangKt.translate("\u542f\u52a8\u9875\u534f\u8bae"), EduName,projectUrl,copyrightUrl);
            linkText.setText(Html.fromHtml(sourceString));
            LinkClickMovementMethod linkClickMovementMethod= (LinkClickMovementMethod) LinkClickMovementMethod.getInstance();
            linkText.setMovementMethod(linkClickMovementMethod);
            linkText.setHighlightColor(Color.TRANSPARENT);
            CharSequence text = linkText.getText();
            // If the text the TextView holds is not Spannable, the formatted HTML stays as set and
            // no link is rewritten.
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) linkText.getText();
                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                // clearSpans drops every span copied from the HTML, styling included, so only the
                // spans added in the loop remain; the start and end positions are still read from
                // sp, which keeps the originals.
                style.clearSpans();
                for (URLSpan url : urls) {
                    url.getURL();
                    String myUrl = "";

                    if (url.getURL().equals("url1")) {
                        myUrl = myUrl + appName;
                    } else if (url.getURL().equals("url2")) {
                        myUrl = myUrl + projectName;
                    } else {
                        myUrl =myUrl + copyrightName;
                    }
                    // An empty target leaves the range colored blue but not clickable.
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
                linkText.setText(style);
            }
        } catch (Exception e){
            // Any exception stops the rewrite, and the TextView keeps whatever text had been set
            // before it.
            e.printStackTrace();
        }
    }

    public void setContent(String aboutUs){
        // String concatenation turns a null argument into the text null instead of throwing.
        contentText.setText(""+aboutUs);
    }




    public interface AgreementListener {
        void close();
        void onAgree();
    }

    @Override
    public void onClick(View v) {
        // Each branch dismisses the dialog before notifying, so the listener runs with the dialog
        // already closing.
        if (v.getId() == R.id.no) {
            dismissDialog();
            listener.close();
        } else if (v.getId() == R.id.yes) {
            dismissDialog();
            listener.onAgree();
        }
    }


}
