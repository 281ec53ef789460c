/*
 * Makes DownloadManager transfer files under Robolectric. enqueue lets the parent class record the
 * request, then starts a daemon thread that streams the URL into the destination file. That thread
 * posts every row change to the main looper, so the request's ShadowRequest row is written there
 * by update. Progress and the completion broadcast therefore appear only when something idles the
 * main looper, as StartApp.settle and waitUntil do. query rereads the parent's rows into a
 * MatrixCursor filtered by the query's status flags.
 */
package com.finance.newsapp;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for Android's download provider, the system service behind DownloadManager, which the
 * Robolectric host does not run (its DownloadManager only keeps the requests): each enqueued
 * request's URL is fetched into the request's destination file; its row, what
 * DownloadManager.query reads, follows the bytes as they come, with a change on
 * content://downloads/my_downloads each time; the end is broadcast as ACTION_DOWNLOAD_COMPLETE
 * with the request's id. A query answers a table of the rows, by id and status, that reads with any
 * getter as the provider's does (Robolectric's own answers getInt for the status only). src/test/resources/robolectric.properties registers it for every run
 * (the tests, StartApp, the drive).
 */
@Implements(DownloadManager.class)
public class DownloadProvider extends ShadowDownloadManager {
    private static final Uri MY_DOWNLOADS = Uri.parse("content://downloads/my_downloads");

    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        // The parent assigns the id and keeps the request, and query later reads it back through
        // super.query.
        long id = super.enqueue(request);
        // The request's shadow holds the URI and destination read below, and the status and byte
        // counts that update writes.
        ShadowRequest row = Shadow.extract(request);
        Context app = RuntimeEnvironment.getApplication();
        Handler main = new Handler(Looper.getMainLooper());
        Thread fetch = new Thread(() -> {
            int status = DownloadManager.STATUS_FAILED;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(row.getUri().toString()).openConnection();
                // This is -1 when the server sends no length, and it is passed on unchanged as the
                // row's total size.
                long total = c.getContentLengthLong();
                File to = new File(row.getDestination().getPath());
                to.getParentFile().mkdirs();
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(to)) {
                    byte[] buf = new byte[8192];
                    long got = 0;
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        got += n;
                        // The lambda needs an effectively final copy, so each post carries the
                        // count at that moment: 16384 after two full buffers.
                        long sofar = got;
                        // Each read returns at most 8192 bytes, so a 1 MB body gives at least 128
                        // RUNNING updates, each with a change notification.
                        main.post(() -> update(app, row, DownloadManager.STATUS_RUNNING, sofar, total));
                    }
                }
                status = DownloadManager.STATUS_SUCCESSFUL;
            } catch (IOException e) {
                // On failure the status stays STATUS_FAILED and the error is only logged; the
                // completion broadcast below still goes out.
                System.out.println("[downloads] " + row.getUri() + ": " + e);
            }
            int end = status;
            main.post(() -> {
                // The main looper runs posts in order, so this final update lands after every
                // RUNNING one and reuses the byte counts they left.
                update(app, row, end, row.getBytesSoFar(), row.getTotalSize());
                // EXTRA_DOWNLOAD_ID lets a receiver match the id that enqueue returned, and
                // setPackage keeps the broadcast within the app.
                app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id).setPackage(app.getPackageName()));
            });
        }, "download-" + id);
        // As a daemon, an unfinished download does not keep the JVM running after the test or run
        // ends.
        fetch.setDaemon(true);
        fetch.start();
        return id;
    }

    @Implementation
    @Override
    protected Cursor query(DownloadManager.Query query) {
        // setFilterByStatus fills this private framework field, and it is null when no filter was
        // asked for.
        Integer statuses = ReflectionHelpers.getField(query, "mStatusFlags");
        String[] columns = {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_URI,
                DownloadManager.COLUMN_TITLE};
        MatrixCursor table = new MatrixCursor(columns);
        try (Cursor rows = super.query(query)) {
            while (rows.moveToNext()) {
                int status = rows.getInt(rows.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // This is a bit test. A filter of STATUS_PENDING|STATUS_RUNNING (1|2 = 3) drops a
                // STATUS_SUCCESSFUL row (8), since 3 & 8 is 0.
                if (statuses != null && (statuses & status) == 0) continue;
                Object[] row = new Object[columns.length];
                // Index 1 holds the status as an int, indices 0, 2 and 3 hold longs, and 4 to 6
                // hold strings. Both index lists must follow the order of columns.
                row[1] = status;
                for (int i : new int[] {0, 2, 3}) row[i] = rows.getLong(rows.getColumnIndex(columns[i]));
                for (int i : new int[] {4, 5, 6}) row[i] = rows.getString(rows.getColumnIndex(columns[i]));
                table.addRow(row);
            }
        }
        // The try closes the parent's cursor, but the MatrixCursor holds its own values and stays
        // readable.
        return table;
    }

    private static void update(Context app, ShadowRequest row, int status, long sofar, long total) {
        // This runs only on the main looper, through the posts in enqueue. notifyChange then lets
        // observers of my_downloads query again.
        row.setStatus(status);
        row.setBytesSoFar(sofar);
        row.setTotalSize(total);
        app.getContentResolver().notifyChange(MY_DOWNLOADS, null);
    }
}
