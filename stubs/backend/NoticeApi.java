// Stand-in for the app's backend server: the notice board. NoticeBoardActivity counts a community's notices
// per status and its tabs list them ("active": published and not expired, "expired": published and past their
// expiry, "drafts": not published, shown to admins only); members acknowledge a notice (notice/ack); an admin
// creates and edits notices (always as a draft), publishes and deletes them.
//
// Tables: notices (notice_id, comm_id, user_id, notice_dt, notice_title, notice_text (HTML), expiry_dt, is_ad,
// ad_by, notice_status Active|Draft, app_by, app_dt); notice_files (file_id, notice_id, file_name, file_url: the
// path under the app's Constants.SERVER_URL, file_content: the Base64 the app sent); notice_acks (notice_id,
// user_id, ack_dt). Dates are UTC "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", as the app parses them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.str;

final class NoticeApi {
    private static final DateTimeFormatter TIME =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private NoticeApi() {
    }

    static final String[] NOTICE_FIELDS = {
        "notice_id", "notice_dt", "comm_id", "notice_title", "notice_text", "user_id", "app_by", "app_dt",
        "expiry_dt", "is_ad", "ad_by", "notice_status"
    };

    static void register(Router router, Store store) {
        // ?comm_id, user_id, notice_status -> [NoticeCount] {total}
        router.get("getTotalNoticesByStatus", request -> {
            String commId = request.requireQuery("comm_id");
            JsonObject member = ComplaintApi.requireMember(store, request.requireQuery("user_id"), commId);
            JsonObject count = new JsonObject();
            count.addProperty("total", String.valueOf(notices(store, member, request.requireQuery("notice_status")).size()));
            JsonArray out = new JsonArray();
            out.add(count);
            return out;
        });

        // ?user_id, notice_status, comm_id, last_notice_id (the page after it), rec_per_page,
        // is_include_attachments -> [Notices], newest first, with the author, the user's acknowledgement and files
        router.get("getNoticesByCommIdAndStatus", request -> {
            String userId = request.requireQuery("user_id");
            JsonObject member = ComplaintApi.requireMember(store, userId, request.requireQuery("comm_id"));
            String last = request.query("last_notice_id");
            int perPage = request.query("rec_per_page") == null ? 10 : Integer.parseInt(request.query("rec_per_page"));
            boolean withFiles = "1".equals(request.query("is_include_attachments"));
            JsonArray out = new JsonArray();
            for (JsonObject notice : notices(store, member, request.requireQuery("notice_status"))) {
                if (last != null && !last.isEmpty() && Long.parseLong(str(notice, "notice_id")) >= Long.parseLong(last)) continue;
                if (out.size() == perPage) break;
                out.add(noticeResponse(store, notice, userId, withFiles));
            }
            return out;
        });

        // ?user_id, comm_id, notice_id -> [NoticeFile] {notice_id, file_url}
        router.get("getAttachmentByNoticeId", request -> {
            String commId = request.requireQuery("comm_id");
            ComplaintApi.requireMember(store, request.requireQuery("user_id"), commId);
            JsonObject notice = requireNotice(store, request.requireQuery("notice_id"), commId);
            return files(store, notice);
        });

        // PostNotice -> "Success": a new draft by an admin
        router.post("notice/create", request -> {
            String commId = request.requireBody("comm_id");
            String userId = request.requireBody("user_id");
            requireAdmin(store, userId, commId);
            JsonObject notice = new JsonObject();
            notice.add("notice_id", Store.id(String.valueOf(store.nextId("notices", "notice_id"))));
            notice.add("comm_id", Store.id(commId));
            notice.add("user_id", Store.id(userId));
            notice.addProperty("notice_dt", TIME.format(Instant.now()));
            notice.addProperty("app_by", "");
            notice.addProperty("app_dt", "");
            write(notice, request);
            store.insert("notices", null, notice);
            saveFiles(store, notice, request);
            return "Success";
        });

        // PostNotice {notice_id, ...} -> "Success": an admin edits a notice, which becomes a draft again when the
        // app says so (notice_status "draft"); files: the kept ones, the removed ones (is_selected false) and the
        // new ones (is_changed, with Base64 content)
        router.post("notice/update", request -> {
            String commId = request.requireBody("comm_id");
            requireAdmin(store, request.requireBody("user_id"), commId);
            JsonObject notice = requireNotice(store, request.requireBody("notice_id"), commId);
            write(notice, request);
            saveFiles(store, notice, request);
            return "Success";
        });

        // PostNotice {notice_id, user_id, comm_id} -> "Success": an admin publishes a draft
        router.post("notice/publish", request -> {
            String commId = request.requireBody("comm_id");
            String userId = request.requireBody("user_id");
            requireAdmin(store, userId, commId);
            JsonObject notice = requireNotice(store, request.requireBody("notice_id"), commId);
            if (!str(notice, "notice_status").equals("Draft")) throw new ApiError(409, "The notice is already published");
            notice.addProperty("notice_status", "Active");
            notice.addProperty("notice_dt", TIME.format(Instant.now()));
            notice.add("app_by", Store.id(userId));
            notice.addProperty("app_dt", TIME.format(Instant.now()));
            return "Success";
        });

        // PostNotice {notice_id, user_id, comm_id} -> "Success": an admin deletes a notice with its files
        router.post("notice/delete", request -> {
            String commId = request.requireBody("comm_id");
            requireAdmin(store, request.requireBody("user_id"), commId);
            JsonObject notice = requireNotice(store, request.requireBody("notice_id"), commId);
            String noticeId = str(notice, "notice_id");
            store.delete("notices", "notice_id", noticeId);
            store.delete("notice_files", "notice_id", noticeId);
            store.delete("notice_acks", "notice_id", noticeId);
            return "Success";
        });

        // {comm_id, user_id, notice_id} -> "Success": the member has read the notice (once)
        router.post("notice/ack", request -> {
            String commId = request.requireBody("comm_id");
            String userId = request.requireBody("user_id");
            ComplaintApi.requireMember(store, userId, commId);
            JsonObject notice = requireNotice(store, request.requireBody("notice_id"), commId);
            if (store.first("notice_acks", "notice_id", str(notice, "notice_id"), "user_id", userId) == null) {
                JsonObject ack = new JsonObject();
                ack.add("notice_id", notice.get("notice_id"));
                ack.add("user_id", Store.id(userId));
                ack.addProperty("ack_dt", TIME.format(Instant.now()));
                store.insert("notice_acks", null, ack);
            }
            return "Success";
        });
    }

