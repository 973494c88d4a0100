/*
 * Stand-in for the real backend, for local runs and tests only: companies, members, reports,
 * connections, notes and points (the paths of api.backend.example in CompanyService and
 * ConnectionService).
 */
package stubs.backend;

import java.util.Locale;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CompanyApi {
    private CompanyApi() {
    }

    static void register(Backend b) {
        State s = b.state;

        b.route("POST /api/companies", false, r -> {
            String name = r.required("name", "name");
            Integer sector = r.fieldInt("sector_id");
            if (sector == null || !s.sectors.containsKey(sector)) throw ApiException.invalid("The sector field is required.");
            int id = s.nextId("company", s.companies);
            JsonObject c = J.obj("id", id, "code", String.format("CMP%03d", id), "name", name, "sector_id", sector,
                    "website", AuthApi.blankNull(r.field("website")), "logo", null, "stands", new JsonArray(),
                    "created_at", State.nowS(), "updated_at", State.nowS());
            Multipart.FilePart logo = r.file("logo");
            if (logo != null) c.addProperty("logo", MiscApi.store(s, logo));
            s.companies.put(id, c);
            r.user.addProperty("company_id", id);
            r.user.addProperty("role_at_company", "owner");
            return Res.ok(s.companyFull(c), "The company has been created.");
        });

        b.route("GET /api/companies/{id}", false, r -> Res.ok(s.companyFull(s.company(r.pi("id")))));

        // multipart POST with _method=PUT
        b.route("PUT /api/companies/{id}", false, r -> {
            JsonObject c = s.company(r.pi("id"));
            requireOwner(s, r, c);
            if (r.hasField("name")) c.addProperty("name", r.required("name", "name"));
            if (r.hasField("sector_id")) {
                Integer sector = r.fieldInt("sector_id");
                if (sector == null || !s.sectors.containsKey(sector)) throw ApiException.invalid("The sector field is required.");
                c.addProperty("sector_id", sector);
            }
            if (r.hasField("website")) c.addProperty("website", AuthApi.blankNull(r.field("website")));
            Multipart.FilePart logo = r.file("logo");
            if (logo != null) c.addProperty("logo", MiscApi.store(s, logo));
            c.addProperty("updated_at", State.nowS());
            return Res.ok(s.companyFull(c), "The company has been updated.");
        });

        b.route("DELETE /api/companies/{id}", false, r -> {
            JsonObject c = s.company(r.pi("id"));
            requireOwner(s, r, c);
            for (JsonObject u : s.members(J.i(c, "id"))) leave(u);
            s.companies.remove(J.i(c, "id"));
            return Res.noContent();
        });

        b.route("POST /api/companies/{id}/add-user", false, r -> {
            JsonObject c = s.company(r.pi("id"));
            requireOwner(s, r, c);
            JsonObject u = s.userByCode(r.required("user_code", "user code"));
            if (u == null) throw ApiException.invalid("There is no user with this code.");
            if (J.i(c, "id").equals(J.i(u, "company_id"))) throw ApiException.invalid("This user is already a member of the company.");
            String role = AuthApi.blankNull(r.field("role_at_company"));
            u.addProperty("company_id", J.i(c, "id"));
            u.addProperty("role_at_company", role == null ? "member" : role);
            s.notify(J.i(u, "id"), "Company", "You were added to " + J.s(c, "name") + ".");
            return Res.ok(s.userView(u), "The member has been added.");
        });

        b.route("POST /api/companies/{id}/remove-user", false, r -> {
            JsonObject c = s.company(r.pi("id"));
            Integer userId = r.fieldInt("user_id");
            JsonObject u = userId == null ? null : s.users.get(userId);
            if (u == null || !J.i(c, "id").equals(J.i(u, "company_id"))) throw ApiException.invalid("This user is not a member of the company.");
            if (u != r.user) requireOwner(s, r, c);
            leave(u);
            return Res.ok(null, "The member has been removed.");
        });

        b.route("PUT /api/companies/{id}/update-users-role", false, r -> {
            JsonObject c = s.company(r.pi("id"));
            requireOwner(s, r, c);
            String role = r.required("role_at_company", "role");
            List<JsonObject> targets = new ArrayList<>();
            for (JsonElement e : J.a(r.json, "users")) {
                JsonObject u = s.users.get(e.getAsInt());
                if (u == null || !J.i(c, "id").equals(J.i(u, "company_id"))) throw ApiException.invalid("Every user must be a member of the company.");
                targets.add(u);
            }
            if (targets.isEmpty()) throw ApiException.invalid("Choose at least one member.");
            targets.forEach(u -> u.addProperty("role_at_company", role));
            return Res.ok(null, "The roles have been updated.");
        });

        b.route("GET /api/companies/{id}/reports", false, r -> {
            int id = r.pi("id");
            s.company(id);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rep : s.reports.values()) if (J.i(rep, "company_id") == id) out.add(s.reportView(rep));
            return Res.page(out, r, State.PER_PAGE);
        });

        b.route("GET /api/companies/{code}/get-by-code", false, r -> {
            JsonObject c = null;
            for (JsonObject x : s.companies.values()) if (r.p("code").equalsIgnoreCase(J.s(x, "code"))) c = x;
            if (c == null) throw ApiException.notFound("There is no company with this code.");
            Integer eventId = r.qi("event_id");
            JsonObject o = s.companyShort(c);
            JsonArray st = new JsonArray();
            for (JsonElement e : J.a(c, "stands")) {
                if (eventId == null || eventId.equals(J.i(e.getAsJsonObject(), "event_id"))) st.add(s.standView(e.getAsJsonObject()));
            }
            o.add("stands", st);
            return Res.ok(o);
        });

        // ---------------------------------------------------------------- connections and notes

        b.route("GET /api/profiles/{code}/connections", false, r -> {
            JsonObject owner = s.userByCode(r.p("code"));
            if (owner == null) throw ApiException.notFound("No user with this code.");
            int id = J.i(owner, "id");
            String search = r.q("search");
            Integer eventId = r.qi("event_id") != null ? r.qi("event_id") : r.qi("connections_for_event");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.connections) {
                int other;
                if (J.i(c, "user_id") == id) other = J.i(c, "other_id");
                else if (J.i(c, "other_id") == id) other = J.i(c, "user_id");
                else continue;
                if (eventId != null && !eventId.equals(J.i(c, "event_id"))) continue;
                JsonObject u = s.users.get(other);
                if (u == null || (search != null && !matches(u, search))) continue;
                out.add(s.userView(u));
            }
            return Res.page(out, r, 10);
        });

        b.route("POST /api/connections", false, r -> {
            JsonObject other = s.userByCode(r.required("code", "code"));
            if (other == null) throw ApiException.invalid("There is no user with this code.");
            int me = r.userId(), them = J.i(other, "id");
            if (me == them) throw ApiException.invalid("You cannot add yourself as a connection.");
            if (s.connected(me, them)) throw ApiException.invalid("You are already connected with this user.");
            Integer eventId = r.fieldInt("event_id");
            s.connections.add(J.obj("user_id", me, "other_id", them, "event_id", eventId, "created_at", State.nowS()));
            if (eventId != null) {
                boolean exists = false;
                for (JsonObject p : s.participantPoints.values()) {
                    if (J.i(p, "evaluator_id") == me && J.i(p, "user_id") == them && eventId.equals(J.i(p, "event_id"))) exists = true;
                }
                if (!exists) {
                    int pid = s.nextId("point", s.participantPoints);
                    s.participantPoints.put(pid, J.obj("id", pid, "event_id", eventId, "evaluator_id", me, "user_id", them,
                            "type", "connection", "point", 0, "is_calculated", 0));
                }
            }
            s.notify(them, "New connection", J.s(r.user, "first_name") + " " + J.s(r.user, "last_name") + " added you as a connection.");
            return Res.ok(s.userView(other), "The connection has been added.");
        });

        // {id} is the other user's id, as the app sends it
        b.route("DELETE /api/connections/{id}", false, r -> {
            int me = r.userId(), them = r.pi("id");
            boolean removed = s.connections.removeIf(c ->
                    (J.i(c, "user_id") == me && J.i(c, "other_id") == them) || (J.i(c, "user_id") == them && J.i(c, "other_id") == me));
            if (!removed) throw ApiException.notFound("Connection not found.");
            return Res.noContent();
        });

        b.route("GET /api/notes", false, r -> {
            Integer other = r.qi("user");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : s.notes.values()) {
                if (J.i(n, "author_id") == r.userId() && (other == null || other.equals(J.i(n, "receiver_id")))) out.add(s.noteView(n));
            }
            java.util.Collections.reverse(out);
            return Res.page(out, r, 50);
        });

        b.route("POST /api/notes", false, r -> {
            String body = r.required("body", "note");
            Integer receiver = r.fieldInt("receiver_id");
            if (receiver == null || !s.users.containsKey(receiver)) throw ApiException.invalid("The receiver is not valid.");
            int id = s.nextId("note", s.notes);
            s.notes.put(id, J.obj("id", id, "author_id", r.userId(), "receiver_id", receiver, "body", body,
                    "created_at", State.nowS(), "updated_at", State.nowS()));
            return Res.ok(null, "The note has been added.");
        });

        b.route("DELETE /api/notes/{id}", false, r -> {
            JsonObject n = s.notes.get(r.pi("id"));
            if (n == null || J.i(n, "author_id") != r.userId()) throw ApiException.notFound("Note not found.");
            s.notes.remove(J.i(n, "id"));
            return Res.noContent();
        });

        b.route("POST /api/events/{id}/give-stand-points", false, r -> {
            int eventId = r.pi("id");
            s.event(eventId);
            Integer companyId = r.fieldInt("company_id");
            JsonObject c = companyId == null ? null : s.companies.get(companyId);
            if (c == null) throw ApiException.invalid("The company is not valid.");
            JsonObject u = s.userByCode(r.required("user_code", "user code"));
            if (u == null) throw ApiException.invalid("There is no user with this code.");
            for (JsonObject p : s.standPoints) {
                if (J.i(p, "user_id").equals(J.i(u, "id")) && J.i(p, "company_id").equals(companyId) && J.i(p, "event_id") == eventId) {
                    throw ApiException.invalid("Points for this stand were already given.");
                }
            }
            int points = 10;
            for (JsonElement st : J.a(c, "stands")) {
                if (Integer.valueOf(eventId).equals(J.i(st.getAsJsonObject(), "event_id"))) points = J.i(st.getAsJsonObject(), "points");
            }
            s.standPoints.add(J.obj("user_id", J.i(u, "id"), "company_id", companyId, "event_id", eventId, "points", points));
            return Res.ok(null, "You earned " + points + " points.");
        });

        b.route("POST /api/events/{id}/give-connection-points", false, r -> {
            int eventId = r.pi("id");
            s.event(eventId);
            Integer userId = r.fieldInt("user_id");
            if (userId == null || !s.users.containsKey(userId)) throw ApiException.invalid("The user is not valid.");
            int sum = 0;
            for (JsonElement e : J.a(r.json, "evaluation")) sum += J.i(e.getAsJsonObject(), "answer") == null ? 0 : J.i(e.getAsJsonObject(), "answer");
            JsonObject entry = null;
            for (JsonObject p : s.participantPoints.values()) {
                if (J.i(p, "evaluator_id") == r.userId() && userId.equals(J.i(p, "user_id")) && J.i(p, "event_id") == eventId) entry = p;
            }
            if (entry == null) {
                int pid = s.nextId("point", s.participantPoints);
                entry = J.obj("id", pid, "event_id", eventId, "evaluator_id", r.userId(), "user_id", userId, "type", "connection");
                s.participantPoints.put(pid, entry);
            }
            entry.addProperty("point", sum);
            entry.addProperty("is_calculated", 1);
            return Res.ok(null, "Thank you for your evaluation.");
        });
    }

    private static boolean matches(JsonObject u, String search) {
        String q = search.toLowerCase(Locale.ROOT).trim();
        for (String k : new String[]{"first_name", "last_name", "code", "email", "title_at_company"}) {
            String v = J.s(u, k);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(q)) return true;
        }
        String full = (J.s(u, "first_name") + " " + J.s(u, "last_name")).toLowerCase(Locale.ROOT);
        return full.contains(q);
    }

    private static void leave(JsonObject u) {
        u.add("company_id", com.google.gson.JsonNull.INSTANCE);
        u.add("role_at_company", com.google.gson.JsonNull.INSTANCE);
    }

    private static void requireOwner(State s, Req r, JsonObject c) {
        if (!s.isOwner(r.user, J.i(c, "id"))) throw ApiException.forbidden("Only an owner of the company can do this.");
    }
}
