// Stand-in for the tracking service's backend data: an in-memory store loaded from seed.json (accounts, users, devices,
// their daily track and trips, alerts, contact details), with the tracking figures computed from the track points.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Store {

    /** Time stamps: 24-hour clock plus a numeric zone, e.g. "2025-01-14 17:40:00+0530". */
    static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ssZ";
    private static final String TEXT_PATTERN = "dd MMM yyyy hh:mm a";

    // ---- seed shapes (field names are the seed file's keys) ----
    static final class Seed {
        String licenseKey;
        int historyDays;
        int offlineAfterMinutes;
        int trialDays;
        JsonObject contactUs;
        JsonObject defaultAlerts;
        List<Account> accounts = new ArrayList<>();
        List<Device> devices = new ArrayList<>();
    }

    static final class Person {
        int userAccountID;
        String firstname, lastname, gender, mobile, email, address;
    }

    static final class Account {
        int userAccountID;
        String mobile, email, password, firstname, lastname, gender, phone, address;
        String userTypeID, userType, userPlan, frequency, clientID, clientName;
        int validFromDaysAgo, validToDaysAhead;
        List<Person> users = new ArrayList<>();
        JsonObject alerts;
        transient long validFrom, validTo;
    }

    static final class Waypoint {
        double lat, lng;
        String name;
    }

    static final class Segment {
        int from, to, every, laps = 1;
        String status;
        int ign;
        String battery;
        Integer gsm, gps;
        Waypoint at;
        List<Waypoint> path;
    }

    static final class Device {
        int deviceMasterID, userAccountID, individualUserAccountID, maxSpeedLimit, totalTravelledKMLimit, addedDaysAgo;
        String vehicleNo, typeOfVehicle, IMEI, simNo, phone, operatorName, vehicleKeyType, battery;
        double mileage, baseLatitude, baseLongitude;
        int gsm, gps;
        int[] daysAgo;
        List<Segment> track = new ArrayList<>();
        List<int[]> trips = new ArrayList<>();
    }

    /** One position report of a device. */
    static final class Point {
        long time;
        double lat, lng, speed;
        int direction, ign, gsm, gps, seq;
        String status, place, battery;
    }

    /** One trip: the points reported inside a trip window. */
    static final class Trip {
        final List<Point> points;
        final double km;

        Trip(List<Point> points) {
            this.points = points;
            double sum = 0;
            for (int i = 1; i < points.size(); i++) {
                sum += km(points.get(i - 1).lat, points.get(i - 1).lng, points.get(i).lat, points.get(i).lng);
            }
            this.km = sum;
        }

        long seconds() {
            return (points.get(points.size() - 1).time - points.get(0).time) / 1000;
        }
    }

    private final Seed seed;
    private final ZoneId zone = ZoneId.systemDefault();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final List<String> errorReports = new ArrayList<>();

    Store(String seedJson) {
        seed = new Gson().fromJson(seedJson, Seed.class);
        long today10 = LocalDate.now(zone).atTime(10, 0).atZone(zone).toInstant().toEpochMilli();
        for (Account a : seed.accounts) {
            a.validFrom = today10 - a.validFromDaysAgo * 86_400_000L;
            a.validTo = today10 + a.validToDaysAhead * 86_400_000L;
            if (a.alerts == null) a.alerts = seed.defaultAlerts.deepCopy();
        }
    }

    // ---- accounts, tokens, OTP ----

    synchronized Account accountByLogin(String mobileOrEmail) {
        if (mobileOrEmail == null) return null;
        for (Account a : seed.accounts) {
            if (mobileOrEmail.equals(a.mobile) || mobileOrEmail.equalsIgnoreCase(a.email)) return a;
        }
        return null;
    }

    synchronized Account account(String userAccountId) {
        for (Account a : seed.accounts) {
            if (String.valueOf(a.userAccountID).equals(userAccountId)) return a;
        }
        return null;
    }

    synchronized String issueToken(Account a) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), a.userAccountID);
        return token.toString();
    }

    /** The account the token was issued to, or null. */
    synchronized Account accountOfToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : account(String.valueOf(id));
    }

    synchronized String issueOtp(String mobile) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        otps.put(mobile, code);
        return code;
    }

    /** The code issued to this mobile and not used yet, or null. */
    synchronized String pendingOtp(String mobile) {
        return otps.get(mobile);
    }

    synchronized Account register(String mobile, String email, String password, String firstname, String lastname,
                                  String userTypeID) {
        otps.remove(mobile);
        Account a = new Account();
        int max = 100;
        for (Account other : seed.accounts) max = Math.max(max, other.userAccountID);
        a.userAccountID = max + 1;
        a.mobile = mobile;
        a.email = email;
        a.password = password;
        a.firstname = firstname;
        a.lastname = lastname;
        a.userTypeID = userTypeID == null ? "2" : userTypeID;
        a.userType = "2".equals(a.userTypeID) ? "Demo" : "User";
        a.userPlan = "2".equals(a.userTypeID) ? "Demo" : "Basic";
        a.frequency = "30";
        a.validFrom = now();
        a.validTo = LocalDate.now(zone).plusDays(seed.trialDays).atTime(10, 0).atZone(zone).toInstant().toEpochMilli();
        a.alerts = seed.defaultAlerts.deepCopy();
        seed.accounts.add(a);
        return a;
    }

    synchronized void setPassword(Account a, String password) {
        a.password = password;
    }

    synchronized void updateAlerts(Account a, JsonObject alerts) {
        for (Map.Entry<String, JsonElement> e : alerts.entrySet()) a.alerts.add(e.getKey(), e.getValue());
    }

    synchronized JsonObject alerts(Account a) {
        return a.alerts.deepCopy();
    }

    synchronized void addErrorReport(String report) {
        errorReports.add(report);
    }

    synchronized List<String> errorReports() {
        return new ArrayList<>(errorReports);
    }

    JsonObject contactUs() {
        return seed.contactUs;
    }

    String licenseKey() {
        return seed.licenseKey;
    }

    synchronized List<Device> devices(Account a) {
        List<Device> list = new ArrayList<>();
        for (Device d : seed.devices) if (d.userAccountID == a.userAccountID) list.add(d);
        return list;
    }

    synchronized Device device(Account a, String deviceMasterId) {
        for (Device d : devices(a)) if (String.valueOf(d.deviceMasterID).equals(deviceMasterId)) return d;
        return null;
    }

    // ---- track points and trips ----

    /** Every point the device reports on the given day (not cut at the present). */
    List<Point> pointsOfDay(Device d, LocalDate day) {
        List<Point> points = new ArrayList<>();
        long ago = ChronoUnit.DAYS.between(day, LocalDate.now(zone));
        int newest = d.daysAgo == null ? 0 : d.daysAgo[0];
        int oldest = d.daysAgo == null ? seed.historyDays : d.daysAgo[1];
        if (ago < newest || ago > oldest) return points;
        long midnight = day.atStartOfDay(zone).toInstant().toEpochMilli();
        for (Segment s : d.track) {
            for (int m = s.from; m < s.to; m += s.every) {
                Point p = new Point();
                p.time = midnight + m * 60_000L;
                p.status = s.status;
                p.ign = s.ign;
                p.battery = s.battery != null ? s.battery : d.battery;
                p.gsm = s.gsm != null ? s.gsm : d.gsm;
                p.gps = s.gps != null ? s.gps : d.gps;
                p.seq = points.size() + 1;
                if (s.path == null) {
                    p.lat = s.at.lat;
                    p.lng = s.at.lng;
                    p.place = s.at.name;
                } else {
                    double lapMinutes = (s.to - s.from) / (double) s.laps;
                    double[] here = along(s.path, ((m - s.from) % lapMinutes) / lapMinutes);
                    double[] next = along(s.path, ((m - s.from + 1) % lapMinutes) / lapMinutes);
                    p.lat = here[0];
                    p.lng = here[1];
                    p.place = "Near " + s.path.get((int) here[2]).name;
                    p.direction = (int) Math.round(bearing(here[0], here[1], next[0], next[1]));
                    p.speed = Math.round(length(s.path) / (lapMinutes / 60.0) * 10) / 10.0;
                }
                points.add(p);
            }
        }
        return points;
    }

    /** Points reported in [from, to] that are not in the future. */
    List<Point> points(Device d, long from, long to) {
        List<Point> result = new ArrayList<>();
        long end = Math.min(to, now());
        for (LocalDate day = firstDay(from); !day.isAfter(dayOf(end)); day = day.plusDays(1)) {
            for (Point p : pointsOfDay(d, day)) if (p.time >= from && p.time <= end) result.add(p);
        }
        return result;
    }

    /** Trips starting in [from, to]; a trip under way ends at the latest point reported. */
    List<Trip> trips(Device d, long from, long to) {
        List<Trip> result = new ArrayList<>();
        long now = now();
        for (LocalDate day = firstDay(from); !day.isAfter(dayOf(Math.min(to, now))); day = day.plusDays(1)) {
            List<Point> dayPoints = pointsOfDay(d, day);
            long midnight = day.atStartOfDay(zone).toInstant().toEpochMilli();
            for (int[] t : d.trips) {
                int count = t.length > 3 ? t[3] : 1;
                for (int i = 0; i < count; i++) {
                    int shift = t.length > 3 ? i * t[2] : 0;
                    long start = midnight + (t[0] + shift) * 60_000L;
                    long end = Math.min(midnight + (t[1] + shift) * 60_000L, now);
                    if (start < from || start > to) continue;
                    List<Point> tripPoints = new ArrayList<>();
                    for (Point p : dayPoints) if (p.time >= start && p.time <= end) tripPoints.add(p);
                    if (tripPoints.size() >= 2) result.add(new Trip(tripPoints));
                }
            }
        }
        return result;
    }

    /** The latest point reported up to now, looking back over the history window. */
    Point latest(Device d) {
        long now = now();
        LocalDate today = LocalDate.now(zone);
        for (int ago = 0; ago <= seed.historyDays + 1; ago++) {
            List<Point> dayPoints = pointsOfDay(d, today.minusDays(ago));
            for (int i = dayPoints.size() - 1; i >= 0; i--) if (dayPoints.get(i).time <= now) return dayPoints.get(i);
        }
        return null;
    }

    boolean isLive(Point p) {
        return p != null && now() - p.time <= seed.offlineAfterMinutes * 60_000L;
    }

    /** Seconds with the ignition on among the points in [from, to]. */
    long ignitionSeconds(List<Point> points) {
        long sum = 0;
        for (int i = 1; i < points.size(); i++) {
            if (points.get(i - 1).ign == 1) sum += (points.get(i).time - points.get(i - 1).time) / 1000;
        }
        return sum;
    }

    private LocalDate dayOf(long ms) {
        return Instant.ofEpochMilli(ms).atZone(zone).toLocalDate();
    }

    /** The day of from, but never earlier than the oldest day any device can have data for. */
    private LocalDate firstDay(long from) {
        LocalDate oldest = LocalDate.now(zone).minusDays(seed.historyDays + 1);
        LocalDate day = dayOf(from);
        return day.isBefore(oldest) ? oldest : day;
    }

    /**
     * The wall clock, read through java.time: under Robolectric, System.currentTimeMillis() calls in instrumented
     * classes are rewritten to the simulated clock.
     */
    static long now() {
        return Instant.now().toEpochMilli();
    }

    // ---- formats and geometry ----

    String stamp(long ms) {
        SimpleDateFormat f = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone(zone));
        return f.format(new Date(ms));
    }

    String stampText(long ms) {
        SimpleDateFormat f = new SimpleDateFormat(TEXT_PATTERN, Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone(zone));
        return f.format(new Date(ms));
    }

    static String duration(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    long midnightOf(long ms) {
        return dayOf(ms).atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /** The last millisecond of the day of {@code ms}. */
    long endOfDay(long ms) {
        return dayOf(ms).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static double bearing(double lat1, double lng1, double lat2, double lng2) {
        double y = Math.sin(Math.toRadians(lng2 - lng1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lng2 - lng1));
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    private static double length(List<Waypoint> path) {
        double sum = 0;
        for (int i = 1; i < path.size(); i++) {
            sum += km(path.get(i - 1).lat, path.get(i - 1).lng, path.get(i).lat, path.get(i).lng);
        }
        return sum;
    }

    /** The position at the given fraction of the path's length: {lat, lng, index of the waypoint passed last}. */
    private static double[] along(List<Waypoint> path, double fraction) {
        double target = length(path) * fraction;
        for (int i = 1; i < path.size(); i++) {
            Waypoint a = path.get(i - 1), b = path.get(i);
            double leg = km(a.lat, a.lng, b.lat, b.lng);
            if (target <= leg || i == path.size() - 1) {
                double f = leg == 0 ? 0 : Math.min(1, target / leg);
                return new double[]{a.lat + (b.lat - a.lat) * f, a.lng + (b.lng - a.lng) * f, i - 1};
            }
            target -= leg;
        }
        Waypoint only = path.get(0);
        return new double[]{only.lat, only.lng, 0};
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) array.add(item);
        return array;
    }
}
