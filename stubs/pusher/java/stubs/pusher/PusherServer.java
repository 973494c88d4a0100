/*
 * Stand-in for the Pusher service, for local runs and tests only: a small WebSocket server that
 * speaks Pusher's client protocol (version 7) well enough for pusher-java-client 2.4.4.
 * Path /app/{key}; public channels; ping/pong; subscribe/unsubscribe; server-side trigger().
 */
package stubs.pusher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PusherServer extends WebSocketServer {

    private final Map<WebSocket, Set<String>> subscriptions = new ConcurrentHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final CountDownLatch started = new CountDownLatch(1);
    private final AtomicInteger socketIds = new AtomicInteger(1000);

    private PusherServer(int port) {
        super(new InetSocketAddress(port));
        setReuseAddr(true);
    }

    /** Starts the server on the port (0 = any free port) and waits until it listens. */
    public static PusherServer start(int port) {
        PusherServer server = new PusherServer(port);
        server.start();
        try {
            if (!server.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("pusher stand-in did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return server;
    }

    public int port() {
        return getPort();
    }

    public String url() {
        return "ws://localhost:" + port();
    }

    public void stopServer() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Sends {event, channel, data: "<jsonData as a string>"} to every subscriber of the channel. */
    public void trigger(String channel, String event, String jsonData) {
        JsonObject msg = new JsonObject();
        msg.addProperty("event", event);
        msg.addProperty("channel", channel);
        msg.addProperty("data", jsonData);
        String text = msg.toString();
        int sent = 0;
        for (Map.Entry<WebSocket, Set<String>> e : subscriptions.entrySet()) {
            if (e.getValue().contains(channel) && e.getKey().isOpen()) {
                e.getKey().send(text);
                sent++;
            }
        }
        note("trigger " + channel + " " + event + " -> " + sent + " subscriber(s): "
                + (jsonData.length() > 100 ? jsonData.substring(0, 100) + "..." : jsonData));
    }

    public int subscriberCount(String channel) {
        int n = 0;
        for (Set<String> s : subscriptions.values()) if (s.contains(channel)) n++;
        return n;
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        // Any key after /app/ is accepted here, unlike Pusher, which closes the connection with
        // code 4001 when the app key does not exist.
        if (path == null || !path.startsWith("/app/")) {
            conn.send(event("pusher:error", "{\"message\":\"Unknown path\",\"code\":4001}", null));
            conn.close(4001, "Unknown path");
            return;
        }
        subscriptions.put(conn, ConcurrentHashMap.newKeySet());
        String socketId = socketIds.incrementAndGet() + "." + (socketIds.get() * 7 % 100000);
        conn.send(event("pusher:connection_established",
                "{\"socket_id\":\"" + socketId + "\",\"activity_timeout\":120}", null));
        note("open " + path + " socket " + socketId);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String name = msg.has("event") ? msg.get("event").getAsString() : "";
        JsonObject data = dataObject(msg.get("data"));
        switch (name) {
            case "pusher:ping" -> conn.send(event("pusher:pong", "{}", null));
            case "pusher:subscribe" -> {
                String channel = data.has("channel") ? data.get("channel").getAsString() : null;
                if (channel == null) return;
                // Any channel name is subscribed at once, without the auth signature that Pusher
                // requires for private- and presence- channels, so no subscription is ever refused
                // here.
                Set<String> set = subscriptions.computeIfAbsent(conn, k -> ConcurrentHashMap.newKeySet());
                set.add(channel);
                // A presence channel gets an empty member list with count 0, unlike Pusher, whose
                // list also holds the member who just subscribed.
                String payload = channel.startsWith("presence-")
                        ? "{\"presence\":{\"ids\":[],\"hash\":{},\"count\":0}}" : "{}";
                conn.send(event("pusher_internal:subscription_succeeded", payload, channel));
                note("subscribe " + channel);
            }
            case "pusher:unsubscribe" -> {
                Set<String> set = subscriptions.get(conn);
                if (set != null && data.has("channel")) set.remove(data.get("channel").getAsString());
            }
            default -> { /* client events are not relayed */ }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        subscriptions.remove(conn);
        note("close " + code);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        note("error " + ex);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    private static JsonObject dataObject(JsonElement data) {
        if (data == null || data.isJsonNull()) return new JsonObject();
        if (data.isJsonObject()) return data.getAsJsonObject();
        try {
            JsonElement parsed = JsonParser.parseString(data.getAsString());
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String event(String name, String data, String channel) {
        JsonObject o = new JsonObject();
        o.addProperty("event", name);
        if (channel != null) o.addProperty("channel", channel);
        o.addProperty("data", data);
        return o.toString();
    }

    private void note(String line) {
        log.add("[pusher] " + line);
        System.out.println("[pusher] " + line);
    }
}
