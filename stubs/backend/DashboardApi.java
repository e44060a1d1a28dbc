// Stand-in for the app's backend server: what the Dashboard's cards call that no other Api serves
// (EntryViewModel: the latest notices, the user's open complaints, the joining requests) and what
// JoiningRequestActivity does with a request (accept, reject). Also the app's store page, which GetLiveAppVersion
// reads for the version live in the store. The dues, visitors, invites and EasyPasses cards are InvoiceApi's and
// VisitorApi's.
//
// Tables: the owners' notices and notice_acks (NoticeApi), complaints (ComplaintApi); store_listing (the live
// version); joining requests are the unit_residents and the other users' members rows whose status is
// "Pending Approval".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Collections;
import java.util.List;

import static backend.Store.str;

final class DashboardApi {
    private DashboardApi() {
    }

    static final String PENDING = "Pending Approval";

    /** The fields of the app's ComplaintByUser model (getComplaintsByUser). */
    static final String[] COMPLAINT_FIELDS = {
        "comp_id", "comp_dt", "comm_id", "unit_id", "user_id", "comp_title", "comp_text", "comp_status"
    };

    /** The fields of the app's JoiningRequestDetail model (getJoiningRequest). */
    static final String[] JOINING_REQUEST_FIELDS = {
        "user_id", "comm_id", "role_id", "is_mc_member", "is_other_user", "is_admin", "rel_status_if_other_user",
        "hide_contact", "is_active", "rej_reason_if_other_user", "new_role_id", "old_role_id", "cust_id",
        "cust_name", "gender", "address", "city", "pin_code", "state", "country", "contact_phone", "phone_country",
        "gst_no", "contact_email", "emergency_phone", "emergency_contact_name", "emergency_contact_relation",
        "blood_group", "occupation", "hobbies", "cust_since", "reg_mode", "ecash", "unit_id", "ownership",
        "rel_status", "rej_reason", "unit_no", "block_nm", "role_name", "comm_name"
    };

    static void register(Router router, Store store) {
        // ?user_id, comm_id -> [Notices]: the community's notices on the board's "active" tab (NoticeApi), oldest
        // first, each with its author, whether the user has read it, and its files
        router.get("getNoticesByCommId", request -> {
            String userId = request.requireQuery("user_id");
            JsonObject member = ComplaintApi.requireMember(store, userId, request.requireQuery("comm_id"));
            List<JsonObject> notices = NoticeApi.notices(store, member, "active");
            Collections.reverse(notices);
            JsonArray out = new JsonArray();
            for (JsonObject notice : notices) out.add(NoticeApi.noticeResponse(store, notice, userId, true));
            return out;
        });

        // ?user_id, comm_id -> [ComplaintByUser]: the user's complaints in the community not yet Resolved or Closed
        router.get("getComplaintsByUser", request -> {
            String userId = request.requireQuery("user_id");
            String commId = request.requireQuery("comm_id");
            ComplaintApi.requireMember(store, userId, commId);
            JsonArray out = new JsonArray();
            for (JsonObject complaint : store.where("complaints", "user_id", userId, "comm_id", commId)) {
                String status = str(complaint, "comp_status");
                if (!status.equals("Resolved") && !status.equals("Closed")) out.add(Store.pick(COMPLAINT_FIELDS, complaint));
            }
            return out;
        });

        // ?comm_id, user_id, unit_id_list, is_admin -> [JoiningRequestDetail]: the requests pending in the
        // community for its admin (residents of any unit and other users), else those for the user's own units
        router.get("getJoiningRequest", request -> {
            String commId = request.requireQuery("comm_id");
            String userId = request.requireQuery("user_id");
            JsonObject community = Records.requireCommunity(store, commId);
            boolean admin = "true".equals(request.query("is_admin")) && isAdmin(store, userId, commId);
            List<String> unitIds = request.queryAll("unit_id_list");
            JsonArray out = new JsonArray();
            for (JsonObject link : store.where("unit_residents", "rel_status", PENDING)) {
                JsonObject unit = store.first("units", "unit_id", str(link, "unit_id"));
                if (!str(unit, "comm_id").equals(commId)) continue;
                if (!admin && !unitIds.contains(str(unit, "unit_id"))) continue;
                JsonObject customer = store.first("customers", "cust_id", str(link, "cust_id"));
                JsonObject member = store.first("members", "user_id", str(customer, "user_id"), "comm_id", commId);
                JsonObject block = store.first("blocks", "block_id", str(unit, "block_id"));
                out.add(joiningRequest(store, member, customer, community, link, unit, block));
            }
            if (admin) {
                for (JsonObject member : store.where("members", "comm_id", commId, "is_other_user", "1",
                    "rel_status_if_other_user", PENDING)) {
                    JsonObject none = new JsonObject();
                    none.addProperty("ownership", "");
                    out.add(joiningRequest(store, member, Records.customerByUser(store, str(member, "user_id")),
                        community, none));
                }
            }
            return out;
        });

        // JoiningRequestDetail {actioned_by, user_id, comm_id, cust_id, unit_id, is_other_user, ...} -> "Success":
        // the request is linked; a tenant's unit is marked as rented
        router.post("admin/accept-req", request -> {
            JsonObject pending = pendingRequest(store, request);
            if (pending.has("rel_status_if_other_user")) {
                pending.addProperty("rel_status_if_other_user", "Linked");
            } else {
                pending.addProperty("rel_status", "Linked");
                if (str(pending, "ownership").equalsIgnoreCase("Tenant")) {
                    store.first("units", "unit_id", str(pending, "unit_id")).addProperty("is_rented", 1);
                }
            }
            pending.addProperty("actioned_by", request.bodyString("actioned_by"));
            pending.addProperty("actioned_at", Instant.now().toString());
            return "Success";
        });

        // JoiningRequestDetail {..., rej_reason} -> "Success": the request is rejected with that reason
        router.post("admin/reject-req", request -> {
            String reason = request.requireBody("rej_reason");
            JsonObject pending = pendingRequest(store, request);
            if (pending.has("rel_status_if_other_user")) {
                pending.addProperty("rel_status_if_other_user", "Rejected");
                pending.addProperty("rej_reason_if_other_user", reason);
            } else {
                pending.addProperty("rel_status", "Rejected");
                pending.addProperty("rej_reason", reason);
            }
            pending.addProperty("actioned_by", request.bodyString("actioned_by"));
            pending.addProperty("actioned_at", Instant.now().toString());
            return "Success";
        });

        // ?id -> the app's store page, which carries the live version as [[["x.y.z"]]
        router.get("store/apps/details", request -> {
            JsonObject listing = store.first("store_listing", "app_id", request.requireQuery("id"));
            if (listing == null) throw new ApiError(404, "No such app in the store");
            JsonArray version = new JsonArray();
            version.add(str(listing, "version"));
            JsonArray inner = new JsonArray();
            inner.add(version);
            JsonArray page = new JsonArray();
            page.add(inner);
            return page;
        });
    }

