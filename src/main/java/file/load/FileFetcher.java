/*
 * A fetcher for File models; its constructor passes the file to SingleValueFetcher.
 */
package file.load;

import fetcher.SingleValueFetcher;

import java.io.File;

public class FileFetcher extends SingleValueFetcher<File> {
    public FileFetcher(File arg) {
        super(arg);
    }
}
