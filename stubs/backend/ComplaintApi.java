// Stand-in for the app's backend server: complaints. ComplaintsActivity lists them by filter ("mine", "all open",
// "all closed") and a complaint's history (getComplaintDetail); CreateComplaintActivity loads the addressees, the
// community's units and the complaint categories, and raises a complaint (comp/create).
//
// Tables: complaints (comp_id, comm_id, unit_id, user_id, comp_dt, comp_type, comp_to, comp_cat_id, comp_cat,
// comp_severity, comp_title, comp_text, comp_status New|In Progress|Resolved|Closed, is_comm_comp, is_critical,
// is_behalf, pref_attend_dt_time, agreed, tags, followers, is_l1_escalated, is_l2_escalated, overall,
// user_can_rate); complaint_details (comp_det_id, comp_id, user_id, comment_dt, comment_text, comment_status,
// assigned_to, edited_dt); complaint_categories (comp_cat_id, comm_id, comp_cat); complaint_files (comp_id,
// file_name, file_content: the Base64 the app sent).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.str;

final class ComplaintApi {
    private ComplaintApi() {
    }

    /** The fields of the app's CompResponse taken from a complaints row. */
    static final String[] COMPLAINT_FIELDS = {
        "comp_id", "comp_dt", "comm_id", "unit_id", "user_id", "is_behalf", "comp_type", "comp_to", "comp_cat_id",
        "comp_severity", "comp_title", "comp_text", "comp_status", "pref_attend_dt_time", "agreed", "tags",
        "followers", "is_l1_escalated", "is_l2_escalated", "is_comm_comp", "is_critical", "comp_cat", "overall",
        "user_can_rate"
    };

    static final String[] DETAIL_FIELDS = {
        "comp_id", "comp_det_id", "comment_dt", "comment_text", "comment_status", "edited_dt", "user_id", "assigned_to"
    };

