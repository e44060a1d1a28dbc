// Stand-in for the app's backend server: what Welcome and Join call. Welcome lists a country's communities
// and loads the chosen one (its user count, roles and blocks); Join verifies the phone (OtpApi), reads the
// phone's history, lists a block's units and creates the resident (resident/create), which issues the api key.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.str;

final class JoinApi {
    private JoinApi() {
    }

    static final String[] HISTORY_CUSTOMER_FIELDS = {
        "cust_id", "cust_name", "gender", "address", "city", "pin_code", "contact_phone", "contact_email",
        "emergency_phone", "blood_group", "occupation", "hobbies", "cust_since", "reg_mode", "ecash"
    };

    static void register(Router router, Store store) {
        // ?country_code -> [Communities] {comm_name}, by name
        router.get("getAvailableCommunity", request -> {
            String country = request.requireQuery("country_code");
            List<String> names = new ArrayList<>();
            for (JsonObject community : store.where("communities", "country_code", country, "is_active", "1")) {
                names.add(str(community, "comm_name"));
            }
            names.sort(Comparator.naturalOrder());
            JsonArray out = new JsonArray();
            for (String name : names) {
                JsonObject row = new JsonObject();
                row.addProperty("comm_name", name);
                out.add(row);
            }
            return out;
        });

        // ?comm_name -> [Community] (empty when there is none of that name)
        router.get("getCommByName", request -> {
            String name = request.requireQuery("comm_name");
            JsonArray out = new JsonArray();
            for (JsonObject community : store.table("communities")) {
                if (str(community, "comm_name").equalsIgnoreCase(name.trim())) {
                    out.add(Store.pick(Records.COMMUNITY_FIELDS, community));
                }
            }
            return out;
        });

        // -> [UserCount] {total_user}: the community's active members
        router.get("getUserCountByCommId/{comm_id}", request -> {
            String commId = request.path("comm_id");
            Records.requireCommunity(store, commId);
            JsonObject count = new JsonObject();
            count.addProperty("total_user", String.valueOf(store.where("members", "comm_id", commId, "is_active", "1").size()));
            JsonArray out = new JsonArray();
            out.add(count);
            return out;
        });

        // ?comm_id -> [Roles], each with tot_users, the members holding it
        router.get("getRolesByCommId", request -> {
            JsonArray out = new JsonArray();
            for (JsonObject role : store.where("roles", "comm_id", request.requireQuery("comm_id"))) {
                JsonObject row = role.deepCopy();
                row.addProperty("tot_users", String.valueOf(store.where("members", "role_id", str(role, "role_id")).size()));
                out.add(row);
            }
            return out;
        });

        // ?comm_id -> [Blocks]
        router.get("getBlocksByCommId", request -> {
            JsonArray out = new JsonArray();
            store.where("blocks", "comm_id", request.requireQuery("comm_id")).forEach(block -> out.add(block.deepCopy()));
            return out;
        });

        // ?block_id -> [Units] {unit_id, unit_no}
        router.get("getUnitsByBlockId", request -> {
            JsonArray out = new JsonArray();
            for (JsonObject unit : store.where("units", "block_id", request.requireQuery("block_id"))) {
                out.add(Store.pick(new String[] {"unit_id", "unit_no"}, unit));
            }
            return out;
        });

        // ?contact_phone -> [UserHistory]: the phone's person in each unit and community known, with
        // has_joined_to_comm "0" where the community's admin registered the person who has not joined yet
        router.get("getUserHistoryByPhone", request -> {
            JsonArray out = new JsonArray();
            JsonObject customer = Records.customerByPhone(store, request.requireQuery("contact_phone"));
            if (customer == null) return out;
            String userId = str(customer, "user_id");
            List<String> commsWithUnits = new ArrayList<>();
            for (JsonObject link : store.where("unit_residents", "cust_id", str(customer, "cust_id"))) {
                JsonObject unit = store.first("units", "unit_id", str(link, "unit_id"));
                JsonObject block = store.first("blocks", "block_id", str(unit, "block_id"));
                String commId = str(unit, "comm_id");
                commsWithUnits.add(commId);
                JsonObject member = userId.isEmpty() ? null : store.first("members", "user_id", userId, "comm_id", commId);
                JsonObject row = history(store, customer, member, commId);
                row.add("unit_id", unit.get("unit_id"));
                row.add("unit_no", unit.get("unit_no"));
                row.add("block_id", block.get("block_id"));
                row.add("block_nm", block.get("block_nm"));
                row.addProperty("ownership", str(link, "ownership"));
                row.addProperty("rel_status", str(link, "rel_status"));
                if (member == null) row.addProperty("role_name", str(link, "ownership"));
                out.add(row);
            }
            if (!userId.isEmpty()) {
                for (JsonObject member : store.where("members", "user_id", userId)) {
                    String commId = str(member, "comm_id");
                    if (!commsWithUnits.contains(commId)) out.add(history(store, customer, member, commId));
                }
            }
            return out;
        });

        router.post("resident/create", request -> createResident(store, request));
    }

