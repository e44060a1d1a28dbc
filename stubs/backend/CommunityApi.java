// Stand-in for the app's backend server: the Community screens. The community's residents and its helpers
// (maids), its amenities and the bookings of them, the residents' posts, and the app's support tickets.
//
// Tables: maids (a community's registered helpers; deleted_on set once removed), amenities, amenity_bookings,
// posts (post_status "Published" or "Pending", is_pinned), support_tickets (keyed by ticket_no).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static backend.Store.str;

final class CommunityApi {
    /** The time format the app reads back (PostAdapter.getDateWithServerTimeStamp). */
    private static final DateTimeFormatter TIMESTAMP =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static final String[] RESIDENT_CUSTOMER_FIELDS = {
        "cust_name", "gender", "address", "city", "pin_code", "contact_phone", "contact_email", "emergency_phone",
        "blood_group", "occupation", "hobbies", "cust_since", "reg_mode", "ecash", "avatar_url"
    };

    static final String[] AMENITY_FIELDS = {
        "am_id", "comm_id", "am_name", "is_bookable", "open_from", "open_till", "am_rules", "am_status"
    };

    static final String[] MAID_FIELDS = {
        "maid_id", "maid_name", "maid_mobile", "gender", "address", "city", "pin", "dob", "govt_id_type",
        "govt_id_no", "govt_id_img", "maid_type"
    };

    static final String[] TICKET_FIELDS = {
        "comm_id", "comp_by", "comp_block_unit", "comp_phone", "severity", "ticket_title", "ticket_desc",
        "ticket_status", "raised_mode", "ticket_on"
    };

    private CommunityApi() {
    }

