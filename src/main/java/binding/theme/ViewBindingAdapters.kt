/*
 * Data-binding adapters that apply ColorStateList tints. The "tint" attribute on ImageView maps
 * straight to setImageTintList, and the functions below set progress-background, background and
 * compound or image drawable tints.
 */
package binding.theme

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

@BindingMethods(
    BindingMethod(
        type = ImageView::class,
        attribute = "tint",
        method = "setImageTintList"
    )
)
@SuppressLint("RestrictedApi")
object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("android:progressBackgroundTint")
    fun bindProgressBackgroundTint(view: SeekBar, list: ColorStateList?) {
        view.progressBackgroundTintList = list
    }

    @JvmStatic
    @BindingAdapter("background")
    fun bindBackgroundTint(view: View, list: ColorStateList?) {
        // Resets the background to a white color drawable so the tint list has a drawable to act
        // on, replacing any existing background.
        view.setBackgroundColor(Color.WHITE)
        view.backgroundTintList = list
    }

    @JvmStatic
    @BindingAdapter("drawableTint")
    fun bindDrawableTint(view: View, list: ColorStateList?) {
        // AppCompatTextView is tested first; any other view type falls through unchanged, and a
        // null list clears the tint.
        when (view) {
            is AppCompatTextView -> view.supportCompoundDrawablesTintList = list
            is ImageView -> view.imageTintList = list
            is RadioButton -> view.buttonTintList = list
        }
    }
}
