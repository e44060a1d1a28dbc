// Stand-in for the app's backend server: visitors. A resident invites a visitor (an OTP to show at the gate,
// valid for a day from the visit), issues EasyPasses (a standing pass number for a recurring visitor, e.g. a
// daily helper), and reads the unit's visitor log as the gate logged it.
//
// Tables: visitor_orgs (organisations offered per category, by country and city: "" city = all the country);
// invites; easypasses (a pass of one holder for one unit, or an official one of its issuer); easypass_holders
// (the holder as a person of the community, by phone: name, gender, photo, ID); uploads (images sent as Base64,
// kept under the url the app is answered); visits and visit_approvals (the gate's log); sms (texts "sent").
// What a user sees: the rows of the community whose unit is one of the user's linked units (among those the
// app asks for), and the official ones (no unit) that the user issued.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.str;

final class VisitorApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The app's server time stamps, e.g. 2024-03-10T04:30:00.000Z (getDateWithServerTimeStamp). */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneId.of("UTC"));

    private VisitorApi() {
    }

    static final String[] INVITE_FIELDS = {
        "invite_id", "invite_dt", "user_id", "unit_id", "block_and_unit", "comm_id", "is_official", "visitor_name",
        "visitor_phone", "visitor_cat", "visitor_org", "is_exp_shortly", "invited_dt", "invited_time", "invited_otp",
        "otp_exp", "invite_text", "invite_status", "invited_dt_time", "invite_issued_by"
    };

    static final String[] EASYPASS_FIELDS = {
        "easypass_id", "easypass_dt", "user_id", "unit_id", "block_and_unit", "comm_id", "is_official", "visitor_name",
        "visitor_phone", "gender", "visitor_cat", "visitor_sub_cat", "visitor_org", "visitor_img_url", "is_id_verified",
        "id_type", "id_img_url", "vehicle_type", "vehicle_no", "easypass_no", "easypass_exp", "easypass_status",
        "maid_id", "is_no_expiry", "time_limit", "user_name", "person_id"
    };

    static final String[] VISIT_FIELDS = {
        "visit_id", "visit_dt", "in_time", "out_time", "comm_id", "visitor_name", "visitor_phone", "visitor_img_url",
        "visitor_type", "visitor_cat", "visitor_sub_cat", "visitor_org", "visiting_area", "vehicle_type", "vehicle_no",
        "purpose", "invite_id", "easypass_id", "is_pre_app", "visitor_status", "security_user_id", "log_mode",
        "log_location", "offline_deviation", "smart_dev_id"
    };

    static final String[] APPROVAL_FIELDS = {"approval_user_id", "approved_by", "approval_status", "approval_mode", "denied_due_to"};

    static void register(Router router, Store store) {
        // ?user_id&comm_id&visitor_cat -> [VisitorOrg] offered in the community's country and city, by name
        router.get("getVisitorOrgListByCommLocale", request -> {
            JsonObject community = Records.requireCommunity(store, request.requireQuery("comm_id"));
            List<JsonObject> orgs = new ArrayList<>();
            for (JsonObject org : store.where("visitor_orgs", "visitor_cat", request.requireQuery("visitor_cat"),
                "country_code", str(community, "country_code"))) {
                if (str(org, "city").isEmpty() || str(org, "city").equalsIgnoreCase(str(community, "city"))) orgs.add(org);
            }
            orgs.sort(Comparator.comparing(org -> str(org, "visitor_org")));
            JsonArray out = new JsonArray();
            for (JsonObject org : orgs) {
                out.add(Store.pick(new String[] {"visitor_cat", "visitor_sub_cat", "visitor_org", "org_img_url"}, org));
            }
            return out;
        });

        // PostInvite -> {invite_id, invited_otp, was_sms_sent}
        router.post("myvisitor/create-invite", request -> saveInvite(store, request, null));

        // PostInvite with invite_id -> {invite_id, invited_otp, was_sms_sent}; the OTP stays the same
        router.post("myvisitor/update-invite", request -> {
            JsonObject invite = store.first("invites", "invite_id", request.requireBody("invite_id"),
                "comm_id", request.bodyString("comm_id"), "invite_status", "Active");
            if (invite == null) throw new ApiError(404, "Invite not found");
            if (!str(invite, "user_id").equals(request.bodyString("user_id"))) {
                throw new ApiError(403, "Only the resident who sent the invite can change it");
            }
            return saveInvite(store, request, invite);
        });

        // ?comm_id&unit_id_list&user_id&filter_by -> InvitedVisitor {stats per category, detail}; "active": the
        // invites whose OTP is still valid, by visit time
        router.get("getMyInvitedVisitor", request -> {
            String commId = request.requireQuery("comm_id");
            boolean activeOnly = "active".equals(request.query("filter_by"));
            List<JsonObject> invites = new ArrayList<>();
            for (JsonObject invite : mine(store, "invites", request)) {
                if (activeOnly && !(str(invite, "invite_status").equals("Active") && Instant.parse(str(invite, "otp_exp")).isAfter(Instant.now()))) {
                    continue;
                }
                invites.add(invite);
            }
            invites.sort(Comparator.comparing(invite -> str(invite, "invited_dt_time")));
            JsonArray detail = new JsonArray();
            Map<String, int[]> stats = new LinkedHashMap<>();
            for (JsonObject invite : invites) {
                JsonObject row = Store.pick(INVITE_FIELDS, invite);
                row.addProperty("invited_when", invitedWhen(invite));
                detail.add(row);
                int[] counts = stats.computeIfAbsent(str(invite, "visitor_cat"), k -> new int[2]);
                counts[0]++;
                counts[1] += store.where("visits", "invite_id", str(invite, "invite_id"), "visitor_status", "Waiting").size();
            }
            JsonObject out = new JsonObject();
            out.add("stats", stats(stats));
            out.add("detail", detail);
            return out;
        });

        // {user_id, comm_id, unit_id?, invite_id} -> "Success": the invite is texted to the visitor again
        router.post("myvisitor/remind-invite", request -> {
            JsonObject invite = activeInvite(store, request);
            JsonObject community = Records.requireCommunity(store, str(invite, "comm_id"));
            sms(store, str(invite, "visitor_phone"), "Reminder: " + inviteSms(store, invite, community));
            invite.addProperty("reminders", Integer.parseInt("0" + str(invite, "reminders")) + 1);
            invite.addProperty("last_reminded_at", stamp(Instant.now()));
            return "Success";
        });

        // {user_id, comm_id, unit_id?, invite_id} -> "Success": the sender cancels the invite, its OTP stops working
        router.post("myvisitor/delete-invite", request -> {
            JsonObject invite = activeInvite(store, request);
            if (!str(invite, "user_id").equals(request.bodyString("user_id"))) {
                throw new ApiError(403, "Only the resident who sent the invite can delete it");
            }
            invite.addProperty("invite_status", "Deleted");
            invite.addProperty("deleted_at", stamp(Instant.now()));
            return "Success";
        });

        // ?user_id&comm_id&visitor_phone -> [EasyPassDetails]: the user's active passes held by that phone
        router.get("getEasyPassByPhone", request -> {
            String phone = Records.digits(request.requireQuery("visitor_phone"));
            String commId = request.requireQuery("comm_id");
            List<String> units = linkedUnits(store, request.requireQuery("user_id"), commId, null);
            JsonArray out = new JsonArray();
            for (JsonObject pass : store.where("easypasses", "comm_id", commId, "easypass_status", "Active")) {
                String passPhone = Records.digits(str(pass, "visitor_phone"));
                boolean samePhone = passPhone.equals(phone) || (phone.length() >= 7 && passPhone.endsWith(phone));
                if (samePhone && seenBy(pass, request.query("user_id"), units)) out.add(Store.pick(EASYPASS_FIELDS, pass));
            }
            return out;
        });

        // PostEasyPass -> {easypass_id, easypass_no, was_sms_sent}
        router.post("myvisitor/create-pass", request -> savePass(store, request, null));

        // PostEasyPass with easypass_id and easypass_no -> {easypass_id, easypass_no, was_sms_sent}
        router.post("myvisitor/update-pass", request -> {
            JsonObject pass = store.first("easypasses", "easypass_id", request.requireBody("easypass_id"),
                "comm_id", request.bodyString("comm_id"), "easypass_status", "Active");
            if (pass == null || !str(pass, "easypass_no").equals(request.bodyString("easypass_no"))) {
                throw new ApiError(404, "EasyPass not found");
            }
            if (!str(pass, "user_id").equals(request.bodyString("user_id"))) {
                throw new ApiError(403, "Only the resident who issued the EasyPass can change it");
            }
            return savePass(store, request, pass);
        });

        // ?comm_id&unit_id_list&user_id&filter_by -> PassHolder {stats per category, detail}; "active": passes
        // not deleted and not expired, by holder's name
        router.get("getMyEasyPassHolders", request -> {
            boolean activeOnly = "active".equals(request.query("filter_by"));
            List<JsonObject> passes = new ArrayList<>();
            for (JsonObject pass : mine(store, "easypasses", request)) {
                boolean expired = str(pass, "is_no_expiry").equals("0") && !Instant.parse(str(pass, "easypass_exp")).isAfter(Instant.now());
                if (activeOnly && (!str(pass, "easypass_status").equals("Active") || expired)) continue;
                passes.add(pass);
            }
            passes.sort(Comparator.comparing(pass -> str(pass, "visitor_name")));
            JsonArray detail = new JsonArray();
            Map<String, int[]> stats = new LinkedHashMap<>();
            for (JsonObject pass : passes) {
                detail.add(Store.pick(EASYPASS_FIELDS, pass));
                int[] counts = stats.computeIfAbsent(str(pass, "visitor_cat"), k -> new int[2]);
                counts[0]++;
                counts[1] += store.where("visits", "easypass_id", str(pass, "easypass_id"), "visitor_status", "Waiting").size();
            }
            JsonObject out = new JsonObject();
            out.add("stats", stats(stats));
            out.add("detail", detail);
            return out;
        });

        // {easypass_id, easypass_no, comm_id, unit_id?, user_id, person_id} -> "Success": the issuer withdraws the pass
        router.post("myvisitor/delete-pass", request -> {
            JsonObject pass = store.first("easypasses", "easypass_id", request.requireBody("easypass_id"),
                "easypass_no", request.requireBody("easypass_no"), "comm_id", request.requireBody("comm_id"),
                "person_id", request.bodyString("person_id"), "easypass_status", "Active");
            if (pass == null) throw new ApiError(404, "EasyPass not found");
            if (!str(pass, "user_id").equals(request.bodyString("user_id"))) {
                throw new ApiError(403, "Only the resident who issued the EasyPass can delete it");
            }
            pass.addProperty("easypass_status", "Deleted");
            pass.addProperty("deleted_at", stamp(Instant.now()));
            return "Success";
        });

        // ?comm_id&unit_id_list&user_id&from_dt&to_dt (yyyy-MM-dd, the community's days) -> MyVisitor {stats per
        // category with the visitors waiting at the gate, detail with approvals}, latest first
        router.get("getMyVisitorByPeriodAndStatus", request -> {
            String commId = request.requireQuery("comm_id");
            String from = date(request.requireQuery("from_dt"));
            String to = date(request.requireQuery("to_dt"));
            List<String> units = linkedUnits(store, request.requireQuery("user_id"), commId, request.queryAll("unit_id_list"));
            List<JsonObject> visits = new ArrayList<>();
            for (JsonObject visit : store.where("visits", "comm_id", commId)) {
                String day = str(visit, "visit_dt");
                if (units.contains(str(visit, "unit_id")) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) visits.add(visit);
            }
            visits.sort(Comparator.comparing((JsonObject visit) -> str(visit, "in_time")).reversed());
            JsonArray detail = new JsonArray();
            Map<String, int[]> stats = new LinkedHashMap<>();
            for (JsonObject visit : visits) {
                JsonObject row = Store.pick(VISIT_FIELDS, visit);
                JsonArray approvals = new JsonArray();
                for (JsonObject approval : store.where("visit_approvals", "visit_id", str(visit, "visit_id"))) {
                    approvals.add(Store.pick(APPROVAL_FIELDS, approval));
                }
                row.add("approvals", approvals);
                detail.add(row);
                int[] counts = stats.computeIfAbsent(str(visit, "visitor_cat"), k -> new int[2]);
                counts[0]++;
                if (str(visit, "visitor_status").equals("Waiting")) counts[1]++;
            }
            JsonObject out = new JsonObject();
            out.add("stats", stats(stats));
            out.add("detail", detail);
            return out;
        });
    }

    /** Creates (invite null) or updates an invite from a PostInvite body. */
    private static JsonObject saveInvite(Store store, Request request, JsonObject invite) {
        String userId = request.requireBody("user_id");
        String commId = request.requireBody("comm_id");
        JsonObject community = Records.requireCommunity(store, commId);
        JsonObject customer = requireMember(store, userId, commId);
        String unitId = unitOf(store, request, userId, commId);
        String name = request.requireBody("visitor_name");
        String phone = request.requireBody("visitor_phone");
        String category = request.requireBody("visitor_cat");
        boolean shortly = request.bodyFlag("is_exp_shortly");
        Instant when = shortly ? Instant.now() : instant(request.requireBody("invited_dt_time"));
        if (!shortly && when.isBefore(Instant.now().minus(1, ChronoUnit.HOURS))) {
            throw new ApiError(400, "The visit time has passed, please choose a later time");
        }
        for (JsonObject other : store.where("invites", "comm_id", commId, "unit_id", unitId, "invite_status", "Active")) {
            if (other != invite && Records.digits(str(other, "visitor_phone")).equals(Records.digits(phone))
                && (!unitId.isEmpty() || str(other, "user_id").equals(userId))
                && Instant.parse(str(other, "otp_exp")).isAfter(Instant.now())) {
                throw new ApiError(409, str(other, "visitor_name") + " is already invited, please update that invite");
            }
        }

        boolean created = invite == null;
        if (created) {
            invite = new JsonObject();
            invite.addProperty("invite_dt", stamp(Instant.now()));
            invite.add("user_id", Store.id(userId));
            invite.add("comm_id", Store.id(commId));
            invite.addProperty("invited_otp", newNumber(store, commId, 6));
            invite.addProperty("invite_status", "Active");
            invite.addProperty("invite_issued_by", str(customer, "cust_name"));
        }
        invite.addProperty("unit_id", unitId);
        invite.addProperty("block_and_unit", unitId.isEmpty() ? "" : blockAndUnit(store, unitId));
        invite.addProperty("is_official", unitId.isEmpty() ? "1" : "0");
        invite.addProperty("invite_purpose", request.bodyString("invite_purpose"));
        invite.addProperty("visitor_name", name);
        invite.addProperty("visitor_phone", phone);
        invite.addProperty("visitor_cat", category);
        invite.addProperty("visitor_org", request.bodyString("visitor_org"));
        invite.addProperty("is_exp_shortly", shortly ? "1" : "0");
        invite.addProperty("invited_dt_time", stamp(when));
        invite.addProperty("invited_dt", when.atZone(ZoneId.systemDefault()).toLocalDate().toString());
        invite.addProperty("invited_time", DateTimeFormatter.ofPattern("HH:mm").format(when.atZone(ZoneId.systemDefault())));
        invite.addProperty("otp_exp", stamp(when.plus(1, ChronoUnit.DAYS)));
        invite.addProperty("invite_text", request.bodyString("invite_text"));
        if (created) store.insert("invites", "invite_id", invite);

        boolean smsSent = str(community, "sms_for_invite").equals("1");
        if (smsSent) sms(store, phone, inviteSms(store, invite, community));
        JsonObject out = new JsonObject();
        out.add("invite_id", invite.get("invite_id"));
        out.add("invited_otp", Store.id(str(invite, "invited_otp")));
        out.addProperty("was_sms_sent", smsSent ? 1 : 0);
        return out;
    }

    /** Creates (pass null) or updates an EasyPass from a PostEasyPass body. */
    private static JsonObject savePass(Store store, Request request, JsonObject pass) {
        String userId = request.requireBody("user_id");
        String commId = request.requireBody("comm_id");
        JsonObject community = Records.requireCommunity(store, commId);
        JsonObject customer = requireMember(store, userId, commId);
        String unitId = unitOf(store, request, userId, commId);
        String phone = request.requireBody("visitor_phone");
        String name = request.requireBody("visitor_name");
        String category = request.requireBody("visitor_cat");
        String gender = request.requireBody("gender");
        String idType = request.requireBody("id_type");
        if (request.bodyString("visitor_img_url").isEmpty()) throw new ApiError(400, "Capture photo of EasyPass holder");
        if (request.bodyString("id_img_url").isEmpty()) throw new ApiError(400, "Capture photo of ID card");
        boolean noExpiry = request.bodyFlag("is_no_expiry");
        Instant expiry = noExpiry ? null : instant(request.requireBody("easypass_exp"));
        if (expiry != null && !expiry.isAfter(Instant.now())) throw new ApiError(400, "The expiry date has passed");
        for (JsonObject other : store.where("easypasses", "comm_id", commId, "unit_id", unitId, "easypass_status", "Active")) {
            if (other != pass && Records.digits(str(other, "visitor_phone")).equals(Records.digits(phone))
                && (!unitId.isEmpty() || str(other, "user_id").equals(userId))) {
                throw new ApiError(409, "EasyPass already exist for given mobile number");
            }
        }

        JsonObject holder = null;
        for (JsonObject row : store.where("easypass_holders", "comm_id", commId)) {
            if (Records.digits(str(row, "visitor_phone")).equals(Records.digits(phone))) holder = row;
        }
        if (holder == null) {
            holder = new JsonObject();
            holder.add("comm_id", Store.id(commId));
            holder.addProperty("visitor_phone", phone);
            store.insert("easypass_holders", "person_id", holder);
        }
        String personId = str(holder, "person_id");
        String visitorImage = upload(store, request.bodyString("visitor_img_url"), "uploads/easypass/" + personId + "/photo");
        String idImage = upload(store, request.bodyString("id_img_url"), "uploads/easypass/" + personId + "/id");
        holder.addProperty("visitor_name", name);
        holder.addProperty("gender", gender);
        holder.addProperty("visitor_img_url", visitorImage);
        holder.addProperty("id_type", idType);
        holder.addProperty("id_img_url", idImage);
        holder.addProperty("is_id_verified", request.bodyFlag("is_id_verified") ? "1" : "0");

        boolean created = pass == null;
        if (created) {
            pass = new JsonObject();
            pass.addProperty("easypass_dt", stamp(Instant.now()));
            pass.add("user_id", Store.id(userId));
            pass.add("comm_id", Store.id(commId));
            pass.addProperty("easypass_no", newNumber(store, commId, 7));
            pass.addProperty("easypass_status", "Active");
            pass.addProperty("user_name", str(customer, "cust_name"));
            pass.addProperty("maid_id", "");
            pass.addProperty("time_limit", "");
        }
        pass.addProperty("unit_id", unitId);
        pass.addProperty("block_and_unit", unitId.isEmpty() ? "" : blockAndUnit(store, unitId));
        pass.addProperty("is_official", unitId.isEmpty() ? "1" : "0");
        pass.addProperty("pass_purpose", request.bodyString("pass_purpose"));
        pass.add("person_id", holder.get("person_id"));
        pass.addProperty("visitor_name", name);
        pass.addProperty("visitor_phone", phone);
        pass.addProperty("gender", gender);
        pass.addProperty("visitor_cat", category);
        pass.addProperty("visitor_sub_cat", request.bodyString("visitor_sub_cat"));
        pass.addProperty("visitor_org", request.bodyString("visitor_org"));
        pass.addProperty("visitor_img_url", visitorImage);
        pass.addProperty("is_id_verified", str(holder, "is_id_verified"));
        pass.addProperty("id_type", idType);
        pass.addProperty("id_img_url", idImage);
        pass.addProperty("vehicle_type", request.bodyString("vehicle_type"));
        pass.addProperty("vehicle_no", request.bodyString("vehicle_no"));
        pass.addProperty("is_no_expiry", noExpiry ? "1" : "0");
        pass.addProperty("easypass_exp", expiry == null ? "" : stamp(expiry));
        if (created) store.insert("easypasses", "easypass_id", pass);

        boolean smsSent = str(community, "sms_for_easypass").equals("1");
        if (smsSent) {
            sms(store, phone, "Your EasyPass for " + where(pass, community) + " is " + str(pass, "easypass_no")
                + ". Show/tell this number everytime at gate for smooth entry.");
        }
        JsonObject out = new JsonObject();
        out.add("easypass_id", pass.get("easypass_id"));
        out.add("easypass_no", Store.id(str(pass, "easypass_no")));
        out.addProperty("was_sms_sent", smsSent ? 1 : 0);
        return out;
    }

    /** The body's unit (checked to be one of the user's linked units), or "" for an official one without unit. */
    private static String unitOf(Store store, Request request, String userId, String commId) {
        String unitId = request.bodyString("unit_id");
        if (unitId.isEmpty()) {
            if (!request.bodyFlag("is_official")) throw new ApiError(400, "Please select unit");
            return "";
        }
        if (!linkedUnits(store, userId, commId, null).contains(unitId)) {
            throw new ApiError(403, "You are not a linked resident of this unit");
        }
        return unitId;
    }

    private static JsonObject requireMember(Store store, String userId, String commId) {
        JsonObject customer = Records.requireCustomerByUser(store, userId);
        if (store.first("members", "user_id", userId, "comm_id", commId, "is_active", "1") == null) {
            throw new ApiError(403, "You are not a member of this community");
        }
        return customer;
    }

    /** The units of the community the user is linked to (of those asked for, when a list is given). */
    private static List<String> linkedUnits(Store store, String userId, String commId, List<String> asked) {
        List<String> units = new ArrayList<>();
        JsonObject customer = Records.customerByUser(store, userId);
        if (customer == null) return units;
        for (JsonObject link : store.where("unit_residents", "cust_id", str(customer, "cust_id"), "rel_status", "Linked")) {
            String unitId = str(link, "unit_id");
            if (str(store.first("units", "unit_id", unitId), "comm_id").equals(commId) && (asked == null || asked.contains(unitId))) {
                units.add(unitId);
            }
        }
        return units;
    }

    /** The rows of a table that the request's user sees in the request's community. */
    private static List<JsonObject> mine(Store store, String table, Request request) {
        String commId = request.requireQuery("comm_id");
        String userId = request.requireQuery("user_id");
        List<String> units = linkedUnits(store, userId, commId, request.queryAll("unit_id_list"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where(table, "comm_id", commId)) if (seenBy(row, userId, units)) rows.add(row);
        return rows;
    }

    private static boolean seenBy(JsonObject row, String userId, List<String> units) {
        String unitId = str(row, "unit_id");
        return unitId.isEmpty() ? str(row, "user_id").equals(userId) : units.contains(unitId);
    }

    private static JsonObject activeInvite(Store store, Request request) {
        JsonObject invite = store.first("invites", "invite_id", request.requireBody("invite_id"),
            "comm_id", request.requireBody("comm_id"), "invite_status", "Active");
        String userId = request.requireBody("user_id");
        if (invite == null || !seenBy(invite, userId, linkedUnits(store, userId, str(invite, "comm_id"), null))) {
            throw new ApiError(404, "Invite not found");
        }
        return invite;
    }

    /** "Today" when the visit is expected today (or shortly), else "Later". */
    private static String invitedWhen(JsonObject invite) {
        if (str(invite, "is_exp_shortly").equals("1")) return "Today";
        return str(invite, "invited_dt").equals(LocalDate.now().toString()) ? "Today" : "Later";
    }

    private static JsonArray stats(Map<String, int[]> counts) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, int[]> entry : counts.entrySet()) {
            JsonObject stat = new JsonObject();
            stat.addProperty("visitor_cat", entry.getKey());
            stat.addProperty("tot_rec", String.valueOf(entry.getValue()[0]));
            stat.addProperty("tot_waiting", entry.getValue()[1]);
            out.add(stat);
        }
        return out;
    }

    /** A number of that many digits that no active invite or EasyPass of the community uses. */
    private static String newNumber(Store store, String commId, int digits) {
        while (true) {
            String number = String.valueOf((int) Math.pow(10, digits - 1) + RANDOM.nextInt(9 * (int) Math.pow(10, digits - 1)));
            if (store.first("invites", "comm_id", commId, "invited_otp", number, "invite_status", "Active") == null
                && store.first("easypasses", "comm_id", commId, "easypass_no", number, "easypass_status", "Active") == null) {
                return number;
            }
        }
    }

    /** The url of an image: a Base64 image is kept in uploads under a new url; a url already answered stays. */
    private static String upload(Store store, String image, String prefix) {
        if (image.startsWith("uploads/")) {
            if (store.first("uploads", "url", image) == null) throw new ApiError(400, "Unknown image " + image);
            return image;
        }
        String url = prefix + "-" + store.nextId("uploads", "upload_id") + ".png";
        JsonObject upload = new JsonObject();
        upload.addProperty("url", url);
        upload.addProperty("content_type", "image/png");
        upload.addProperty("data", image);
        store.insert("uploads", "upload_id", upload);
        return url;
    }

    private static String inviteSms(Store store, JsonObject invite, JsonObject community) {
        String when = str(invite, "is_exp_shortly").equals("1") ? "shortly" : "on " + str(invite, "invited_dt") + " around " + str(invite, "invited_time");
        return str(invite, "invite_issued_by") + " invites you to " + where(invite, community) + " " + when
            + ". Show/tell OTP " + str(invite, "invited_otp") + " at the gate.";
    }

    private static String where(JsonObject row, JsonObject community) {
        String unit = str(row, "block_and_unit");
        return (unit.isEmpty() ? "" : unit + ", ") + str(community, "comm_name");
    }

    private static void sms(Store store, String phone, String text) {
        JsonObject sms = new JsonObject();
        sms.addProperty("contact_phone", phone);
        sms.addProperty("text", text);
        sms.addProperty("sent_at", stamp(Instant.now()));
        store.insert("sms", null, sms);
        System.out.println("SMS to " + phone + ": " + text);
    }

    private static String blockAndUnit(Store store, String unitId) {
        JsonObject unit = store.first("units", "unit_id", unitId);
        return str(store.first("blocks", "block_id", str(unit, "block_id")), "block_nm") + " - " + str(unit, "unit_no");
    }

    private static String stamp(Instant instant) {
        return STAMP.format(instant);
    }

    private static Instant instant(String stamp) {
        try {
            return Instant.parse(stamp);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Not a time: " + stamp);
        }
    }

    private static String date(String day) {
        try {
            return LocalDate.parse(day).toString();
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Not a date: " + day);
        }
    }
}