    private static JsonObject history(Store store, JsonObject customer, JsonObject member, String commId) {
        JsonObject row = Store.pick(HISTORY_CUSTOMER_FIELDS, customer);
        row.addProperty("user_id", str(customer, "user_id"));
        row.addProperty("comm_id", commId);
        row.addProperty("comm_name", str(store.first("communities", "comm_id", commId), "comm_name"));
        row.addProperty("is_other_user", member == null ? "0" : str(member, "is_other_user"));
        row.addProperty("has_joined_to_comm", member == null ? "0" : "1");
        if (member != null) row.addProperty("role_name", str(store.first("roles", "role_id", str(member, "role_id")), "role_name"));
        return row;
    }

    /**
     * The body RegisterRepository.getPostDataCreateUser sends -> Info {comm_id, block_id, unit_id, cust_id,
     * user_id, api_key}. The phone must have been verified by OTP (purpose "joining"). The person is found by
     * user_id, cust_id or phone, else made; gets a user id on first joining; becomes a member of the community;
     * and, unless an other user (staff, others), is linked to the unit: "Linked" where the admin had registered
     * the person in that unit, else "Pending Approval" for the admin to decide.
     */
    private static JsonObject createResident(Store store, Request request) {
        String phone = request.requireBody("contact_phone");
        if (OtpApi.joinee(store, phone) == null) {
            throw new ApiError(403, "Please verify your mobile number with the OTP before joining");
        }
        String name = request.requireBody("cust_name");
        String commId = request.requireBody("comm_id");
        JsonObject community = Records.requireCommunity(store, commId);
        boolean otherUser = request.bodyFlag("is_other_user");
        JsonObject role = store.first("roles", "role_id", request.bodyString("role_id"), "comm_id", commId);
        if (role == null && !otherUser) {
            role = store.first("roles", "role_name", request.bodyString("ownership"), "comm_id", commId, "role_type", "Resident");
        }
        if (role == null) throw new ApiError(400, "Please select a role of " + str(community, "comm_name"));
        JsonObject unit = null;
        if (!otherUser) {
            unit = store.first("units", "unit_id", request.requireBody("unit_id"), "comm_id", commId);
            if (unit == null) throw new ApiError(404, "Unit not found in " + str(community, "comm_name"));
        }

        JsonObject customer = Records.customerByUser(store, request.bodyString("user_id"));
        if (customer == null && !request.bodyString("cust_id").isEmpty()) {
            customer = store.first("customers", "cust_id", request.bodyString("cust_id"));
        }
        if (customer == null) customer = Records.customerByPhone(store, phone);
        if (customer != null && !Records.digits(str(customer, "contact_phone")).equals(Records.digits(phone))) {
            throw new ApiError(403, "This mobile number does not belong to the user");
        }
        String custId = str(customer, "cust_id");
        JsonObject member = customer == null ? null
            : store.first("members", "user_id", str(customer, "user_id"), "comm_id", commId);
        JsonObject link = customer == null || unit == null ? null
            : store.first("unit_residents", "cust_id", custId, "unit_id", str(unit, "unit_id"));
        if (member != null && (otherUser || link != null)) {
            throw new ApiError(409, "You have already joined " + str(community, "comm_name"));
        }

        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("contact_phone", phone);
            customer.addProperty("avatar_url", "");
            for (String field : new String[] {"address", "gst_no", "emergency_phone", "emergency_contact_name",
                "emergency_contact_relation", "blood_group", "occupation", "hobbies"}) {
                customer.addProperty(field, "");
            }
            for (String field : new String[] {"city", "pin_code", "state", "country"}) {
                customer.addProperty(field, str(community, field));
            }
            customer.addProperty("cust_since", LocalDate.now().toString());
            customer.addProperty("reg_mode", "APP");
            customer.addProperty("ecash", "0.00");
            store.insert("customers", "cust_id", customer);
            custId = str(customer, "cust_id");
        }
        customer.addProperty("cust_name", name);
        for (String field : new String[] {"gender", "contact_email", "phone_country"}) {
            if (!request.bodyString(field).isEmpty()) customer.addProperty(field, request.bodyString(field));
        }
        customer.addProperty("hide_contact", request.bodyFlag("hide_contact") ? "1" : "0");
        if (str(customer, "user_id").isEmpty()) customer.addProperty("user_id", store.nextId("customers", "user_id"));
        String userId = str(customer, "user_id");

