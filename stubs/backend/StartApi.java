// Stand-in for the app's backend server: what the start of the app calls (SplashActivity and
// EntryViewModel: authorize-api-key, then the user, the communities and the units; Login's getUserByPhone;
// the Dashboard's getMinReqAppVersion and push-sub).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;

import static backend.Store.str;

final class StartApi {
    private StartApi() {
    }

    static void register(Router router, Store store) {
        // {user_id, user_device_id, api_key = stored key + user_id, device_os, ...} -> "Success"; an unknown
        // key answers 401 with a message holding "Access" and "expired", which SplashActivity reads as
        // "session expired".
        router.post("authorize-api-key", request -> {
            String userId = request.bodyString("user_id");
            JsonObject key = Sessions.find(store, userId, request.bodyString("api_key"));
            if (key == null || Records.customerByUser(store, userId) == null) {
                throw new ApiError(401, "Access denied: your session has expired, please log in again");
            }
            for (String field : new String[] {"device_os", "device_os_ver", "device_make", "device_model", "app_ver"}) {
                key.addProperty(field, request.bodyString(field));
            }
            key.addProperty("last_auth_at", Instant.now().toString());
            return "Success";
        });

        // -> [User] (empty when the user is unknown)
        router.get("getUserByID/{user_id}", request -> {
            JsonArray out = new JsonArray();
            JsonObject customer = Records.customerByUser(store, request.path("user_id"));
            if (customer != null) out.add(Store.pick(Records.USER_FIELDS, customer));
            return out;
        });

        // -> [CommByCustId], one per community the user has joined
        router.get("getCommByUserId/{user_id}", request -> {
            JsonArray out = new JsonArray();
            for (JsonObject member : store.where("members", "user_id", request.path("user_id"))) {
                out.add(Records.commByUser(store, member));
            }
            return out;
        });

        // -> [UnitsByCustId], the user's units in that community, whatever their rel_status
        router.get("getUnitsByUserId/{user_id}/{comm_id}", request -> {
            String userId = request.path("user_id");
            String commId = request.path("comm_id");
            JsonArray out = new JsonArray();
            JsonObject customer = Records.customerByUser(store, userId);
            if (customer == null) return out;
            for (JsonObject link : store.where("unit_residents", "cust_id", str(customer, "cust_id"))) {
                JsonObject unit = store.first("units", "unit_id", str(link, "unit_id"));
                if (str(unit, "comm_id").equals(commId)) out.add(Records.unitByUser(store, link, userId));
            }
            return out;
        });

        // ?contact_phone -> [Info] {user_id, cust_id, comm_id, block_id, unit_id}; empty when no user has
        // joined with that phone (Login then asks to join first; ProfileEdit reads it as "phone is free")
        router.get("getUserByPhone", request -> {
            JsonArray out = new JsonArray();
            JsonObject customer = Records.customerByPhone(store, request.requireQuery("contact_phone"));
            if (customer == null || str(customer, "user_id").isEmpty()) return out;
            String userId = str(customer, "user_id");
            JsonObject info = new JsonObject();
            info.add("user_id", customer.get("user_id"));
            info.add("cust_id", customer.get("cust_id"));
            JsonObject member = store.first("members", "user_id", userId);
            if (member != null) info.add("comm_id", member.get("comm_id"));
            JsonObject link = store.first("unit_residents", "cust_id", str(customer, "cust_id"));
            if (link != null) {
                JsonObject unit = store.first("units", "unit_id", str(link, "unit_id"));
                info.add("block_id", unit.get("block_id"));
                info.add("unit_id", unit.get("unit_id"));
            }
            out.add(info);
            return out;
        });

        // -> [MinAppVersion]
        router.get("getMinReqAppVersion", request -> {
            JsonArray out = new JsonArray();
            store.table("app_versions").forEach(out::add);
            return out;
        });

        // {user_id, push_channel, sub_status, fail_reason, push_sub, push_platform, user_device_id} -> "Success";
        // one subscription per user and device
        router.post("push-sub", request -> {
            String userId = request.requireBody("user_id");
            Records.requireCustomerByUser(store, userId);
            String deviceId = request.bodyString("user_device_id");
            store.delete("push_subs", "user_id", userId, "user_device_id", deviceId);
            JsonObject sub = new JsonObject();
            sub.add("user_id", Store.id(userId));
            sub.addProperty("user_device_id", deviceId);
            for (String field : new String[] {"push_channel", "sub_status", "fail_reason", "push_sub", "push_platform"}) {
                sub.addProperty(field, request.bodyString(field));
            }
            sub.addProperty("updated_at", Instant.now().toString());
            store.insert("push_subs", null, sub);
            return "Success";
        });
    }
}
