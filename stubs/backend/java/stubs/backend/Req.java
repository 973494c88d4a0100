/*
 * Stand-in for the real backend, for local runs and tests only: one parsed HTTP request.
 */
package stubs.backend;

import java.util.Locale;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    String method;
    String path;
    String rawQuery;
    String host;
    final Map<String, String> query = new LinkedHashMap<>();
    Map<String, String> params = new HashMap<>();
    byte[] body = new byte[0];
    JsonObject json = new JsonObject();
    Multipart multipart;
    String bearer;
    JsonObject user;

    static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getRawPath();
        r.rawQuery = ex.getRequestURI().getRawQuery();
        String original = ex.getRequestHeaders().getFirst("X-Original-Host");
        r.host = original != null ? original : ex.getRequestHeaders().getFirst("Host");
        if (r.rawQuery != null) {
            for (String pair : r.rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                r.query.put(k, v);
            }
        }
        try (var in = ex.getRequestBody()) {
            r.body = in.readAllBytes();
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) r.bearer = auth.substring(7).trim();
        if (r.body.length > 0) {
            String type = null;
            List<String> types = ex.getRequestHeaders().get("Content-Type");
            if (types != null) for (String t : types) if (t.toLowerCase(Locale.ROOT).contains("multipart")) type = t;
            String boundary = Multipart.boundary(type, r.body);
            if (boundary != null) {
                r.multipart = Multipart.parse(r.body, boundary);
            } else {
                try {
                    JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) r.json = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: treat as a form body
                    for (String pair : new String(r.body, StandardCharsets.UTF_8).split("&")) {
                        int eq = pair.indexOf('=');
                        if (eq > 0) r.json.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
        }
        return r;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A body field: from multipart text parts or from the JSON body (string form). */
    String field(String k) {
        if (multipart != null) return multipart.fields.get(k);
        return J.s(json, k);
    }

    boolean hasField(String k) {
        return multipart != null ? multipart.fields.containsKey(k) : json.has(k);
    }

    Integer fieldInt(String k) {
        return J.toInt(field(k));
    }

    /** The first uploaded file, or the one with the given part name. */
    Multipart.FilePart file(String... names) {
        if (multipart == null || multipart.files.isEmpty()) return null;
        for (String n : names) if (multipart.files.containsKey(n)) return multipart.files.get(n);
        return multipart.files.values().iterator().next();
    }

    String q(String k) {
        String v = query.get(k);
        return J.blank(v) ? null : v;
    }

    Integer qi(String k) {
        return J.toInt(q(k));
    }

    int page() {
        Integer p = qi("page");
        return p == null || p < 1 ? 1 : p;
    }

    String p(String k) {
        return params.get(k);
    }

    int pi(String k) {
        Integer v = J.toInt(params.get(k));
        if (v == null) throw ApiException.notFound("Not found.");
        return v;
    }

    String required(String k, String label) {
        String v = field(k);
        if (J.blank(v)) throw ApiException.invalid("The " + label + " field is required.");
        return v.trim();
    }

    int userId() {
        return J.i(user, "id");
    }
}
