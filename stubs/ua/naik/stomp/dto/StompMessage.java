// Stand-in for StompProtocolAndroid's StompMessage (ua.naik.stomp, not served): one STOMP 1.2 frame,
// its command, headers and body, written and read in the wire form (header values escaped, NUL at
// the end).
package ua.naik.stomp.dto;

import java.util.LinkedHashMap;
import java.util.Map;

public class StompMessage {
    private final String command;
    private final Map<String, String> headers;
    private final String payload;

    public StompMessage(String command, Map<String, String> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public String getStompCommand() {
        return command;
    }

    public String findHeader(String name) {
        return headers.get(name);
    }

    public String getPayload() {
        return payload;
    }

    public String compile() {
        StringBuilder frame = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> header : headers.entrySet()) {
            frame.append(escape(header.getKey())).append(':').append(escape(header.getValue())).append('\n');
        }
        return frame.append('\n').append(payload == null ? "" : payload).append('\u0000').toString();
    }

    /** One frame without its NUL; null for a heart-beat (end-of-lines only). */
    public static StompMessage from(String data) {
        int start = 0;
        while (start < data.length() && (data.charAt(start) == '\n' || data.charAt(start) == '\r')) {
            start++;
        }
        if (start == data.length()) {
            return null;
        }
        String frame = data.substring(start).replace("\r\n", "\n");
        int blank = frame.indexOf("\n\n");
        String head = blank < 0 ? frame : frame.substring(0, blank);
        String body = blank < 0 ? "" : frame.substring(blank + 2);
        String[] lines = head.split("\n");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            String name = colon < 0 ? lines[i] : unescape(lines[i].substring(0, colon));
            // 1.2: the first occurrence of a repeated header is the one that counts
            if (!headers.containsKey(name)) {
                headers.put(name, colon < 0 ? "" : unescape(lines[i].substring(colon + 1)));
            }
        }
        return new StompMessage(lines[0].trim(), headers, body);
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                out.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
