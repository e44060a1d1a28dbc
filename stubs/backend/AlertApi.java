// Stand-in for the app's backend server: the visitor alert at the gate and the unit's visitor notification
// settings. The gate logs a visit "Waiting" (tables visits and visit_approvals, a row per resident asked, as
// VisitorApi reads them) and pushes an alert; VisitorAlertActivity answers visitor/approve-action (the visitor goes
// "Inside") or visitor/reject-action ("Denied"). NotificationSettingsActivity reads
// and saves a resident's settings of a unit (the unit_residents row: gate notifications, do-not-disturb, sound,
// call order, ivr_order) and asks for a test push, which is sent to the user's registered devices (push_subs
// with sub_status "granted") and recorded in push_outbox.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;

import static backend.Store.str;

final class AlertApi {
    private AlertApi() {
    }

    static void register(Router router, Store store) {
        // {comm_id, visit_id, approval_user_id} -> "Success": the resident lets the visitor in
        router.post("visitor/approve-action", request -> decide(store, request, "Approved"));

        // {comm_id, visit_id, approval_user_id} -> "Success": the resident denies the entry
        router.post("visitor/reject-action", request -> decide(store, request, "Denied"));

        // ?user_id&comm_id&cust_id&unit_id -> NotifySettingsByUnitId, with ivr_order_list: the unit's linked
        // residents in the order the gate calls them
        router.get("getVisitorNotifySettingsByUnitId", request -> {
            JsonObject link = requireLink(store, request.requireQuery("comm_id"), request.requireQuery("cust_id"),
                request.requireQuery("unit_id"));
            JsonObject out = Store.pick(new String[] {"is_notif_gate_opted_out", "is_dont_disturb", "dont_disturb_from",
                "dont_disturb_till", "notif_sound", "call_order"}, link);
            JsonArray ivr = new JsonArray();
            for (JsonObject resident : ivrOrder(store, str(link, "unit_id"))) {
                JsonObject customer = store.first("customers", "cust_id", str(resident, "cust_id"));
                JsonObject row = Store.pick(new String[] {"cust_id", "contact_phone", "cust_name"}, customer);
                row.add("is_dont_disturb", resident.get("is_dont_disturb"));
                row.add("dont_disturb_from", resident.get("dont_disturb_from"));
                row.add("dont_disturb_till", resident.get("dont_disturb_till"));
                row.addProperty("ivr_order", ivr.size() + 1);
                ivr.add(row);
            }
            out.add("ivr_order_list", ivr);
            return out;
        });

        // PostNotifySettings -> "Success"
        router.post("myvisitor/visitor-notify-settings", request -> {
            JsonObject link = requireLink(store, request.requireBody("comm_id"), request.requireBody("cust_id"),
                request.requireBody("unit_id"));
            boolean optedOut = request.bodyFlag("is_notif_gate_opted_out");
            boolean dontDisturb = request.bodyFlag("is_dont_disturb");
            String from = request.bodyString("dont_disturb_from");
            String till = request.bodyString("dont_disturb_till");
            link.addProperty("is_notif_gate_opted_out", optedOut ? "1" : "0");
            if (!request.bodyString("notif_sound").isEmpty()) link.addProperty("notif_sound", request.bodyString("notif_sound"));
            if (!optedOut) {
                link.addProperty("is_dont_disturb", dontDisturb ? "1" : "0");
                link.addProperty("dont_disturb_from", dontDisturb ? from : "");
                link.addProperty("dont_disturb_till", dontDisturb ? till : "");
                if (!request.bodyString("call_order").isEmpty()) link.addProperty("call_order", request.bodyString("call_order"));
                JsonElement order = request.body().get("ivr_order_list");
                if (order != null && order.isJsonArray()) {
                    for (JsonElement item : order.getAsJsonArray()) {
                        JsonObject resident = store.first("unit_residents", "unit_id", str(link, "unit_id"),
                            "cust_id", str(item.getAsJsonObject(), "cust_id"));
                        if (resident != null) resident.addProperty("ivr_order", str(item.getAsJsonObject(), "ivr_order"));
                    }
                }
            }
            return "Success";
        });

        // {comm_id, user_id} -> "Success": a test notification to each device the user registered for push
        router.post("myvisitor/test-push", request -> {
            String userId = request.requireBody("user_id");
            Records.requireCustomerByUser(store, userId);
            int sent = 0;
            for (JsonObject sub : store.where("push_subs", "user_id", userId, "sub_status", "granted")) {
                if (str(sub, "push_sub").isEmpty()) continue;
                JsonObject push = new JsonObject();
                push.add("user_id", Store.id(userId));
                push.addProperty("comm_id", request.bodyString("comm_id"));
                push.addProperty("push_sub", str(sub, "push_sub"));
                push.addProperty("title", "Smartility");
                push.addProperty("body", "Test notification: visitor alerts reach this device");
                push.addProperty("sent_at", Instant.now().toString());
                store.insert("push_outbox", "push_id", push);
                sent++;
            }
            if (sent == 0) throw new ApiError(404, "No device of yours is registered for push notifications");
            return "Success";
        });
    }

    private static String decide(Store store, Request request, String status) {
        String approvalUserId = request.requireBody("approval_user_id");
        JsonObject visit = store.first("visits", "visit_id", request.requireBody("visit_id"), "comm_id", request.requireBody("comm_id"));
        if (visit == null) throw new ApiError(404, "Visitor not found");
        JsonObject approval = store.first("visit_approvals", "visit_id", str(visit, "visit_id"), "approval_user_id", approvalUserId);
        if (approval == null) throw new ApiError(403, "You are not asked to approve this visitor");
        if (!str(visit, "visitor_status").equals("Waiting")) throw new ApiError(409, "This visitor is no longer waiting at the gate");
        JsonObject customer = Records.requireCustomerByUser(store, approvalUserId);
        approval.addProperty("approval_status", status);
        approval.addProperty("approved_by", str(customer, "cust_name"));
        approval.addProperty("approval_mode", "App");
        if (status.equals("Denied")) approval.addProperty("denied_due_to", "Denied by resident");
        visit.addProperty("visitor_status", status.equals("Approved") ? "Inside" : "Denied");
        return "Success";
    }

    /** The resident's link to a unit of the community; only a linked resident has the unit's settings. */
    private static JsonObject requireLink(Store store, String commId, String custId, String unitId) {
        if (store.first("units", "unit_id", unitId, "comm_id", commId) == null) throw new ApiError(404, "Unit not found");
        JsonObject link = store.first("unit_residents", "cust_id", custId, "unit_id", unitId);
        if (link == null || !str(link, "rel_status").equals("Linked")) {
            throw new ApiError(403, "You are not a linked resident of this unit");
        }
        return link;
    }

    /** The unit's linked residents who take gate calls, by ivr_order (unset ones last, in link order). */
    private static List<JsonObject> ivrOrder(Store store, String unitId) {
        List<JsonObject> residents = store.where("unit_residents", "unit_id", unitId, "rel_status", "Linked");
        residents.removeIf(resident -> str(resident, "is_ivr_gate_opted_out").equals("1"));
        residents.sort(Comparator.comparingInt(resident -> {
            String order = str(resident, "ivr_order");
            return order.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(order);
        }));
        return residents;
    }
}
