// Stand-in for the app's backend server: a community's daily helpers (maids, cooks, drivers: each holds an
// EasyPass, keyed by easypass_id), the units they work in, and the residents' ratings of them. What Profile,
// Add daily helper and Daily helper call.
//
// Tables: daily_helpers (one per helper and pass), daily_helper_units (a helper linked to a unit),
// daily_helper_ratings (one per helper and rating user).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Store.str;

final class HelperApi {
    /** The time format the app reads back (util.getDateWithServerTimeStamp). */
    private static final DateTimeFormatter TIMESTAMP =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private HelperApi() {
    }

    /** The fields of a helper's pass in the app's DailyHelperByUnitIds / DailyHelperDetail models. */
    static final String[] HELPER_FIELDS = {
        "easypass_id", "easypass_dt", "user_id", "comm_id", "is_official", "visitor_name", "visitor_phone", "gender",
        "visitor_cat", "visitor_sub_cat", "visitor_org", "visitor_img_url", "is_id_verified", "id_type", "id_img_url",
        "vehicle_type", "vehicle_no", "easypass_no", "easypass_exp", "easypass_status"
    };

    static final String[] RATING_FIELDS = {
        "easypass_id", "user_id", "comm_id", "rated_on", "overall_rating", "skill", "regular", "easygoing", "loyal",
        "review", "block_and_unit"
    };

    static void register(Router router, Store store) {
        // ?user_id, comm_id, unit_id_list ("5" or "[5, 6]") -> [DailyHelperByUnitIds], the helpers linked to those units
        router.get("getDailyHelperByUnitIds", request -> {
            String commId = request.requireQuery("comm_id");
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (String unitId : request.requireQuery("unit_id_list").replaceAll("[\\[\\]\\s]", "").split(",")) {
                for (JsonObject link : store.where("daily_helper_units", "unit_id", unitId)) {
                    JsonObject helper = store.first("daily_helpers", "easypass_id", str(link, "easypass_id"), "comm_id", commId);
                    if (helper == null || seen.contains(str(helper, "easypass_id"))) continue;
                    seen.add(str(helper, "easypass_id"));
                    JsonObject row = summary(store, helper);
                    row.addProperty("unit_id", unitId);
                    out.add(row);
                }
            }
            return out;
        });

        // ?user_id, comm_id -> DailyHelperByCommId {stats: [{visitor_sub_cat, tot_rec}], detail: [DailyHelperDetail]}:
        // the community's active helpers, by category
        router.get("getDailyHelperByCommId", request -> {
            Map<String, Integer> counts = new TreeMap<>();
            JsonArray detail = new JsonArray();
            for (JsonObject helper : store.where("daily_helpers", "comm_id", request.requireQuery("comm_id"), "easypass_status", "Active")) {
                counts.merge(str(helper, "visitor_sub_cat"), 1, Integer::sum);
                JsonObject row = summary(store, helper);
                List<JsonObject> ratings = store.where("daily_helper_ratings", "easypass_id", str(helper, "easypass_id"));
                row.addProperty("no_of_rating", String.valueOf(ratings.size()));
                row.addProperty("no_of_review", String.valueOf(ratings.stream().filter(r -> !str(r, "review").isEmpty()).count()));
                detail.add(row);
            }
            JsonArray stats = new JsonArray();
            counts.forEach((category, count) -> {
                JsonObject stat = new JsonObject();
                stat.addProperty("visitor_sub_cat", category);
                stat.addProperty("tot_rec", String.valueOf(count));
                stats.add(stat);
            });
            JsonObject out = new JsonObject();
            out.add("stats", stats);
            out.add("detail", detail);
            return out;
        });

        // ?user_id, comm_id, easypass_id -> [Rating], newest first
        router.get("getDailyHelperRatings", request -> {
            JsonObject helper = requireHelper(store, request.requireQuery("easypass_id"), request.requireQuery("comm_id"));
            List<JsonObject> ratings = store.where("daily_helper_ratings", "easypass_id", str(helper, "easypass_id"));
            ratings.sort((a, b) -> str(b, "rated_on").compareTo(str(a, "rated_on")));
            JsonArray out = new JsonArray();
            ratings.forEach(rating -> out.add(Store.pick(RATING_FIELDS, rating)));
            return out;
        });

        // Rating {easypass_id, user_id, comm_id, skill, regular, loyal, easygoing, review, user_already_rated} ->
        // "Success". One rating per user and helper: a second one must come as an edit (user_already_rated set).
        // The server keeps its own time of rating and the overall rating, the average of the four.
        router.post("daily-helper/rate", request -> {
            String userId = request.requireBody("user_id");
            String commId = request.requireBody("comm_id");
            JsonObject helper = requireHelper(store, request.requireBody("easypass_id"), commId);
            Records.requireCustomerByUser(store, userId);
            int sum = 0;
            JsonObject scores = new JsonObject();
            for (String field : new String[] {"skill", "regular", "loyal", "easygoing"}) {
                int score;
                try {
                    score = Integer.parseInt(request.bodyString(field));
                } catch (NumberFormatException e) {
                    score = 0;
                }
                if (score < 1 || score > 5) throw new ApiError(400, "Please rate " + field + " from 1 to 5");
                scores.addProperty(field, score);
                sum += score;
            }
            String easypassId = str(helper, "easypass_id");
            JsonObject rating = store.first("daily_helper_ratings", "easypass_id", easypassId, "user_id", userId);
            if (rating != null && request.bodyString("user_already_rated").isEmpty()) {
                throw new ApiError(409, "You have already rated " + str(helper, "visitor_name"));
            }
            if (rating == null) {
                rating = new JsonObject();
                rating.addProperty("easypass_id", easypassId);
                rating.addProperty("user_id", userId);
                rating.addProperty("comm_id", commId);
                rating.addProperty("block_and_unit", blockAndUnit(store, userId, commId, easypassId));
                store.insert("daily_helper_ratings", null, rating);
            }
            for (Map.Entry<String, JsonElement> score : scores.entrySet()) rating.add(score.getKey(), score.getValue());
            rating.addProperty("overall_rating", String.valueOf(sum / 4.0));
            rating.addProperty("review", request.bodyString("review").trim());
            rating.addProperty("rated_on", TIMESTAMP.format(Instant.now()));
            return "Success";
        });

        // {user_id, comm_id, easypass_id, unit_id} -> "Success": the helper now works in the user's unit
        router.post("daily-helper/add", request -> {
            JsonObject helper = requireHelper(store, request.requireBody("easypass_id"), request.requireBody("comm_id"));
            String unitId = requireOwnUnit(store, request);
            if (store.first("daily_helper_units", "easypass_id", str(helper, "easypass_id"), "unit_id", unitId) != null) {
                throw new ApiError(409, str(helper, "visitor_name") + " is already linked to your unit");
            }
            JsonObject link = new JsonObject();
            link.add("easypass_id", helper.get("easypass_id"));
            link.add("unit_id", Store.id(unitId));
            link.add("linked_by", Store.id(request.bodyString("user_id")));
            link.addProperty("linked_on", Instant.now().toString());
            store.insert("daily_helper_units", null, link);
            return "Success";
        });

        // {user_id, comm_id, easypass_id, unit_id} -> "Success": the helper no longer works in the user's unit
        router.post("daily-helper/delete", request -> {
            JsonObject helper = requireHelper(store, request.requireBody("easypass_id"), request.requireBody("comm_id"));
            String unitId = requireOwnUnit(store, request);
            if (store.delete("daily_helper_units", "easypass_id", str(helper, "easypass_id"), "unit_id", unitId) == 0) {
                throw new ApiError(404, str(helper, "visitor_name") + " is not linked to your unit");
            }
            return "Success";
        });
    }

