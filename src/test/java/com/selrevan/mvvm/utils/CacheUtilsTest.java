/*
 * Checks CacheUtils against the app's real cache directory. A 1024-byte file in a subfolder and a
 * 512-byte file at the top add up to 1536 bytes, shown as 1.5KB. This shows that the size walks
 * into subfolders and is divided by 1024. After clearCache the size reads 0B, and the cache
 * directory itself still exists.
 */
package com.selrevan.mvvm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The About screen shows the cache size and clears it (settings job): size with one unit, "0B" after clearing. */
@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    @Test
    public void sizeCountsNestedFilesAndClearingLeavesAnEmptyCacheDir() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File nested = new File(app.getCacheDir(), "img/a.bin");
        assertTrue(nested.getParentFile().mkdirs());
        Files.write(nested.toPath(), new byte[1024]);
        Files.write(new File(app.getCacheDir(), "b.bin").toPath(), new byte[512]);
        assertEquals("1.5KB", CacheUtils.INSTANCE.getTotalCacheSize(app));

        CacheUtils.INSTANCE.clearCache(app);
        assertEquals("0B", CacheUtils.INSTANCE.getTotalCacheSize(app));
        assertTrue(app.getCacheDir().isDirectory());
    }
}
