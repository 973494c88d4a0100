/*
 * Stand-in for the real backend, for local runs and tests only: accounts, codes, tokens and profiles
 * (the paths of api.backend.example in AuthService).
 */
package stubs.backend;

import java.util.Locale;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class AuthApi {
    private AuthApi() {
    }

    static void register(Backend b) {
        State s = b.state;

        b.route("POST /api/login", true, r -> {
            String email = r.required("email", "email");
            String password = r.required("password", "password");
            JsonObject u = s.userByEmail(email);
            if (u == null || !password.equals(J.s(u, "password"))) {
                throw ApiException.invalid("These credentials do not match our records.");
            }
            if (!J.b(u, "activated")) {
                sendActivation(b, u);
                throw new ApiException(409, "Your account is not activated. We sent you a new activation code.");
            }
            return Res.ok(s.loginEnvelope(u, s.issueToken(u)), "Logged in.");
        });

        b.route("POST /api/register", true, r -> {
            String first = r.required("first_name", "first name");
            String last = r.required("last_name", "last name");
            String email = r.required("email", "email");
            String password = r.required("password", "password");
            if (!email.contains("@")) throw ApiException.invalid("The email must be a valid email address.");
            if (s.userByEmail(email) != null) throw ApiException.invalid("The email has already been taken.");
            if (password.length() < 6) throw ApiException.invalid("The password must be at least 6 characters.");
            if (r.hasField("password_confirmation") && !password.equals(r.field("password_confirmation"))) {
                throw ApiException.invalid("The password confirmation does not match.");
            }
            int id = s.nextId("user", s.users);
            JsonObject u = J.obj("id", id, "code", State.userCode(first, id), "email", email.trim(), "password", password,
                    "activated", false, "completed_profile", false, "first_name", first, "last_name", last,
                    "phone_number", r.field("phone_number"), "title_at_company", blankNull(r.field("title_at_company")),
                    "company_name", blankNull(r.field("company_name")), "company_web_site", blankNull(r.field("company_web_site")),
                    "company_sector_id", r.fieldInt("company_sector_id"), "company_event", blankNull(r.field("company_event")),
                    "accept_contact", J.b(J.obj("v", r.field("accept_contact")), "v"), "source", r.field("source"),
                    "email_verified_at", null, "created_at", State.nowS(), "updated_at", State.nowS(),
                    "info_appearance", J.obj("email", true, "phone_number", true));
            Integer companyId = r.fieldInt("company_id");
            if (companyId != null && companyId > 0 && s.companies.containsKey(companyId)) {
                u.addProperty("company_id", companyId);
                u.addProperty("role_at_company", "member");
            }
            Multipart.FilePart photo = r.file("image", "profile_photo", "logo");
            if (photo != null) u.addProperty("profile_photo", MiscApi.store(s, photo));
            s.users.put(id, u);
            sendActivation(b, u);
            return Res.ok(J.obj("user", s.userView(u)), "Registered. We sent an activation code to " + email + ".");
        });

        b.route("POST /api/check-email", true, r ->
                Res.ok(J.obj("is_exists", s.userByEmail(r.required("email", "email")) != null)));

        b.route("POST /api/activate", true, r -> {
            JsonObject u = s.userByEmail(r.required("email", "email"));
            if (u == null) throw ApiException.invalid("We could not find a user with that e-mail address.");
            String code = r.required("code", "code");
            if (J.b(u, "activated")) throw ApiException.invalid("This account is already activated.");
            if (!code.equals(s.activationCodes.get(J.s(u, "email").toLowerCase(Locale.ROOT)))) {
                throw ApiException.invalid("The activation code is not valid.");
            }
            u.addProperty("activated", true);
            u.addProperty("email_verified_at", State.nowS());
            s.activationCodes.remove(J.s(u, "email").toLowerCase(Locale.ROOT));
            return Res.ok(s.loginEnvelope(u, s.issueToken(u)), "Your account has been activated.");
        });

        b.route("POST /api/resend-code", true, r -> {
            JsonObject u = s.userByEmail(r.required("email", "email"));
            if (u == null) throw ApiException.invalid("We could not find a user with that e-mail address.");
            if (J.b(u, "activated")) throw ApiException.invalid("This account is already activated.");
            sendActivation(b, u);
            return Res.ok(null, "A new activation code was sent to " + J.s(u, "email") + ".");
        });

        b.route("POST /api/forget-password", true, r -> {
            JsonObject u = s.userByEmail(r.required("email", "email"));
            if (u == null) throw ApiException.invalid("We could not find a user with that e-mail address.");
            String token = s.randomToken();
            sendReset(b, u, token);
            return Res.ok(J.obj("token", token), "We sent a password reset code to " + J.s(u, "email") + ".");
        });

        b.route("POST /api/forget-password-resend-code", true, r -> {
            JsonObject u = s.userByEmail(r.required("email", "email"));
            if (u == null) throw ApiException.invalid("We could not find a user with that e-mail address.");
            String token = null;
            for (var e : s.resetRequests.entrySet()) {
                if (J.s(u, "email").equalsIgnoreCase(J.s(e.getValue(), "email"))) token = e.getKey();
            }
            if (token == null) token = s.randomToken();
            sendReset(b, u, token);
            String text = "A new code was sent to " + J.s(u, "email") + ".";
            return Res.ok(text, text);
        });

        b.route("POST /api/forget-password/check-code", true, r -> {
            JsonObject req = s.resetRequests.get(r.required("reset_password_code_token", "token"));
            if (req == null) throw ApiException.invalid("The reset request has expired. Please start again.");
            if (!r.required("code", "code").equals(J.s(req, "code"))) throw ApiException.invalid("The code is not valid.");
            String resetToken = s.randomToken();
            s.resetTokens.put(resetToken, J.s(req, "email"));
            return Res.ok(J.obj("token", resetToken), "The code is correct.");
        });

        b.route("POST /api/forget-password/reset", true, r -> {
            String email = s.resetTokens.get(r.required("reset_password_token", "token"));
            if (email == null) throw ApiException.invalid("The reset token is not valid.");
            String password = r.required("password", "password");
            if (password.length() < 6) throw ApiException.invalid("The password must be at least 6 characters.");
            JsonObject u = s.userByEmail(email);
            if (u == null) throw ApiException.invalid("We could not find a user with that e-mail address.");
            u.addProperty("password", password);
            s.resetTokens.values().removeIf(email::equals);
            s.resetRequests.values().removeIf(x -> email.equalsIgnoreCase(J.s(x, "email")));
            return Res.ok(null, "Your password has been reset.");
        });

        b.route("POST /api/me", false, r -> Res.ok(s.userView(r.user)));

        b.route("GET /api/profiles/{code}", false, r -> {
            JsonObject u = s.userByCode(r.p("code"));
            if (u == null) throw ApiException.notFound("No user with this code.");
            return Res.ok(s.userView(u));
        });

        b.route("PUT /api/profiles/update-email", false, r -> {
            String email = r.required("email", "email").trim();
            if (!email.contains("@")) throw ApiException.invalid("The email must be a valid email address.");
            JsonObject other = s.userByEmail(email);
            if (other != null && other != r.user) throw ApiException.invalid("The email has already been taken.");
            r.user.addProperty("email", email);
            r.user.addProperty("email_verified_at", (String) null);
            sendVerify(b, r.user);
            return Res.ok(null, "We sent a verification link to " + email + ".");
        });

        b.route("GET /api/profiles/email/verify", false, r -> {
            sendVerify(b, r.user);
            return Res.ok(null, "We sent a verification link to " + J.s(r.user, "email") + ".");
        });

        b.route("GET /api/profiles/email/confirm", true, r -> {
            Integer id = s.verifyTokens.remove(r.q("token") == null ? "" : r.q("token"));
            JsonObject u = id == null ? null : s.users.get(id);
            if (u == null) return Res.html("E-mail", "<p>This verification link is not valid.</p>");
            u.addProperty("email_verified_at", State.nowS());
            return Res.html("E-mail", "<p>Your e-mail address is verified.</p>");
        });

        b.route("PUT /api/profiles/completed-profile", false, r -> {
            r.user.addProperty("completed_profile", true);
            return Res.ok(null, "Profile completed.");
        });

        b.route("DELETE /api/profiles/delete", false, r -> {
            int id = r.userId();
            s.users.remove(id);
            s.tokens.values().removeIf(v -> v == id);
            s.connections.removeIf(c -> J.i(c, "user_id") == id || J.i(c, "other_id") == id);
            b.note("account " + id + " deleted");
            return Res.noContent();
        });

        b.route("GET /api/companies", true, r -> {
            String search = r.q("search");
            List<JsonObject> list = new ArrayList<>(s.companies.values());
            list.sort(Comparator.comparing(c -> J.s(c, "name").toLowerCase(Locale.ROOT)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list) {
                if (search == null || J.s(c, "name").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT).trim())) out.add(s.companyShort(c));
            }
            return Res.page(out, r, 20);
        });

        b.route("GET /api/sectors", true, r -> {
            JsonArray a = new JsonArray();
            for (Integer id : s.sectors.keySet()) a.add(s.sectorView(id));
            return Res.ok(a);
        });

        // JSON {info_appearance} or multipart with _method=PUT
        b.route("PUT /api/profiles", false, r -> {
            JsonObject u = r.user;
            JsonObject info = J.o(r.json, "info_appearance");
            if (info != null) u.add("info_appearance", info.deepCopy());
            for (String k : new String[]{"first_name", "last_name", "phone_number", "title_at_company", "company_name",
                    "company_web_site", "facebook", "instagram", "twitter", "linkedin"}) {
                if (r.hasField(k)) u.addProperty(k, blankNull(r.field(k)));
            }
            if (r.hasField("first_name") && J.blank(r.field("first_name"))) throw ApiException.invalid("The first name field is required.");
            if (r.hasField("accept_contact")) u.addProperty("accept_contact", J.b(J.obj("v", r.field("accept_contact")), "v"));
            if (r.hasField("company_sector_id")) u.addProperty("company_sector_id", r.fieldInt("company_sector_id"));
            if (r.hasField("company_id")) {
                Integer cid = r.fieldInt("company_id");
                if (cid != null && cid > 0) {
                    if (!s.companies.containsKey(cid)) throw ApiException.invalid("The selected company is invalid.");
                    if (!cid.equals(J.i(u, "company_id"))) {
                        u.addProperty("company_id", cid);
                        u.addProperty("role_at_company", "member");
                    }
                }
            }
            Multipart.FilePart photo = r.file("profile_photo", "image");
            if (photo != null) u.addProperty("profile_photo", MiscApi.store(s, photo));
            if (!J.blank(J.s(u, "linkedin"))) u.addProperty("linkedin_social_account", true);
            u.addProperty("updated_at", State.nowS());
            return Res.ok(s.userView(u), "Your profile has been updated.");
        });

        b.route("PUT /api/check-password", false, r ->
                Res.ok(J.obj("is_correct_password", r.required("password", "password").equals(J.s(r.user, "password")))));

        b.route("PUT /api/profiles/update-password", false, r -> {
            String old = r.required("old_password", "old password");
            String password = r.required("password", "password");
            if (!old.equals(J.s(r.user, "password"))) throw ApiException.invalid("The current password is not correct.");
            if (password.length() < 6) throw ApiException.invalid("The password must be at least 6 characters.");
            r.user.addProperty("password", password);
            return Res.ok(null, "Your password has been changed.");
        });

        b.route("POST /api/add-device-token", false, r -> {
            r.user.addProperty("device_token", r.field("device_token"));
            return Res.ok(null, "Device token saved.");
        });

        b.route("PUT /api/profiles/source", false, r -> {
            r.user.addProperty("source", r.field("source"));
            return Res.ok(null, "Source saved.");
        });

        b.route("GET /api/login/linkedin/callback", true, r -> {
            String token = r.q("token");
            JsonObject identity = token == null ? null : s.linkedinTokens.get(token);
            if (identity == null) throw ApiException.invalid("The LinkedIn token is not valid.");
            JsonObject u = r.user;
            String bearer = r.bearer;
            if (u == null) {
                u = s.userByEmail(J.s(identity, "email"));
                if (u == null) {
                    int id = s.nextId("user", s.users);
                    u = J.obj("id", id, "code", State.userCode(J.s(identity, "first_name"), id),
                            "email", J.s(identity, "email"), "password", s.randomToken(), "activated", true,
                            "completed_profile", false, "first_name", J.s(identity, "first_name"),
                            "last_name", J.s(identity, "last_name"), "email_verified_at", State.nowS(),
                            "created_at", State.nowS(), "updated_at", State.nowS(),
                            "info_appearance", J.obj("email", true, "phone_number", true));
                    s.users.put(id, u);
                }
                u.addProperty("activated", true);
                bearer = s.issueToken(u);
            }
            u.addProperty("linkedin_social_account", true);
            // The app keeps the LinkedIn handle: the profile screen puts the profile address before it.
            String profileUrl = J.s(identity, "profile_url");
            if (J.blank(J.s(u, "linkedin"))) u.addProperty("linkedin", profileUrl.substring(profileUrl.lastIndexOf('/') + 1));
            return Res.ok(s.loginEnvelope(u, bearer), "Signed in with LinkedIn.");
        });
    }

    static String blankNull(String v) {
        return J.blank(v) ? null : v.trim();
    }

    static void sendActivation(Backend b, JsonObject u) {
        String code = b.state.sixDigits();
        b.state.activationCodes.put(J.s(u, "email").toLowerCase(Locale.ROOT), code);
        b.mail(J.s(u, "email"), code, "Your activation code is " + code + ".");
    }

    static void sendReset(Backend b, JsonObject u, String token) {
        String code = b.state.sixDigits();
        b.state.resetRequests.put(token, J.obj("email", J.s(u, "email"), "code", code));
        b.mail(J.s(u, "email"), code, "Your password reset code is " + code + ".");
    }

    static void sendVerify(Backend b, JsonObject u) {
        String token = b.state.randomToken();
        b.state.verifyTokens.put(token, J.i(u, "id"));
        b.mail(J.s(u, "email"), token, "Verify your e-mail: " + b.url() + "/api/profiles/email/confirm?token=" + token);
    }
}
