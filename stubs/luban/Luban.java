// Stand-in for the Luban image compressor (top.zibin:Luban, not served): the builder calls that
// ImageCompressor makes. It compresses for real: files above ignoreBy KB are decoded with a
// power-of-two sample size (long side kept at 1280 px or more) and saved as JPEG at quality 60
// (PNG when focusAlpha is set) in the target dir; the listener hears back on the main thread.
package luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.selrevan.mvvm.utils.OnCompressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    public interface CompressionPredicate {
        boolean apply(String path);
    }

    public interface OnRenameListener {
        String rename(String filePath);
    }

    private final Context context;
    private final List<File> files = new ArrayList<>();
    private int ignoreBy = 100;
    private boolean focusAlpha;
    private String targetDir;
    private CompressionPredicate predicate;
    private OnCompressListener compressListener;
    private OnRenameListener renameListener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        files.add(file);
        return this;
    }

    /** Files of at most this many KB are handed back unchanged. */
    public Luban ignoreBy(int size) {
        ignoreBy = size;
        return this;
    }

    public Luban setFocusAlpha(boolean focusAlpha) {
        this.focusAlpha = focusAlpha;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    /** Paths the predicate refuses are handed back unchanged. */
    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        compressListener = listener;
        return this;
    }

    public Luban setRenameListener(OnRenameListener listener) {
        renameListener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        // Results may arrive in any order, one thread per file; the library runs the files one by
        // one on a serial executor and calls onError when none was loaded, where this calls
        // nothing.
        for (File file : files) {
            if (compressListener != null) {
                main.post(compressListener::onStart);
            }
            new Thread(() -> {
                try {
                    File result = compress(file);
                    if (compressListener != null) {
                        main.post(() -> compressListener.onSuccess(result));
                    }
                } catch (IOException | RuntimeException e) {
                    if (compressListener != null) {
                        main.post(() -> compressListener.onError(e));
                    }
                }
            }).start();
        }
    }

    private File compress(File file) throws IOException {
        String path = file.getAbsolutePath();
        if ((predicate != null && !predicate.apply(path)) || file.length() <= ignoreBy * 1024L) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= 1280) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }
        // Without a target dir this writes to getCacheDir(); the library uses a luban_disk_cache
        // folder under the external cache.
        String dir = targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath();
        String name = renameListener != null ? renameListener.rename(path) : System.currentTimeMillis() + ".jpg";
        File out = new File(dir, name);
        try (OutputStream stream = new FileOutputStream(out)) {
            // PNG needs focusAlpha and alpha in the bitmap here; the library writes PNG whenever
            // focusAlpha is set.
            boolean png = focusAlpha && bitmap.hasAlpha();
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
