// Stand-in for the backend's card location, fence, call and voice message routes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static backend.BackendServer.list;
import static backend.BackendServer.str;

/**
 * State: "positions" [{card, time "yyyy-MM-dd HH:mm:ss", latitude, longitude, address}] (what the
 * cards reported), fences as "remainConfigs" of remainType 3 {remainConfigId, card, content
 * "lat,lng::lat,lng…", enclosureNo, enclosureDesc, enclosureStatus}, "tkRecords" [{card, userId,
 * userType 1 parent | 2 card, audioUrl, audioName, audioDuration (s), createTime}] (voice messages),
 * and "commands" [{card, command, ...}] for what is sent to a card.
 */
final class MapRoutes {
    private static final String CARD = "clientStudentCard/";
    private static final String TERMINAL = "clientPlatformToTerminal/";
    private static final int MAX_FENCES = 3;

    private MapRoutes() {
    }

    static void add(BackendServer server) {
        server.route(CARD + "selectTerminalStatus", false, (user, body) -> {
            List<JsonObject> track = positions(server, cardOf(server, user, str(body, "childUserId")), "", "9999");
            if (track.isEmpty()) {
                return null;
            }
            JsonObject last = track.get(track.size() - 1);
            JsonObject status = new JsonObject();
            status.addProperty("latitude", str(last, "latitude"));
            status.addProperty("longitude", str(last, "longitude"));
            status.add("address", last.get("address"));
            return status;
        });
        server.route(CARD + "selectTerminalTrajectory", false, (user, body) -> {
            JsonArray points = new JsonArray();
            for (JsonObject p : positions(server, cardOf(server, user, str(body, "childUserId")), str(body, "startTime"), str(body, "endTime"))) {
                JsonObject point = new JsonObject();
                point.add("latitude", p.get("latitude"));
                point.add("longitude", p.get("longitude"));
                points.add(point);
            }
            return points.isEmpty() ? null : points;
        });
        server.route(CARD + "editElectricFence", false, (user, body) -> {
            String card = cardOf(server, user, str(body, "childUserId"));
            String type = str(body, "type");
            if (!type.equals("3") && str(body, "contents").split("::").length < 2) {
                throw new BackendServer.Refusal(400, "电子围栏不能少于两个点");
            }
            if (type.equals("1")) {
                List<JsonObject> fences = fences(server, card);
                if (fences.size() >= MAX_FENCES) {
                    throw new BackendServer.Refusal(400, "最多可添加" + MAX_FENCES + "个电子围栏");
                }
                int no = fences.stream().mapToInt(f -> f.get("enclosureNo").getAsInt()).max().orElse(0) + 1;
                JsonObject fence = new JsonObject();
                fence.addProperty("remainConfigId", UUID.randomUUID().toString().substring(0, 8));
                fence.addProperty("card", card);
                fence.addProperty("remainType", 3);
                fence.addProperty("enclosureNo", no);
                fence.addProperty("enclosureStatus", "1");
                fence.addProperty("content", str(body, "contents"));
                fence.addProperty("enclosureDesc", str(body, "remark"));
                list(server.state(), "remainConfigs").add(fence);
            } else if (type.equals("2")) {
                JsonObject fence = fence(server, card, str(body, "id"));
                fence.addProperty("content", str(body, "contents"));
                fence.addProperty("enclosureDesc", str(body, "remark"));
            } else if (type.equals("3")) {
                list(server.state(), "remainConfigs").remove(fence(server, card, str(body, "id")));
            } else {
                throw new BackendServer.Refusal(400, "操作类型不正确");
            }
            return command(server, card, body, "editElectricFence");
        });
        server.route(CARD + "editElectricFenceStatus", false, (user, body) -> {
            String card = cardOf(server, user, str(body, "childUserId"));
            fence(server, card, str(body, "id")).addProperty("enclosureStatus", "1".equals(str(body, "status")) ? "1" : "0");
            return command(server, card, body, "editElectricFenceStatus");
        });
        server.route(TERMINAL + "calling", false, (user, body) -> {
            JsonObject card = server.cardOf(user, str(body, "card"));
            command(server, str(card, "card"), body, "calling");
            // "1": the card is online and can take the call
            return "2".equals(str(card, "isActive")) ? "1" : "0";
        });
        server.route(TERMINAL + "hangup", false, (user, body) ->
                command(server, str(server.cardOf(user, str(body, "card")), "card"), body, "hangup"));
        server.route(TERMINAL + "smallTalk", false, (user, body) -> {
            String card = str(server.cardOf(user, str(body, "card")), "card");
            if (str(body, "audio").isEmpty()) {
                throw new BackendServer.Refusal(400, "语音不能为空");
            }
            JsonObject record = new JsonObject();
            record.addProperty("card", card);
            record.add("userId", user.get("userId"));
            record.addProperty("userType", 1);
            record.addProperty("audioUrl", str(body, "audio"));
            record.addProperty("audioName", str(body, "audioName"));
            record.addProperty("audioDuration", body.getAsJsonObject().get("audioDuration").getAsInt());
            record.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            list(server.state(), "tkRecords").add(record);
            return command(server, card, body, "smallTalk");
        });
        server.route(TERMINAL + "listTkRecord", false, (user, body) -> {
            JsonObject card = server.cardOf(user, str(body, "card"));
            JsonObject child = server.find("children", "studentId", str(card, "studentId"));
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : list(server.state(), "tkRecords")) {
                if (str(e, "card").equals(str(card, "card"))) {
                    records.add(e.getAsJsonObject());
                }
            }
            records.sort(Comparator.comparing((JsonObject r) -> str(r, "createTime")).reversed());
            int size = Math.max(1, Integer.parseInt(str(body, "pageSize")));
            int no = Math.max(1, Integer.parseInt(str(body, "pageNo")));
            JsonArray result = new JsonArray();
            // page 1 is the newest messages; each page runs from older to newer
            for (int i = Math.min(records.size(), no * size) - 1; i >= (no - 1) * size; i--) {
                JsonObject record = records.get(i).deepCopy();
                JsonObject parent = server.find("accounts", "userId", str(record, "userId"));
                record.addProperty("studentName", str(child, "studentName"));
                record.addProperty("studentPic", str(child, "childImage"));
                record.addProperty("parentPic", parent == null ? "" : str(parent, "image"));
                result.add(record);
            }
            JsonObject pageMap = new JsonObject();
            pageMap.addProperty("totalPage", (records.size() + size - 1) / size);
            JsonObject page = new JsonObject();
            page.add("result", result);
            page.add("pageMap", pageMap);
            return page;
        });
    }

    /** The card number of the caller's child. */
    private static String cardOf(BackendServer server, JsonObject user, String studentId) {
        server.childOf(user, studentId);
        JsonObject card = server.find("cards", "studentId", studentId);
        if (card == null) {
            throw new BackendServer.Refusal(400, "未绑定学生证");
        }
        return str(card, "card");
    }

    /** The card's positions from start to end (inclusive), oldest first. */
    private static List<JsonObject> positions(BackendServer server, String card, String start, String end) {
        List<JsonObject> track = new ArrayList<>();
        for (JsonElement e : list(server.state(), "positions")) {
            String time = str(e, "time");
            if (str(e, "card").equals(card) && time.compareTo(start) >= 0 && time.compareTo(end) <= 0) {
                track.add(e.getAsJsonObject());
            }
        }
        track.sort(Comparator.comparing(p -> str(p, "time")));
        return track;
    }

    private static List<JsonObject> fences(BackendServer server, String card) {
        List<JsonObject> fences = new ArrayList<>();
        for (JsonElement e : list(server.state(), "remainConfigs")) {
            if (str(e, "card").equals(card) && str(e, "remainType").equals("3")) {
                fences.add(e.getAsJsonObject());
            }
        }
        return fences;
    }

    private static JsonObject fence(BackendServer server, String card, String no) {
        for (JsonObject fence : fences(server, card)) {
            if (str(fence, "enclosureNo").equals(no)) {
                return fence;
            }
        }
        throw new BackendServer.Refusal(400, "电子围栏不存在");
    }

    /** Records what is sent to the card and answers it. */
    private static Object command(BackendServer server, String card, JsonElement body, String command) {
        JsonObject sent = body.getAsJsonObject().deepCopy();
        sent.addProperty("card", card);
        sent.addProperty("command", command);
        list(server.state(), "commands").add(sent);
        return new JsonObject();
    }
}
