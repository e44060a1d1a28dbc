// Stand-in for the app's backend server: what the Dashboard's cards call (EntryViewModel: the dues balance,
// the latest notices, the user's open complaints, today's visitors, the active invites and EasyPasses, the
// joining requests) and what JoiningRequestActivity does with a request (accept, reject). Also the app's store
// page, which GetLiveAppVersion reads for the version live in the store.
//
// Tables: invoices (a unit's invoice: inv_amount, tot_pay_amount, due_dt), notices (notice_status "Active" or
// "Draft", expiry_dt), notice_acks (a user's acknowledgement of a notice), complaints (comp_status "New",
// "In Progress", "Resolved"), visitors (a visit: visit_dt, visitor_cat, visitor_status "Inside"/"Out"), invites
// and easypasses (invite_status / easypass_status "Active" or "Expired"), store_listing (the live version);
// joining requests are the unit_residents and the other users' members rows whose status is "Pending Approval".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.str;

final class DashboardApi {
    private DashboardApi() {
    }

    static final String PENDING = "Pending Approval";

    /** The fields of the app's InvoiceByCustId model (getAccBalByCustId). */
    static final String[] INVOICE_FIELDS = {
        "gl_acc_id", "gl_acc_name", "pay_towards", "source_ref_id", "inv_type", "inv_no", "inv_dt", "pay_desc",
        "inv_amount", "due_dt", "tot_pay_amount", "pending_amount", "inv_status", "pay_status", "freq_period",
        "covering_from", "covering_till"
    };

    /** The fields of the app's Notices model (getNoticesByCommId). */
    static final String[] NOTICE_FIELDS = {
        "notice_id", "notice_dt", "comm_id", "notice_title", "notice_text", "user_id", "app_by", "app_dt",
        "expiry_dt", "is_ad", "ad_by", "notice_status", "cust_name", "role_name", "is_ack", "is_read", "attachments"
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
        // ?cust_id, user_id, comm_id, unit_id_list (repeated), unit_id, include_detail -> [InvoiceByCustId]: the
        // invoices of those units (of unit_id alone when given) in the community still to be paid, pending_amount
        // being inv_amount less tot_pay_amount
        router.get("getAccBalByCustId", request -> {
            String commId = request.requireQuery("comm_id");
            Records.requireCustomerByUser(store, request.requireQuery("user_id"));
            List<String> unitIds = request.queries("unit_id_list");
            String unitId = request.query("unit_id");
            if (unitId != null && !unitId.isEmpty()) unitIds = List.of(unitId);
            JsonArray out = new JsonArray();
            for (JsonObject invoice : store.where("invoices", "comm_id", commId)) {
                if (!unitIds.contains(str(invoice, "unit_id"))) continue;
                BigDecimal pending = amount(invoice, "inv_amount").subtract(amount(invoice, "tot_pay_amount"));
                if (pending.signum() <= 0) continue;
                JsonObject row = Store.pick(INVOICE_FIELDS, invoice);
                row.addProperty("source_ref_id", str(invoice, "inv_id"));
                row.addProperty("pending_amount", pending);
                out.add(row);
            }
            return out;
        });

        // ?user_id, comm_id -> [Notices]: the community's published notices not yet expired, oldest first, each
        // with its author's name and role and is_ack / is_read for this user
        router.get("getNoticesByCommId", request -> {
            String userId = request.requireQuery("user_id");
            String commId = request.requireQuery("comm_id");
            String today = LocalDate.now().toString();
            JsonArray out = new JsonArray();
            for (JsonObject notice : store.where("notices", "comm_id", commId, "notice_status", "Active")) {
                String expiry = str(notice, "expiry_dt");
                if (!expiry.isEmpty() && expiry.compareTo(today) < 0) continue;
                String noticeId = str(notice, "notice_id");
                String authorId = str(notice, "user_id");
                JsonObject extra = new JsonObject();
                extra.addProperty("cust_name", str(Records.customerByUser(store, authorId), "cust_name"));
                JsonObject author = store.first("members", "user_id", authorId, "comm_id", commId);
                extra.addProperty("role_name", str(store.first("roles", "role_id", str(author, "role_id")), "role_name"));
                JsonObject ack = store.first("notice_acks", "notice_id", noticeId, "user_id", userId);
                extra.addProperty("is_ack", ack == null ? "0" : "1");
                extra.addProperty("is_read", ack == null ? "0" : "1");
                JsonArray attachments = new JsonArray();
                store.where("notice_attachments", "notice_id", noticeId).forEach(file -> attachments.add(file.deepCopy()));
                extra.add("attachments", attachments);
                out.add(Store.pick(NOTICE_FIELDS, extra, notice));
            }
            return out;
        });

        // ?user_id, comm_id -> [ComplaintByUser]: the user's complaints in the community not yet resolved
        router.get("getComplaintsByUser", request -> {
            JsonArray out = new JsonArray();
            for (JsonObject complaint : store.where("complaints", "user_id", request.requireQuery("user_id"),
                "comm_id", request.requireQuery("comm_id"))) {
                if (!str(complaint, "comp_status").equals("Resolved")) out.add(complaint.deepCopy());
            }
            return out;
        });

        // ?comm_id, unit_id_list, user_id, from_dt, to_dt -> MyVisitor {stats, detail}: the visits to those units
        // from from_dt to to_dt (dates yyyy-MM-dd), with their count by visitor category
        router.get("getMyVisitorByPeriodAndStatus", request -> {
            String from = request.requireQuery("from_dt");
            String to = request.requireQuery("to_dt");
            JsonArray detail = new JsonArray();
            for (JsonObject visit : ownRows(store, "visitors", request)) {
                String day = str(visit, "visit_dt");
                if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) detail.add(visit.deepCopy());
            }
            return statsAndDetail(detail);
        });

