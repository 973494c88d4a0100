/*
 * Stand-in for the real backend, for local runs and tests only: the live event (status, check-in,
 * unwanted lists, phase forms, matching, networks, evaluations, points). The live state changes
 * through Backend.startEvent / startPhase / finishEvent, which also trigger the Pusher stand-in.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class LiveApi {
    private LiveApi() {
    }

    static void register(Backend b) {
        State s = b.state;

        b.route("GET /api/events/{id}/current-status", false, r -> {
            JsonObject e = s.event(r.pi("id"));
            JsonObject current = null, next = null;
            for (JsonElement pe : J.a(e, "phases")) {
                JsonObject p = pe.getAsJsonObject();
                if ("started".equals(J.s(p, "status"))) current = p;
                else if (next == null && current == null && "waiting".equals(J.s(p, "status"))) next = p;
            }
            if (current != null) {
                next = null;
                boolean after = false;
                for (JsonElement pe : J.a(e, "phases")) {
                    if (after && next == null) next = pe.getAsJsonObject();
                    if (pe.getAsJsonObject() == current) after = true;
                }
            }
            return Res.ok(J.obj("event_id", J.i(e, "id"), "status", J.s(e, "status"), "start_at", J.s(e, "start_at"),
                    "server_time", State.nowS(), "phase", s.phaseView(current), "next_phase", s.phaseView(next),
                    "phases", s.phasesOf(e)));
        });

        b.route("GET /api/events/{id}/check-in", false, r -> {
            JsonObject e = s.event(r.pi("id"));
            if ("finished".equals(J.s(e, "status"))) throw ApiException.invalid("This event has finished.");
            JsonObject a = s.ticketedApplication(r.userId(), J.i(e, "id"));
            if (a == null) throw ApiException.invalid("You have no ticket for this event.");
            if (J.s(a, "checked_in_at") == null) a.addProperty("checked_in_at", State.nowS());
            return Res.ok(J.obj("check_in", J.s(a, "checked_in_at")), "You are checked in.");
        });

        b.route("GET /api/events/{id}/is-checked-in", false, r -> {
            JsonObject a = s.activeApplication(r.userId(), J.i(s.event(r.pi("id")), "id"));
            return Res.ok(J.obj("check_in", a == null ? null : J.s(a, "checked_in_at")));
        });

        b.route("GET /api/events/{id}/my-application", false, r -> {
            JsonObject a = s.activeApplication(r.userId(), J.i(s.event(r.pi("id")), "id"));
            if (a == null) throw ApiException.notFound("You have not applied to this event.");
            return Res.ok(s.applicationView(a, r.user, false));
        });

        b.route("GET /api/evaluation-questions", false, r -> {
            String type = r.q("type");
            JsonArray a = new JsonArray();
            for (JsonObject q : s.evaluationQuestions.values()) {
                if (type == null || type.equals(J.s(q, "type"))) a.add(J.obj("id", J.i(q, "id"), "title", J.s(q, "title"), "scale", J.i(q, "scale")));
            }
            return Res.ok(a);
        });

        b.route("GET /api/events/{id}/has-unwanted-list/{phase}", false, r ->
                Res.ok(J.obj("has_unwanted_list", s.unwantedLists.containsKey(r.userId() + ":" + r.pi("phase")))));

        b.route("GET /api/phases/my-matches/{phase}", false, r -> {
            JsonObject p = s.phase(r.pi("phase"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : s.participants(J.i(p, "event_id"))) if (J.i(u, "id") != r.userId()) out.add(s.userView(u));
            return Res.ok(J.arr(out));
        });

        b.route("POST /api/events/{id}/unwanted", false, r -> {
            Integer phaseId = r.fieldInt("phase_id");
            JsonObject p = s.phase(phaseId == null ? -1 : phaseId);
            JsonArray ids = J.a(r.json, "unwanted_ids");
            JsonObject data = J.o(p, "data");
            Integer max = data == null ? null : J.i(data, "blocked_people_number");
            if (max != null && ids.size() > max) throw ApiException.invalid("You can choose at most " + max + " people.");
            String key = r.userId() + ":" + phaseId;
            if (s.unwantedLists.containsKey(key)) throw ApiException.invalid("You have already sent your list.");
            s.unwantedLists.put(key, ids.deepCopy());
            return Res.ok(null, "Your list has been saved.");
        });

        b.route("GET /api/phases/{id}/is-filled-form-filled", false, r ->
                Res.ok(J.obj("is_filled", EventApi.filled(s, r.userId(), "phases", J.i(s.phase(r.pi("id")), "id")))));

        b.route("GET /api/phases/{id}/check-attendance", false, r ->
                Res.ok(J.obj("attended_at", s.phaseAttendance.contains(r.userId() + ":" + J.i(s.phase(r.pi("id")), "id")))));

        b.route("GET /api/phases/{id}/attend", false, r -> {
            JsonObject p = s.phase(r.pi("id"));
            if (s.ticketedApplication(r.userId(), J.i(p, "event_id")) == null) throw ApiException.invalid("You have no ticket for this event.");
            s.phaseAttendance.add(r.userId() + ":" + J.i(p, "id"));
            return Res.ok(null, "You are checked in to this round.");
        });

        b.route("GET /api/phases/{id}/is-pair-matched", false, r -> {
            JsonObject p = s.phase(r.pi("id"));
            return Res.ok(J.obj("is_pairs_matched", network(s, p, r.userId()) != null));
        });

        b.route("GET /api/networks/{phase}", false, r -> {
            JsonObject p = s.phase(r.pi("phase"));
            JsonObject n = network(s, p, r.userId());
            if (n == null) return Res.ok(null, "You have no match in this round yet.");
            return Res.ok(s.networkView(n, r.userId()));
        });

        b.route("GET /api/networks/{id}/check-evaluation", false, r -> {
            int id = r.pi("id");
            return Res.ok(J.obj("is_evaluation_submitted", evaluated(s, id, r.userId())));
        });

        b.route("PUT /api/networks/{id}/evaluate-participant", false, r -> {
            JsonObject n = s.networks.get(r.pi("id"));
            int me = r.userId();
            if (n == null || (J.i(n, "user_id") != me && J.i(n, "partner_id") != me)) throw ApiException.notFound("Network not found.");
            if (evaluated(s, J.i(n, "id"), me)) throw ApiException.invalid("You have already evaluated this meeting.");
            s.networkEvaluations.add(J.obj("network_id", J.i(n, "id"), "user_id", me, "rated_user_id", r.fieldInt("user_id"),
                    "evaluation", J.a(r.json, "evaluation").deepCopy()));
            return Res.ok(null, "Thank you for your evaluation.");
        });

        b.route("GET /api/profiles/{code}/event/{event}/network", false, r -> {
            JsonObject u = s.userByCode(r.p("code"));
            if (u == null) throw ApiException.notFound("No user with this code.");
            int id = J.i(u, "id"), eventId = r.pi("event");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : s.networks.values()) {
                if (J.i(n, "event_id") == eventId && (J.i(n, "user_id") == id || J.i(n, "partner_id") == id)) out.add(s.eventNetworkView(n, id));
            }
            return Res.ok(J.arr(out));
        });

        b.route("GET /api/events/{id}/get-participant-points", false, r -> {
            int eventId = J.i(s.event(r.pi("id")), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.participantPoints.values()) {
                if (J.i(p, "event_id") == eventId && J.i(p, "evaluator_id") == r.userId() && J.i(p, "is_calculated") == 0) {
                    out.add(s.participantPointView(p));
                }
            }
            return Res.page(out, r, State.PER_PAGE);
        });
    }

    static boolean evaluated(State s, int networkId, int user) {
        for (JsonObject e : s.networkEvaluations) if (J.i(e, "network_id") == networkId && J.i(e, "user_id") == user) return true;
        return false;
    }

    /** The user's match in a started or finished phase; pairs everyone in order, skipping unwanted pairs. */
    static JsonObject network(State s, JsonObject phase, int user) {
        int phaseId = J.i(phase, "id");
        if ("waiting".equals(J.s(phase, "status"))) return null;
        boolean matched = false;
        for (JsonObject n : s.networks.values()) {
            if (J.i(n, "phase_id") != phaseId) continue;
            matched = true;
            if (J.i(n, "user_id") == user || J.i(n, "partner_id") == user) return n;
        }
        if (matched) return null;
        List<JsonObject> people = s.participants(J.i(phase, "event_id"));
        people.sort(java.util.Comparator.comparing(u -> J.i(u, "id")));
        List<Integer> free = new ArrayList<>();
        people.forEach(u -> free.add(J.i(u, "id")));
        int table = 1;
        JsonObject mine = null;
        while (free.size() > 1) {
            int a = free.remove(0);
            Integer partner = null;
            for (Integer c : free) {
                if (!blocks(s, a, c, J.i(phase, "event_id")) && !blocks(s, c, a, J.i(phase, "event_id"))) {
                    partner = c;
                    break;
                }
            }
            if (partner == null) continue;
            free.remove(partner);
            int id = s.nextId("network", s.networks);
            JsonObject n = J.obj("id", id, "event_id", J.i(phase, "event_id"), "phase_id", phaseId, "user_id", a,
                    "partner_id", partner, "table_number", String.format("T-%02d", table++), "created_at", State.nowS());
            s.networks.put(id, n);
            if (a == user || partner == user) mine = n;
        }
        return mine;
    }

    /** Whether "who" put "other" on an unwanted list in any phase of the event. */
    private static boolean blocks(State s, int who, int other, int eventId) {
        for (var en : s.unwantedLists.entrySet()) {
            String[] key = en.getKey().split(":");
            JsonObject p = s.phases.get(Integer.parseInt(key[1]));
            if (Integer.parseInt(key[0]) != who || p == null || J.i(p, "event_id") != eventId) continue;
            for (JsonElement e : en.getValue()) if (!e.isJsonNull() && e.getAsInt() == other) return true;
        }
        return false;
    }
}
