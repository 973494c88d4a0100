/*
 * Stand-in for the real backend, for local runs and tests only: one response to send.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

final class Res {
    int status = 200;
    String contentType = "application/json";
    JsonElement json;
    byte[] bytes;
    String location;
    String disposition;

    /** {"data": data, "message": message} */
    static Res ok(Object data, String message) {
        Res r = new Res();
        r.json = J.obj("data", data, "message", message == null ? "OK" : message);
        return r;
    }

    static Res ok(Object data) {
        return ok(data, null);
    }

    /** A page of items with meta {current_page, last_page}; pagination=none gives all items and no meta. */
    static Res page(List<? extends JsonElement> items, Req req, int perPage) {
        if ("none".equals(req.q("pagination"))) {
            JsonArray all = new JsonArray();
            items.forEach(all::add);
            return ok(all);
        }
        int page = req.page();
        int last = Math.max(1, (items.size() + perPage - 1) / perPage);
        JsonArray slice = new JsonArray();
        for (int n = (page - 1) * perPage; n < Math.min(items.size(), page * perPage); n++) slice.add(items.get(n));
        Res r = ok(slice);
        ((JsonObject) r.json).add("meta", J.obj("current_page", page, "last_page", last,
                "per_page", perPage, "total", items.size()));
        return r;
    }

    static Res bare(JsonElement json) {
        Res r = new Res();
        r.json = json;
        return r;
    }

    static Res noContent() {
        Res r = new Res();
        r.status = 204;
        return r;
    }

    static Res error(int status, String detail) {
        Res r = new Res();
        r.status = status;
        JsonArray errors = new JsonArray();
        errors.add(J.obj("status", String.valueOf(status), "detail", detail));
        r.json = J.obj("errors", errors, "message", detail);
        return r;
    }

    static Res html(String title, String bodyHtml) {
        Res r = new Res();
        r.contentType = "text/html; charset=utf-8";
        r.bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + bodyHtml
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        return r;
    }

    static Res file(String contentType, byte[] data) {
        Res r = new Res();
        r.contentType = contentType;
        r.bytes = data;
        return r;
    }

    static Res redirect(String location) {
        Res r = new Res();
        r.status = 302;
        r.location = location;
        r.contentType = "text/plain";
        r.bytes = ("Redirecting to " + location).getBytes(StandardCharsets.UTF_8);
        return r;
    }
}
