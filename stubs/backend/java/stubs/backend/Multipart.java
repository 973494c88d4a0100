/*
 * Stand-in for the real backend, for local runs and tests only: a minimal multipart/form-data parser.
 */
package stubs.backend;

import java.util.Locale;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

final class Multipart {
    record FilePart(String name, String filename, String contentType, byte[] data) {
    }

    final Map<String, String> fields = new LinkedHashMap<>();
    final Map<String, FilePart> files = new LinkedHashMap<>();

    /** Boundary from the Content-Type header, or the first line of the body when it starts with "--". */
    static String boundary(String contentType, byte[] body) {
        if (contentType != null) {
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) return p.substring(9).replace("\"", "");
            }
        }
        if (body.length > 4 && body[0] == '-' && body[1] == '-') {
            int end = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (end > 2) return new String(body, 2, end - 2, StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    static Multipart parse(byte[] body, String boundary) {
        Multipart m = new Multipart();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, crlf2, start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            String name = null, filename = null, type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) m.files.put(name, new FilePart(name, filename, type, data));
                else m.fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return m;
    }

    private static String attr(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
