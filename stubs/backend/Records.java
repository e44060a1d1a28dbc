// Stand-in for the app's backend server: look-ups over the store and the JSON shapes that several endpoints
// answer. Field names are the app's model fields (data/network/responses, data/network/customer).
//
// Tables: communities, blocks, units, roles; customers (one per person: profile, contact_phone, and user_id once
// the person has joined with the app); members (a user in a community: role, is_admin, is_other_user, ...);
// unit_residents (a customer linked to a unit: ownership, rel_status); api_keys, otps, joinees, push_subs.
package backend;

import com.google.gson.JsonObject;

import static backend.Store.str;

public final class Records {
    private Records() {
    }

    /** The fields of the app's User / UserByID models (getUserByID). */
    static final String[] USER_FIELDS = {
        "avatar_url", "cust_id", "cust_name", "gender", "address", "city", "pin_code", "state", "country",
        "contact_phone", "phone_country", "gst_no", "contact_email", "emergency_phone", "emergency_contact_name",
        "emergency_contact_relation", "blood_group", "occupation", "hobbies", "cust_since", "reg_mode", "ecash"
    };

    /** The fields of the app's Community model (getCommByName). */
    static final String[] COMMUNITY_FIELDS = {
        "comm_id", "comm_name", "comm_type", "address", "city", "pin_code", "state", "country", "country_code",
        "contact_name", "contact_desig", "contact_phone", "contact_email", "comm_segment", "no_of_unit",
        "cust_since", "reg_mode", "bio_dev_slno", "pg_status", "merchant_id", "merchant_key", "bank_acc_no",
        "bank_acc_name", "is_tax_app", "gst_no", "is_inv_class", "tax_inv_class", "non_tax_inv_class",
        "org_vendor_id", "ms_face_person_group_id", "is_covid_check_enabled"
    };

    /** The fields of the app's CommByCustId model (getCommByUserId): a members row with its community's. */
    static final String[] COMM_BY_USER_FIELDS = {
        "user_id", "comm_id", "role_id", "is_mc_member", "is_other_user", "is_admin", "rel_status_if_other_user",
        "hide_contact", "is_active", "rej_reason_if_other_user", "new_role_id", "old_role_id", "comm_name",
        "is_tax_app", "is_inv_class", "gst_no", "tax_inv_class", "non_tax_inv_class", "country_code",
        "is_covid_check_enabled", "role_name", "sms_for_invoice", "sms_for_payment", "sms_for_comp",
        "sms_for_invite", "sms_for_easypass", "ivr_for_visitor", "product_url", "support_email"
    };

    /** The fields of the app's UnitsByCustId model (getUnitsByUserId): a unit_residents row with its unit's. */
    static final String[] UNIT_BY_USER_FIELDS = {
        "unit_id", "unit_no", "user_id", "comm_id", "block_id", "acc_sqft", "bhk", "is_vacant", "is_rented",
        "spcl_cat", "int_extn", "gl_acc_id", "is_billed_to_tenant", "cust_id", "ownership", "rel_status",
        "rej_reason", "is_notif_gate_opted_out", "is_ivr_gate_opted_out", "is_dont_disturb", "dont_disturb_from",
        "dont_disturb_till", "call_order", "notif_sound", "block_nm", "block_and_unit", "is_self_service"
    };

    /** Digits only, so "+91 98765-00002" and "+919876500002" are the same phone. */
    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    static JsonObject customerByPhone(Store store, String phone) {
        String wanted = digits(phone);
        if (wanted.isEmpty()) return null;
        for (JsonObject customer : store.table("customers")) {
            if (digits(str(customer, "contact_phone")).equals(wanted)) return customer;
        }
        return null;
    }

    /** The customer who has joined with the app under this user id, or null. */
    static JsonObject customerByUser(Store store, String userId) {
        if (userId == null || userId.isEmpty()) return null;
        return store.first("customers", "user_id", userId);
    }

    static JsonObject requireCustomerByUser(Store store, String userId) {
        JsonObject customer = customerByUser(store, userId);
        if (customer == null) throw new ApiError(404, "User not found");
        return customer;
    }

    static JsonObject requireCommunity(Store store, String commId) {
        JsonObject community = store.first("communities", "comm_id", commId);
        if (community == null) throw new ApiError(404, "Community not found");
        return community;
    }

    /** A members row as the app's CommByCustId. */
    static JsonObject commByUser(Store store, JsonObject member) {
        JsonObject community = store.first("communities", "comm_id", str(member, "comm_id"));
        JsonObject role = store.first("roles", "role_id", str(member, "role_id"));
        JsonObject roleName = new JsonObject();
        roleName.addProperty("role_name", str(role, "role_name"));
        return Store.pick(COMM_BY_USER_FIELDS, member, roleName, community);
    }

    /** A unit_residents row as the app's UnitsByCustId. */
    static JsonObject unitByUser(Store store, JsonObject link, String userId) {
        JsonObject unit = store.first("units", "unit_id", str(link, "unit_id"));
        JsonObject block = store.first("blocks", "block_id", str(unit, "block_id"));
        JsonObject extra = new JsonObject();
        extra.addProperty("user_id", userId);
        extra.addProperty("block_nm", str(block, "block_nm"));
        extra.addProperty("block_and_unit", str(block, "block_nm") + " - " + str(unit, "unit_no"));
        return Store.pick(UNIT_BY_USER_FIELDS, link, extra, unit);
    }
}
