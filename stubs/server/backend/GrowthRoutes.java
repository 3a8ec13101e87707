// Stand-in for the backend's student card routes: the growth tab, binding cards, the cards' state, steps and rankings.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.list;
import static backend.BackendServer.str;

/**
 * State: "cards" [{card (IMEI), cardIccid, studentId ("" while unbound), schoolId, factory, isActive
 * "0".."4", electricity, stepNum, phone, expireTime}], "cardEvents" [{card, type "1" battery | "3" SOS
 * | "4" fence, time, message, fenceImage}], "steps" [{messageId, studentId, time, stepNum}] (a child's
 * day), "chargeConfigs" [{chargeConfigId, schoolId, chargeType, chargeTypeName, chargeMoney}].
 * A day's ranking is computed over the steps of the same date in the child's class.
 */
final class GrowthRoutes {

    private GrowthRoutes() {
    }

    static void add(BackendServer server) {
        server.route("clientStudentCard/showHomePageData", false, (user, body) -> homePage(server, user, body));
        server.route("clientStudentCard/bindCard", false, (user, body) -> {
            JsonObject child = server.childOf(user, str(body, "childUserId"));
            if (cardOf(server, child) != null) {
                throw new BackendServer.Refusal(400, "该学生已绑定学生证");
            }
            bind(stock(server, body), child, body);
            return true;
        });
        server.route("clientStudentCard/changeCard", false, (user, body) -> {
            JsonObject child = server.childOf(user, str(body, "childUserId"));
            JsonObject old = cardOf(server, child);
            if (old == null) {
                throw new BackendServer.Refusal(400, "该学生未绑定学生证");
            }
            JsonObject card = stock(server, body);
            old.addProperty("studentId", "");
            bind(card, child, body);
            return true;
        });
        server.route("clientStudentCard/activeCard", false, (user, body) -> {
            JsonObject card = cardOf(server, server.childOf(user, str(body, "childUserId")));
            if (card == null) {
                throw new BackendServer.Refusal(400, "该学生未绑定学生证");
            }
            return server.url() + "/h5/activeCard?card=" + str(card, "card");
        });
        server.route("clientStudentCard/getTianBoJumpH5", false, (user, body) -> {
            JsonObject card = server.find("cards", "card", str(body, "card"));
            if (card == null || str(card, "studentId").isEmpty()) {
                throw new BackendServer.Refusal(400, "学生证不存在");
            }
            server.childOf(user, str(card, "studentId"));
            return server.url() + "/h5/tianbo?card=" + str(card, "card");
        });
        server.route("clientStudentCard/getStudentCardEffectiveInfo", false, (user, body) -> studentCards(server, user));
        server.route("userCapital/getChargeConfigBySchoolId", false, (user, body) -> {
            JsonArray configs = new JsonArray();
            for (JsonElement e : list(server.state(), "chargeConfigs")) {
                if (str(e, "schoolId").equals(str(body, "schoolId"))) {
                    configs.add(e);
                }
            }
            return configs;
        });
        server.route("clientStudentCard/getClientStepCountHistory", false, (user, body) -> {
            JsonObject child = server.childOf(user, str(body, "childUserId"));
            List<JsonObject> days = new ArrayList<>();
            for (JsonElement e : list(server.state(), "steps")) {
                if (str(e, "studentId").equals(str(child, "studentId"))) {
                    days.add(stepDay(server, e.getAsJsonObject()));
                }
            }
            days.sort(Comparator.comparing((JsonObject d) -> str(d, "time")).reversed());
            return page(days, str(body, "pageNo"), str(body, "pageSize"));
        });
        server.route("clientStudentCard/getClientStepDetailHistory", false, (user, body) -> {
            JsonObject step = server.find("steps", "messageId", str(body, "id"));
            if (step == null) {
                throw new BackendServer.Refusal(400, "排行榜不存在");
            }
            server.childOf(user, str(step, "studentId"));
            JsonArray rows = new JsonArray();
            for (JsonObject other : classDay(server, step)) {
                JsonObject mate = server.find("children", "studentId", str(other, "studentId"));
                JsonObject row = new JsonObject();
                row.addProperty("studentName", str(mate, "studentName"));
                row.addProperty("image", str(mate, "childImage"));
                row.addProperty("stepNum", str(other, "stepNum"));
                row.addProperty("ranking", String.valueOf(rows.size() + 1));
                rows.add(row);
            }
            return rows;
        });
    }

    private static JsonObject homePage(BackendServer server, JsonObject user, JsonElement body) {
        String childId = str(body, "childUserId");
        if (childId.isEmpty() && !list(user, "children").isEmpty()) {
            childId = str(list(user, "children").get(0), "studentId");
        }
        JsonObject home = new JsonObject();
        home.addProperty("card", "");
        home.addProperty("isActive", "0");
        home.addProperty("factory", "");
        if (childId.isEmpty()) {
            return home;
        }
        JsonObject child = server.childOf(user, childId);
        home.add("studentId", child.get("studentId"));
        home.add("studentName", child.get("studentName"));
        home.add("image", child.get("childImage"));
        home.add("classId", child.get("classId"));
        JsonObject card = cardOf(server, child);
        if (card == null) {
            return home;
        }
        home.add("card", card.get("card"));
        home.add("factory", card.get("factory"));
        home.add("isActive", card.get("isActive"));
        home.add("stepNum", card.get("stepNum"));
        home.add("electricity", card.get("electricity"));
        home.add("devicePhone", card.get("phone"));
        List<JsonObject> timeline = new ArrayList<>();
        for (JsonElement e : list(server.state(), "cardEvents")) {
            if (str(e, "card").equals(str(card, "card"))) {
                timeline.add(e.getAsJsonObject());
            }
        }
        for (JsonElement e : list(server.state(), "steps")) {
            if (str(e, "studentId").equals(childId)) {
                JsonObject entry = stepDay(server, e.getAsJsonObject());
                entry.addProperty("type", "2");
                timeline.add(entry);
            }
        }
        timeline.sort(Comparator.comparing((JsonObject d) -> str(d, "time")).reversed());
        home.add("list", page(timeline, str(body, "pageNo"), str(body, "pageSize")));
        return home;
    }

