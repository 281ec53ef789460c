/*
 * Sends form fields and files as one hand-built multipart/form-data POST to a URL. upload checks
 * that there is something to send, then send writes the parts in order: all form fields, then each
 * file, then the closing boundary. It reports success only when the server answers HTTP 200. Field
 * and file order follow HashMap iteration order, so it is unspecified.
 */
package app.net;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class MultipartUploader {
    private String url;
    private Map<String, String> formFields = new HashMap<>();
    private Map<String, String> files = new HashMap<>();


    public MultipartUploader(String url,
                             Map<String, String> formFields,
                             Map<String, String> files) {

        // The entries are copied into the uploader's own maps, so a null map simply leaves that
        // part empty.
        if (files != null)
            this.files.putAll(files);

        this.url = url;

        if (formFields != null)
            this.formFields.putAll(formFields);
    }

    private boolean hasFormFields() {
        return formFields.size() > 0;
    }

    /**
     * Each field becomes a delimiter line, a Content-Disposition header naming the key, a blank
     * line and then the value, each ending in CRLF. It returns an empty string when there are no
     * fields.
     */
    private String buildFormText() {
        final String boundary = "-----------------------------7df2ad12508cc\r\n";
        StringBuilder sb = new StringBuilder();

        if (hasFormFields()) {
            for (String key : formFields.keySet()) {
                sb.append(new StringBuffer(boundary)
                        .append("Content-Disposition: form-data; name=\"" + key + "\"\r\n")
                        .append("\r\n")
                        .append(formFields.get(key) + "\r\n")
                        .toString());
            }
        }
        return sb.toString();
    }

    /**
     * fs and fds choose whether the file parts and the form-field part are written. The closing
     * boundary is written in every case.
     */
    private boolean send(boolean fs, boolean fds) {
        final String boundary = "-----------------------------7df2ad12508cc";
        final String fileTypeDefine = "Content-Type:application/octet-stream;charset=utf-8\r\n";
        final String boundaryPrefix = "--";
        final String boundaryDefine = "\r\n";
        final String head = boundary + boundaryDefine;
        final int  connectTimeout = 3000, readTimeout = 4000;
        final String charset = "utf-8";
        final boolean success = false;
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        DataOutputStream dos;

        try {
            conn = (HttpURLConnection) new URL(this.url).openConnection();
            conn.setDoOutput(true); // Allow Outputs
            conn.setDoInput(true); // Allow Inputs
            conn.setUseCaches(false); // Don't use a Cached Copy
            conn.setConnectTimeout(connectTimeout); // 连接超时
            conn.setReadTimeout(readTimeout); // 读取超时
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", charset);
            conn.setRequestProperty("connection", "Keep-Alive");
            // The header boundary drops the first two dashes of the body delimiter. Multipart
            // rules put "--" before the header value on each body line, so the two strings line
            // up.
            conn.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + boundary.substring(2));
            dos = new DataOutputStream(conn.getOutputStream());

            if (fds)
                dos.write(buildFormText().getBytes());

            if (fs) {
                for (String key: files.keySet()) {
                    StringBuffer sb = new StringBuffer("");
                    String filePath = files.get(key);
                    // The part's filename is the text after the last "/". "/data/a/pic.jpg" gives
                    // "pic.jpg", and a path with no "/" gives lastIndexOf -1 + 1 = 0, so the whole
                    // path is used.
                    String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    sb.append(boundary + boundaryDefine);
                    sb.append("Content-Disposition: form-data; name=\"" + key
                            + "\"; filename=\"" + fileName + "\"" + boundaryDefine);
                    sb.append(fileTypeDefine);
                    sb.append(boundaryDefine);
                    dos.write(sb.toString().getBytes());
                    FileInputStream in = new FileInputStream(new File(filePath));
                    // The file is copied in chunks of up to 10000 bytes, and each write uses only
                    // the len bytes the read actually filled.
                    byte[] bytes = new byte[10000];
                    int len = 0;
                    while ((len = in.read(bytes)) != -1)
                        dos.write(bytes, 0, len);

                    dos.write(boundaryDefine.getBytes());
                    in.close();
                }
            }
            // The closing delimiter is the delimiter with "--" appended, which marks the end of
            // the body.
            byte[] endData = (boundary
                    + boundaryPrefix + boundaryDefine).getBytes();
            dos.write(endData);
            dos.flush();
            dos.close();

            // The response body is read to the end before success is reported, so the exchange
            // completes.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                String line;
                String msg = "";
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = reader.readLine()) != null)
                    msg += line;

                return true;
            }
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null)
                    reader.close();

                if (conn != null)
                    conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This line is reached only on a non-200 status or after an exception, so the result here
        // is false.
        return success;
    }

    private boolean hasFiles() {
        return files.size() > 0;
    }

    public boolean upload()  {
        boolean fds = hasFormFields();
        boolean fs = hasFiles();

        // When there are no fields and no files, no connection is opened and the result is false.
        if (!fds && !fs)
            return false;

        return send(fs, fds);
    }
}
