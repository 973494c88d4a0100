/*
 * Stand-in for the real backend, for local runs and tests only: notifications, support tickets, the
 * WordPress pages (bare JSON), files (placeholder images, uploads), plain pages and the LinkedIn
 * sign-in pages (authorization page, approve redirect, token exchange, redirect page).
 */
package stubs.backend;

import java.util.Locale;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class MiscApi {
    private MiscApi() {
    }

    static void register(Backend b) {
        State s = b.state;

        b.route("GET /api/notifications", false, r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject n : s.notifications) if (J.i(n, "user_id") == r.userId()) mine.add(n);
            mine.sort(Comparator.comparing((JsonObject n) -> J.s(n, "created_at")).reversed());
            List<JsonObject> out = new ArrayList<>();
            mine.forEach(n -> out.add(s.notificationView(n)));
            return Res.page(out, r, State.PER_PAGE);
        });

        b.route("GET /api/notifications/mark-as-read", false, r -> {
            for (JsonObject n : s.notifications) {
                if (J.i(n, "user_id") == r.userId() && J.s(n, "read_at") == null) n.addProperty("read_at", State.nowS());
            }
            return Res.ok(null, "All notifications are marked as read.");
        });

        // ---------------------------------------------------------------- support tickets

        b.route("GET /api/tickets", false, r -> {
            String search = r.q("search"), status = r.q("status");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject t : s.tickets.values()) {
                if (J.i(t, "user_id") != r.userId()) continue;
                if (status != null && !status.equals(J.s(t, "status"))) continue;
                if (search != null && !J.s(t, "subject").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT).trim())) continue;
                if (!State.inDays(J.s(t, "created_at"), r.q("from_date"), r.q("to_date"))) continue;
                mine.add(t);
            }
            mine.sort(Comparator.comparing((JsonObject t) -> J.s(t, "updated_at")).reversed());
            List<JsonObject> out = new ArrayList<>();
            mine.forEach(t -> out.add(s.ticketView(t)));
            return Res.page(out, r, State.PER_PAGE);
        });

        b.route("POST /api/tickets", false, r -> {
            String subject = r.required("subject", "subject");
            String message = r.required("message", "message");
            int id = s.nextId("ticket", s.tickets);
            JsonArray messages = new JsonArray();
            messages.add(J.obj("id", s.nextId("message"), "body", message, "from_admin", false, "created_at", State.nowS(), "read_at", null));
            JsonObject t = J.obj("id", id, "user_id", r.userId(), "subject", subject, "status", "opened",
                    "created_at", State.nowS(), "updated_at", State.nowS(), "messages", messages);
            s.tickets.put(id, t);
            return Res.ok(s.ticketView(t), "Your ticket has been created.");
        });

        b.route("GET /api/tickets/{id}", false, r -> {
            JsonObject t = ticket(s, r);
            JsonArray thread = new JsonArray();
            for (JsonElement m : J.a(t, "messages")) {
                JsonObject msg = m.getAsJsonObject();
                thread.add(s.messageView(t, msg));
                if (J.b(msg, "from_admin") && J.s(msg, "read_at") == null) msg.addProperty("read_at", State.nowS());
            }
            return Res.ok(thread);
        });

        b.route("PUT /api/tickets/{id}/close", false, r -> {
            JsonObject t = ticket(s, r);
            if ("closed".equals(J.s(t, "status"))) throw ApiException.invalid("This ticket is already closed.");
            t.addProperty("status", "closed");
            t.addProperty("updated_at", State.nowS());
            return Res.ok(null, "The ticket has been closed.");
        });

        b.route("POST /api/tickets/{id}/send-message", false, r -> {
            JsonObject t = ticket(s, r);
            if ("closed".equals(J.s(t, "status"))) throw ApiException.invalid("This ticket is closed.");
            String text = !J.blank(r.field("message")) ? r.field("message") : r.field("body");
            if (J.blank(text)) throw ApiException.invalid("The message field is required.");
            t.getAsJsonArray("messages").add(J.obj("id", s.nextId("message"), "body", text.trim(), "from_admin", false,
                    "created_at", State.nowS(), "read_at", null));
            t.addProperty("updated_at", State.nowS());
            return Res.ok(null, "Your message has been sent.");
        });

        // ---------------------------------------------------------------- WordPress (bare JSON)

        b.route("GET /wp-json/acf/v3/{rout}", true, r -> wordpress(s, r.p("rout")));
        b.route("GET /wp-json/acf/v3/pages/{id}", true, r -> wordpress(s, "pages/" + r.p("id")));

        // ---------------------------------------------------------------- files and pages

        b.route("GET /files/img/{name}", true, r -> Res.file("image/png", png(r.p("name"))));
        b.route("GET /files/video/{name}", true, r -> Res.file("video/mp4", new byte[0]));
        b.route("GET /files/uploads/{name}", true, r -> {
            Multipart.FilePart f = s.uploads.get(r.p("name"));
            if (f == null) throw ApiException.notFound("File not found.");
            return Res.file(f.contentType() == null ? "application/octet-stream" : f.contentType(), f.data());
        });
        b.route("GET /pages/{name}", true, r -> Res.html(r.p("name"),
                "<h1>" + esc(r.p("name")) + "</h1><p>A page on the local stand-in server.</p>"));

        // ---------------------------------------------------------------- LinkedIn sign-in

        b.route("GET /oauth/v2/authorization", true, r -> {
            // The authorization page accepts any redirect_uri and ignores client_id, response_type
            // and scope. LinkedIn instead rejects a request whose client_id is unknown or whose
            // redirect_uri is not registered for the app. When redirect_uri is absent, this stub
            // falls back to a fixed address rather than failing.
            String redirect = r.q("redirect_uri") == null ? "https://api.backend.example/linkedin/redirect" : r.q("redirect_uri");
            String state = r.q("state") == null ? "" : r.q("state");
            String approve = "/oauth/v2/authorization/approve?redirect_uri=" + enc(redirect) + "&state=" + enc(state);
            String cancel = redirect + (redirect.contains("?") ? "&" : "?") + "error=user_cancelled_login&state=" + enc(state);
            return Res.html("Sign in with LinkedIn",
                    "<h1>Sign in with LinkedIn</h1><p>Local stand-in: no real LinkedIn account is used.</p>"
                            + "<form method=\"get\" action=\"/oauth/v2/authorization/approve\">"
                            + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + esc(redirect) + "\">"
                            + "<input type=\"hidden\" name=\"state\" value=\"" + esc(state) + "\">"
                            + "<input type=\"email\" name=\"email\" value=\"" + DEFAULT_LINKEDIN + "\">"
                            + "<button id=\"allow\" type=\"submit\">Allow</button></form>"
                            + "<p><a id=\"allow-link\" href=\"" + esc(approve) + "\">Allow as " + DEFAULT_LINKEDIN + "</a></p>"
                            + "<p><a id=\"cancel\" href=\"" + esc(cancel) + "\">Cancel</a></p>");
        });

        b.route("GET /oauth/v2/authorization/approve", true, r -> {
            String redirect = r.q("redirect_uri") == null ? "https://api.backend.example/linkedin/redirect" : r.q("redirect_uri");
            String code = linkedinCode(b, r.q("email"));
            return Res.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code)
                    + "&state=" + enc(r.q("state") == null ? "" : r.q("state")));
        });

        // Any code held in linkedinTokens is accepted here. The stub does not check client_id,
        // client_secret or redirect_uri, and it never removes or expires the code, so the same
        // code can be exchanged again and again. LinkedIn checks the client credentials and takes
        // each short-lived authorization code only once. The new access token is stored in the
        // same map, so it would also pass as a code on this route.
        b.route("POST /oauth/v2/accessToken", true, r -> {
            String code = r.field("code") != null ? r.field("code") : r.q("code");
            JsonObject identity = code == null ? null : s.linkedinTokens.get(code);
            if (identity == null) {
                Res res = Res.bare(J.obj("error", "invalid_grant", "error_description", "The authorization code is not valid."));
                res.status = 400;
                return res;
            }
            String access = "li-at-" + s.randomToken();
            s.linkedinTokens.put(access, identity);
            return Res.bare(J.obj("access_token", access, "expires_in", 5184000, "scope", "r_liteprofile r_emailaddress"));
        });

        b.route("GET /linkedin/redirect", true, r -> Res.html("LinkedIn",
                "<p>" + (r.q("code") != null ? "Signed in with LinkedIn. You can close this window." : "LinkedIn sign-in was cancelled.") + "</p>"));
    }

    static final String DEFAULT_LINKEDIN = "linkedin.user@example.com";

    /** A LinkedIn authorization code for an identity (the default one when the email is blank). */
    static String linkedinCode(Backend b, String email) {
        String mail = J.blank(email) ? DEFAULT_LINKEDIN : email.trim().toLowerCase(Locale.ROOT);
        String local = mail.substring(0, Math.max(1, mail.indexOf('@') < 0 ? mail.length() : mail.indexOf('@')));
        String[] names = local.split("[._-]", 2);
        JsonObject identity = J.obj("email", mail, "first_name", cap(names[0]),
                "last_name", names.length > 1 ? cap(names[1]) : "Linked",
                "profile_url", "https://www.linkedin.com/in/" + local.replaceAll("[^a-z0-9]", "-"));
        String code = "li-code-" + b.state.randomToken();
        b.state.linkedinTokens.put(code, identity);
        b.note("LinkedIn authorization for " + mail);
        return code;
    }

    private static String cap(String v) {
        return v.isEmpty() ? v : Character.toUpperCase(v.charAt(0)) + v.substring(1);
    }

    private static Res wordpress(State s, String key) {
        JsonElement e = s.wordpress.get(key);
        if (e == null) {
            Res r = Res.bare(J.obj("code", "rest_no_route", "message", "No route was found matching the URL.", "data", J.obj("status", 404)));
            r.status = 404;
            return r;
        }
        return Res.bare(e.deepCopy());
    }

    private static JsonObject ticket(State s, Req r) {
        JsonObject t = s.tickets.get(r.pi("id"));
        if (t == null || J.i(t, "user_id") != r.userId()) throw ApiException.notFound("Ticket not found.");
        return t;
    }

    /** Keeps an uploaded file and returns its path on this server. */
    static String store(State s, Multipart.FilePart f) {
        String ext = f.filename() != null && f.filename().contains(".") ? f.filename().substring(f.filename().lastIndexOf('.')) : ".bin";
        String name = "upload-" + s.nextId("upload") + ext.replaceAll("[^A-Za-z0-9.]", "");
        s.uploads.put(name, f);
        return "/files/uploads/" + name;
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- a small PDF ticket

    static byte[] ticketPdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 30 250 Td 18 TL\n");
        for (String l : lines) {
            String safe = (l == null ? "" : l).replaceAll("[^\\x20-\\x7E]", "?")
                    .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(safe).append(") Tj T*\n");
        }
        text.append("ET");
        String content = text.toString();
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 298] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int n = 0; n < objects.length; n++) {
            offsets[n] = pdf.length();
            pdf.append(n + 1).append(" 0 obj\n").append(objects[n]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- placeholder images

    private static final int[] PALETTE = {0x1E88E5, 0x43A047, 0xF4511E, 0x8E24AA, 0xFDD835, 0x00ACC1, 0x6D4C41, 0xD81B60};

    /** A 64x64 PNG in one solid colour chosen from the name. */
    static byte[] png(String name) {
        int rgb = PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)];
        int w = 64, h = 64;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = (byte) (rgb >> 16);
                raw[row + 2 + x * 3] = (byte) (rgb >> 8);
                raw[row + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int len = data.length;
        out.writeBytes(new byte[]{(byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