    private static JsonArray studentCards(BackendServer server, JsonObject user) {
        JsonArray cards = new JsonArray();
        for (JsonElement link : list(user, "children")) {
            JsonObject child = server.find("children", "studentId", str(link, "studentId"));
            if (child == null) {
                continue;
            }
            JsonObject card = cardOf(server, child);
            JsonObject info = new JsonObject();
            info.addProperty("cardNo", card == null ? "" : str(card, "card"));
            info.add("schoolId", child.get("schoolId"));
            info.addProperty("studentCardFactory", card == null ? "" : str(card, "factory"));
            info.add("studentId", child.get("studentId"));
            info.addProperty("isActive", card != null && !"0".equals(str(card, "isActive")));
            info.add("pic", child.get("childImage"));
            info.add("studentName", child.get("studentName"));
            info.addProperty("phone", card == null ? "" : str(card, "phone"));
            info.add("schoolName", child.get("schoolName"));
            info.addProperty("expireTime", card == null ? "" : str(card, "expireTime"));
            info.addProperty("expireStatus", card != null && "4".equals(str(card, "isActive")) ? "0" : "1");
            cards.add(info);
        }
        return cards;
    }

    private static JsonObject cardOf(BackendServer server, JsonObject child) {
        String studentId = str(child, "studentId");
        return studentId.isEmpty() ? null : server.find("cards", "studentId", studentId);
    }

    /** The unbound card of body.card whose ICCID is body.cardIccid, or a refusal. */
    private static JsonObject stock(BackendServer server, JsonElement body) {
        JsonObject card = server.find("cards", "card", str(body, "card"));
        if (card == null) {
            throw new BackendServer.Refusal(400, "学生证不存在");
        }
        if (!str(card, "cardIccid").equalsIgnoreCase(str(body, "cardIccid"))) {
            throw new BackendServer.Refusal(400, "IMEI与ICCID不匹配");
        }
        if (!str(card, "studentId").isEmpty()) {
            throw new BackendServer.Refusal(400, "该学生证已被绑定");
        }
        return card;
    }

    private static void bind(JsonObject card, JsonObject child, JsonElement body) {
        card.add("studentId", child.get("studentId"));
        card.add("schoolId", child.get("schoolId"));
        if (!str(body, "phone").isEmpty()) {
            card.addProperty("phone", str(body, "phone"));
        }
    }

    /** The steps of the same date in the child's class, most steps first. */
    private static List<JsonObject> classDay(BackendServer server, JsonObject step) {
        String classId = str(server.find("children", "studentId", str(step, "studentId")), "classId");
        String date = str(step, "time").substring(0, 10);
        List<JsonObject> day = new ArrayList<>();
        for (JsonElement e : list(server.state(), "steps")) {
            JsonObject mate = server.find("children", "studentId", str(e, "studentId"));
            if (mate != null && str(mate, "classId").equals(classId) && str(e, "time").startsWith(date)) {
                day.add(e.getAsJsonObject());
            }
        }
        day.sort(Comparator.comparingInt((JsonObject d) -> Integer.parseInt(str(d, "stepNum"))).reversed());
        return day;
    }

    /** A child's day: steps, rank in class, the message and the day's champion. */
    private static JsonObject stepDay(BackendServer server, JsonObject step) {
        List<JsonObject> day = classDay(server, step);
        int ranking = day.indexOf(step) + 1;
        JsonObject out = new JsonObject();
        out.add("messageId", step.get("messageId"));
        out.add("time", step.get("time"));
        out.add("stepNum", step.get("stepNum"));
        out.addProperty("ranking", String.valueOf(ranking));
        out.addProperty("message", "今日步数" + str(step, "stepNum") + "步，班级排名第" + ranking + "名");
        JsonObject champion = server.find("children", "studentId", str(day.get(0), "studentId"));
        out.addProperty("championImage", str(champion, "childImage"));
        return out;
    }

    /** {result, pageMap{totalPage}} of page pageNo (from 1). */
    static JsonObject page(List<JsonObject> all, String pageNo, String pageSize) {
        int size = Math.max(1, pageSize.isEmpty() ? 10 : Integer.parseInt(pageSize));
        int no = Math.max(1, pageNo.isEmpty() ? 1 : Integer.parseInt(pageNo));
        JsonArray result = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) {
            result.add(all.get(i));
        }
        JsonObject pageMap = new JsonObject();
        pageMap.addProperty("totalPage", (all.size() + size - 1) / size);
        JsonObject page = new JsonObject();
        page.add("result", result);
        page.add("pageMap", pageMap);
        return page;
    }
}
