/*
 * STAND-IN for the health.hms sync server, which cannot be had. It is not the real server: a
 * small HTTP server of our own on the JDK's com.sun.net.httpserver, keeping everything in memory
 * (lost when it stops). It does the work behind every call of unnamed/SyncApi.kt: accounts with
 * PBKDF2-hashed passwords, emailed codes (no mail is sent: the code comes back as devCode, as the
 * payload allows, and the "mail" is printed on the console and kept for lastCodeMailedTo), bearer
 * tokens, roles and staff, a per-clinic op log with sequence numbers for
 * /sync/push, /sync/pull and /sync/wait, plan status and options with a trial.
 * Payments: /payments/start makes an order; this is a billing stand-in, so /payments/confirm
 * answers unpaid (402) unless the order was marked paid by markPaid(), which only an in-process
 * caller (a test) can call; no HTTP path marks an order paid.
 *
 * Run: java -jar stubs/server/target/hms-sync-stub.jar [port]   (listens on 127.0.0.1, default 8787)
 */
package health.hms.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class SyncServerStub {
    static final long DAY = 86_400_000L;
    static final Set<String> ROLES = Set.of("ADMIN", "DOCTOR", "RECEPTIONIST");

    /** A plan the server offers: code, name, users, rupees a month, trial days, days a payment adds. */
    record Plan(String code, String name, int maxUsers, int rupeesPerMonth, Integer trialDays, Integer periodDays) {}

    static final List<Plan> PLANS = List.of(
            new Plan("TRIAL", "Free trial", 2, 0, 14, null),
            new Plan("CLINIC", "Clinic", 3, 499, null, 30),
            new Plan("HOSPITAL", "Hospital", 15, 1499, null, 30));

    static final class Tenant {
        final String id, hospitalName, numberPrefix;
        String plan = "TRIAL";
        long expiresAt;
        final List<JsonObject> ops = new ArrayList<>();
        final Set<String> opKeys = new java.util.HashSet<>();
        Tenant(String id, String hospitalName, String numberPrefix) { this.id = id; this.hospitalName = hospitalName; this.numberPrefix = numberPrefix; }
    }

    static final class Account {
        final String id, tenantId, fullName, mobile, email, registrationNo;
        final boolean owner;
        List<String> roles;
        String passwordHash;
        boolean mustChangePassword;
        Account(String id, String tenantId, String fullName, String mobile, String email, String registrationNo, boolean owner) {
            this.id = id; this.tenantId = tenantId; this.fullName = fullName; this.mobile = mobile; this.email = email;
            this.registrationNo = registrationNo; this.owner = owner;
        }
    }

    /** A code sent for (identifier, purpose), or a verification token given for one. */
    record Code(String identifier, String purpose, String email, String value, long expiresAt) {}

    static final class Order {
        final String id, tenantId, plan;
        final long amountPaise;
        boolean paid, applied;
        Order(String id, String tenantId, String plan, long amountPaise) { this.id = id; this.tenantId = tenantId; this.plan = plan; this.amountPaise = amountPaise; }
    }

    /** A failed request: HTTP status and the message the Problem body carries. */
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Tenant> tenants = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Code> verifications = new HashMap<>();
    /** The mail stand-in: the last code "emailed" to each address (lower case). */
    private final Map<String, String> mailbox = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private long waitMillis = 25_000;
    private HttpServer server;
    private ExecutorService executor;

    /** Starts listening on host:port (port 0 picks a free one); returns the port. */
    public synchronized int start(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** How long /sync/wait holds a request open when nothing changes. */
    /** The last code mailed to [email], as a person would read it in their inbox; null when none was. */
    public String lastCodeMailedTo(String email) { return mailbox.get(email.toLowerCase()); }

    public synchronized void setWaitMillis(long millis) { waitMillis = millis; }

    /** Billing stand-in: only an in-process caller (a test) can mark an order paid. */
    public synchronized void markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        order.paid = true;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        int bound = new SyncServerStub().start("127.0.0.1", port);
        System.out.println("health.hms sync stand-in listening on http://127.0.0.1:" + bound);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            JsonObject body = method.equals("POST") ? readBody(ex) : new JsonObject();
            String bearer = ex.getRequestHeaders().getFirst("Authorization");
            if (path.equals("/sync/wait")) {
                out = waitForChanges(account(bearer), longParam(query, "since"));
            } else {
                synchronized (this) {
                    if (method.equals("POST") && (path.equals("/auth/register") || path.equals("/staff"))) status = 201;
                    out = route(method, path, query, body, bearer);
                }
            }
        } catch (Fail f) {
            status = f.status;
            out = problem(f.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            out = problem("Bad request: " + e.getMessage());
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private JsonElement route(String method, String path, Map<String, String> query, JsonObject body, String bearer) {
        switch (method + " " + path) {
            case "GET /health": { JsonObject o = new JsonObject(); o.addProperty("ok", true); return o; }
            case "POST /auth/otp/request": return requestCode(body);
            case "POST /auth/otp/verify": return verifyCode(body);
            case "POST /auth/register": return register(body);
            case "POST /auth/signin": return signIn(body);
            case "POST /auth/password": return changePassword(account(bearer), body);
            case "POST /auth/password/reset": return resetPassword(body);
            case "GET /plan": return planStatus(tenants.get(account(bearer).tenantId));
            case "GET /plan/options": return planOptions();
            case "POST /payments/start": return startPayment(admin(bearer), body);
            case "POST /payments/confirm": return confirmPayment(admin(bearer), body);
            case "GET /staff": return listStaff(admin(bearer));
            case "POST /staff": return addStaff(admin(bearer), body);
            case "POST /sync/push": return push(account(bearer), body);
            case "GET /sync/pull": return pull(account(bearer), longParam(query, "since"), (int) Math.min(longParam(query, "limit"), 1000));
            default: break;
        }
        String[] parts = path.split("/");
        if (parts.length == 4 && parts[1].equals("staff") && parts[3].equals("roles") && method.equals("POST")) {
            return setRoles(admin(bearer), parts[2], body);
        }
        if (parts.length == 3 && parts[1].equals("staff") && method.equals("DELETE")) {
            return removeStaff(admin(bearer), parts[2]);
        }
        throw new Fail(404, "No such endpoint: " + method + " " + path);
    }

    // ---- accounts and codes ----

    private JsonElement requestCode(JsonObject body) {
        String identifier = required(body, "identifier").trim();
        String purpose = purpose(body);
        String email;
        if (purpose.equals("REGISTER")) {
            if (!identifier.contains("@")) throw new Fail(400, "Enter an email address.");
            email = identifier;
        } else {
            Account account = findAccount(identifier);
            if (account == null || account.email == null) throw new Fail(404, "No account with an email for " + identifier + ".");
            email = account.email;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + "|" + identifier.toLowerCase(), new Code(identifier, purpose, email, code, System.currentTimeMillis() + 600_000));
        mailbox.put(email.toLowerCase(), code);
        System.out.println("mail to " + email + ": your " + purpose + " code is " + code);
        JsonObject o = new JsonObject();
        o.addProperty("sent", true);
        o.addProperty("sentTo", email);
        o.addProperty("expiresInSeconds", 600);
        o.addProperty("devCode", code);
        return o;
    }

    private JsonElement verifyCode(JsonObject body) {
        String identifier = required(body, "identifier").trim();
        String purpose = purpose(body);
        String key = purpose + "|" + identifier.toLowerCase();
        Code code = codes.get(key);
        if (code == null || code.expiresAt < System.currentTimeMillis() || !code.value.equals(required(body, "code").trim())) {
            throw new Fail(400, "Wrong or expired code.");
        }
        codes.remove(key);
        String token = newToken();
        verifications.put(token, new Code(identifier, purpose, code.email, token, System.currentTimeMillis() + 900_000));
        JsonObject o = new JsonObject();
        o.addProperty("verificationToken", token);
        o.addProperty("email", code.email);
        return o;
    }

    /** REGISTER (the payloads' default when left out), SIGNIN or RESET. */
    private static String purpose(JsonObject body) {
        String p = str(body, "purpose");
        return p == null ? "REGISTER" : p.toUpperCase(java.util.Locale.ROOT);
    }

    /** Takes a verification token once; it must be for this purpose and (if given) this identifier. */
    private Code useVerification(String token, String purpose) {
        Code v = token == null ? null : verifications.remove(token);
        if (v == null || !v.purpose.equals(purpose) || v.expiresAt < System.currentTimeMillis()) {
            throw new Fail(401, "The emailed code is not verified or has expired.");
        }
        return v;
    }

    private JsonElement register(JsonObject body) {
        String mobile = required(body, "mobile").trim();
        String email = required(body, "email").trim();
        String password = required(body, "password");
        if (password.length() < 6) throw new Fail(400, "Use a password of at least 6 characters.");
        Code v = useVerification(str(body, "verificationToken"), "REGISTER");
        if (!v.email.equalsIgnoreCase(email)) throw new Fail(400, "The verified email is " + v.email + ".");
        if (findAccount(mobile) != null || findAccount(email) != null) throw new Fail(409, "An account with this mobile or email exists.");
        Tenant tenant = new Tenant(newId("t"), required(body, "hospitalName").trim(), required(body, "numberPrefix").trim());
        tenant.expiresAt = System.currentTimeMillis() + PLANS.get(0).trialDays() * DAY;
        tenants.put(tenant.id, tenant);
        Account owner = new Account(newId("u"), tenant.id, required(body, "fullName").trim(), mobile, email, str(body, "registrationNo"), true);
        owner.roles = List.of("ADMIN", "DOCTOR");
        owner.passwordHash = hash(password);
        accounts.put(owner.id, owner);
        return session(owner);
    }

    private JsonElement signIn(JsonObject body) {
        String identifier = required(body, "identifier").trim();
        Account account = findAccount(identifier);
        String password = str(body, "password");
        if (password != null) {
            if (account == null || !checkHash(password, account.passwordHash)) throw new Fail(401, "Wrong mobile, email or password.");
        } else {
            Code v = useVerification(str(body, "verificationToken"), "SIGNIN");
            if (account == null || account != findAccount(v.identifier)) throw new Fail(401, "The code was for another account.");
        }
        return session(account);
    }

    private JsonElement changePassword(Account account, JsonObject body) {
        if (!checkHash(required(body, "currentPassword"), account.passwordHash)) throw new Fail(400, "The current password is wrong.");
        String next = required(body, "newPassword");
        if (next.length() < 6) throw new Fail(400, "Use a password of at least 6 characters.");
        account.passwordHash = hash(next);
        account.mustChangePassword = false;
        return new JsonObject();
    }

    private JsonElement resetPassword(JsonObject body) {
        Code v = useVerification(str(body, "verificationToken"), "RESET");
        Account account = findAccount(v.identifier);
        String next = required(body, "newPassword");
        if (account == null) throw new Fail(404, "No such account.");
        if (next.length() < 6) throw new Fail(400, "Use a password of at least 6 characters.");
        account.passwordHash = hash(next);
        account.mustChangePassword = false;
        tokens.values().removeIf(id -> id.equals(account.id));
        return new JsonObject();
    }

    private JsonObject session(Account account) {
        String token = newToken();
        tokens.put(token, account.id);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("tenantId", account.tenantId);
        o.addProperty("userId", account.id);
        o.addProperty("fullName", account.fullName);
        o.addProperty("hospitalName", tenants.get(account.tenantId).hospitalName);
        o.add("roles", gson.toJsonTree(account.roles));
        o.addProperty("mustChangePassword", account.mustChangePassword);
        return o;
    }

    private Account findAccount(String identifier) {
        for (Account a : accounts.values()) {
            if (a.mobile.equals(identifier) || (a.email != null && a.email.equalsIgnoreCase(identifier))) return a;
        }
        return null;
    }

    private synchronized Account account(String authorization) {
        String id = authorization != null && authorization.startsWith("Bearer ") ? tokens.get(authorization.substring(7)) : null;
        if (id == null) throw new Fail(401, "Sign in again.");
        return accounts.get(id);
    }

    private Account admin(String authorization) {
        Account a = account(authorization);
        if (!a.roles.contains("ADMIN")) throw new Fail(403, "Only an administrator can do this.");
        return a;
    }

    // ---- staff ----

    private JsonObject member(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("fullName", a.fullName);
        o.addProperty("mobile", a.mobile);
        o.add("roles", gson.toJsonTree(a.roles));
        o.addProperty("isOwner", a.owner);
        o.addProperty("status", "active");
        o.addProperty("registrationNo", a.registrationNo);
        o.addProperty("mustChangePassword", a.mustChangePassword);
        o.addProperty("email", a.email);
        return o;
    }

    private JsonElement listStaff(Account admin) {
        JsonArray staff = new JsonArray();
        for (Account a : accounts.values()) if (a.tenantId.equals(admin.tenantId)) staff.add(member(a));
        JsonObject o = new JsonObject();
        o.add("staff", staff);
        return o;
    }

    private List<String> roles(JsonObject body) {
        List<String> roles = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("roles")) roles.add(e.getAsString());
        if (roles.isEmpty() || !ROLES.containsAll(roles)) throw new Fail(400, "Roles must be among " + ROLES + ".");
        return roles;
    }

    private JsonElement addStaff(Account admin, JsonObject body) {
        Tenant tenant = tenants.get(admin.tenantId);
        JsonObject plan = planStatus(tenant);
        if (!plan.get("canAddStaff").getAsBoolean()) {
            throw new Fail(402, "Your plan allows " + plan.get("maxUsers").getAsInt() + " users; choose a bigger plan.");
        }
        String mobile = required(body, "mobile").trim();
        String email = str(body, "email");
        if (findAccount(mobile) != null || (email != null && findAccount(email) != null)) throw new Fail(409, "This mobile or email already has an account.");
        String password = required(body, "temporaryPassword");
        if (password.length() < 6) throw new Fail(400, "Use a password of at least 6 characters.");
        Account a = new Account(newId("u"), tenant.id, required(body, "fullName").trim(), mobile, email, str(body, "registrationNo"), false);
        a.roles = roles(body);
        a.passwordHash = hash(password);
        a.mustChangePassword = true;
        accounts.put(a.id, a);
        return member(a);
    }

    private Account staffOf(Account admin, String id) {
        Account a = accounts.get(id);
        if (a == null || !a.tenantId.equals(admin.tenantId)) throw new Fail(404, "No such staff member.");
        return a;
    }

    private JsonElement setRoles(Account admin, String id, JsonObject body) {
        Account a = staffOf(admin, id);
        List<String> roles = roles(body);
        if (a.owner && !roles.contains("ADMIN")) throw new Fail(400, "The owner stays an administrator.");
        a.roles = roles;
        return new JsonObject();
    }

    private JsonElement removeStaff(Account admin, String id) {
        Account a = staffOf(admin, id);
        if (a.owner) throw new Fail(400, "The owner cannot be removed.");
        accounts.remove(a.id);
        tokens.values().removeIf(v -> v.equals(a.id));
        return new JsonObject();
    }

    // ---- plans and payments ----

    static Plan plan(String code) {
        for (Plan p : PLANS) if (p.code().equals(code)) return p;
        return null;
    }

    private JsonObject planStatus(Tenant tenant) {
        Plan plan = plan(tenant.plan);
        long now = System.currentTimeMillis();
        int active = 0;
        for (Account a : accounts.values()) if (a.tenantId.equals(tenant.id)) active++;
        boolean expired = now >= tenant.expiresAt;
        JsonObject o = new JsonObject();
        o.addProperty("plan", plan.code());
        o.addProperty("name", plan.name());
        o.addProperty("maxUsers", plan.maxUsers());
        o.addProperty("activeUsers", active);
        o.addProperty("expiresAt", tenant.expiresAt);
        o.addProperty("daysLeft", expired ? 0 : (int) ((tenant.expiresAt - now + DAY - 1) / DAY));
        o.addProperty("expired", expired);
        o.addProperty("canAddStaff", !expired && active < plan.maxUsers());
        o.addProperty("readOnly", expired);
        return o;
    }

    private JsonElement planOptions() {
        JsonObject o = new JsonObject();
        o.add("plans", gson.toJsonTree(PLANS));
        return o;
    }

    private JsonElement startPayment(Account admin, JsonObject body) {
        Plan plan = plan(required(body, "plan"));
        if (plan == null || plan.rupeesPerMonth() <= 0) throw new Fail(400, "This plan cannot be bought.");
        Order order = new Order("order_" + newId(""), admin.tenantId, plan.code(), plan.rupeesPerMonth() * 100L);
        orders.put(order.id, order);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", order.id);
        o.addProperty("amountPaise", order.amountPaise);
        o.addProperty("currency", "INR");
        o.addProperty("keyId", "rzp_test_standin");
        o.addProperty("plan", plan.code());
        o.addProperty("planName", plan.name());
        o.addProperty("testMode", true);
        return o;
    }

    private JsonElement confirmPayment(Account admin, JsonObject body) {
        Order order = orders.get(required(body, "orderId"));
        if (order == null || !order.tenantId.equals(admin.tenantId)) throw new Fail(404, "No such order.");
        Tenant tenant = tenants.get(order.tenantId);
        if (!order.paid) throw new Fail(402, "Payment not received for this order.");
        if (!order.applied) {
            order.applied = true;
            // Each payment adds its days to the time left, on the same plan or another (the plan
            // screen: "renewing early or switching plan never costs you a day").
            long from = Math.max(tenant.expiresAt, System.currentTimeMillis());
            tenant.plan = order.plan;
            tenant.expiresAt = from + plan(order.plan).periodDays() * DAY;
        }
        return planStatus(tenant);
    }

    // ---- sync ----

    private JsonElement push(Account account, JsonObject body) {
        Tenant tenant = tenants.get(account.tenantId);
        if (planStatus(tenant).get("readOnly").getAsBoolean()) throw new Fail(402, "The plan has expired; records are read-only.");
        // A batch is taken whole or not at all: every op is read before any is stored, so a refused
        // batch leaves nothing behind and comes back whole when the app sends it again.
        List<JsonObject> batch = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("ops")) {
            JsonObject op = e.getAsJsonObject();
            JsonObject stored = new JsonObject();
            for (String f : new String[] {"entity", "entityId", "op", "payload", "hlc", "deviceId", "localOpId"}) stored.addProperty(f, required(op, f));
            stored.addProperty("occurredAt", op.get("occurredAt").getAsLong());
            batch.add(stored);
        }
        int accepted = 0, duplicates = 0;
        for (JsonObject stored : batch) {
            if (!tenant.opKeys.add(stored.get("deviceId").getAsString() + "|" + stored.remove("localOpId").getAsString())) {
                duplicates++;
                continue;
            }
            stored.addProperty("seq", tenant.ops.size() + 1);
            tenant.ops.add(stored);
            accepted++;
        }
        notifyAll();
        JsonObject o = new JsonObject();
        o.addProperty("accepted", accepted);
        o.addProperty("duplicates", duplicates);
        o.addProperty("seq", tenant.ops.size());
        return o;
    }

    private JsonElement pull(Account account, long since, int limit) {
        Tenant tenant = tenants.get(account.tenantId);
        JsonArray changes = new JsonArray();
        long cursor = since;
        for (int i = (int) Math.max(since, 0); i < tenant.ops.size() && changes.size() < Math.max(limit, 1); i++) {
            changes.add(tenant.ops.get(i));
            cursor = i + 1;
        }
        JsonObject o = new JsonObject();
        o.add("changes", changes);
        o.addProperty("nextCursor", cursor);
        return o;
    }

    /** Holds the request until the clinic's log passes [since] or waitMillis pass. */
    private synchronized JsonElement waitForChanges(Account account, long since) {
        Tenant tenant = tenants.get(account.tenantId);
        long end = System.currentTimeMillis() + waitMillis;
        while (tenant.ops.size() <= since && System.currentTimeMillis() < end) {
            try {
                wait(Math.max(1, end - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                break;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("changed", tenant.ops.size() > since);
        o.addProperty("seq", tenant.ops.size());
        return o;
    }

    // ---- helpers ----

    private static JsonObject problem(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static long longParam(Map<String, String> query, String name) {
        String v = query.get(name);
        if (v == null) throw new Fail(400, "Missing " + name + ".");
        return Long.parseLong(v);
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(JsonObject o, String name) {
        String v = str(o, name);
        if (v == null || v.isBlank()) throw new Fail(400, "Missing " + name + ".");
        return v;
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private String newId(String prefix) {
        return prefix + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private String hash(String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(pbkdf2(password, salt));
    }

    private static boolean checkHash(String password, String stored) {
        String[] parts = stored.split(":");
        return MessageDigest.isEqual(Base64.getDecoder().decode(parts[1]), pbkdf2(password, Base64.getDecoder().decode(parts[0])));
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 20_000, 256)).getEncoded();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