    private static JsonObject requireHelper(Store store, String easypassId, String commId) {
        JsonObject helper = store.first("daily_helpers", "easypass_id", easypassId, "comm_id", commId);
        if (helper == null) throw new ApiError(404, "Daily helper not found in this community");
        return helper;
    }

    /** The body's unit_id, which must be a unit the body's user is linked to; else 403. */
    private static String requireOwnUnit(Store store, Request request) {
        String unitId = request.requireBody("unit_id");
        JsonObject customer = Records.requireCustomerByUser(store, request.requireBody("user_id"));
        if (store.first("unit_residents", "cust_id", str(customer, "cust_id"), "unit_id", unitId, "rel_status", "Linked") == null) {
            throw new ApiError(403, "You are not linked to this unit");
        }
        return unitId;
    }

    /** A helper's pass with tot_linked_units and avg_overall_rating (absent while nobody has rated). */
    private static JsonObject summary(Store store, JsonObject helper) {
        String easypassId = str(helper, "easypass_id");
        JsonObject row = Store.pick(HELPER_FIELDS, helper);
        row.addProperty("tot_linked_units", String.valueOf(store.where("daily_helper_units", "easypass_id", easypassId).size()));
        List<JsonObject> ratings = store.where("daily_helper_ratings", "easypass_id", easypassId);
        if (!ratings.isEmpty()) {
            double sum = 0;
            for (JsonObject rating : ratings) sum += Double.parseDouble(str(rating, "overall_rating"));
            row.addProperty("avg_overall_rating", String.valueOf(sum / ratings.size()));
        }
        return row;
    }

    /** The rater's unit as "Block - No": the one of theirs the helper works in, else their first in the community. */
    private static String blockAndUnit(Store store, String userId, String commId, String easypassId) {
        JsonObject customer = Records.customerByUser(store, userId);
        JsonObject chosen = null;
        for (JsonObject link : store.where("unit_residents", "cust_id", str(customer, "cust_id"), "rel_status", "Linked")) {
            JsonObject unit = store.first("units", "unit_id", str(link, "unit_id"), "comm_id", commId);
            if (unit == null) continue;
            if (chosen == null || store.first("daily_helper_units", "easypass_id", easypassId, "unit_id", str(unit, "unit_id")) != null) {
                chosen = unit;
            }
        }
        if (chosen == null) return "";
        JsonObject block = store.first("blocks", "block_id", str(chosen, "block_id"));
        return str(block, "block_nm") + " - " + str(chosen, "unit_no");
    }
}
