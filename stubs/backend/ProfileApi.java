// Stand-in for the app's backend server: what Profile, Delinked users and Edit profile call. A unit's household
// (its unit_residents links, shown as the app's UserByUnitId), delinking and linking them back, the unit's
// occupancy (rented, vacant), the avatar, and the person's own record (getCustByUserId, resident/update; a new
// phone must have been verified by OTP, purpose "joining", as OtpApi records it).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Base64;

import static backend.Store.str;

final class ProfileApi {
    private ProfileApi() {
    }

    /** The customer fields of the app's UserByUnitId model. */
    static final String[] MEMBER_FIELDS = {
        "avatar_url", "cust_id", "cust_name", "gender", "city", "pin_code", "contact_phone", "contact_email",
        "emergency_phone", "blood_group", "occupation", "hobbies", "cust_since", "reg_mode", "ecash"
    };

    /** The fields of the app's Customer model (getCustByUserId), less user_id, comm_id and hide_contact. */
    static final String[] CUSTOMER_FIELDS = {
        "cust_id", "cust_name", "gender", "address", "city", "pin_code", "state", "country", "gst_no", "contact_phone",
        "contact_email", "emergency_phone", "emergency_contact_name", "emergency_contact_relation", "blood_group",
        "occupation", "hobbies", "cust_since", "reg_mode", "ecash", "avatar_url"
    };

    /** What resident/update may change, as the app's ProfileRepository.updateCustomer sends it. */
    static final String[] EDITABLE_FIELDS = {
        "cust_name", "gender", "address", "city", "pin_code", "state", "country", "gst_no", "contact_email",
        "emergency_phone", "emergency_contact_name", "emergency_contact_relation", "blood_group", "occupation", "hobbies"
    };

    static void register(Router router, Store store) {
        // ?user_id, comm_id, unit_id -> [UserByUnitId]: everyone linked to the unit, whatever their rel_status; a
        // member who hides their contact shows it to nobody else
        router.get("getUserByUnitId", request -> {
            String userId = request.requireQuery("user_id");
            JsonObject unit = requireUnit(store, request.requireQuery("unit_id"), request.requireQuery("comm_id"));
            JsonObject community = store.first("communities", "comm_id", str(unit, "comm_id"));
            JsonArray out = new JsonArray();
            for (JsonObject link : store.where("unit_residents", "unit_id", str(unit, "unit_id"))) {
                JsonObject customer = store.first("customers", "cust_id", str(link, "cust_id"));
                JsonObject row = Store.pick(MEMBER_FIELDS, customer);
                String memberId = str(customer, "user_id");
                JsonObject member = memberId.isEmpty() ? null
                    : store.first("members", "user_id", memberId, "comm_id", str(unit, "comm_id"));
                if (str(customer, "hide_contact").equals("1") && !memberId.equals(userId)) {
                    row.addProperty("contact_phone", "");
                    row.addProperty("contact_email", "");
                }
                row.addProperty("user_id", memberId);
                row.addProperty("comm_id", str(unit, "comm_id"));
                row.addProperty("comm_name", str(community, "comm_name"));
                row.addProperty("unit_id", str(unit, "unit_id"));
                row.addProperty("unit_no", str(unit, "unit_no"));
                row.addProperty("ownership", str(link, "ownership"));
                row.addProperty("rel_status", str(link, "rel_status"));
                row.addProperty("rej_reason", str(link, "rej_reason"));
                row.addProperty("is_active", member == null ? "0" : str(member, "is_active"));
                out.add(row);
            }
            return out;
        });

        // UserByUnitId {actioned_by, comm_id, cust_id, unit_id, ...} -> "Success": the member leaves the unit
        router.post("admin/delink", request -> relink(store, request, "Linked", "Delinked"));

        // UserByUnitId {actioned_by, comm_id, cust_id, unit_id, ...} -> "Success": a delinked member is linked back
        router.post("admin/link", request -> relink(store, request, "Delinked", "Linked"));

        // UnitsByCustId {unit_id, user_id, is_rented, is_vacant, is_billed_to_tenant, ...} -> "Success". A unit that
        // stops being rented out loses its tenants (their links become "Delinked").
        router.post("unit/update", request -> {
            String userId = request.requireBody("user_id");
            JsonObject unit = store.first("units", "unit_id", request.requireBody("unit_id"));
            if (unit == null) throw new ApiError(404, "Unit not found");
            requireHouseholdHead(store, userId, unit);
            boolean rented = request.bodyFlag("is_rented");
            boolean vacant = request.bodyFlag("is_vacant");
            if (rented && vacant) throw new ApiError(400, "A unit cannot be rented out and vacant at once");
            if (str(unit, "is_rented").equals("1") && !rented) {
                for (JsonObject link : store.where("unit_residents", "unit_id", str(unit, "unit_id"), "rel_status", "Linked")) {
                    if (str(link, "ownership").toLowerCase().contains("tenant")) delink(link, userId);
                }
            }
            unit.addProperty("is_rented", rented ? 1 : 0);
            unit.addProperty("is_vacant", vacant ? 1 : 0);
            unit.addProperty("is_billed_to_tenant", rented && request.bodyFlag("is_billed_to_tenant") ? 1 : 0);
            return "Success";
        });

        // {user_id, comm_id, avatar_url = the picture as Base64 PNG} -> "Success"
        router.post("resident/update-avatar", request -> {
            JsonObject customer = Records.requireCustomerByUser(store, request.requireBody("user_id"));
            saveAvatar(store, customer, request.requireBody("avatar_url"));
            return "Success";
        });

        // ?user_id, comm_id -> [Customer], with the hide_contact of the user in that community
        router.get("getCustByUserId", request -> {
            String userId = request.requireQuery("user_id");
            JsonObject customer = Records.requireCustomerByUser(store, userId);
            String commId = request.requireQuery("comm_id");
            JsonObject member = store.first("members", "user_id", userId, "comm_id", commId);
            JsonObject row = Store.pick(CUSTOMER_FIELDS, customer);
            row.addProperty("user_id", userId);
            row.addProperty("comm_id", commId);
            row.addProperty("hide_contact", str(member == null ? customer : member, "hide_contact"));
            JsonArray out = new JsonArray();
            out.add(row);
            return out;
        });

        // The body ProfileRepository.updateCustomer sends -> Info {comm_id, cust_id, user_id}. A new contact_phone
        // must be free and verified by OTP; that verification is then used up.
        router.post("resident/update", request -> {
            String userId = request.requireBody("user_id");
            JsonObject customer = Records.requireCustomerByUser(store, userId);
            if (!str(customer, "cust_id").equals(request.requireBody("cust_id"))) {
                throw new ApiError(403, "This profile does not belong to the user");
            }
            request.requireBody("cust_name");
            String phone = request.requireBody("contact_phone");
            if (!Records.digits(phone).equals(Records.digits(str(customer, "contact_phone")))) {
                JsonObject other = Records.customerByPhone(store, phone);
                if (other != null && other != customer) {
                    throw new ApiError(409, "Another user already exist with this mobile number");
                }
                if (OtpApi.joinee(store, phone) == null) {
                    throw new ApiError(403, "Please verify the new mobile number with the OTP");
                }
                store.table("joinees").remove(OtpApi.joinee(store, phone));
                customer.addProperty("contact_phone", phone);
            }
            for (String field : EDITABLE_FIELDS) customer.addProperty(field, request.bodyString(field));
            String hide = request.bodyFlag("hide_contact") ? "1" : "0";
            customer.addProperty("hide_contact", hide);
            String commId = request.bodyString("comm_id");
            JsonObject member = store.first("members", "user_id", userId, "comm_id", commId);
            if (member != null) member.addProperty("hide_contact", hide);
            String avatar = request.bodyString("avatar_url");
            if (!avatar.isEmpty() && !avatar.equals(str(customer, "avatar_url"))) saveAvatar(store, customer, avatar);

            JsonObject info = new JsonObject();
            info.add("comm_id", Store.id(commId));
            info.add("cust_id", customer.get("cust_id"));
            info.addProperty("user_id", userId);
            return info;
        });
    }

