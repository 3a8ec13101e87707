// Stand-in for the app's backend gateway: system messages, class and school notices, finding IM users.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static backend.BackendServer.list;
import static backend.BackendServer.str;

/**
 * state.systemMessages [{messageId, userId, type, message, messageTime}], state.classNotices [{noticeId, classId,
 * className, teacherNickName, content, accessUrl, publishTime, readBy:[userId]}], state.schoolNotices [{noticeId,
 * schoolId, noticeSubject, removeHtmlNoticeContent, accessUrl, clientAccessUrl, publishDate}]. Times are
 * "yyyy-MM-dd HH:mm:ss", so they compare as text; lists show the latest first.
 */
final class MessageRoutes {

    static void add(BackendServer server) {
        server.route("clientMessage/getUnReadSysMessageNum", false, (user, body) -> {
            String since = str(body, "startTime");
            JsonObject counts = new JsonObject();
            counts.addProperty("sys", of(server, user, "systemMessages", "messageTime", since).size());
            counts.addProperty("schoolNotice", of(server, user, "schoolNotices", "publishDate", since).size());
            counts.addProperty("classNotice", of(server, user, "classNotices", "publishTime", since).size());
            return counts;
        });
        server.route("clientMessage/getSystemNotification", false, (user, body) -> {
            JsonObject page = page(of(server, user, "systemMessages", "messageTime", ""), body, "result");
            JsonObject pageMap = new JsonObject();
            pageMap.add("totalPage", page.remove("totalPage"));
            page.add("pageMap", pageMap);
            return page;
        });
        server.route("classNotice/getClassNoticeTableData", false, (user, body) -> {
            List<JsonObject> notices = new ArrayList<>();
            for (JsonObject notice : of(server, user, "classNotices", "publishTime", "")) {
                JsonObject row = notice.deepCopy();
                row.remove("readBy");
                row.addProperty("accessUrl", server.absolute(str(notice, "accessUrl")));
                row.addProperty("hasRead", list(notice, "readBy").contains(user.get("userId")));
                notices.add(row);
            }
            JsonObject page = page(notices, body, "result");
            JsonObject pageMap = new JsonObject();
            pageMap.add("totalPage", page.remove("totalPage"));
            page.add("pageMap", pageMap);
            return page;
        });
        server.route("classNotice/readClassNotice", false, (user, body) -> {
            JsonObject notice = server.find("classNotices", "noticeId", str(body, "noticeId"));
            if (notice == null) {
                throw new BackendServer.Refusal(400, "通知不存在");
            }
            if (!list(notice, "readBy").contains(user.get("userId"))) {
                list(notice, "readBy").add(user.get("userId"));
            }
            return new JsonObject();
        });
        server.route("schoolNotice/querySchoolNoticePage", false, (user, body) ->
                page(of(server, user, "schoolNotices", "publishDate", ""), body, "list"));
        // A Q number, an IM id or a phone number finds the account's IM id.
        server.route("clientUser/getQcodeByMessage", false, (user, body) -> {
            String id = str(body, "id");
            JsonArray found = new JsonArray();
            for (JsonElement e : list(server.state(), "accounts")) {
                JsonObject account = e.getAsJsonObject();
                if (!id.isEmpty() && List.of(str(account, "exueCode"), str(account, "scode"), str(account, "phone")).contains(id)) {
                    JsonObject mode = new JsonObject();
                    mode.add("qcode", account.get("scode"));
                    found.add(mode);
                }
            }
            return found;
        });
    }

    /** The items of state[key] for the user, newer than "since" ("" for all), the latest first. */
    private static List<JsonObject> of(BackendServer server, JsonObject user, String key, String timeKey, String since) {
        List<String> classes = new ArrayList<>();
        List<String> schools = new ArrayList<>(List.of(str(user, "schoolId")));
        for (JsonElement link : list(user, "children")) {
            JsonObject child = server.find("children", "studentId", str(link, "studentId"));
            if (child != null) {
                classes.add(str(child, "classId"));
                schools.add(str(child, "schoolId"));
            }
        }
        Predicate<JsonObject> mine = switch (key) {
            case "systemMessages" -> m -> str(m, "userId").equals(str(user, "userId"));
            case "classNotices" -> n -> classes.contains(str(n, "classId"));
            default -> n -> schools.contains(str(n, "schoolId"));
        };
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : list(server.state(), key)) {
            JsonObject item = e.getAsJsonObject();
            if (mine.test(item) && str(item, timeKey).compareTo(since) > 0) {
                items.add(item);
            }
        }
        items.sort((a, b) -> str(b, timeKey).compareTo(str(a, timeKey)));
        return items;
    }

    /** {listKey: the items of page body.pageNo of body.pageSize, totalPage}. */
    private static JsonObject page(List<JsonObject> items, JsonElement body, String listKey) {
        int size = Math.max(1, Integer.parseInt(str(body, "pageSize").isEmpty() ? "10" : str(body, "pageSize")));
        int no = Math.max(1, Integer.parseInt(str(body, "pageNo").isEmpty() ? "1" : str(body, "pageNo")));
        JsonArray rows = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(items.size(), no * size); i++) {
            rows.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add(listKey, rows);
        page.addProperty("totalPage", (items.size() + size - 1) / size);
        return page;
    }
}
