package binding.theme

import android.graphics.Color

/**
 * The themes the theme demo switches between: the default one, a day one and a night one (the
 * demo's day button applies primaryColor, its night button accentColor).
 */
object ThemeConstants {
    val defaultColor = ThemeConfig(Color.parseColor("#3A7BF7"), Color.parseColor("#FFFFFF"), 1)
    val primaryColor = ThemeConfig(Color.parseColor("#FFFFFF"), Color.parseColor("#333333"), 2)
    val accentColor = ThemeConfig(Color.parseColor("#1E1E1E"), Color.parseColor("#E0E0E0"), 3)
}
