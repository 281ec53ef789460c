/*
 * Holds the app's primary and accent colors as observable LiveData, seeded from
 * ThemeConstants.defaultColor on first access and replaced wholesale by applyTheme.
 */
package binding.theme

import android.content.res.ColorStateList
import androidx.lifecycle.MutableLiveData

object ThemeColors {
    val primaryColor: MutableLiveData<ColorStateList> = MutableLiveData()
    val accentColor: MutableLiveData<ColorStateList> = MutableLiveData()
    private var themeStyle = 1

    init {
        applyTheme(ThemeConstants.defaultColor)
    }

    fun applyTheme(theme: ThemeConfig) {
        // Each color becomes a single-color ColorStateList.
        primaryColor.value = ColorStateList.valueOf(theme.primaryColor)
        accentColor.value = ColorStateList.valueOf(theme.accentColor)
        themeStyle = theme.themeStyle
    }
}
