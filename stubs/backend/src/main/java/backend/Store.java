// Part of the backend stand-in: its state, seeded from data.json and changed by the requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * All state of one server run. Every table of data.json is a list of JSON objects in the wire
 * shape the app reads; requests change them in memory (nothing is written back to the file).
 * Tables may be read while they grow; changes to a row are made while holding this store.
 */
public final class Store {
    public final Path dataFile;
    public final Path uploadDir;
    public final JsonObject root;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    // userId -> "classId:sourceId" of each collected resource (class 3 = game, 1 = strategy)
    private final Map<String, Set<String>> collections = new HashMap<>();
    // kind ("follow", "subscribe", "mission_reward"...) -> userId -> the ids in that user's set
    private final Map<String, Map<String, Set<String>>> sets = new HashMap<>();
    // userId -> ids of the coupons the user has taken
    private final Map<String, Set<String>> couponTakes = new HashMap<>();
    private int nextId = 90000;

    Store(Path dataFile) throws IOException {
        this.dataFile = dataFile;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Each area's seed data (data/*.json beside the data file) joins the root: new keys are
        // added, arrays under a key that exists are appended, objects under one get its new keys.
        Path areaDir = dataFile.resolveSibling("data");
        if (Files.isDirectory(areaDir)) {
            List<Path> areaFiles = new ArrayList<>();
            try (java.util.stream.Stream<Path> list = Files.list(areaDir)) {
                list.filter(f -> f.toString().endsWith(".json")).sorted().forEach(areaFiles::add);
            }
            for (Path areaFile : areaFiles) {
                try (Reader reader = Files.newBufferedReader(areaFile, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                        JsonElement have = root.get(e.getKey());
                        if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) {
                            have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                        } else if (have != null && have.isJsonObject() && e.getValue().isJsonObject()) {
                            e.getValue().getAsJsonObject().entrySet().forEach(f -> have.getAsJsonObject().add(f.getKey(), f.getValue()));
                        } else {
                            root.add(e.getKey(), e.getValue());
                        }
                    }
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new CopyOnWriteArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    if (row.isJsonObject()) {
                        rows.add(row.getAsJsonObject());
                    }
                }
                tables.put(e.getKey(), rows);
            }
        }
        uploadDir = Files.createTempDirectory("backend-uploads").toRealPath();
    }

    /**
     * The data file: the system property "backend.data", else stubs/backend/data.json in the
     * working directory or one of its parents.
     */
    static Path locateData() throws IOException {
        String prop = System.getProperty("backend.data");
        if (prop != null && !prop.isEmpty()) {
            return Paths.get(prop);
        }
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/backend/data.json");
            if (Files.isRegularFile(candidate)) {
                return candidate;
            }
            dir = dir.getParent();
        }
        throw new IOException("stubs/backend/data.json not found; set -Dbackend.data=<file>");
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    public synchronized JsonObject section(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public synchronized JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject row : table(table)) {
            if (value.equals(str(row, key))) {
                return row;
            }
        }
        return null;
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    // ---- users and sessions

    public synchronized JsonObject userByToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : find("users", "user_id", userId);
    }

    public synchronized String newToken(JsonObject user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        String token = sb.toString();
        tokens.put(token, str(user, "user_id"));
        return token;
    }

    public synchronized JsonObject addUser(String username, String mobile) {
        JsonObject user = new JsonObject();
        String id = newId();
        user.addProperty("user_id", id);
        user.addProperty("username", username == null || username.isEmpty() ? "u" + id : username);
        user.addProperty("nickname", "玩家" + id);
        user.addProperty("mobile", mobile == null ? "" : mobile);
        user.addProperty("avatar", "{base}static/avatar/default.png");
        user.addProperty("gold", 0);
        user.addProperty("ptb", 0);
        user.addProperty("reg_time", System.currentTimeMillis() / 1000);
        user.addProperty("new_user", true);
        table("users").add(user);
        return user;
    }

    // ---- SMS codes: made here, printed to the log, checked once

    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        BackendServer.log("sms code for " + phone + ": " + code);
        return code;
    }

    /** The code last sent to a phone and not yet used (what the stand-in printed), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized boolean takeSmsCode(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected != null && !code.isEmpty() && expected.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    // ---- collections (favourites)

    public synchronized boolean isCollected(String userId, String classId, String sourceId) {
        Set<String> set = collections.get(userId);
        return set != null && set.contains(classId + ":" + sourceId);
    }

    public synchronized void setCollected(String userId, String classId, String sourceId, boolean on) {
        Set<String> set = collections.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        if (on) {
            set.add(classId + ":" + sourceId);
        } else {
            set.remove(classId + ":" + sourceId);
        }
    }

    public synchronized List<String> collected(String userId, String classId) {
        List<String> ids = new ArrayList<>();
        Set<String> set = collections.get(userId);
        if (set != null) {
            for (String key : set) {
                if (key.startsWith(classId + ":")) {
                    ids.add(key.substring(classId.length() + 1));
                }
            }
        }
        return ids;
    }

    // ---- follows, reservations, rewards taken, likes: a set of ids per user and kind

    public synchronized boolean inSet(String kind, String userId, String id) {
        Set<String> set = sets(kind).get(userId);
        return set != null && set.contains(id);
    }

    public synchronized void putInSet(String kind, String userId, String id, boolean on) {
        Set<String> set = sets(kind).computeIfAbsent(userId, k -> new LinkedHashSet<>());
        if (on) {
            set.add(id);
        } else {
            set.remove(id);
        }
    }

    public synchronized List<String> setOf(String kind, String userId) {
        Set<String> set = sets(kind).get(userId);
        return set == null ? new ArrayList<>() : new ArrayList<>(set);
    }

    private Map<String, Set<String>> sets(String kind) {
        return sets.computeIfAbsent(kind, k -> new HashMap<>());
    }

    // ---- coupons

    /**
     * Takes one of the coupon's remaining copies for the user; false when none is left or the
     * user already has it.
     */
    public synchronized boolean takeCoupon(String userId, JsonObject coupon) {
        Set<String> taken = couponTakes.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        String id = str(coupon, "id");
        int remain = (int) num(coupon, "remain");
        if (taken.contains(id) || remain <= 0) {
            return false;
        }
        taken.add(id);
        coupon.addProperty("remain", remain - 1);
        return true;
    }

    public synchronized boolean hasCoupon(String userId, String couponId) {
        Set<String> taken = couponTakes.get(userId);
        return taken != null && taken.contains(couponId);
    }

    public synchronized int couponCount(String userId) {
        Set<String> taken = couponTakes.get(userId);
        return taken == null ? 0 : taken.size();
    }

    // ---- helpers

    public static String str(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject row, String key) {
        try {
            return Double.parseDouble(str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(row);
        }
        return a;
    }
}