    private static JsonObject requireUnit(Store store, String unitId, String commId) {
        JsonObject unit = store.first("units", "unit_id", unitId, "comm_id", commId);
        if (unit == null) throw new ApiError(404, "Unit not found in this community");
        return unit;
    }

    /** The admin of the unit's community, or a linked resident of the unit who is not its tenant; else 403. */
    private static void requireHouseholdHead(Store store, String userId, JsonObject unit) {
        JsonObject admin = store.first("members", "user_id", userId, "comm_id", str(unit, "comm_id"), "is_admin", "1");
        if (admin != null) return;
        JsonObject customer = Records.customerByUser(store, userId);
        JsonObject link = customer == null ? null : store.first("unit_residents", "cust_id", str(customer, "cust_id"),
            "unit_id", str(unit, "unit_id"), "rel_status", "Linked");
        if (link == null || str(link, "ownership").toLowerCase().contains("tenant")) {
            throw new ApiError(403, "Only the unit's owner or the community's admin can do this");
        }
    }

    private static Object relink(Store store, Request request, String from, String to) {
        String actionedBy = request.requireBody("actioned_by");
        JsonObject unit = requireUnit(store, request.requireBody("unit_id"), request.requireBody("comm_id"));
        JsonObject link = store.first("unit_residents", "cust_id", request.requireBody("cust_id"), "unit_id", str(unit, "unit_id"));
        if (link == null) throw new ApiError(404, "The user is not a member of this unit");
        // anyone may leave the unit; the others are moved by the unit's head or the admin
        JsonObject customer = store.first("customers", "cust_id", str(link, "cust_id"));
        if (!(to.equals("Delinked") && str(customer, "user_id").equals(actionedBy))) {
            requireHouseholdHead(store, actionedBy, unit);
        }
        if (!str(link, "rel_status").equals(from)) {
            throw new ApiError(409, "The user is already " + str(link, "rel_status").toLowerCase());
        }
        if (to.equals("Delinked")) {
            delink(link, actionedBy);
        } else {
            link.addProperty("rel_status", "Linked");
            link.addProperty("linked_by", actionedBy);
            link.addProperty("linked_at", Instant.now().toString());
        }
        return "Success";
    }

    private static void delink(JsonObject link, String by) {
        link.addProperty("rel_status", "Delinked");
        link.addProperty("delinked_by", by);
        link.addProperty("delinked_at", Instant.now().toString());
    }

    /** Keeps the picture in the avatars table; the customer's avatar_url is then its path under the static files. */
    private static void saveAvatar(Store store, JsonObject customer, String base64) {
        try {
            Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "The picture is not a valid image");
        }
        String custId = str(customer, "cust_id");
        store.delete("avatars", "cust_id", custId);
        JsonObject avatar = new JsonObject();
        avatar.add("cust_id", customer.get("cust_id"));
        avatar.addProperty("image", base64);
        avatar.addProperty("updated_at", Instant.now().toString());
        store.insert("avatars", null, avatar);
        customer.addProperty("avatar_url", "avatars/" + custId + ".png");
    }
}
