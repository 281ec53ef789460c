package binding.theme

/**
 * One theme of the theme demo: the colour behind the content, the colour of texts and controls,
 * and the style number it stands for.
 */
data class ThemeConfig(val primaryColor: Int, val accentColor: Int, val themeStyle: Int)