        // ?comm_id, unit_id_list, user_id, filter_by -> InvitedVisitor {stats, detail}: the invites of those units
        // (and those the user issued), of that status ("active": the ones still valid)
        router.get("getMyInvitedVisitor", request -> {
            JsonArray detail = new JsonArray();
            String status = request.requireQuery("filter_by");
            for (JsonObject invite : ownRows(store, "invites", request)) {
                if (str(invite, "invite_status").equalsIgnoreCase(status)) detail.add(invite.deepCopy());
            }
            return statsAndDetail(detail);
        });

        // ?comm_id, unit_id_list, user_id, filter_by -> PassHolder {stats, detail}: the same for EasyPasses
        router.get("getMyEasyPassHolders", request -> {
            JsonArray detail = new JsonArray();
            String status = request.requireQuery("filter_by");
            for (JsonObject pass : ownRows(store, "easypasses", request)) {
                if (str(pass, "easypass_status").equalsIgnoreCase(status)) detail.add(pass.deepCopy());
            }
            return statsAndDetail(detail);
        });

        // ?comm_id, user_id, unit_id_list, is_admin -> [JoiningRequestDetail]: the requests pending in the
        // community for its admin (residents of any unit and other users), else those for the user's own units
        router.get("getJoiningRequest", request -> {
            String commId = request.requireQuery("comm_id");
            String userId = request.requireQuery("user_id");
            JsonObject community = Records.requireCommunity(store, commId);
            boolean admin = "true".equals(request.query("is_admin")) && isAdmin(store, userId, commId);
            List<String> unitIds = request.queries("unit_id_list");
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

    private static BigDecimal amount(JsonObject row, String field) {
        String value = str(row, field);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static boolean isAdmin(Store store, String userId, String commId) {
        return str(store.first("members", "user_id", userId, "comm_id", commId), "is_admin").equals("1");
    }

    /** The rows of a visitor table in the request's community for its units (unit_id_list) or issued by its user. */
    private static List<JsonObject> ownRows(Store store, String table, Request request) {
        String userId = request.requireQuery("user_id");
        List<String> unitIds = request.queries("unit_id_list");
        List<JsonObject> rows = store.where(table, "comm_id", request.requireQuery("comm_id"));
        rows.removeIf(row -> !unitIds.contains(str(row, "unit_id")) && !str(row, "user_id").equals(userId));
        return rows;
    }

    /** {stats: [{visitor_cat, tot_rec, tot_waiting}], detail}: the rows counted by visitor category. */
    private static JsonObject statsAndDetail(JsonArray detail) {
        Map<String, int[]> counts = new LinkedHashMap<>();
        detail.forEach(row -> {
            int[] count = counts.computeIfAbsent(str(row.getAsJsonObject(), "visitor_cat"), k -> new int[2]);
            count[0]++;
            if (str(row.getAsJsonObject(), "visitor_status").equals("Waiting")) count[1]++;
        });
        JsonArray stats = new JsonArray();
        counts.forEach((category, count) -> {
            JsonObject stat = new JsonObject();
            stat.addProperty("visitor_cat", category);
            stat.addProperty("tot_rec", String.valueOf(count[0]));
            stat.addProperty("tot_waiting", count[1]);
            stats.add(stat);
        });
        JsonObject out = new JsonObject();
        out.add("stats", stats);
        out.add("detail", detail);
        return out;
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