    static void register(Router router, Store store) {
        // ?user_id&comm_id -> [Resident]: each resident linked to a unit of the community, by block and unit; a
        // resident who hides the contact shows "Hidden" instead of the phone and email
        router.get("getResidentsByCommId", request -> {
            String commId = request.requireQuery("comm_id");
            requireMember(store, request.requireQuery("user_id"), commId);
            JsonArray out = new JsonArray();
            for (JsonObject unit : store.where("units", "comm_id", commId)) {
                JsonObject block = store.first("blocks", "block_id", str(unit, "block_id"));
                for (JsonObject link : store.where("unit_residents", "unit_id", str(unit, "unit_id"), "rel_status", "Linked")) {
                    JsonObject customer = store.first("customers", "cust_id", str(link, "cust_id"));
                    JsonObject member = str(customer, "user_id").isEmpty() ? null
                        : store.first("members", "user_id", str(customer, "user_id"), "comm_id", commId);
                    JsonObject row = Store.pick(RESIDENT_CUSTOMER_FIELDS, customer);
                    for (String field : new String[] {"unit_id", "unit_no", "comm_id", "block_id", "acc_sqft", "bhk",
                        "is_vacant", "is_rented", "spcl_cat", "int_extn", "gl_acc_id", "is_billed_to_tenant"}) {
                        row.add(field, unit.get(field));
                    }
                    for (String field : new String[] {"block_nm", "floors", "flats"}) row.add(field, block.get(field));
                    for (String field : new String[] {"cust_id", "ownership", "rel_status", "rej_reason"}) row.add(field, link.get(field));
                    row.add("user_id", customer.get("user_id")); // null until the person joins with the app
                    row.addProperty("is_mc_member", member == null ? "0" : str(member, "is_mc_member"));
                    row.addProperty("role_id", member == null ? "" : str(member, "role_id"));
                    boolean hidden = str(customer, "hide_contact").equals("1");
                    row.addProperty("hide_contact", hidden ? "1" : "0");
                    if (hidden) {
                        for (String field : new String[] {"contact_phone", "contact_email", "emergency_phone"}) row.addProperty(field, "");
                    }
                    row.addProperty("contact_phone_view", hidden ? "Hidden" : str(customer, "contact_phone"));
                    row.addProperty("contact_email_view", hidden ? "Hidden" : str(customer, "contact_email"));
                    out.add(row);
                }
            }
            return out;
        });

        // ?comm_id -> [CommunityMaid]: the community's helpers, by name
        router.get("getMaidByCommId", request -> {
            String commId = request.requireQuery("comm_id");
            Records.requireCommunity(store, commId);
            List<JsonObject> maids = store.where("maids", "comm_id", commId, "deleted_on", "");
            maids.sort(Comparator.comparing(maid -> str(maid, "maid_name")));
            JsonArray out = new JsonArray();
            for (JsonObject maid : maids) out.add(Store.pick(MAID_FIELDS, maid));
            return out;
        });

        // ?comm_id&user_id&is_user_empowered -> [AmenityList]: the amenities open to residents ("Active"), or all
        // of them for an empowered user
        router.get("getAmenityListByCommId", request -> {
            String commId = request.requireQuery("comm_id");
            requireMember(store, request.requireQuery("user_id"), commId);
            boolean empowered = "true".equals(request.query("is_user_empowered"));
            JsonArray out = new JsonArray();
            for (JsonObject amenity : store.where("amenities", "comm_id", commId)) {
                if (empowered || str(amenity, "am_status").equals("Active")) out.add(Store.pick(AMENITY_FIELDS, amenity));
            }
            return out;
        });

        // ?comm_id&user_id&is_user_empowered -> [Amenity]: the amenity of each of the user's bookings (every
        // booking in the community for an empowered user), latest booking first
        router.get("getAmenityBookingByUserId", request -> {
            String commId = request.requireQuery("comm_id");
            String userId = request.requireQuery("user_id");
            requireMember(store, userId, commId);
            List<JsonObject> bookings = "true".equals(request.query("is_user_empowered"))
                ? store.where("amenity_bookings", "comm_id", commId)
                : store.where("amenity_bookings", "comm_id", commId, "user_id", userId);
            bookings.sort(Comparator.comparing((JsonObject booking) -> str(booking, "booking_dt")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject booking : bookings) {
                out.add(Store.pick(AMENITY_FIELDS, store.first("amenities", "am_id", str(booking, "am_id"))));
            }
            return out;
        });

        // ?user_id&post_status&comm_id&last_post_id&rec_per_page -> [Post], newest first. post_status holds words:
        // "all" (the published posts), "mine" (the user's own, whatever their status), "pinned" (pinned ones)
        router.get("getPostsByCommIdAndStatus", request -> {
            String commId = request.requireQuery("comm_id");
            String userId = request.requireQuery("user_id");
            requireMember(store, userId, commId);
            List<String> wanted = Arrays.asList(request.requireQuery("post_status").split(" "));
            String last = request.query("last_post_id");
            String perPage = request.query("rec_per_page");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : store.where("posts", "comm_id", commId)) {
                boolean fits = wanted.contains("all") && str(post, "post_status").equals("Published")
                    || wanted.contains("mine") && str(post, "user_id").equals(userId)
                    || wanted.contains("pinned") && str(post, "is_pinned").equals("1");
                if (fits && (last == null || last.isEmpty() || Long.parseLong(str(post, "post_id")) < Long.parseLong(last))) {
                    posts.add(post);
                }
            }
            posts.sort(Comparator.comparingLong((JsonObject post) -> Long.parseLong(str(post, "post_id"))).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject post : posts) {
                if (perPage != null && !perPage.isEmpty() && out.size() >= Integer.parseInt(perPage)) break;
                out.add(post(store, post));
            }
            return out;
        });

        // {comm_id, user_id, post_title, post_text, ...} -> "Success": the member's new post, published at once
        router.post("post/create", request -> {
            String userId = request.requireBody("user_id");
            String commId = request.requireBody("comm_id");
            requireMember(store, userId, commId);
            JsonObject post = new JsonObject();
            post.addProperty("post_dt", TIMESTAMP.format(Instant.now()));
            post.addProperty("comm_id", commId);
            post.addProperty("post_title", request.requireBody("post_title"));
            post.addProperty("post_text", request.requireBody("post_text"));
            post.addProperty("user_id", userId);
            post.addProperty("post_status", "Published");
            post.addProperty("is_pinned", "0");
            post.addProperty("likes", "0");
            post.addProperty("comments", "0");
            for (String field : new String[] {"edited_dt", "app_rej_dis_by", "rej_dis_reason", "app_rej_dis_dt", "recalled_dt", "tags", "nonfollowers"}) {
                post.addProperty(field, "");
            }
            store.insert("posts", "post_id", post);
            return "Success";
        });

        // ?user_id -> [Ticket]: the support tickets the user raised, newest first
        router.get("getSmartilityTicketByUserId", request -> {
            String userId = request.requireQuery("user_id");
            Records.requireCustomerByUser(store, userId);
            List<JsonObject> tickets = store.where("support_tickets", "user_id", userId);
            tickets.sort(Comparator.comparingLong((JsonObject ticket) -> Long.parseLong(str(ticket, "ticket_no"))).reversed());
            JsonArray out = new JsonArray();
            tickets.forEach(ticket -> out.add(ticket.deepCopy()));
            return out;
        });

        // {user_id, comm_id, comp_by, comp_block_unit, comp_phone, severity, is_critical, ticket_title,
        //  ticket_desc, ticket_status, raised_mode, ticket_on} -> "Success"
        router.post("ticket/create", request -> {
            String userId = request.requireBody("user_id");
            requireMember(store, userId, request.requireBody("comm_id"));
            JsonObject ticket = new JsonObject();
            ticket.addProperty("ticket_dt", TIMESTAMP.format(Instant.now()));
            ticket.addProperty("user_id", userId);
            ticket.addProperty("proj_id", "");
            ticket.addProperty("booking_no", "");
            ticket.addProperty("comm_comp_ref", "");
            ticket.addProperty("plan_close_dt", "");
            ticket.addProperty("act_close_dt", "");
            fill(ticket, request);
            store.insert("support_tickets", "ticket_no", ticket);
            return "Success";
        });

        // the same with ticket_no -> "Success": the user edits a ticket of theirs that is not closed
        router.post("ticket/update", request -> {
            JsonObject ticket = requireOwnTicket(store, request);
            if (str(ticket, "ticket_status").equals("Closed")) throw new ApiError(409, "A closed ticket cannot be changed");
            fill(ticket, request);
            return "Success";
        });

        // {ticket_no} -> "Success"
        router.post("ticket/delete", request -> {
            String ticketNo = request.requireBody("ticket_no");
            if (store.delete("support_tickets", "ticket_no", ticketNo) == 0) throw new ApiError(404, "Ticket not found");
            return "Success";
        });
    }

