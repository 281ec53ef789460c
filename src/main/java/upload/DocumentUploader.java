/*
 * upload writes the whole form in one pass over the files map, then reads the response code, which
 * is what sends the request; every exception turns into false.
 */
package upload;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Posts the files the live player hands over (field name to file path) as one multipart form to
 * the player's url, with its header fields; true only when the server answers 200.
 */
public class DocumentUploader {
    /**
     * The Content-Type names the boundary bare; each part starts with "--" plus the boundary, and
     * the end marker adds "--" on both sides.
     */
    private static final String BOUNDARY = "----DocumentUploader";

    private final String url;
    private final Map<String, String> header;
    private final Map<String, String> files;

    public DocumentUploader(String url, Map<String, String> header, Map<String, String> files) {
        this.url = url;
        this.header = header;
        this.files = files;
    }

    public boolean upload() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            // A Content-Type entry in header replaces this one, since setRequestProperty
            // overwrites a key that is already set.
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            if (header != null) {
                for (Map.Entry<String, String> e : header.entrySet()) {
                    connection.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            if (files != null) {
                for (Map.Entry<String, String> e : files.entrySet()) {
                    // Parts follow the map's iteration order; a missing file throws, which ends
                    // the upload with false.
                    File file = new File(e.getValue());
                    out.writeBytes("--" + BOUNDARY + "\r\n");
                    // writeBytes sends each char as its low eight bits, so field and file names go
                    // out intact only when they are ASCII; a file at a/b.txt is named "b.txt".
                    out.writeBytes("Content-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\"" + file.getName() + "\"\r\n");
                    out.writeBytes("Content-Type: application/octet-stream\r\n\r\n");
                    InputStream in = new FileInputStream(file);
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                    in.close();
                    out.writeBytes("\r\n");
                }
            }
            // With null or empty files, only this end marker is sent.
            out.writeBytes("--" + BOUNDARY + "--\r\n");
            out.flush();
            return connection.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