        if (member == null) {
            member = new JsonObject();
            member.add("user_id", Store.id(userId));
            member.add("comm_id", Store.id(commId));
            member.add("role_id", role.get("role_id"));
            member.addProperty("is_mc_member", request.bodyFlag("is_mc_member") ? "1" : "0");
            member.addProperty("is_other_user", otherUser ? "1" : "0");
            member.addProperty("is_admin", "0");
            member.addProperty("rel_status_if_other_user", otherUser ? "Pending Approval" : "");
            member.addProperty("hide_contact", request.bodyFlag("hide_contact") ? "1" : "0");
            member.addProperty("is_active", "1");
            member.addProperty("rej_reason_if_other_user", "");
            member.addProperty("new_role_id", "");
            member.addProperty("old_role_id", "");
            store.insert("members", "member_id", member);
        }

        if (unit != null && link == null) {
            link = new JsonObject();
            link.add("cust_id", Store.id(custId));
            link.add("unit_id", unit.get("unit_id"));
            String ownership = request.bodyString("ownership");
            link.addProperty("ownership", ownership.isEmpty() ? str(role, "role_name") : ownership);
            link.addProperty("rel_status", "Pending Approval");
            link.addProperty("rej_reason", "");
            link.addProperty("is_notif_gate_opted_out", "0");
            link.addProperty("is_ivr_gate_opted_out", "0");
            link.addProperty("is_dont_disturb", "0");
            link.addProperty("dont_disturb_from", "");
            link.addProperty("dont_disturb_till", "");
            link.addProperty("call_order", "A");
            link.addProperty("notif_sound", "doorbell");
            link.addProperty("is_self_service", 1);
            store.insert("unit_residents", "link_id", link);
        }

        JsonObject info = new JsonObject();
        info.add("comm_id", Store.id(commId));
        if (unit != null) {
            info.add("block_id", unit.get("block_id"));
            info.add("unit_id", unit.get("unit_id"));
        }
        info.add("cust_id", customer.get("cust_id"));
        info.addProperty("user_id", userId);
        info.addProperty("api_key", Sessions.issue(store, userId, request.bodyString("user_device_id")));
        return info;
    }
}
