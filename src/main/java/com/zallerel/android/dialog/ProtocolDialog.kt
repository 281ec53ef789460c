/*
 * Builds a dialog anchored at the bottom of the screen, fills its text view with translated HTML,
 * and wires up its close, no and yes buttons. The constructor runs setupDialog before it stores
 * the listener. This order works because the yes handler reads the listener only when the button
 * is clicked. Until a link rewrite finishes once, each show call posts a REFRESH event and, if
 * both constants are non-empty, rewrites the text's links before the dialog appears.
 */
package com.zallerel.android.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.App
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.Constants
import com.selrevan.mvvm.utils.DialogUtils
import com.selrevan.mvvm.utils.EmptyChecker
import com.finance.newsapp.R
import com.zallerel.android.databinding.DialogProtocolBinding
import com.zallerel.android.util.LinkClickMovementMethod
import com.zallerel.android.util.MyURLSpan
import app.event.EventMessage
import app.event.EventType

class ProtocolDialog(context: FragmentActivity, listener: View.OnClickListener) {
    /**
     * Becomes true only when applyLinkSpans finishes without throwing. While it is false, every
     * show call repeats the event post and the link rewrite.
     */
    private var agreed = false
    private lateinit var dialog: Dialog
    private lateinit var binding: DialogProtocolBinding
    private var listener: View.OnClickListener? = null
    /**
     * Copies the text into a builder with all spans removed, then adds back two spans over each
     * original URLSpan's range: a MyURLSpan and an app_blue color span. The two placeholder hrefs
     * are replaced by the constants. A link whose resolved URL is empty keeps its colour but
     * cannot be clicked.
     */
    private fun applyLinkSpans() {
        try {
            binding.dlgYinsi.movementMethod = LinkClickMovementMethod.getInstance()
            // A highlight colour of 0 means nothing is drawn behind a link while it is tapped.
            binding.dlgYinsi.highlightColor = 0
            val sourceText = binding.dlgYinsi.text

            if (sourceText is Spannable) {
                val length = sourceText.length

                val links = sourceText.getSpans<URLSpan?>(0, length, URLSpan::class.java)
                val spannableStringBuilder = SpannableStringBuilder(sourceText as CharSequence)
                // This removes the original URLSpans and the HTML styling from the copy. Link
                // ranges are still read from sourceText, which keeps its own spans.
                spannableStringBuilder.clearSpans()
                for (urlSpan in links) {
                    // "url1" and "url2" are placeholders for the configured agreement links
                    var url: String? = urlSpan.getURL()
                    if (urlSpan.getURL() == "url1") {
                        url = Constants.blankValue
                    }else if (urlSpan.getURL() == "url2") {
                        url = Constants.placeholderText
                    }
                    if (!EmptyChecker.isEmpty(url)) {
                        val myURLSpan = MyURLSpan(url)
                        spannableStringBuilder.setSpan(
                            myURLSpan,
                            sourceText.getSpanStart(urlSpan),
                            sourceText.getSpanEnd(urlSpan),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    val foregroundColorSpan: ForegroundColorSpan =
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                App.instance,
                                R.color.app_blue
                            )
                        )
                    spannableStringBuilder.setSpan(
                        foregroundColorSpan,
                        sourceText.getSpanStart(urlSpan),
                        sourceText.getSpanEnd(urlSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.dlgYinsi.text = spannableStringBuilder
            }
            // This line is also reached when the text is not Spannable, so agreed becomes true
            // even though no rewrite took place.
            agreed = true
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupDialog(context: FragmentActivity) {
        binding = DialogProtocolBinding.inflate(LayoutInflater.from(context), null, false)
        val content = translate("为更好保障您的合法权益")
        binding.dlgYinsi.text = Html.fromHtml(content)
        dialog = DialogUtils.DialogBuilder(context)
            .addContent(binding)
            .setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .createDefault().apply {
                // The window can be null here, in which case the animation style is not set.
                window?.attributes?.windowAnimations = R.style.MenuAnimationFade
            }
        binding.dlgClose.setDebouncedClick {
            dialog.dismiss()
        }
        binding.dlgNo.setDebouncedClick {
            dialog.dismiss()
        }
        // The dialog is dismissed first, and then the listener receives the yes button view.
        binding.dlgYes.setDebouncedClick {
            dialog.dismiss()
            listener?.onClick(binding.dlgYes)
        }
    }

    init {
        setupDialog(context)
        this.listener = listener
    }

    fun show() {
        // Once agreed is true, later calls skip both the event and the rewrite and show the text
        // that was already rewritten.
        if (!agreed) {
            App.Companion.postEvent(EventMessage(EventType.REFRESH))
            if (Constants.blankValue.isNotEmpty() &&
                Constants.placeholderText.isNotEmpty()
            ) {
                applyLinkSpans()
            }
        }
        dialog.show()
    }
}
