/*
 * Finds and lazily creates a directory for database files, preferring external storage when it is
 * mounted and otherwise using the app cache directory, and creates empty files inside it. The
 * directory is resolved once and kept in a static field. When external storage is unmounted,
 * resolution reads the stored context, so setAppContext must run before the first getDatabaseDir
 * call.
 */
package app.sqlcache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DatabaseFileUtil {
    private static final String separator = File.separator;
    private static Context appContext;
    private static File databaseDir = null;

    /**
     * Returns the File even when creation throws; the exception is only printed.
     */
    public static File createFile(File folderPath, String fileName) {
        File file = new File(folderPath, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static File getDatabaseDir() {
        // Later setAppContext calls or storage state changes do not move an already cached
        // directory.
        if (databaseDir == null) {
            String dirName = getRootDirName() + separator + "database";
            databaseDir = resolveStorageDir(appContext, dirName);
        }
        return databaseDir;
    }

    // Uses external storage when mounted, otherwise falls back to the app cache directory
    private static File resolveStorageDir(Context context, String dirName) {
        File dir;
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = new File(context.getCacheDir(), dirName);
        } else {
            dir = new File(Environment.getExternalStorageDirectory(), dirName);
        }
        // mkdirs also creates any missing parent directories.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String getRootDirName() {
        return "cl_jm_file";
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }
}
