/*
 * Covers FeedbackActivity's submit and history pages and ComplainActivity. Both forms attach a
 * picture through pickPicture, which answers the album pick with a PNG registered under a content
 * URI. The form then uploads the picture and counts it. The feedback test checks the missing-tag
 * toast, submits, and finds the entry in the history. Tapping the entry's picture opens
 * ImageActivity, which loads it with Glide through OkHttpUrlLoader. The complaint test checks the
 * missing-text toast; a successful submit finishes the screen.
 */
package com.zallerel.android.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.Png
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.finance.newsapp.R
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.main.ImageActivity
import com.zallerel.android.AppTestBase
import com.zallerel.android.activity.ComplainActivity
import com.zallerel.android.activity.FeedbackActivity
import com.zallerel.android.adapter.UploadImageAdapter
import com.zallerel.android.fragment.FeedBackHistoryFragment
import com.zallerel.android.fragment.FeedBackSubmitFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import network2.OkHttpUrlLoader

/** Feedback with a tag, text, e-mail and a picture, then in the history; a complaint with a picture. */
class FeedbackJobsTest : AppTestBase() {

    /** The photo dialog's album choice, answered by the picker with one picture. */
    private fun pickPicture(activity: Activity, addButton: View, name: String) {
        tap(addButton)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.xiangce))
        val uri = Uri.parse("content://media/external/images/media/$name")
        // The stream is registered before the result is delivered, so the app can read the picture
        // bytes when it opens the URI.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStream(uri, ByteArrayInputStream(Png.picture(name)))
        // Choosing the album starts an ACTION_PICK for result; that intent is answered with the
        // registered URI.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun feedbackWithTagTextMailAndPictureIsSentAndItsPictureOpensFromTheHistory() {
        signInNewUser("wx-feedback")
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java).putExtra("type", "1")).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<FeedBackSubmitFragment>().single()
        val f = form.binding
        // The form is usable only once feedback/index has returned its five tags.
        waitUntil("the tags from feedback/index") { f.rv.adapter!!.itemCount == 5 }

        // no tag chosen: the form says so and sends nothing
        tap(f.btn)
        assertEquals(translate("选择问题类型"), ShadowToast.getTextOfLatestToast())

        // Picks the second tag, at adapter position 1.
        tap(f.rv.findViewHolderForAdapterPosition(1)!!.itemView)
        f.etContent.setText("The chart freezes")
        f.etEmail.setText("me@example.com")
        // While no picture is attached, position 0 of the picture list is the add tile.
        pickPicture(activity, f.rvImg.layoutManager!!.findViewByPosition(0)!!.findViewById(R.id.rlAdd), "shot")
        waitUntil("the uploaded picture") { (f.rvImg.adapter as UploadImageAdapter).data.size == 1 }
        assertEquals(String.format(translate("单张不超过5M，最多3张(%s/3)"), 1), f.picCount.text.toString())   // the "+" tile is no picture

        tap(f.btn)
        // The form clears only after feedback/submit succeeds, so the cleared text is the sign it
        // was sent.
        waitUntil("the form to clear after feedback/submit") { f.etContent.text.isEmpty() }

        // the history page shows it, with its picture
        activity.v.vp.currentItem = 1
        val history = activity.supportFragmentManager.fragments.filterIsInstance<FeedBackHistoryFragment>().single().binding
        // The user is new, so the history holds exactly the one entry just sent.
        waitUntil("feedback/history") { history.rv.adapter!!.itemCount == 1 }
        val row = history.rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("The chart freezes", row.findViewById<android.widget.TextView>(R.id.content).text.toString())
        val pictures = row.findViewById<RecyclerView>(R.id.rvImg)
        val thumb = pictures.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_item_add_image)
        tap(thumb)
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, open.component!!.className)
        // The picture URL points into the server's "/files/" path.
        assertTrue(open.getStringExtra("url")!!.contains("/files/"))

        // the viewer loads that picture (Glide, through the app's OkHttp fetcher)
        val viewer = Robolectric.buildActivity(ImageActivity::class.java, open).setup().get()
        val v = viewer.v
        // The loading view goes away once the picture has loaded.
        waitUntil("the picture to load") { v.loading.visibility == View.GONE }
        assertNotNull(v.ivImage.drawable)
        val url = GlideUrl(open.getStringExtra("url"))
        // Checks that Glide's registry offers OkHttpUrlLoader for a GlideUrl.
        assertTrue(Glide.get(viewer).registry.getModelLoaders(url).any { it is OkHttpUrlLoader })
    }

    @Test
    fun aComplaintNeedsItsTextAndIsSentWithItsPicture() {
        signInNewUser("wx-complaint")
        val activity = Robolectric.buildActivity(ComplainActivity::class.java).setup().get()
        val c = activity.v
        tap(c.btn)
        // Without text the form only shows this toast.
        assertEquals(translate("请简要阐述您反馈的内容"), ShadowToast.getTextOfLatestToast())

        c.etContent.setText("Spam in the live chat")
        c.etEmail.setText("me@example.com")
        pickPicture(activity, c.rvImg.layoutManager!!.findViewByPosition(0)!!.findViewById(R.id.rlAdd), "proof")
        waitUntil("the uploaded picture") { (c.rvImg.adapter as UploadImageAdapter).data.size == 1 }
        assertEquals(String.format(translate("单张不超过5M，最多3张(%s/3)"), 1), c.picCount.text.toString())
        tap(c.btn)
        // The screen finishes only after the submit succeeds.
        waitUntil("feedback/submit") { activity.isFinishing }
    }
}
