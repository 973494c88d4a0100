/*
 * Stand-in for the real backend, for local runs and tests only. One HTTP server answers the paths of
 * all three hosts the app calls (api.backend.example, app.networking.example and the WordPress
 * networking.example/wp-json/acf/v3): the app's client rewrites scheme/host/port and keeps the path.
 * No two hosts use one path for different things, so routing is by path; the original host
 * (Host or X-Original-Host) is only logged. State is in memory, seeded from /backend/*.json.
 * Codes that the real service would mail or text are written to the log.
 */
package stubs.backend;

import java.util.Locale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubs.pusher.PusherServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    /** Pusher names, the same values as the app's R.string.PUSHER_APP_KEY, PUSHER_CHANNEL_NAME and PUSHER_*_EVENT. */
    public static final String PUSHER_APP_KEY = "local-key";
    public static final String PUSHER_CHANNEL = "live-events";
    public static final String PUSHER_EVENT_STARTED = "event-started";
    public static final String PUSHER_PHASE_STARTED = "phase-started";
    public static final String PUSHER_EVENT_FINISHED = "event-finished";

    interface Handler {
        Res handle(Req r) throws Exception;
    }

    private record Route(String method, String[] parts, boolean pub, Handler handler) {
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final State state = new State();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(8);
    private PusherServer pusher;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        AuthApi.register(this);
        CompanyApi.register(this);
        EventApi.register(this);
        LiveApi.register(this);
        MiscApi.register(this);
    }

    // ------------------------------------------------------------------ public API

    /** Starts the backend stand-in on the port (0 = any free port). */
    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.server.start();
            b.note("backend stand-in listening on " + b.url());
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the Pusher stand-in on the port (0 = any free port); live triggers go to it. */
    public PusherServer startPusher(int port) {
        pusher = PusherServer.start(port);
        note("pusher stand-in listening on " + pusher.url() + "/app/" + PUSHER_APP_KEY);
        return pusher;
    }

    public PusherServer pusher() {
        return pusher;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + port();
    }

    public void stop() {
        if (pusher != null) pusher.stopServer();
        server.stop(0);
        executor.shutdownNow();
    }

    /** Test only: the latest activation, reset or verification code sent to the address. */
    public String lastCode(String email) {
        synchronized (state) {
            return state.lastCodes.get(email == null ? null : email.trim().toLowerCase(Locale.ROOT));
        }
    }

    /** Test only: every request line and every mail/text the stand-in "sent". */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Test only: marks an application paid (the payment page never does). */
    public void markPaid(int applicationId) {
        synchronized (state) {
            JsonObject a = state.applications.get(applicationId);
            if (a == null) throw new IllegalArgumentException("no application " + applicationId);
            state.addTimeline(a, "paid");
            a.getAsJsonArray("transactions").add(J.obj("id", J.i(a, "id"), "amount", J.d(a, "total"),
                    "status", "success", "created_at", State.nowS()));
            state.notify(J.i(a, "user_id"), "Payment received", "Your ticket is ready.");
            note("application " + applicationId + " marked paid");
        }
    }

    /** Test only: the status of an application. */
    public String applicationStatus(int applicationId) {
        synchronized (state) {
            JsonObject a = state.applications.get(applicationId);
            return a == null ? null : J.s(a, "status");
        }
    }

    /** Test only: a LinkedIn token for the identity, as the LinkedIn sign-in page would give. */
    public String linkedinToken(String email) {
        synchronized (state) {
            return MiscApi.linkedinCode(this, email);
        }
    }

    /** Test only: the event goes live; triggers PUSHER_EVENT_STARTED. */
    public void startEvent(int eventId) {
        synchronized (state) {
            JsonObject e = state.event(eventId);
            e.addProperty("status", "live");
            for (JsonObject a : state.applications.values()) {
                if (J.i(a, "event_id") == eventId && "paid".equals(J.s(a, "status"))) state.addTimeline(a, "live");
            }
            trigger(eventId, PUSHER_EVENT_STARTED, J.obj("event_id", eventId, "status", "live"));
        }
    }

    /** Test only: the phase starts now (an earlier started phase finishes); triggers PUSHER_PHASE_STARTED with the phase list. */
    public void startPhase(int phaseId) {
        synchronized (state) {
            JsonObject p = state.phase(phaseId);
            int eventId = J.i(p, "event_id");
            JsonObject e = state.event(eventId);
            if (!"live".equals(J.s(e, "status"))) e.addProperty("status", "live");
            JsonArray list = J.a(e, "phases");
            java.time.LocalDateTime at = State.now();
            for (JsonElement pe : list) {
                if (pe.getAsJsonObject() == p) break;
                at = at.minusMinutes(minutes(pe.getAsJsonObject()));
            }
            String status = "finished";
            for (JsonElement pe : list) {
                JsonObject x = pe.getAsJsonObject();
                if (x == p) status = "started";
                x.addProperty("status", status);
                x.addProperty("start_at", State.fmt(at));
                if (x == p) status = "waiting";
                at = at.plusMinutes(minutes(x));
            }
            trigger(eventId, PUSHER_PHASE_STARTED, state.phasesOf(e));
        }
    }

    /** Test only: the event ends (all phases finished); triggers PUSHER_EVENT_FINISHED. */
    public void finishEvent(int eventId) {
        synchronized (state) {
            JsonObject e = state.event(eventId);
            e.addProperty("status", "finished");
            for (JsonElement pe : J.a(e, "phases")) pe.getAsJsonObject().addProperty("status", "finished");
            for (JsonObject a : state.applications.values()) {
                if (J.i(a, "event_id") == eventId && State.TICKETED.contains(J.s(a, "status"))) state.addTimeline(a, "finished");
            }
            trigger(eventId, PUSHER_EVENT_FINISHED, J.obj("event_id", eventId, "status", "finished"));
        }
    }

    private static int minutes(JsonObject phase) {
        Integer m = J.toInt(J.s(phase, "duration"));
        return m == null ? 0 : m;
    }

    /** Sends to the shared channel and to the per-event channel "live-events-{id}". */
    private void trigger(int eventId, String event, JsonElement data) {
        note("live: " + event + " for event " + eventId);
        if (pusher == null) return;
        String json = GSON.toJson(absolute(data));
        pusher.trigger(PUSHER_CHANNEL, event, json);
        pusher.trigger(PUSHER_CHANNEL + "-" + eventId, event, json);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Backend b = start(port);
        PusherServer p = b.startPusher(port + 1);
        System.out.println("Backend stand-in: " + b.url());
        System.out.println("Pusher stand-in:  " + p.url() + "/app/" + PUSHER_APP_KEY);
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
    }

    // ------------------------------------------------------------------ routing

    void route(String spec, boolean pub, Handler h) {
        String[] mp = spec.split(" ", 2);
        routes.add(new Route(mp[0], split(mp[1]), pub, h));
    }

    void note(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    /** Writes a mail or text the real service would send, and remembers its code. */
    void mail(String email, String code, String text) {
        state.lastCodes.put(email.trim().toLowerCase(Locale.ROOT), code);
        note("[mail to " + email + "] " + text + " code=" + code);
    }

    private static String[] split(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    private Route match(String method, String[] parts, Map<String, String> params) {
        Route best = null;
        int bestScore = -1;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != parts.length) continue;
            Map<String, String> p = new HashMap<>();
            int score = 0;
            boolean ok = true;
            for (int n = 0; n < parts.length && ok; n++) {
                String want = r.parts[n];
                if (want.startsWith("{")) p.put(want.substring(1, want.length() - 1), parts[n]);
                else if (want.equals(parts[n])) score++;
                else ok = false;
            }
            if (ok && score > bestScore) {
                best = r;
                bestScore = score;
                bestParams = p;
            }
        }
        if (best != null) params.putAll(bestParams);
        return best;
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        Req req = null;
        try {
            req = Req.read(ex);
            synchronized (state) {
                res = dispatch(req);
            }
        } catch (ApiException e) {
            res = Res.error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.error(500, "Server error: " + e);
        }
        String line = (req == null ? "?" : req.host + " " + req.method + " " + req.path
                + (req.rawQuery == null ? "" : "?" + req.rawQuery)) + " -> " + res.status;
        note(line);
        send(ex, res);
    }

    private Res dispatch(Req req) throws Exception {
        String[] parts = split(req.path);
        String method = req.method;
        String override = req.field("_method");
        Route route = null;
        if ("POST".equals(method) && !J.blank(override)) {
            route = match(override.toUpperCase(Locale.ROOT), parts, req.params);
        }
        if (route == null) route = match(method, parts, req.params);
        if (route == null) throw ApiException.notFound("No route for " + req.method + " " + req.path);
        if (req.bearer != null && state.tokens.containsKey(req.bearer)) {
            req.user = state.users.get(state.tokens.get(req.bearer));
        }
        if (!route.pub && req.user == null) throw new ApiException(401, "Unauthenticated.");
        return route.handler.handle(req);
    }

    private void send(HttpExchange ex, Res res) throws IOException {
        if (res.location != null) ex.getResponseHeaders().set("Location", res.location);
        if (res.disposition != null) ex.getResponseHeaders().set("Content-Disposition", res.disposition);
        if (res.status == 204) {
            ex.sendResponseHeaders(204, -1);
            ex.close();
            return;
        }
        byte[] body = res.bytes;
        if (res.json != null) body = GSON.toJson(absolute(res.json)).getBytes(StandardCharsets.UTF_8);
        if (body == null) body = new byte[0];
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        ex.sendResponseHeaders(res.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    /** Local paths in the data ("/files/...", "/pages/...") become URLs on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), absolute(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/files/") || s.startsWith("/pages/")) return new JsonPrimitive(url() + s);
        }
        return e;
    }
}
