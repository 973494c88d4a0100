/*
 * Stand-in for the real backend, for local runs and tests only: the in-memory state, seeded from
 * /backend/*.json on the classpath, and the JSON shapes the app's models read.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class State {
    static final ZoneId ZONE = ZoneId.of("Europe/Istanbul");
    static final DateTimeFormatter F = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Application statuses that carry a ticket. */
    static final Set<String> TICKETED = Set.of("paid", "done", "finished", "live");
    static final int PER_PAGE = 5;

    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sectors = new LinkedHashMap<>();
    final Map<Integer, JsonObject> companies = new LinkedHashMap<>();
    final Map<Integer, JsonObject> cities = new LinkedHashMap<>();
    final Map<Integer, JsonObject> districts = new LinkedHashMap<>();
    final Map<Integer, JsonObject> events = new LinkedHashMap<>();
    final Map<Integer, JsonObject> phases = new LinkedHashMap<>();
    final Map<Integer, JsonObject> forms = new LinkedHashMap<>();
    final Map<Integer, JsonObject> applications = new LinkedHashMap<>();
    final Map<Integer, JsonObject> pricings = new LinkedHashMap<>();
    final Map<Integer, JsonObject> paymentCoupons = new LinkedHashMap<>();
    final Map<Integer, JsonObject> couponGroups = new LinkedHashMap<>();
    final Map<Integer, JsonObject> userCoupons = new LinkedHashMap<>();
    final Map<Integer, JsonObject> notes = new LinkedHashMap<>();
    final Map<Integer, JsonObject> tickets = new LinkedHashMap<>();
    final Map<Integer, JsonObject> reports = new LinkedHashMap<>();
    final Map<Integer, JsonObject> networks = new LinkedHashMap<>();
    final Map<Integer, JsonObject> participantPoints = new LinkedHashMap<>();
    final Map<Integer, JsonObject> evaluationQuestions = new LinkedHashMap<>();
    final Map<Integer, JsonObject> stands = new LinkedHashMap<>();
    final List<JsonObject> connections = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> formFills = new ArrayList<>();
    final List<JsonObject> standPoints = new ArrayList<>();
    final List<JsonObject> networkEvaluations = new ArrayList<>();
    final Map<String, JsonArray> unwantedLists = new HashMap<>();   // "user:phase" -> ids
    final Set<String> phaseAttendance = new HashSet<>();              // "user:phase"
    JsonObject wordpress = new JsonObject();

    final Map<String, Integer> tokens = new HashMap<>();              // bearer -> user id
    final Map<String, String> lastCodes = new HashMap<>();            // email -> latest code sent
    final Map<String, String> activationCodes = new HashMap<>();      // email -> code
    final Map<String, JsonObject> resetRequests = new HashMap<>();    // code token -> {email, code}
    final Map<String, String> resetTokens = new HashMap<>();          // reset token -> email
    final Map<String, Integer> verifyTokens = new HashMap<>();        // e-mail verify token -> user id
    final Map<String, JsonObject> linkedinTokens = new HashMap<>();   // code or access token -> identity
    final Map<String, Multipart.FilePart> uploads = new HashMap<>();  // file name -> upload

    private final Map<String, Integer> counters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    // ------------------------------------------------------------------ time

    static LocalDateTime now() {
        return LocalDateTime.now(ZONE).withNano(0);
    }

    static String fmt(LocalDateTime t) {
        return t == null ? null : t.format(F);
    }

    static String nowS() {
        return fmt(now());
    }

    static LocalDateTime parse(String s) {
        if (J.blank(s)) return null;
        try {
            return LocalDateTime.parse(s, F);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A filter date from the app: dd-MM-yyyy (as the filter screen writes it) or yyyy-MM-dd. */
    static LocalDate parseDay(String s) {
        if (J.blank(s)) return null;
        String v = s.trim();
        if (v.length() > 10) v = v.substring(0, 10);
        for (String p : new String[]{"dd-MM-yyyy", "yyyy-MM-dd", "dd.MM.yyyy", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(v, DateTimeFormatter.ofPattern(p));
            } catch (RuntimeException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    static boolean inDays(String stamp, String from, String to) {
        LocalDateTime t = parse(stamp);
        LocalDate f = parseDay(from), u = parseDay(to);
        if (t == null) return f == null && u == null;
        if (f != null && t.toLocalDate().isBefore(f)) return false;
        return u == null || !t.toLocalDate().isAfter(u);
    }

    // ------------------------------------------------------------------ ids, codes, tokens

    int nextId(String kind, Map<Integer, ?> existing) {
        int base = existing.keySet().stream().mapToInt(Integer::intValue).max().orElse(0);
        int n = Math.max(counters.getOrDefault(kind, 0), base) + 1;
        counters.put(kind, n);
        return n;
    }

    int nextId(String kind) {
        int n = counters.getOrDefault(kind, 0) + 1;
        counters.put(kind, n);
        return n;
    }

    String sixDigits() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    String randomToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String issueToken(JsonObject user) {
        String t = randomToken();
        tokens.put(t, J.i(user, "id"));
        return t;
    }

    JsonObject loginEnvelope(JsonObject user, String token) {
        return J.obj("token", J.obj("access_token", token, "token_type", "Bearer", "expires_in", 31536000),
                "user", userView(user));
    }

    static String userCode(String firstName, int id) {
        String letters = firstName == null ? "" : firstName.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
        letters = (letters + "XXX").substring(0, 3);
        return letters + String.format("%03d", id % 1000);
    }

    // ------------------------------------------------------------------ seed

    static JsonElement load(String name) {
        String path = "/backend/" + name + ".json";
        try (InputStream in = State.class.getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("seed file missing on the classpath: " + path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void index(JsonElement list, Map<Integer, JsonObject> into) {
        for (JsonElement e : list.getAsJsonArray()) into.put(J.i(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    private static String ago(int days) {
        return fmt(now().minusDays(days));
    }

    State() {
        LocalDateTime now = now();
        String created = fmt(now.minusDays(120));

        index(load("sectors"), sectors);
        sectors.values().forEach(s -> stamp(s, created));
        index(load("cities"), cities);
        index(load("districts"), districts);
        index(load("companies"), companies);
        for (JsonObject c : companies.values()) {
            stamp(c, created);
            for (JsonElement s : J.a(c, "stands")) {
                JsonObject st = s.getAsJsonObject();
                st.addProperty("company_id", J.i(c, "id"));
                stands.put(J.i(st, "id"), st);
            }
        }
        index(load("users"), users);
        for (JsonObject u : users.values()) {
            stamp(u, created);
            u.addProperty("email_verified_at", J.b(u, "email_verified") ? created : null);
            if (!u.has("info_appearance")) u.add("info_appearance", J.obj("email", true, "phone_number", true));
        }
        index(load("forms"), forms);
        forms.values().forEach(f -> stamp(f, created));

        index(load("events"), events);
        for (JsonObject e : events.values()) {
            LocalDateTime start;
            if (e.has("start_in_minutes")) {
                start = now.plusMinutes(J.i(e, "start_in_minutes")).withSecond(0);
            } else {
                LocalTime time = LocalTime.parse(J.s(e, "start_time") == null ? "10:00" : J.s(e, "start_time"));
                start = now.toLocalDate().plusDays(J.i(e, "start_in_days")).atTime(time);
            }
            e.addProperty("start_at", fmt(start));
            e.addProperty("created_at", fmt(now.minusDays(90)));
            e.addProperty("updated_at", fmt(now.minusDays(1)));
            boolean past = start.isBefore(now);
            e.addProperty("status", past ? "finished" : "published");
            LocalDateTime at = start;
            for (JsonElement pe : J.a(e, "phases")) {
                JsonObject p = pe.getAsJsonObject();
                p.addProperty("event_id", J.i(e, "id"));
                p.addProperty("start_at", fmt(at));
                p.addProperty("status", past ? "finished" : "waiting");
                at = at.plusMinutes(J.toInt(J.s(p, "duration")) == null ? 0 : J.toInt(J.s(p, "duration")));
                phases.put(J.i(p, "id"), p);
            }
        }

        index(load("applications"), applications);
        for (JsonObject a : applications.values()) {
            LocalDateTime at = now.minusDays(J.i(a, "days_ago"));
            a.addProperty("created_at", fmt(at));
            a.addProperty("updated_at", fmt(at));
            a.addProperty("is_sponsor", 0);
            a.addProperty("participant_code", "TKT" + String.format("%05d", J.i(a, "id")));
            JsonArray timeline = new JsonArray();
            List<String> chain = switch (J.s(a, "status")) {
                case "paid" -> List.of("applied", "waiting_ticket", "paid");
                case "finished" -> List.of("applied", "paid", "finished");
                case "waiting_ticket" -> List.of("applied", "waiting_ticket");
                case "waiting_application_form" -> List.of("applied", "waiting_application_form");
                default -> List.of("applied", J.s(a, "status"));
            };
            for (int n = 0; n < chain.size(); n++) {
                timeline.add(J.obj("registered_at", fmt(at.plusHours(n)), "action", chain.get(n)));
            }
            a.add("timelines", timeline);
            JsonArray tx = new JsonArray();
            if (TICKETED.contains(J.s(a, "status")) && J.d(a, "total") > 0) {
                tx.add(J.obj("id", J.i(a, "id"), "amount", J.d(a, "total"), "status", "success", "created_at", fmt(at.plusHours(1))));
            }
            a.add("transactions", tx);
        }

        for (JsonElement c : load("connections").getAsJsonArray()) {
            JsonObject o = c.getAsJsonObject();
            o.addProperty("created_at", ago(J.i(o, "days_ago")));
            connections.add(o);
        }
        index(load("notes"), notes);
        notes.values().forEach(n -> {
            n.addProperty("created_at", ago(J.i(n, "days_ago")));
            n.addProperty("updated_at", J.s(n, "created_at"));
        });
        index(load("networks"), networks);
        networks.values().forEach(n -> n.addProperty("created_at", J.s(phases.get(J.i(n, "phase_id")), "start_at")));
        index(load("participant_points"), participantPoints);
        index(load("evaluation_questions"), evaluationQuestions);
        index(load("pricings"), pricings);
        index(load("payment_coupons"), paymentCoupons);
        paymentCoupons.values().forEach(p -> {
            p.addProperty("created_at", created);
            p.addProperty("updated_at", created);
            p.addProperty("expired_at", fmt(now.plusDays(J.i(p, "expires_in_days"))));
        });
        for (JsonElement b : load("banners").getAsJsonArray()) banners.add(b.getAsJsonObject());
        JsonObject sc = load("sponsor_coupons").getAsJsonObject();
        index(sc.get("groups"), couponGroups);
        couponGroups.values().forEach(g -> g.addProperty("expiry_date",
                fmt(now.toLocalDate().plusDays(J.i(g, "expires_in_days")).atTime(23, 59, 59))));
        index(sc.get("coupons"), userCoupons);
        userCoupons.values().forEach(c -> c.addProperty("created_at", ago(10)));
        for (JsonElement n : load("notifications").getAsJsonArray()) {
            JsonObject o = n.getAsJsonObject();
            String at = fmt(now.minusHours(J.i(o, "hours_ago")));
            o.addProperty("created_at", at);
            o.addProperty("read_at", J.b(o, "read") ? at : null);
            notifications.add(o);
        }
        index(load("tickets"), tickets);
        for (JsonObject t : tickets.values()) {
            LocalDateTime at = now.minusDays(J.i(t, "days_ago"));
            t.addProperty("created_at", fmt(at));
            int n = 0;
            for (JsonElement m : J.a(t, "messages")) {
                JsonObject msg = m.getAsJsonObject();
                msg.addProperty("id", nextId("message"));
                msg.addProperty("created_at", fmt(at.plusHours(n++)));
                msg.addProperty("read_at", J.b(msg, "from_admin") && "closed".equals(J.s(t, "status")) ? fmt(at) : null);
            }
            t.addProperty("updated_at", fmt(at.plusHours(n)));
        }
        index(load("reports"), reports);
        wordpress = load("wordpress").getAsJsonObject();
    }

    private static void stamp(JsonObject o, String created) {
        if (!o.has("created_at")) o.addProperty("created_at", created);
        if (!o.has("updated_at")) o.addProperty("updated_at", created);
    }

    // ------------------------------------------------------------------ lookups

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users.values()) if (email.trim().equalsIgnoreCase(J.s(u, "email"))) return u;
        return null;
    }

    JsonObject userByCode(String code) {
        if (code == null) return null;
        for (JsonObject u : users.values()) if (code.trim().equalsIgnoreCase(J.s(u, "code"))) return u;
        return null;
    }

    JsonObject user(int id) {
        JsonObject u = users.get(id);
        if (u == null) throw ApiException.notFound("User not found.");
        return u;
    }

    JsonObject event(int id) {
        JsonObject e = events.get(id);
        if (e == null) throw ApiException.notFound("Event not found.");
        return e;
    }

    JsonObject phase(int id) {
        JsonObject p = phases.get(id);
        if (p == null) throw ApiException.notFound("Phase not found.");
        return p;
    }

    JsonObject company(int id) {
        JsonObject c = companies.get(id);
        if (c == null) throw ApiException.notFound("Company not found.");
        return c;
    }

    List<JsonObject> members(int companyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users.values()) if (Integer.valueOf(companyId).equals(J.i(u, "company_id"))) out.add(u);
        return out;
    }

    boolean isOwner(JsonObject user, int companyId) {
        return Integer.valueOf(companyId).equals(J.i(user, "company_id")) && "owner".equals(J.s(user, "role_at_company"));
    }

    /** The user's latest application to the event that is not canceled, or null. */
    JsonObject activeApplication(int userId, int eventId) {
        JsonObject found = null;
        for (JsonObject a : applications.values()) {
            if (J.i(a, "user_id") == userId && J.i(a, "event_id") == eventId && !"canceled".equals(J.s(a, "status"))) found = a;
        }
        return found;
    }

    JsonObject ticketedApplication(int userId, int eventId) {
        JsonObject a = activeApplication(userId, eventId);
        return a != null && TICKETED.contains(J.s(a, "status")) ? a : null;
    }

    List<JsonObject> participants(int eventId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : applications.values()) {
            if (J.i(a, "event_id") == eventId && TICKETED.contains(J.s(a, "status"))) {
                JsonObject u = users.get(J.i(a, "user_id"));
                if (u != null && !out.contains(u)) out.add(u);
            }
        }
        return out;
    }

    boolean connected(int a, int b) {
        for (JsonObject c : connections) {
            int x = J.i(c, "user_id"), y = J.i(c, "other_id");
            if ((x == a && y == b) || (x == b && y == a)) return true;
        }
        return false;
    }

    double priceFor(JsonObject event, String type) {
        return "online".equals(type) ? J.d(event, "online_price") : J.d(event, "physical_price");
    }

    JsonObject paymentCoupon(String code, int eventId) {
        if (J.blank(code)) return null;
        for (JsonObject c : paymentCoupons.values()) {
            Integer ev = J.i(c, "event_id");
            if (code.trim().equalsIgnoreCase(J.s(c, "code")) && (ev == null || ev == eventId)
                    && now().isBefore(parse(J.s(c, "expired_at")))) return c;
        }
        return null;
    }

    void addTimeline(JsonObject application, String status) {
        application.addProperty("status", status);
        application.addProperty("updated_at", nowS());
        application.getAsJsonArray("timelines").add(J.obj("registered_at", nowS(), "action", status));
    }

    void notify(int userId, String title, String body) {
        notifications.add(J.obj("id", java.util.UUID.randomUUID().toString(), "user_id", userId, "title", title,
                "body", body, "created_at", nowS(), "read_at", null));
    }

    // ------------------------------------------------------------------ views (the wire format)

    JsonObject sectorView(Integer id) {
        JsonObject s = id == null ? null : sectors.get(id);
        if (s == null) return null;
        JsonObject o = new JsonObject();
        J.copy(s, o, "id", "name", "created_at", "updated_at");
        return o;
    }

    JsonObject cityView(Integer id) {
        JsonObject c = id == null ? null : cities.get(id);
        return c == null ? null : J.obj("id", J.i(c, "id"), "name", J.s(c, "name"));
    }

    JsonObject companyShort(JsonObject c) {
        if (c == null) return null;
        JsonObject o = new JsonObject();
        J.copy(c, o, "id", "code", "name", "logo", "sector_id", "website", "created_at", "updated_at");
        o.add("sector", el(sectorView(J.i(c, "sector_id"))));
        return o;
    }

    JsonObject companyFull(JsonObject c) {
        JsonObject o = companyShort(c);
        JsonArray usersA = new JsonArray(), owners = new JsonArray();
        Integer ownerId = null;
        for (JsonObject u : members(J.i(c, "id"))) {
            JsonObject v = userView(u);
            usersA.add(v);
            if ("owner".equals(J.s(u, "role_at_company"))) {
                owners.add(v.deepCopy());
                if (ownerId == null) ownerId = J.i(u, "id");
            }
        }
        o.addProperty("owner_id", ownerId);
        o.add("owners", owners);
        o.add("users", usersA);
        o.addProperty("members_count", usersA.size());
        JsonArray st = new JsonArray();
        for (JsonElement s : J.a(c, "stands")) st.add(standView(s.getAsJsonObject()));
        o.add("stands", st);
        return o;
    }

    JsonObject standView(JsonObject s) {
        JsonObject o = new JsonObject();
        J.copy(s, o, "id", "name", "event_id", "company_id", "form_id", "points");
        return o;
    }

    JsonObject userView(JsonObject u) {
        if (u == null) return null;
        JsonObject o = new JsonObject();
        J.copy(u, o, "id", "code", "first_name", "last_name", "email", "phone_number", "profile_photo",
                "title_at_company", "facebook", "twitter", "instagram", "linkedin", "email_verified_at",
                "company_id", "role_at_company", "accept_contact", "source", "created_at", "updated_at");
        JsonObject company = J.i(u, "company_id") == null ? null : companies.get(J.i(u, "company_id"));
        o.add("company", el(companyShort(company)));
        o.addProperty("company_name", company != null ? J.s(company, "name") : J.s(u, "company_name"));
        o.addProperty("company_web_site", company != null ? J.s(company, "website") : J.s(u, "company_web_site"));
        o.add("company_sector", el(sectorView(company != null ? J.i(company, "sector_id") : J.i(u, "company_sector_id"))));
        o.addProperty("completed_profile", J.b(u, "completed_profile"));
        o.addProperty("linkedin_social_account", J.b(u, "linkedin_social_account"));
        JsonObject info = J.o(u, "info_appearance");
        o.add("info_appearance", info == null ? JsonNull.INSTANCE : info.deepCopy());
        return o;
    }

    JsonObject phaseView(JsonObject p) {
        if (p == null) return null;
        JsonObject o = new JsonObject();
        J.copy(p, o, "id", "name", "description", "status", "start_at", "duration", "order", "phase_type_id", "event_id");
        JsonObject data = J.o(p, "data");
        JsonObject d = new JsonObject();
        for (String k : new String[]{"blocked_people_number", "answering_duration", "check_in_duration", "evaluation_duration"}) {
            d.add(k, data != null && data.has(k) ? data.get(k) : JsonNull.INSTANCE);
        }
        JsonObject company = data == null ? null : J.o(data, "company");
        d.add("company", company == null ? JsonNull.INSTANCE : companyShort(companies.get(J.i(company, "id"))));
        JsonObject form = data == null ? null : J.o(data, "form");
        d.add("form", form == null ? JsonNull.INSTANCE : J.obj("id", J.i(form, "id"), "name", J.s(form, "name")));
        o.add("data", d);
        return o;
    }

    JsonArray phasesOf(JsonObject event) {
        JsonArray out = new JsonArray();
        for (JsonElement p : J.a(event, "phases")) out.add(phaseView(p.getAsJsonObject()));
        return out;
    }

    JsonObject eventView(JsonObject e, JsonObject me) {
        JsonObject o = new JsonObject();
        J.copy(e, o, "id", "name", "description", "place", "promotion", "advantage", "cover_image", "type", "start_at",
                "created_at", "updated_at", "status", "online_price", "physical_price", "old_online_price",
                "old_physical_price", "linkedin_required", "survey_form_id", "application_form_id", "city_id");
        if (o.get("linkedin_required").isJsonNull()) o.addProperty("linkedin_required", false);
        o.add("city", el(cityView(J.i(e, "city_id"))));
        JsonObject app = me == null ? null : activeApplication(J.i(me, "id"), J.i(e, "id"));
        o.addProperty("is_applied", app != null);
        o.add("has_application_participant", app == null ? JsonNull.INSTANCE : participantView(app));
        o.add("has_submitted_survey", app != null && J.b(app, "survey_submitted")
                ? J.obj("application_id", J.i(app, "id"), "event_id", J.i(e, "id"), "participant_type", J.s(app, "type"),
                "total_points", "0", "user_id", String.valueOf(J.i(app, "user_id")))
                : JsonNull.INSTANCE);
        return o;
    }

    JsonObject participantView(JsonObject app) {
        JsonObject participant = J.obj(
                "id", J.i(app, "id"),
                "application_id", String.valueOf(J.i(app, "id")),
                "event_id", String.valueOf(J.i(app, "event_id")),
                "user_id", String.valueOf(J.i(app, "user_id")),
                "code", J.s(app, "participant_code"),
                "participant_type", J.s(app, "type"),
                "check_in", J.s(app, "checked_in_at") == null ? 0 : 1,
                "scanned_at", J.s(app, "checked_in_at"),
                "total_points", String.valueOf(points(J.i(app, "user_id"), J.i(app, "event_id"))));
        return J.obj("id", J.i(app, "id"), "type", J.s(app, "type"), "status", J.s(app, "status"), "participant", participant);
    }

    int points(int userId, int eventId) {
        int sum = 0;
        for (JsonObject s : standPoints) if (J.i(s, "user_id") == userId && J.i(s, "event_id") == eventId) sum += J.i(s, "points");
        return sum;
    }

    JsonObject eventDetailsView(JsonObject e, JsonObject me) {
        JsonObject o = eventView(e, me);
        o.add("speakers", J.a(e, "speakers").deepCopy());
        o.add("sponsors", J.a(e, "sponsors").deepCopy());
        o.add("coupons", J.a(e, "coupons").deepCopy());
        o.add("phases", phasesOf(e));
        JsonArray conns = new JsonArray();
        if (me != null) {
            int myId = J.i(me, "id");
            for (JsonObject c : connections) {
                if (!Integer.valueOf(J.i(e, "id")).equals(J.i(c, "event_id"))) continue;
                if (J.i(c, "user_id") == myId) conns.add(userView(users.get(J.i(c, "other_id"))));
                else if (J.i(c, "other_id") == myId) conns.add(userView(users.get(J.i(c, "user_id"))));
            }
        }
        o.add("connections", conns);
        return o;
    }

    JsonObject applicationView(JsonObject a, JsonObject me, boolean details) {
        JsonObject o = new JsonObject();
        J.copy(a, o, "id", "status", "is_sponsor", "type", "created_at", "updated_at", "total", "discount",
                "price", "payment_coupon_code", "pricing_id");
        JsonObject e = events.get(J.i(a, "event_id"));
        JsonObject ev = eventView(e, me);
        if (details && J.i(e, "application_form_id") != null) ev.add("form", formView(J.i(e, "application_form_id")));
        o.add("event", ev);
        o.add("timelines", J.a(a, "timelines").deepCopy());
        if (details) {
            o.add("transactions", J.a(a, "transactions").deepCopy());
            o.add("invoice", a.has("invoice") ? a.get("invoice").deepCopy() : JsonNull.INSTANCE);
        }
        return o;
    }

    JsonObject formView(int id) {
        JsonObject f = forms.get(id);
        if (f == null) throw ApiException.notFound("Form not found.");
        JsonObject o = new JsonObject();
        J.copy(f, o, "id", "name", "points", "min_points", "tags_ids", "created_at", "updated_at");
        o.add("deleted_at", JsonNull.INSTANCE);
        JsonArray qs = new JsonArray();
        for (JsonElement qe : J.a(f, "questions")) {
            JsonObject q = qe.getAsJsonObject();
            JsonObject v = new JsonObject();
            J.copy(q, v, "ref", "question", "type", "answer");
            JsonArray answers = new JsonArray();
            for (JsonElement ae : J.a(q, "answers")) {
                JsonObject an = new JsonObject();
                J.copy(ae.getAsJsonObject(), an, "answer", "acceptance", "showQuestions", "hideQuestions");
                answers.add(an);
            }
            v.add("answers", answers);
            JsonObject opts = new JsonObject();
            J.copy(J.o(q, "options") == null ? new JsonObject() : J.o(q, "options"), opts,
                    "allowed_types", "required", "maxLength", "defaultHide", "maxChoices", "minChoices");
            v.add("options", opts);
            qs.add(v);
        }
        o.add("questions", qs);
        return o;
    }

    JsonObject networkView(JsonObject n, int forUser) {
        int partner = J.i(n, "user_id") == forUser ? J.i(n, "partner_id") : J.i(n, "user_id");
        JsonObject p = phases.get(J.i(n, "phase_id"));
        return J.obj("id", J.i(n, "id"), "event_id", J.i(n, "event_id"), "table_number", J.s(n, "table_number"),
                "phase_id", J.i(n, "phase_id"), "phase", phaseView(p), "user_id", partner,
                "user", userView(users.get(partner)), "created_at", J.s(n, "created_at"), "updated_at", J.s(n, "created_at"),
                "online_meeting", J.obj("channel", "event-" + J.i(n, "event_id") + "-network-" + J.i(n, "id"),
                        "token", "local-meeting-token-" + J.i(n, "id")));
    }

    JsonObject eventNetworkView(JsonObject n, int forUser) {
        int partner = J.i(n, "user_id") == forUser ? J.i(n, "partner_id") : J.i(n, "user_id");
        JsonObject u = users.get(partner);
        JsonObject p = phases.get(J.i(n, "phase_id"));
        JsonObject uv = userView(u);
        return J.obj("id", J.i(n, "id"), "name", J.s(u, "first_name") + " " + J.s(u, "last_name"),
                "company", J.s(uv, "company_name"), "job_title", J.s(u, "title_at_company"),
                "duration", J.s(p, "duration"), "phase", phaseView(p), "started_at", J.s(p, "start_at"), "user", uv);
    }

    JsonObject noteView(JsonObject n) {
        return J.obj("id", J.i(n, "id"), "body", J.s(n, "body"), "notable_id", J.i(n, "receiver_id"),
                "notable_type", "user", "created_at", J.s(n, "created_at"), "updated_at", J.s(n, "updated_at"));
    }

    JsonObject notificationView(JsonObject n) {
        return J.obj("id", J.s(n, "id"), "read_at", J.s(n, "read_at"),
                "data", J.obj("title", J.s(n, "title"), "body", J.s(n, "body")), "created_at", J.s(n, "created_at"));
    }

    JsonObject ticketView(JsonObject t) {
        JsonArray msgs = J.a(t, "messages");
        JsonObject first = msgs.isEmpty() ? null : msgs.get(0).getAsJsonObject();
        JsonObject last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1).getAsJsonObject();
        boolean unread = false;
        for (JsonElement m : msgs) {
            if (J.b(m.getAsJsonObject(), "from_admin") && J.s(m.getAsJsonObject(), "read_at") == null) unread = true;
        }
        return J.obj("id", J.i(t, "id"), "subject", J.s(t, "subject"), "message", J.s(first, "body"),
                "status", J.s(t, "status"), "body", J.s(last, "body"), "from_admin", last != null && J.b(last, "from_admin"),
                "has_unread_message", unread, "created_at", J.s(t, "created_at"), "updated_at", J.s(t, "updated_at"));
    }

    JsonObject messageView(JsonObject t, JsonObject m) {
        return J.obj("id", J.i(m, "id"), "ticket_id", J.i(t, "id"), "subject", J.s(t, "subject"),
                "message", J.s(m, "body"), "status", J.s(t, "status"), "body", J.s(m, "body"),
                "from_admin", J.b(m, "from_admin"), "has_unread_message", false, "read_at", J.s(m, "read_at"),
                "created_at", J.s(m, "created_at"), "updated_at", J.s(m, "created_at"));
    }

    JsonObject couponItemView(JsonObject c) {
        JsonObject g = couponGroups.get(J.i(c, "group_id"));
        JsonObject group = new JsonObject();
        J.copy(g, group, "id", "name", "sponsor_name", "description", "image", "link", "expiry_date", "amount");
        JsonObject ev = J.i(g, "event_id") == null ? null : events.get(J.i(g, "event_id"));
        group.add("event", ev == null ? JsonNull.INSTANCE : eventView(ev, null));
        return J.obj("id", J.i(c, "id"), "code", J.s(c, "code"), "couponsGroup", group,
                "coupons_group_id", String.valueOf(J.i(c, "group_id")), "created_at", J.s(c, "created_at"),
                "updated_at", J.s(c, "created_at"), "user_id", String.valueOf(J.i(c, "user_id")));
    }

    JsonObject reportView(JsonObject r) {
        JsonObject e = J.i(r, "event_id") == null ? null : events.get(J.i(r, "event_id"));
        return J.obj("id", J.i(r, "id"), "company", companyShort(companies.get(J.i(r, "company_id"))),
                "event", e == null ? null : eventView(e, null),
                "form", J.i(r, "form_id") == null ? null : formView(J.i(r, "form_id")),
                "phase", J.i(r, "phase_id") == null ? null : phaseView(phases.get(J.i(r, "phase_id"))),
                "data", J.a(r, "data").deepCopy());
    }

    JsonObject participantPointView(JsonObject p) {
        JsonObject app = activeApplication(J.i(p, "user_id"), J.i(p, "event_id"));
        return J.obj("id", J.i(p, "id"), "participant_id", app == null ? null : J.i(app, "id"),
                "event_id", J.i(p, "event_id"), "type", J.s(p, "type"), "point", J.i(p, "point"),
                "is_calculated", J.i(p, "is_calculated"), "user", userView(users.get(J.i(p, "user_id"))));
    }

    private static JsonElement el(JsonObject o) {
        return o == null ? JsonNull.INSTANCE : o;
    }
}