    private static boolean isAdmin(Store store, String userId, String commId) {
        return str(store.first("members", "user_id", userId, "comm_id", commId), "is_admin").equals("1");
    }

    private static JsonObject joiningRequest(Store store, JsonObject member, JsonObject customer, JsonObject community,
                                             JsonObject... more) {
        JsonObject extra = new JsonObject();
        extra.addProperty("role_name", str(store.first("roles", "role_id", str(member, "role_id")), "role_name"));
        JsonObject[] rows = new JsonObject[more.length + 4];
        rows[0] = extra;
        rows[1] = member;
        rows[2] = customer;
        System.arraycopy(more, 0, rows, 3, more.length);
        rows[rows.length - 1] = community;
        return Store.pick(JOINING_REQUEST_FIELDS, rows);
    }

    /**
     * The row that a request to act on a joining request names, still pending: the unit_residents row of cust_id
     * and unit_id, or an other user's members row of user_id; actioned_by must be the community's admin or, for a
     * unit, one of its linked residents.
     */
    private static JsonObject pendingRequest(Store store, Request request) {
        String commId = request.requireBody("comm_id");
        String actionedBy = request.requireBody("actioned_by");
        JsonObject pending;
        boolean allowed = isAdmin(store, actionedBy, commId);
        if (request.bodyFlag("is_other_user")) {
            pending = store.first("members", "user_id", request.requireBody("user_id"), "comm_id", commId, "is_other_user", "1");
        } else {
            String unitId = request.requireBody("unit_id");
            pending = store.first("unit_residents", "cust_id", request.requireBody("cust_id"), "unit_id", unitId);
            JsonObject actor = Records.customerByUser(store, actionedBy);
            allowed = allowed || (actor != null && store.first("unit_residents", "cust_id", str(actor, "cust_id"),
                "unit_id", unitId, "rel_status", "Linked") != null);
        }
        if (pending == null) throw new ApiError(404, "Joining request not found");
        if (!allowed) throw new ApiError(403, "Only the community's admin can act on this joining request");
        String status = pending.has("rel_status_if_other_user") ? str(pending, "rel_status_if_other_user") : str(pending, "rel_status");
        if (!status.equals(PENDING)) throw new ApiError(409, "This joining request has already been " + status.toLowerCase());
        return pending;
    }
}
