// Stands in for the app's backend (which can't be had): the data the stand-in server keeps while it runs.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * In-memory state, seeded from seed.json: users (keyed by USER_ID, fields named as in the app's
 * UserInfoEntity plus ACCOUNT, PWD = MD5 hex of the password, ORG_ID and COMPANY_NAME), member
 * units, regions (id, name, parent), the IM values, the tokens handed out by login and the SMS
 * codes. Callers hold the store's lock (BackendServer dispatches under it).
 */
public final class Store {

    /** An SMS code is good for one use within this time. */
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    private static final Type STRING_MAP = new TypeToken<LinkedHashMap<String, String>>() { }.getType();

    final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    final List<Map<String, String>> memberUnits = new ArrayList<>();
    /** id -> {id, name, parent}, in seed order. */
    final Map<String, Map<String, String>> regions = new LinkedHashMap<>();
    final String regionRoot;
    final Map<String, String> im;

    private final Map<String, String> tokens = new HashMap<>();          // token -> USER_ID
    private final Map<String, String[]> codes = new HashMap<>();         // phone|type -> {code, issued ms}
    private final SecureRandom random = new SecureRandom();
    private int nextUserNo = 10001;

    private Store(JsonObject seed) {
        Gson gson = new Gson();
        im = gson.fromJson(seed.get("im"), STRING_MAP);
        regionRoot = seed.get("regionRoot").getAsString();
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            Map<String, String> r = gson.fromJson(e, STRING_MAP);
            regions.put(r.get("id"), r);
        }
        for (JsonElement e : seed.getAsJsonArray("memberUnits")) {
            memberUnits.add(gson.fromJson(e, STRING_MAP));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            Map<String, String> u = gson.fromJson(e, STRING_MAP);
            users.put(u.get("USER_ID"), u);
            String digits = u.get("USER_ID").replaceAll("\\D", "");
            if (!digits.isEmpty()) {
                nextUserNo = Math.max(nextUserNo, Integer.parseInt(digits) + 1);
            }
        }
    }

    /** Reads the seed from the system property backend.seed, else stubs/backend/seed.json. */
    static Store load() throws IOException {
        Path path = Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        String text = Files.readString(path, StandardCharsets.UTF_8);
        Store store = new Store(new Gson().fromJson(text, JsonObject.class));
        store.dir = path.toAbsolutePath().getParent();
        return store;
    }

    private Path dir;
    private final Map<String, JsonObject> areas = new HashMap<>();

    /**
     * The data of one area of the app (courses, classes, ...): the file NAME.json beside the seed,
     * read once and then kept, with the changes the handlers make, while the server runs.
     */
    public JsonObject area(String name) {
        return areas.computeIfAbsent(name, n -> {
            try {
                return new Gson().fromJson(Files.readString(dir.resolve(n + ".json"), StandardCharsets.UTF_8), JsonObject.class);
            } catch (IOException e) {
                throw new IllegalStateException("no data file " + n + ".json", e);
            }
        });
    }

    // ---- users

    /** The user whose ACCOUNT or STEL is the given text, or null. */
    Map<String, String> userByAccount(String account) {
        for (Map<String, String> u : users.values()) {
            if (account.equals(u.get("ACCOUNT")) || account.equals(u.get("STEL"))) {
                return u;
            }
        }
        return null;
    }

    /** The user whose STEL is the phone number, or null. */
    Map<String, String> userByPhone(String phone) {
        for (Map<String, String> u : users.values()) {
            if (phone.equals(u.get("STEL"))) {
                return u;
            }
        }
        return null;
    }

    Map<String, String> addUser(Map<String, String> fields) {
        Map<String, String> u = new LinkedHashMap<>();
        u.put("USER_ID", "u" + nextUserNo++);
        u.put("SPASS", "im" + Long.toHexString(random.nextLong() & 0xffffffffL));
        u.putAll(fields);
        users.put(u.get("USER_ID"), u);
        return u;
    }

    // ---- tokens

    /** A new token for the user; the user's earlier tokens stop working (one login at a time). */
    String issueToken(String userId) {
        tokens.values().removeIf(userId::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The user a token was issued to, or null. */
    Map<String, String> userForToken(String token) {
        String userId = tokens.get(token);
        return userId == null ? null : users.get(userId);
    }

    // ---- SMS codes

    /** A new random 6-digit code for the phone and purpose; it replaces an earlier one. */
    String issueCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "|" + type, new String[] {code, String.valueOf(System.currentTimeMillis())});
        return code;
    }

    /** True when the code is the live one for phone and purpose; a matching code is used up. */
    boolean takeCode(String phone, String type, String code) {
        String key = phone + "|" + type;
        String[] held = codes.get(key);
        if (held == null || code == null || !held[0].equals(code)) {
            return false;
        }
        codes.remove(key);
        return System.currentTimeMillis() - Long.parseLong(held[1]) <= CODE_LIFETIME_MS;
    }

    // ---- regions

    String regionName(String id) {
        Map<String, String> r = id == null ? null : regions.get(id);
        return r == null ? "" : r.get("name");
    }

    boolean regionUnder(String id, String parent) {
        Map<String, String> r = regions.get(id);
        return r != null && r.get("parent").equals(parent);
    }

    /** id -> name of the regions directly under the given one. */
    Map<String, String> regionChildren(String parent) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map<String, String> r : regions.values()) {
            if (r.get("parent").equals(parent)) {
                out.put(r.get("id"), r.get("name"));
            }
        }
        return out;
    }

    /** The member's text, or "" when it is absent or null. */
    static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
