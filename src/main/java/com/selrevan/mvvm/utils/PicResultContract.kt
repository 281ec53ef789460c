/*
 * Holds ActivityResultContract types for getting pictures from other apps.
 */
package com.selrevan.mvvm.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

object PicResultContract {

    /**
     * Picks one image from the album; the result is its content Uri, or null when cancelled.
     */
    class PickImage : ActivityResultContract<Unit?, Uri?>() {
        override fun createIntent(context: Context, input: Unit?): Intent {
            // The input is ignored. ACTION_PICK on the external images collection, limited to
            // image types, opens a picker over the device's pictures.
            return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // A cancelled pick and an OK result with no data both give null.
            return if (resultCode == Activity.RESULT_OK) intent?.data else null
        }
    }
}
