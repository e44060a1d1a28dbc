// Stand-in for the app's backend server: api keys. Logging in (otp/verify, purpose "login") and joining
// (resident/create) issue a key for the user and device; the app stores it and later proves its session with
// authorize-api-key, sending api_key = stored key + user id (RegisterRepository.authUser).
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;

import static backend.Store.str;

public final class Sessions {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Sessions() {
    }

    /** Issues a new key for the user on that device (replacing the device's previous one) and answers it. */
    static String issue(Store store, String userId, String deviceId) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder key = new StringBuilder();
        for (byte b : bytes) key.append(String.format("%02x", b));
        store.delete("api_keys", "user_id", userId, "user_device_id", deviceId);
        JsonObject row = new JsonObject();
        row.add("user_id", Store.id(userId));
        row.addProperty("user_device_id", deviceId);
        row.addProperty("api_key", key.toString());
        row.addProperty("issued_at", Instant.now().toString());
        store.insert("api_keys", null, row);
        return key.toString();
    }

    /** The api_keys row whose key, followed by the user id, is the given api_key; or null. */
    static JsonObject find(Store store, String userId, String apiKey) {
        if (userId.isEmpty() || apiKey.isEmpty()) return null;
        for (JsonObject row : store.where("api_keys", "user_id", userId)) {
            if ((str(row, "api_key") + userId).equals(apiKey)) return row;
        }
        return null;
    }
}