    static void register(Router router, Store store) {
        // ?comm_id, user_id, comp_status ("mine": the user's own; "all open" / "all closed": the community's
        // complaints not yet / already Resolved or Closed: an admin sees all, others the community-wide ones and
        // their own), rec_per_page, last_comp_id (the page after it) -> [CompResponse], newest first
        router.get("getComplaintsByStatus", request -> {
            String commId = request.requireQuery("comm_id");
            String userId = request.requireQuery("user_id");
            JsonObject member = requireMember(store, userId, commId);
            String filter = request.requireQuery("comp_status");
            if (!filter.equals("mine") && !filter.equals("all open") && !filter.equals("all closed")) {
                throw new ApiError(400, "Unknown complaint status " + filter);
            }
            boolean admin = str(member, "is_admin").equals("1");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject complaint : store.where("complaints", "comm_id", commId)) {
                boolean own = str(complaint, "user_id").equals(userId);
                if (filter.equals("mine")) {
                    if (own) found.add(complaint);
                } else if (closed(complaint) == filter.equals("all closed")
                    && (admin || own || str(complaint, "is_comm_comp").equals("1"))) {
                    found.add(complaint);
                }
            }
            found.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(str(c, "comp_id"))).reversed());
            String last = request.query("last_comp_id");
            int perPage = request.query("rec_per_page") == null ? 10 : Integer.parseInt(request.query("rec_per_page"));
            JsonArray out = new JsonArray();
            for (JsonObject complaint : found) {
                if (last != null && !last.isEmpty() && Long.parseLong(str(complaint, "comp_id")) >= Long.parseLong(last)) continue;
                if (out.size() == perPage) break;
                out.add(compResponse(store, complaint));
            }
            return out;
        });

        // ?user_id, comp_id, comm_id -> [ComplaintDetails], the complaint's history, oldest first
        router.get("getComplaintDetail", request -> {
            String commId = request.requireQuery("comm_id");
            requireMember(store, request.requireQuery("user_id"), commId);
            JsonObject complaint = store.first("complaints", "comp_id", request.requireQuery("comp_id"), "comm_id", commId);
            if (complaint == null) throw new ApiError(404, "Complaint not found");
            JsonArray out = new JsonArray();
            for (JsonObject detail : store.where("complaint_details", "comp_id", str(complaint, "comp_id"))) {
                JsonObject customer = Records.customerByUser(store, str(detail, "user_id"));
                out.add(Store.pick(DETAIL_FIELDS, detail));
                JsonObject row = out.get(out.size() - 1).getAsJsonObject();
                row.addProperty("comment_id", str(detail, "comp_det_id"));
                row.addProperty("cust_id", str(customer, "cust_id"));
                row.addProperty("cust_name", str(customer, "cust_name"));
                row.addProperty("avatar_url", str(customer, "avatar_url"));
            }
            return out;
        });

        // ?comm_id, user_id -> ["role name", ...]: whom a complaint can be addressed to, the community's
        // committee (RWA) and staff roles
        router.get("getCompAddressee", request -> {
            String commId = request.requireQuery("comm_id");
            requireMember(store, request.requireQuery("user_id"), commId);
            JsonArray out = new JsonArray();
            for (JsonObject role : store.where("roles", "comm_id", commId)) {
                String type = str(role, "role_type");
                if (type.equals("RWA") || type.equals("Staff")) out.add(str(role, "role_name"));
            }
            return out;
        });

        // ?user_id, comm_id -> [UnitsByCustId] {unit and its block}: the community's units
        router.get("getUnitsByCommId", request -> {
            String commId = request.requireQuery("comm_id");
            requireMember(store, request.requireQuery("user_id"), commId);
            JsonArray out = new JsonArray();
            for (JsonObject unit : store.where("units", "comm_id", commId)) {
                JsonObject block = store.first("blocks", "block_id", str(unit, "block_id"));
                JsonObject row = Store.pick(Records.UNIT_BY_USER_FIELDS, unit);
                row.addProperty("block_nm", str(block, "block_nm"));
                row.addProperty("block_and_unit", str(block, "block_nm") + " - " + str(unit, "unit_no"));
                out.add(row);
            }
            return out;
        });

        // ?user_id, comm_id, comm_id_list -> [ComplaintCategories] {comp_cat, comp_cat_id} of the community
        router.get("getComplaintCotegories", request -> {
            String commId = request.requireQuery("comm_id");
            requireMember(store, request.requireQuery("user_id"), commId);
            JsonArray out = new JsonArray();
            for (JsonObject category : store.where("complaint_categories", "comm_id", commId)) {
                out.add(Store.pick(new String[] {"comp_cat", "comp_cat_id"}, category));
            }
            return out;
        });

        // PostComplaint -> "Success": a New complaint of a member about a unit of the community, with its
        // attachments (files: a JSON list of {file_name, file_url = Base64 content, is_selected})
        router.post("comp/create", request -> {
            String commId = request.requireBody("comm_id");
            String userId = request.requireBody("user_id");
            requireMember(store, userId, commId);
            String title = request.requireBody("comp_title");
            String text = request.requireBody("comp_text");
            JsonObject unit = store.first("units", "unit_id", request.requireBody("unit_id"), "comm_id", commId);
            if (unit == null) throw new ApiError(404, "Unit not found in the community");
            JsonObject category = store.first("complaint_categories", "comp_cat_id", request.bodyString("comp_cat_id"), "comm_id", commId);

            JsonObject complaint = new JsonObject();
            complaint.add("comp_id", Store.id(String.valueOf(store.nextId("complaints", "comp_id"))));
            complaint.add("comm_id", Store.id(commId));
            complaint.add("unit_id", unit.get("unit_id"));
            complaint.add("user_id", Store.id(userId));
            complaint.addProperty("comp_dt", Instant.now().toString());
            complaint.addProperty("comp_type", request.bodyString("comp_type"));
            complaint.addProperty("comp_to", request.bodyString("comp_to"));
            complaint.addProperty("comp_cat_id", request.bodyString("comp_cat_id"));
            complaint.addProperty("comp_cat", category == null ? request.bodyString("comp_cat") : str(category, "comp_cat"));
            complaint.addProperty("comp_severity", request.bodyString("comp_severity"));
            complaint.addProperty("comp_title", title);
            complaint.addProperty("comp_text", text);
            complaint.addProperty("comp_status", "New");
            complaint.addProperty("is_comm_comp", request.bodyFlag("is_comm_comp") ? "1" : "0");
            complaint.addProperty("is_critical", request.bodyFlag("is_critical") ? "1" : "0");
            complaint.addProperty("is_behalf", request.bodyFlag("is_behalf") ? "1" : "0");
            complaint.addProperty("pref_attend_dt_time", request.bodyString("pref_attend_dt_time"));
            for (String counter : new String[] {"agreed", "tags", "followers", "is_l1_escalated", "is_l2_escalated", "user_can_rate"}) {
                complaint.addProperty(counter, "0");
            }
            complaint.addProperty("overall", "");
            store.insert("complaints", null, complaint);

            String files = request.bodyString("files");
            if (!files.isEmpty()) {
                for (JsonElement element : JsonParser.parseString(files).getAsJsonArray()) {
                    JsonObject file = element.getAsJsonObject();
                    if (!str(file, "is_selected").equals("true")) continue;
                    JsonObject row = new JsonObject();
                    row.add("comp_id", complaint.get("comp_id"));
                    row.addProperty("file_name", str(file, "file_name"));
                    row.addProperty("file_content", str(file, "file_url"));
                    store.insert("complaint_files", null, row);
                }
            }
            return "Success";
        });
    }

    private static boolean closed(JsonObject complaint) {
        String status = str(complaint, "comp_status");
        return status.equals("Resolved") || status.equals("Closed");
    }

    static JsonObject requireMember(Store store, String userId, String commId) {
        JsonObject member = store.first("members", "user_id", userId, "comm_id", commId, "is_active", "1");
        if (member == null) throw new ApiError(403, "You are not a member of this community");
        return member;
    }

    /** A complaints row as the app's CompResponse: with its unit, block, raiser and comment count. */
    private static JsonObject compResponse(Store store, JsonObject complaint) {
        JsonObject out = Store.pick(COMPLAINT_FIELDS, complaint);
        JsonObject unit = store.first("units", "unit_id", str(complaint, "unit_id"));
        JsonObject block = store.first("blocks", "block_id", str(unit, "block_id"));
        JsonObject customer = Records.customerByUser(store, str(complaint, "user_id"));
        JsonObject member = store.first("members", "user_id", str(complaint, "user_id"), "comm_id", str(complaint, "comm_id"));
        JsonObject role = store.first("roles", "role_id", str(member, "role_id"));
        out.addProperty("unit_no", str(unit, "unit_no"));
        out.addProperty("block_nm", str(block, "block_nm"));
        out.addProperty("role_name", str(role, "role_name"));
        out.addProperty("cust_id", str(customer, "cust_id"));
        out.addProperty("cust_name", str(customer, "cust_name"));
        out.addProperty("avatar_url", str(customer, "avatar_url"));
        out.addProperty("comments", String.valueOf(store.where("complaint_details", "comp_id", str(complaint, "comp_id")).size()));
        return out;
    }
}