    /** The community's notices of a status ("active", "expired", "drafts"), newest first. */
    static List<JsonObject> notices(Store store, JsonObject member, String status) {
        String now = TIME.format(Instant.now());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject notice : store.where("notices", "comm_id", str(member, "comm_id"))) {
            boolean draft = str(notice, "notice_status").equals("Draft");
            boolean expired = str(notice, "expiry_dt").compareTo(now) < 0;
            switch (status) {
                case "active": if (!draft && !expired) found.add(notice); break;
                case "expired": if (!draft && expired) found.add(notice); break;
                case "drafts": if (draft && str(member, "is_admin").equals("1")) found.add(notice); break;
                default: throw new ApiError(400, "Unknown notice status " + status);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject n) -> Long.parseLong(str(n, "notice_id"))).reversed());
        return found;
    }

    private static JsonObject requireAdmin(Store store, String userId, String commId) {
        JsonObject member = ComplaintApi.requireMember(store, userId, commId);
        if (!str(member, "is_admin").equals("1")) throw new ApiError(403, "Only an admin of the community can manage notices");
        return member;
    }

    private static JsonObject requireNotice(Store store, String noticeId, String commId) {
        JsonObject notice = store.first("notices", "notice_id", noticeId, "comm_id", commId);
        if (notice == null) throw new ApiError(404, "Notice not found");
        return notice;
    }

    /** Sets a notice's title, text, expiry (a date: the end of that day), advertiser and draft status from a PostNotice. */
    private static void write(JsonObject notice, Request request) {
        notice.addProperty("notice_title", request.requireBody("notice_title"));
        notice.addProperty("notice_text", request.requireBody("notice_text"));
        String expiry = request.requireBody("expiry_dt");
        notice.addProperty("expiry_dt", expiry.length() == 10 ? expiry + "T23:59:59.000Z" : expiry);
        boolean ad = request.bodyFlag("is_ad");
        notice.addProperty("is_ad", ad ? "1" : "0");
        notice.addProperty("ad_by", ad ? request.bodyString("ad_by") : "");
        String status = request.bodyString("notice_status");
        if (str(notice, "notice_status").isEmpty() || status.equalsIgnoreCase("draft")) notice.addProperty("notice_status", "Draft");
    }

    private static void saveFiles(Store store, JsonObject notice, Request request) {
        JsonElement files = request.body().get("files");
        if (files == null || !files.isJsonArray()) return;
        String noticeId = str(notice, "notice_id");
        for (JsonElement element : files.getAsJsonArray()) {
            JsonObject file = element.getAsJsonObject();
            String name = str(file, "file_name");
            if (!str(file, "is_selected").equals("true")) {
                store.delete("notice_files", "notice_id", noticeId, "file_name", name);
            } else if (str(file, "is_changed").equals("true")) {
                JsonObject row = new JsonObject();
                row.add("notice_id", notice.get("notice_id"));
                row.addProperty("file_name", name);
                row.addProperty("file_url", "uploads/notices/" + noticeId + "/" + name);
                row.addProperty("file_content", str(file, "file_url"));
                store.insert("notice_files", "file_id", row);
            }
        }
    }

    private static JsonArray files(Store store, JsonObject notice) {
        JsonArray out = new JsonArray();
        for (JsonObject file : store.where("notice_files", "notice_id", str(notice, "notice_id"))) {
            out.add(Store.pick(new String[] {"notice_id", "file_url"}, file));
        }
        return out;
    }

    /** A notices row as the app's Notices: with its author, whether the user has read it, and its files. */
    static JsonObject noticeResponse(Store store, JsonObject notice, String userId, boolean withFiles) {
        JsonObject out = Store.pick(NOTICE_FIELDS, notice);
        JsonObject customer = Records.customerByUser(store, str(notice, "user_id"));
        JsonObject member = store.first("members", "user_id", str(notice, "user_id"), "comm_id", str(notice, "comm_id"));
        out.addProperty("cust_name", str(customer, "cust_name"));
        out.addProperty("role_name", str(store.first("roles", "role_id", str(member, "role_id")), "role_name"));
        String read = store.first("notice_acks", "notice_id", str(notice, "notice_id"), "user_id", userId) == null ? "0" : "1";
        out.addProperty("is_ack", read);
        out.addProperty("is_read", read);
        out.add("attachments", withFiles ? files(store, notice) : new JsonArray());
        return out;
    }
}
