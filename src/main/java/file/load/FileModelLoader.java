/*
 * Model loader that accepts every File and builds a FileFetcher around it, ignoring the requested
 * width, height and load options.
 */
package file.load;

import data.DataFetcher;

import androidx.annotation.NonNull;

import loader.LoadOptions;
import loader.ModelLoader;

import java.io.File;

public class FileModelLoader implements ModelLoader<File, File> {

    @Override
    public boolean handles(@NonNull File model, @NonNull LoadOptions options) {
        // Every file is accepted, with no check that it exists.
        return true;
    }

    @Override
    public DataFetcher<File> buildFetcher(@NonNull File model, int width, int height, @NonNull LoadOptions options) {
        return new FileFetcher(model);
    }
}
