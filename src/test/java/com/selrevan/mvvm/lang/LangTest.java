/*
 * Checks the language tables through LangKt. With nothing stored, the first language comes from
 * the system locale, and translate looks up a Chinese source text in the loaded table. loadLang
 * swaps the table. An unknown key gives the empty string, and a language with no asset still
 * becomes current while the texts loaded before it stay.
 */
package com.selrevan.mvvm.lang;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app (BaseApp, attached as Android attaches it) loads the stored language. Every screen's texts (translate, and the layouts' langModel) come from the loaded assets/<lang>.json. */
@RunWith(RobolectricTestRunner.class)
public class LangTest {

    @Test
    public void startsInTheSystemLanguageAndSwitches() {
        // No language stored: the system's en-US gives en_US.json.
        assertEquals("en_US", LangKt.getCurrentLang());
        assertEquals("Settings", LangKt.translate("设置"));
        // The translated text keeps its %s, so String.format fills in the count after the lookup:
        // 2 gives (2/3).
        assertEquals("Up to 5 MB each, at most 3 images (2/3)",
                String.format(LangKt.translate("单张不超过5M，最多3张(%s/3)"), 2));

        LangKt.loadLang("zh_CN");
        assertEquals("设置", LangKt.translate("设置"));
        LangKt.loadLang("zh_HK");
        assertEquals("設置", LangKt.translate("设置"));
    }

    @Test
    public void anUnknownKeyIsEmptyAndAMissingLanguageKeepsTheLoadedTexts() {
        assertEquals("", LangKt.translate("没有这个词"));
        assertEquals("", LangKt.translate(""));

        LangKt.loadLang("xx_XX");
        assertEquals("xx_XX", LangKt.getCurrentLang());
        assertEquals("Settings", LangKt.translate("设置"));
    }
}
