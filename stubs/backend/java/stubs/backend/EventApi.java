/*
 * Stand-in for the real backend, for local runs and tests only: events, cities, pricings, coupons,
 * applications, forms, tickets and the payment page (paths of app.networking.example).
 */
package stubs.backend;

import java.util.Locale;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class EventApi {
    private EventApi() {
    }

    static void register(Backend b) {
        State s = b.state;

        b.route("GET /api/events", false, r -> {
            int me = r.userId();
            LocalDateTime now = State.now();
            Integer city = r.qi("city_id");
            String search = r.q("search");
            String type = r.q("application_type");
            Double max = r.q("max_price") == null ? null : Double.valueOf(r.q("max_price"));
            Double min = r.q("min_price") == null ? null : Double.valueOf(r.q("min_price"));
            List<JsonObject> list = new ArrayList<>(s.events.values());
            list.sort(Comparator.comparing(e -> J.s(e, "start_at")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : list) {
                int id = J.i(e, "id");
                LocalDateTime start = State.parse(J.s(e, "start_at"));
                boolean finished = "finished".equals(J.s(e, "status"));
                JsonObject app = s.activeApplication(me, id);
                if (city != null && !city.equals(J.i(e, "city_id"))) continue;
                if (!State.inDays(J.s(e, "start_at"), r.q("from_date"), r.q("to_date"))) continue;
                if (max != null || min != null) {
                    double lo = Math.min(J.d(e, "online_price"), J.d(e, "physical_price"));
                    double hi = Math.max(J.d(e, "online_price"), J.d(e, "physical_price"));
                    if (max != null && lo > max) continue;
                    if (min != null && hi < min) continue;
                }
                if ("true".equals(r.q("new_event")) && (finished || !start.isAfter(now))) continue;
                if (search != null && !(contains(e, "name", search) || contains(e, "place", search) || contains(e, "description", search))) continue;
                if ("1".equals(r.q("attended")) && !(app != null && State.TICKETED.contains(J.s(app, "status")) && (finished || start.isBefore(now)))) continue;
                if ("1".equals(r.q("upcoming")) && (finished || start.toLocalDate().isBefore(now.toLocalDate()))) continue;
                if ("1".equals(r.q("paid")) && s.ticketedApplication(me, id) == null) continue;
                if ("1".equals(r.q("applied")) && app == null) continue;
                if (type != null && (app == null || !type.equals(J.s(app, "type")))) continue;
                out.add(s.eventView(e, r.user));
            }
            return Res.page(out, r, State.PER_PAGE);
        });

        b.route("GET /api/events/{id}", false, r -> Res.ok(s.eventDetailsView(s.event(r.pi("id")), r.user)));

        b.route("GET /api/cities", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.cities.values()) list.add(s.cityView(J.i(c, "id")));
            list.sort(Comparator.comparing(c -> J.s(c, "name")));
            return Res.ok(J.arr(list));
        });

        b.route("GET /api/districts", true, r -> {
            Integer city = r.qi("city_code");
            JsonArray a = new JsonArray();
            for (JsonObject d : s.districts.values()) {
                if (city == null || city.equals(J.i(d, "city_code"))) a.add(J.obj("id", J.i(d, "id"), "name", J.s(d, "name"), "city_code", J.i(d, "city_code")));
            }
            if (a.isEmpty() && city != null && s.cities.containsKey(city)) {
                a.add(J.obj("id", 1000 + city, "name", "Merkez", "city_code", city));
            }
            return Res.ok(a);
        });

        b.route("GET /api/pricings", false, r -> {
            Integer eventId = r.qi("event_id");
            JsonArray a = new JsonArray();
            for (JsonObject p : s.pricings.values()) {
                if (eventId == null || eventId.equals(J.i(p, "event_id"))) {
                    JsonObject o = new JsonObject();
                    J.copy(p, o, "id", "event_id", "content", "is_free", "description");
                    a.add(o);
                }
            }
            return Res.ok(a);
        });

        b.route("GET /api/pricings/free-payment-coupon/{event}", false, r -> {
            int eventId = r.pi("event");
            s.event(eventId);
            for (JsonObject c : s.paymentCoupons.values()) {
                if (J.b(c, "free") && Integer.valueOf(eventId).equals(J.i(c, "event_id"))) {
                    return Res.ok(J.obj("id", J.i(c, "id"), "amount", J.i(c, "amount"), "code", J.s(c, "code"),
                            "created_at", J.s(c, "created_at"), "expired_at", J.s(c, "expired_at"),
                            "for_event", String.valueOf(eventId), "instant_apply", true, "name", J.s(c, "name"),
                            "type", J.s(c, "type"), "updated_at", J.s(c, "updated_at")));
                }
            }
            throw ApiException.notFound("This event has no free coupon.");
        });

        b.route("POST /api/events/{id}/check-coupon", false, r -> {
            JsonObject e = s.event(r.pi("id"));
            String type = r.required("application_type", "application type");
            JsonObject c = s.paymentCoupon(r.required("payment_coupon_code", "coupon code"), J.i(e, "id"));
            if (c == null) throw ApiException.invalid("The coupon code is not valid.");
            double price = s.priceFor(e, type);
            double discount = Math.round(price * J.d(c, "amount")) / 100.0;
            return Res.ok(J.obj("discount", discount, "price", price, "total", price - discount), "The coupon has been applied.");
        });

        b.route("POST /api/applications", false, r -> {
            Integer eventId = r.fieldInt("event_id");
            JsonObject e = eventId == null ? null : s.events.get(eventId);
            if (e == null) throw ApiException.invalid("The event is not valid.");
            String type = r.required("type", "type");
            String eventType = J.s(e, "type");
            if (!(type.equals("online") || type.equals("physical")) || !(eventType.equals("online_physical") || eventType.equals(type))) {
                throw ApiException.invalid("This event cannot be attended as " + type + ".");
            }
            if ("finished".equals(J.s(e, "status"))) throw ApiException.invalid("This event has finished.");
            if (s.activeApplication(r.userId(), eventId) != null) throw ApiException.invalid("You have already applied to this event.");
            String code = AuthApi.blankNull(r.field("payment_coupon_code"));
            double price = s.priceFor(e, type), discount = 0;
            if (code != null) {
                JsonObject c = s.paymentCoupon(code, eventId);
                if (c == null) throw ApiException.invalid("The coupon code is not valid.");
                discount = Math.round(price * J.d(c, "amount")) / 100.0;
            }
            double total = price - discount;
            int id = s.nextId("application", s.applications);
            JsonObject a = J.obj("id", id, "user_id", r.userId(), "event_id", eventId, "type", type, "status", "applied",
                    "is_sponsor", 0, "price", price, "discount", discount, "total", total, "payment_coupon_code", code,
                    "pricing_id", r.fieldInt("pricing_id"), "participant_code", "TKT" + String.format("%05d", id),
                    "created_at", State.nowS(), "updated_at", State.nowS(),
                    "timelines", J.arr(List.of(J.obj("registered_at", State.nowS(), "action", "applied"))),
                    "transactions", new JsonArray());
            s.applications.put(id, a);
            s.addTimeline(a, nextStatus(e, a, false));
            s.notify(r.userId(), "Application received", "We received your application for " + J.s(e, "name") + ".");
            return Res.ok(s.applicationView(a, r.user, false), "Your application has been received.");
        });

        b.route("GET /api/applications", false, r -> {
            Integer city = r.qi("city");
            String status = r.q("status");
            Integer sponsor = r.qi("is_sponsor");
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : s.applications.values()) if (J.i(a, "user_id") == r.userId()) mine.add(a);
            mine.sort(Comparator.comparing((JsonObject a) -> J.s(a, "created_at")).reversed());
            for (JsonObject a : mine) {
                JsonObject e = s.events.get(J.i(a, "event_id"));
                if (city != null && !city.equals(J.i(e, "city_id"))) continue;
                if (status != null && !status.equals(J.s(a, "status"))) continue;
                if (sponsor != null && !sponsor.equals(J.i(a, "is_sponsor"))) continue;
                if (!State.inDays(J.s(e, "start_at"), r.q("from_date"), r.q("to_date"))) continue;
                out.add(s.applicationView(a, r.user, false));
            }
            return Res.page(out, r, State.PER_PAGE);
        });

        b.route("GET /api/applications/{id}", false, r -> Res.ok(s.applicationView(own(s, r), r.user, true)));

        b.route("PUT /api/applications/{id}/invoice", false, r -> {
            JsonObject a = own(s, r);
            JsonObject invoice = J.o(r.json, "invoice");
            if (invoice == null) throw ApiException.invalid("The invoice field is required.");
            a.add("invoice", invoice.deepCopy());
            return Res.ok(null, "The invoice information has been saved.");
        });

        b.route("DELETE /api/applications/{id}/cancel-application", false, r -> {
            JsonObject a = own(s, r);
            if ("canceled".equals(J.s(a, "status"))) throw ApiException.invalid("This application is already canceled.");
            s.addTimeline(a, "canceled");
            return Res.noContent();
        });

        b.route("GET /api/applications/{id}/download-ticket", false, r -> {
            JsonObject a = own(s, r);
            if (!State.TICKETED.contains(J.s(a, "status"))) throw ApiException.invalid("The ticket is available once the payment is made.");
            JsonObject e = s.events.get(J.i(a, "event_id"));
            Res res = Res.file("application/pdf", MiscApi.ticketPdf(List.of(
                    "Ticket " + J.s(a, "participant_code"),
                    J.s(e, "name"),
                    J.s(e, "start_at") + " - " + J.s(e, "place"),
                    J.s(r.user, "first_name") + " " + J.s(r.user, "last_name") + " (" + J.s(a, "type") + ")")));
            res.disposition = "attachment; filename=\"ticket-" + J.i(a, "id") + ".pdf\"";
            return res;
        });

        b.route("GET /api/forms/{id}", false, r -> Res.ok(s.formView(r.pi("id"))));

        b.route("POST /api/{target}/{id}/fill-form", false, r -> {
            String target = r.p("target");
            int id = r.pi("id");
            JsonArray answers = J.a(r.json, "answers");
            if (answers.isEmpty()) throw ApiException.invalid("The answers field is required.");
            int me = r.userId();
            switch (target) {
                case "events" -> {
                    JsonObject a = s.activeApplication(me, J.i(s.event(id), "id"));
                    if (a == null) throw ApiException.invalid("You did not attend this event.");
                    if (J.b(a, "survey_submitted")) throw ApiException.invalid("You have already filled in this survey.");
                    a.addProperty("survey_submitted", true);
                }
                case "applications" -> {
                    JsonObject a = s.applications.get(id);
                    if (a == null || J.i(a, "user_id") != me) throw ApiException.notFound("Application not found.");
                    if (!"waiting_application_form".equals(J.s(a, "status"))) throw ApiException.invalid("This application needs no form.");
                    s.addTimeline(a, "application_form_submitted");
                    s.addTimeline(a, nextStatus(s.events.get(J.i(a, "event_id")), a, true));
                }
                case "phases" -> {
                    s.phase(id);
                    if (filled(s, me, "phases", id)) throw ApiException.invalid("You have already filled in this form.");
                }
                case "stands" -> {
                    if (!s.stands.containsKey(id)) throw ApiException.notFound("Stand not found.");
                    if (filled(s, me, "stands", id)) throw ApiException.invalid("You have already filled in this form.");
                }
                default -> throw ApiException.notFound("Not found.");
            }
            s.formFills.add(J.obj("user_id", me, "target", target, "id", id, "answers", answers.deepCopy(), "created_at", State.nowS()));
            return Res.ok(J.obj("status", "submitted"), "Thank you, the form has been sent.");
        });

        b.route("GET /api/banners", false, r -> {
            String location = r.q("location");
            List<String> wanted = location == null ? null : List.of(location.split(","));
            JsonArray a = new JsonArray();
            for (JsonObject banner : s.banners) {
                if (wanted == null || wanted.contains(J.s(banner, "location"))) a.add(banner.deepCopy());
            }
            return Res.ok(a);
        });

        b.route("GET /api/sponsor-coupons", false, r -> {
            String search = r.q("search");
            String status = r.q("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.userCoupons.values()) {
                if (J.i(c, "user_id") != r.userId()) continue;
                JsonObject g = s.couponGroups.get(J.i(c, "group_id"));
                boolean expired = State.parse(J.s(g, "expiry_date")).isBefore(State.now());
                if ("active".equals(status) && expired) continue;
                if ("expired".equals(status) && !expired) continue;
                // The app's coupon filter sends the chosen event type (online/physical) as status.
                JsonObject ev = J.i(g, "event_id") == null ? null : s.events.get(J.i(g, "event_id"));
                if (("online".equals(status) || "physical".equals(status)) && (ev == null || !J.s(ev, "type").contains(status))) continue;
                if (search != null && !(contains(c, "code", search) || contains(g, "name", search) || contains(g, "sponsor_name", search))) continue;
                if (!State.inDays(J.s(g, "expiry_date"), r.q("expiry_from_date"), r.q("expiry_to_date"))) continue;
                out.add(s.couponItemView(c));
            }
            return Res.page(out, r, State.PER_PAGE);
        });

        // This page only shows the application's digits and never takes or records a payment,
        // unlike the real payment page, so an application stays in its current status.
        b.route("GET /api/pay", true, r -> {
            String id = r.q("application_id");
            return Res.html("Payment",
                    "<h1>Payment</h1><p>Application " + (id == null ? "?" : id.replaceAll("[^0-9]", "")) + "</p>"
                            + "<p id=\"result\">The payment was not made. This local server takes no payments.</p>");
        });
    }

    /** The status after applying (or after the application form): form first, then ticket, else done. */
    static String nextStatus(JsonObject e, JsonObject a, boolean formDone) {
        if (!formDone && "physical".equals(J.s(a, "type")) && J.i(e, "application_form_id") != null) return "waiting_application_form";
        return J.d(a, "total") > 0 ? "waiting_ticket" : "done";
    }

    static JsonObject own(State s, Req r) {
        JsonObject a = s.applications.get(r.pi("id"));
        if (a == null || J.i(a, "user_id") != r.userId()) throw ApiException.notFound("Application not found.");
        return a;
    }

    static boolean filled(State s, int user, String target, int id) {
        for (JsonObject f : s.formFills) {
            if (J.i(f, "user_id") == user && target.equals(J.s(f, "target")) && J.i(f, "id") == id) return true;
        }
        return false;
    }

    private static boolean contains(JsonObject o, String k, String q) {
        String v = J.s(o, k);
        return v != null && v.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT).trim());
    }
}