    private static void fill(JsonObject ticket, Request request) {
        for (String field : TICKET_FIELDS) ticket.addProperty(field, request.bodyString(field));
        ticket.addProperty("ticket_title", request.requireBody("ticket_title"));
        ticket.addProperty("ticket_desc", request.requireBody("ticket_desc"));
        ticket.addProperty("is_critical", request.bodyFlag("is_critical") ? "1" : "0");
    }

    private static JsonObject requireOwnTicket(Store store, Request request) {
        JsonObject ticket = store.first("support_tickets", "ticket_no", request.requireBody("ticket_no"));
        if (ticket == null) throw new ApiError(404, "Ticket not found");
        if (!str(ticket, "user_id").equals(request.requireBody("user_id"))) throw new ApiError(403, "This ticket is not yours");
        return ticket;
    }

    /** A posts row as the app's Post: with its author's name, unit, role and avatar. */
    private static JsonObject post(Store store, JsonObject post) {
        JsonObject row = post.deepCopy();
        String userId = str(post, "user_id");
        JsonObject customer = Records.customerByUser(store, userId);
        JsonObject member = store.first("members", "user_id", userId, "comm_id", str(post, "comm_id"));
        row.addProperty("cust_id", str(customer, "cust_id"));
        row.addProperty("cust_name", str(customer, "cust_name"));
        row.addProperty("avatar_url", str(customer, "avatar_url"));
        row.addProperty("role_name", str(store.first("roles", "role_id", str(member, "role_id")), "role_name"));
        JsonObject unit = null;
        for (JsonObject link : store.where("unit_residents", "cust_id", str(customer, "cust_id"))) {
            JsonObject candidate = store.first("units", "unit_id", str(link, "unit_id"));
            if (str(candidate, "comm_id").equals(str(post, "comm_id"))) unit = candidate;
        }
        row.addProperty("unit_no", str(unit, "unit_no"));
        row.addProperty("block_nm", str(store.first("blocks", "block_id", str(unit, "block_id")), "block_nm"));
        for (String field : new String[] {"liked_by", "commented_by", "tagged_by", "unfollowed_by"}) row.addProperty(field, "");
        return row;
    }

    private static void requireMember(Store store, String userId, String commId) {
        Records.requireCommunity(store, commId);
        if (store.first("members", "user_id", userId, "comm_id", commId, "is_active", "1") == null) {
            throw new ApiError(403, "You are not a member of this community");
        }
    }
}
