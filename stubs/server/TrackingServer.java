// Stand-in for the tracking service's REST server (the paths of the app's RemoteService): the service's own backend
// can't be had, so this serves every call on a loopback port from the in-memory Store loaded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TrackingServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Gson gson = new Gson();

    private TrackingServer(HttpServer http, ExecutorService executor, Store store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
    }

    /**
     * Starts the server on 127.0.0.1 at the given port (0 = any free port), with a store loaded from the seed file:
     * the file named by system property {@code vts.seed} (default {@code stubs/server/seed.json}, relative to the
     * working directory), or, when that file does not exist, the class path resource {@code server/seed.json}.
     */
    public static TrackingServer start(int port) {
        HttpServer http;
        String seed;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            seed = readSeed();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "vts-server");
            t.setDaemon(true);
            return t;
        });
        TrackingServer server = new TrackingServer(http, executor, new Store(seed));
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        InetAddress host = http.getAddress().getAddress();
        String name = host.getHostAddress();
        return "http://" + (host instanceof Inet6Address ? "[" + name + "]" : name) + ":" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The code the last getOTP issued for this mobile, while it is not used yet (null otherwise). */
    public String lastOtp(String mobile) {
        return store.pendingOtp(mobile);
    }

    /** The crash reports received through errorLogger, oldest first. */
    public List<String> errorReports() {
        return store.errorReports();
    }

    public static void main(String[] args) throws Exception {
        TrackingServer server = start(Integer.getInteger("vts.port", 8080));
        System.out.println("Tracking stand-in server listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    private static String readSeed() throws IOException {
        Path file = Paths.get(System.getProperty("vts.seed", "stubs/server/seed.json"));
        if (Files.exists(file)) return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        try (InputStream in = TrackingServer.class.getClassLoader().getResourceAsStream("server/seed.json")) {
            if (in == null) throw new IOException("Seed file not found: " + file.toAbsolutePath());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] raw = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
            String[] seg = new String[raw.length];
            for (int i = 0; i < raw.length; i++) {
                seg[i] = URLDecoder.decode(raw[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            }
            boolean post = "POST".equalsIgnoreCase(exchange.getRequestMethod());
            JsonObject body = null;
            if (post) {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                try {
                    JsonElement json = JsonParser.parseString(text);
                    body = json.isJsonObject() ? json.getAsJsonObject() : null;
                } catch (RuntimeException e) {
                    body = null;
                }
                if (body == null) {
                    send(exchange, 200, failure("Invalid request"));
                    return;
                }
            }
            JsonObject reply = route(seg, post, body);
            if (reply == null) {
                send(exchange, 404, failure("404", "Not found: " + exchange.getRequestMethod() + " " + exchange.getRequestURI()));
            } else {
                send(exchange, 200, reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, failure("500", "Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply for a path, or null when no call has that method, name and number of segments. */
    private JsonObject route(String[] seg, boolean post, JsonObject body) {
        int n = seg.length;
        switch (seg[0]) {
            case "login": return post && n == 1 ? login(body) : null;
            case "getOTP": return post && n == 1 ? getOtp(body) : null;
            case "addUser": return post && n == 1 ? addUser(body) : null;
            case "changePassword": return post && n == 1 ? changePassword(body) : null;
            case "updateAlerts": return post && n == 1 ? updateAlerts(body) : null;
            case "errorLogger": return post && n == 1 ? errorLogger(body) : null;
            default: break;
        }
        if (post) return null;
        switch (seg[0]) {
            case "contactUs": return n == 2 ? contactUs(seg[1]) : null;
            case "getUser": return n == 3 || n == 4 ? getUser(seg[1], seg[2], n == 4 ? seg[3] : null) : null;
            case "getDeviceDetails": return n == 3 ? deviceDetails(seg[1], seg[2]) : null;
            case "getDeviceCurrentStatus": return n == 3 ? currentStatus(seg[1], seg[2]) : null;
            case "getAlerts": return n == 3 ? getAlerts(seg[1], seg[2]) : null;
            case "getLiveTracking": return n == 5 ? liveTracking(seg[1], seg[2], seg[3], seg[4]) : null;
            case "getDeviceDailyActivity": return n == 6 ? dailyActivity(seg[1], seg[2], seg[3], seg[4], seg[5]) : null;
            case "getDeviceDailySummary": return n == 6 ? dailySummary(seg[1], seg[2], seg[3], seg[4], seg[5]) : null;
            case "getTripSummary": return n == 6 ? tripSummary(seg[1], seg[2], seg[3], seg[4], seg[5]) : null;
            default: return null;
        }
    }

    // ---- envelope: {success, message, data, error} ----

    private static JsonObject success(String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("message", message);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject failure(String message) {
        return failure("400", message);
    }

    /** A refusal carries no data, only the message and the same text as an error entry. */
    private static JsonObject failure(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_code", code);
        error.addProperty("error_description", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("message", message);
        reply.add("error", errors);
        return reply;
    }

    private static JsonObject data(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }

    private static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A request that names a license key must name the service's one. */
    private boolean licensed(JsonObject body) {
        String key = str(body, "licenseKey");
        return key == null || key.equals(store.licenseKey());
    }

    // ---- calls without a token ----

    private JsonObject login(JsonObject body) {
        Store.Account a = store.accountByLogin(str(body, "mobile"));
        if (a == null || !a.password.equals(str(body, "password"))) return failure("Invalid mobile number or password");
        JsonObject data = data("login", holder(a));
        data.addProperty("token", store.issueToken(a));
        return success("Login successful", data);
    }

    private JsonObject getOtp(JsonObject body) {
        String mobile = str(body, "mobile");
        if (blank(mobile)) return failure("Enter a valid mobile number");
        if (store.accountByLogin(mobile) != null) return failure("Mobile number is already registered");
        String email = str(body, "email");
        if (!blank(email) && store.accountByLogin(email) != null) return failure("Email is already registered");
        String code = store.issueOtp(mobile);
        System.out.println("OTP for " + mobile + ": " + code);
        return success("OTP sent to " + mobile, new JsonObject());
    }

    private JsonObject addUser(JsonObject body) {
        String mobile = str(body, "mobile"), email = str(body, "email"), password = str(body, "password");
        if (blank(mobile) || blank(email) || blank(password) || blank(str(body, "firstname"))) {
            return failure("Required fields are missing");
        }
        String code = store.pendingOtp(mobile);
        if (code == null || !code.equals(str(body, "getOTP"))) return failure("Invalid OTP");
        if (store.accountByLogin(mobile) != null || store.accountByLogin(email) != null) {
            return failure("Mobile number or email is already registered");
        }
        Store.Account a = store.register(mobile, email, password, str(body, "firstname"), str(body, "lastname"),
                str(body, "userTypeID"));
        return success("Registered successfully", data("login", holder(a)));
    }

    private JsonObject changePassword(JsonObject body) {
        String id = str(body, "userAccountID");
        Store.Account a = blank(id) ? store.accountByLogin(str(body, "mobile")) : store.account(id);
        if (a == null || !licensed(body)) return failure("Account not found");
        if (!a.password.equals(str(body, "oldPassword"))) return failure("Old password is incorrect");
        if (blank(str(body, "newPassword"))) return failure("Enter the new password");
        store.setPassword(a, str(body, "newPassword"));
        return success("Password changed successfully", new JsonObject());
    }

    private JsonObject updateAlerts(JsonObject body) {
        Store.Account a = store.account(str(body, "userAccountID"));
        if (a == null || !licensed(body)) return failure("Account not found");
        JsonObject alerts = new JsonObject();
        if (body.has("speedLimit")) alerts.addProperty("speedLimit", str(body, "speedLimit"));
        for (String flag : Arrays.asList("speedAlert", "engineOnAlert", "devicePowerCutFromMainBattery",
                "internalLowBattery", "internalLowBatteryShut")) {
            String value = str(body, flag);
            if (value != null) alerts.addProperty(flag, "1".equals(value) || "true".equals(value));
        }
        store.updateAlerts(a, alerts);
        return success("Alerts updated successfully", data("alerts", alertsOf(a)));
    }

    /** The body of this call is a bare DetailsData, not the envelope. */
    private JsonObject errorLogger(JsonObject body) {
        String report = "licenseKey=" + str(body, "licenseKey") + "\n" + str(body, "data");
        store.addErrorReport(report);
        System.out.println("Error report received:\n" + report);
        return new JsonObject();
    }

    // ---- calls with a token ----

    /** The account when the token was issued to it, else null. */
    private Store.Account auth(String token, String userAccountId) {
        Store.Account a = store.accountOfToken(token);
        return a != null && String.valueOf(a.userAccountID).equals(userAccountId) ? a : null;
    }

    private static final String BAD_TOKEN = "Invalid session, please login again";

    private JsonObject contactUs(String token) {
        if (store.accountOfToken(token) == null) return failure(BAD_TOKEN);
        JsonArray list = new JsonArray();
        list.add(store.contactUs());
        return success("Contact details", data("contactUs", list));
    }

    private JsonObject getUser(String token, String userAccountId, String personId) {
        Store.Account a = auth(token, userAccountId);
        if (a == null) return failure(BAD_TOKEN);
        List<JsonObject> users = new ArrayList<>();
        if (personId == null) {
            for (Store.Person p : a.users) users.add(person(a, p));
        } else if (personId.equals(String.valueOf(a.userAccountID))) {
            users.add(holder(a));
        } else {
            for (Store.Person p : a.users) if (personId.equals(String.valueOf(p.userAccountID))) users.add(person(a, p));
            if (users.isEmpty()) return failure("User not found");
        }
        return success("User details", data("user", Store.array(users)));
    }

    private JsonObject getAlerts(String token, String userAccountId) {
        Store.Account a = auth(token, userAccountId);
        if (a == null) return failure(BAD_TOKEN);
        return success("Alert settings", data("alerts", alertsOf(a)));
    }

    private JsonObject deviceDetails(String token, String userAccountId) {
        Store.Account a = auth(token, userAccountId);
        if (a == null) return failure(BAD_TOKEN);
        List<JsonObject> list = new ArrayList<>();
        for (Store.Device d : store.devices(a)) list.add(deviceJson(a, d));
        return success("Device details", data("deviceDetails", Store.array(list)));
    }

    private JsonObject currentStatus(String token, String userAccountId) {
        Store.Account a = auth(token, userAccountId);
        if (a == null) return failure(BAD_TOKEN);
        List<JsonObject> list = new ArrayList<>();
        for (Store.Device d : store.devices(a)) list.add(statusJson(d));
        return success("Device current status", data("deviceCurrentStatus", Store.array(list)));
    }

    private JsonObject liveTracking(String token, String userAccountId, String deviceId, String date) {
        Store.Account a = auth(token, userAccountId);
        if (a == null) return failure(BAD_TOKEN);
        Store.Device d = store.device(a, deviceId);
        if (d == null) return failure("Device not found");
        Long at = millis(date);
        if (at == null) return failure("Invalid date");
        List<Store.Point> points = store.points(d, store.midnightOf(at), store.endOfDay(at));
        if (points.isEmpty()) return failure("No tracking data found for " + d.vehicleNo + " on the selected date");
        return success("Live tracking", data("liveTracking", pointsJson(a, d, points)));
    }

    private JsonObject dailyActivity(String token, String userAccountId, String deviceId, String from, String to) {
        Store.Account a = auth(token, userAccountId);
        if (a == null) return failure(BAD_TOKEN);
        Store.Device d = store.device(a, deviceId);
        if (d == null) return failure("Device not found");
        Long start = millis(from), end = millis(to);
        if (start == null || end == null || start > end) return failure("Invalid date range");
        List<Store.Point> points = store.points(d, start, end);
        if (points.isEmpty()) return failure("No activity found for " + d.vehicleNo + " in the selected range");
        return success("Daily activity", data("deviceDailyActivity", pointsJson(a, d, points)));
    }

    private JsonObject tripSummary(String token, String userAccountId, String deviceId, String from, String to) {
        Store.Account a = auth(token, userAccountId);
        if (a == null) return failure(BAD_TOKEN);
        Store.Device d = store.device(a, deviceId);
        if (d == null) return failure("Device not found");
        Long start = millis(from), end = millis(to);
        if (start == null || end == null || start > end) return failure("Invalid date range");
        List<JsonObject> list = new ArrayList<>();
        for (Store.Trip t : store.trips(d, start, end)) list.add(tripJson(d, t));
        return success("Trip summary", data("tripSummary", Store.array(list)));
    }

    private JsonObject dailySummary(String token, String userAccountId, String deviceId, String from, String to) {
        Store.Account a = auth(token, userAccountId);
        if (a == null) return failure(BAD_TOKEN);
        Store.Device d = store.device(a, deviceId);
        if (d == null) return failure("Device not found");
        Long start = millis(from), end = millis(to);
        if (start == null || end == null || start > end) return failure("Invalid date range");
        List<Store.Trip> trips = store.trips(d, start, end);
        double km = 0;
        long running = 0;
        for (Store.Trip t : trips) {
            km += t.km;
            running += t.seconds();
        }
        long ignition = store.ignitionSeconds(store.points(d, start, end));
        JsonObject s = new JsonObject();
        s.addProperty("approxFuelUsageInLitre", (int) Math.round(km / d.mileage));
        s.addProperty("dateStamp", store.stamp(start));
        s.addProperty("deviceMasterID", d.deviceMasterID);
        s.addProperty("IMEI", d.IMEI);
        s.addProperty("runningSummaryInSeconds", (int) running);
        s.addProperty("runningSummaryInTime", Store.duration(running));
        s.addProperty("totalTimeForTheDayInSeconds", (int) ignition);
        s.addProperty("totalTimeForTheDayInTime", Store.duration(ignition));
        s.addProperty("totalTravelledKM", Math.round(km * 100) / 100.0);
        s.addProperty("totalTravelledKMLimit", d.totalTravelledKMLimit);
        s.addProperty("vehicleNo", d.vehicleNo);
        s.addProperty("vehicleTripCount", trips.size());
        JsonArray summaries = new JsonArray();
        summaries.add(s);
        JsonArray status = new JsonArray();
        status.add(statusJson(d));
        JsonObject data = data("deviceDailySummary", summaries);
        data.add("deviceCurrentStatus", status);
        return success("Daily summary", data);
    }

    private static Long millis(String epochMs) {
        try {
            return Long.parseLong(epochMs.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- JSON views of the store (keys as the app's data/model classes name them) ----

    /** The account holder as a User record. */
    private JsonObject holder(Store.Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("licenseKey", store.licenseKey());
        u.addProperty("validFrom", store.stamp(a.validFrom));
        u.addProperty("validTo", store.stamp(a.validTo));
        u.addProperty("userAccountID", String.valueOf(a.userAccountID));
        u.addProperty("userAccountCreatedDateStamp", store.stamp(a.validFrom));
        u.addProperty("userAccountStatus", "Active");
        u.addProperty("userType", a.userType);
        u.addProperty("userTypeDescription", a.userType);
        u.addProperty("userTypeID", a.userTypeID);
        u.addProperty("roleName", a.userType);
        u.addProperty("userPlan", a.userPlan);
        u.addProperty("firstname", a.firstname);
        u.addProperty("lastname", a.lastname);
        u.addProperty("gender", a.gender);
        u.addProperty("mobile", a.mobile);
        u.addProperty("phone", a.phone);
        u.addProperty("address", a.address);
        u.addProperty("email", a.email);
        u.addProperty("frequency", a.frequency);
        u.addProperty("clientID", a.clientID);
        u.addProperty("clientName", a.clientName);
        List<Store.Device> devices = store.devices(a);
        if (!devices.isEmpty()) u.addProperty("deviceMasterID", String.valueOf(devices.get(0).deviceMasterID));
        return u;
    }

    /** One of the account's users as a User record. */
    private JsonObject person(Store.Account a, Store.Person p) {
        JsonObject u = new JsonObject();
        u.addProperty("licenseKey", store.licenseKey());
        u.addProperty("validFrom", store.stamp(a.validFrom));
        u.addProperty("validTo", store.stamp(a.validTo));
        u.addProperty("userAccountID", String.valueOf(p.userAccountID));
        u.addProperty("userAccountCreatedBy", String.valueOf(a.userAccountID));
        u.addProperty("userAccountStatus", "Active");
        u.addProperty("userType", "User");
        u.addProperty("userTypeDescription", "User");
        u.addProperty("userTypeID", "4");
        u.addProperty("roleName", "User");
        u.addProperty("userPlan", a.userPlan);
        u.addProperty("firstname", p.firstname);
        u.addProperty("lastname", p.lastname);
        u.addProperty("gender", p.gender);
        u.addProperty("mobile", p.mobile);
        u.addProperty("address", p.address);
        u.addProperty("email", p.email);
        u.addProperty("frequency", a.frequency);
        u.addProperty("clientID", a.clientID);
        u.addProperty("clientName", a.clientName);
        return u;
    }

    private JsonArray alertsOf(Store.Account a) {
        JsonObject stored = store.alerts(a);
        JsonObject alerts = new JsonObject();
        for (String key : Arrays.asList("devicePowerCutFromMainBattery", "devicePowerRestoreFromMainBattery",
                "devicePowerUp", "deviceReset", "engineOffAlert", "engineOnAlert", "gpsCommunicationFault",
                "internalLowBatteryShut", "speedAlert", "speedLimit", "towAlarm")) {
            alerts.add(key, stored.get(key));
        }
        // The app's Alerts model reads this one key with a lower-case b
        alerts.add("internalLowbattery", stored.get("internalLowBattery"));
        alerts.addProperty("userAccountID", String.valueOf(a.userAccountID));
        JsonArray list = new JsonArray();
        list.add(alerts);
        return list;
    }

    private JsonObject deviceJson(Store.Account a, Store.Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("baseLatitude", d.baseLatitude);
        o.addProperty("baseLongitude", d.baseLongitude);
        o.addProperty("deviceAddedDateStamp", store.stamp(store.midnightOf(Store.now())
                - d.addedDaysAgo * 86_400_000L + 36_000_000L));
        o.addProperty("deviceIMEI", d.IMEI);
        o.addProperty("deviceMasterID", d.deviceMasterID);
        o.addProperty("deviceTypeID", 1);
        o.addProperty("deviceVersion", "1.0");
        o.addProperty("frequency", Integer.parseInt(a.frequency));
        o.addProperty("hardwareVersion", 1.0);
        o.addProperty("isDeviceActive", store.isLive(store.latest(d)));
        o.addProperty("mileage", d.mileage);
        o.addProperty("operatorName", d.operatorName);
        o.addProperty("phone", d.phone);
        o.addProperty("registrationNo", d.vehicleNo);
        o.addProperty("simNo", d.simNo);
        o.addProperty("softwareVersion", 1);
        o.addProperty("typeOfVehicle", d.typeOfVehicle);
        o.addProperty("userAccountID", d.individualUserAccountID);
        o.addProperty("vehicleKeyType", d.vehicleKeyType);
        o.addProperty("vehicleNo", d.vehicleNo);
        return o;
    }

    private static String icon(String status) {
        switch (status) {
            case "Moving": return "green";
            case "Idle": return "orange";
            case "Stopped": return "red";
            default: return "grey";
        }
    }

    private static String[] gsmLevel(int gsm) {
        if (gsm >= 15) return new String[]{"Good", "green"};
        if (gsm >= 9) return new String[]{"Average", "orange"};
        if (gsm > 0) return new String[]{"Poor", "red"};
        return new String[]{"No Signal", "grey"};
    }

    private static int batteryPercent(String battery) {
        return Integer.parseInt(battery.substring(battery.indexOf('|') + 1));
    }

    private static String[] batteryLevel(int percent) {
        if (percent >= 60) return new String[]{"Good", "green"};
        if (percent >= 30) return new String[]{"Average", "orange"};
        return new String[]{"Low", "red"};
    }

    private JsonObject trackStatus(Store.Point p, String status, boolean live) {
        JsonObject s = new JsonObject();
        s.addProperty("gpsStatus", p.gps);
        s.addProperty("gsmSignal", p.gsm);
        s.addProperty("icon", icon(status));
        s.addProperty("internalBatteryChargePercent", batteryPercent(p.battery));
        s.addProperty("liveData", live);
        s.addProperty("status", status);
        return s;
    }

    private JsonArray pointsJson(Store.Account a, Store.Device d, List<Store.Point> points) {
        JsonArray list = new JsonArray();
        for (Store.Point p : points) {
            String[] gsm = gsmLevel(p.gsm), battery = batteryLevel(batteryPercent(p.battery));
            JsonObject o = new JsonObject();
            o.addProperty("baseLatitude", d.baseLatitude);
            o.addProperty("baseLongitude", d.baseLongitude);
            o.addProperty("dailyActivityMapZoomSize", 12);
            o.addProperty("deviceDataID", (int) (p.time / 60_000L % 1_000_000_000L));
            o.addProperty("deviceDataLatitude", p.lat);
            o.addProperty("deviceDataLongitude", p.lng);
            o.addProperty("deviceDataSequenceNo", p.seq);
            o.addProperty("deviceDateStamp", store.stamp(p.time));
            o.addProperty("deviceDateStampText", store.stampText(p.time));
            o.addProperty("deviceEpochTime", String.valueOf(p.time));
            o.addProperty("deviceMasterID", d.deviceMasterID);
            o.addProperty("devicePhone", d.phone);
            o.addProperty("deviceServerDateStamp", store.stamp(p.time + 2000));
            o.add("deviceStatus", trackStatus(p, p.status, true));
            o.addProperty("direction", p.direction);
            o.addProperty("frequency", Integer.parseInt(a.frequency));
            o.addProperty("gsmSignal", p.gsm);
            o.addProperty("gsmSignalColor", gsm[1]);
            o.addProperty("gsmSignalStatus", gsm[0]);
            o.addProperty("IMEI", d.IMEI);
            o.addProperty("ign", p.ign);
            o.addProperty("internalBatteryPercentColor", battery[1]);
            o.addProperty("internalBatteryPercentStatus", battery[0]);
            o.addProperty("isDeviceActive", true);
            o.addProperty("liveData", 1);
            o.addProperty("liveTrackingMapZoomSize", 15);
            o.addProperty("locationName", p.place);
            o.addProperty("longitude", p.lng);
            o.addProperty("markerColor", icon(p.status));
            o.addProperty("markerContent", String.format(Locale.US, "%s\n%s - %.1f km/h - %s",
                    p.place, p.status, p.speed, store.stampText(p.time)));
            o.addProperty("maxSpeedLimit", d.maxSpeedLimit);
            o.addProperty("mileage", d.mileage);
            o.addProperty("operatorID", 1);
            o.addProperty("parkedVehicleMapZoomSize", 18);
            o.addProperty("protocolVersion", "1.0");
            o.addProperty("speed", p.speed);
            o.addProperty("userAccountID", d.individualUserAccountID);
            o.addProperty("vehicleNo", d.vehicleNo);
            list.add(o);
        }
        return list;
    }

    /** The device's latest report; with no report for offlineAfterMinutes, the device is Offline. */
    private JsonObject statusJson(Store.Device d) {
        Store.Point p = store.latest(d);
        boolean live = store.isLive(p);
        if (p == null) {
            p = new Store.Point();
            p.lat = d.baseLatitude;
            p.lng = d.baseLongitude;
            p.battery = "0|0";
            p.place = "No data";
        }
        String status = live ? p.status : "Offline";
        String[] gsm = gsmLevel(p.gsm), battery = batteryLevel(batteryPercent(p.battery));
        JsonObject o = new JsonObject();
        o.addProperty("altitude", 920.0);
        o.addProperty("analogInput1", 0.0);
        o.addProperty("lastKnownlocation", p.place);
        o.addProperty("ign", p.ign);
        o.addProperty("latitude", p.lat);
        o.addProperty("longitude", p.lng);
        o.addProperty("deviceMasterID", d.deviceMasterID);
        o.addProperty("individualUserAccountID", d.individualUserAccountID);
        o.addProperty("vehicleNo", d.vehicleNo);
        if (p.time > 0) {
            o.addProperty("deviceEpochTime", String.valueOf(p.time));
            o.addProperty("deviceDateStampText", store.stampText(p.time));
            o.addProperty("deviceDateStamp", store.stamp(p.time));
        }
        o.addProperty("typeOfVehicle", d.typeOfVehicle);
        o.addProperty("direction", p.direction);
        o.addProperty("gpsMoveStatus", live && "Moving".equals(p.status) ? 1 : 0);
        o.addProperty("deviceIMEI", d.IMEI);
        o.addProperty("externalBatteryVolt", p.ign == 1 ? 13.8 : 12.4);
        o.addProperty("liveData", live ? 1 : 0);
        o.add("deviceStatus", trackStatus(p, status, live));
        o.addProperty("gpsStatus", p.gps);
        o.addProperty("gsmSignal", p.gsm);
        o.addProperty("internalBatteryPercent", p.battery);
        o.addProperty("gsmSignalColor", gsm[1]);
        o.addProperty("speed", live ? (int) Math.round(p.speed) : 0);
        o.addProperty("alertMsgCode", "0");
        o.addProperty("gsmSignalStatus", gsm[0]);
        o.addProperty("location", p.place);
        o.addProperty("internalBatteryPercentStatus", battery[0]);
        o.addProperty("digitalInput1", p.ign);
        o.addProperty("internalBatteryPercentColor", battery[1]);
        o.addProperty("output1", 0);
        return o;
    }

    private JsonObject tripJson(Store.Device d, Store.Trip t) {
        Store.Point first = t.points.get(0), last = t.points.get(t.points.size() - 1);
        long seconds = t.seconds();
        JsonObject o = new JsonObject();
        o.addProperty("deviceDataStartLatitude", String.valueOf(first.lat));
        o.addProperty("deviceDataStartLongitude", String.valueOf(first.lng));
        o.addProperty("deviceMasterID", String.valueOf(d.deviceMasterID));
        o.addProperty("startDeviceDateStamp", store.stamp(first.time));
        o.addProperty("startLocationName", first.place);
        o.addProperty("fuelUsage", String.format(Locale.US, "%.2f", t.km / d.mileage));
        o.addProperty("vehicleNo", d.vehicleNo);
        o.addProperty("deviceDataEndLongitude", String.valueOf(last.lng));
        o.addProperty("deviceDataEndLatitude", String.valueOf(last.lat));
        o.addProperty("endDeviceDateStamp", store.stamp(last.time));
        o.addProperty("IMEI", d.IMEI);
        o.addProperty("endLocationName", last.place);
        o.addProperty("epochDiffBtwData", (int) seconds);
        o.addProperty("epochDiffBtwDataToTime", Store.duration(seconds));
        o.addProperty("distanceForRunTimeInKm", String.format(Locale.US, "%.2f", t.km));
        return o;
    }
}
