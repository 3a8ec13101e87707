// Stand-in for the backend's card settings: device, alerts, power plan, quiet times, alarms, family and SOS numbers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

import static backend.BackendServer.list;
import static backend.BackendServer.member;
import static backend.BackendServer.str;

/**
 * State: "cards" [{card, studentId, factory, phone, electricity, isActive, version}],
 * "remainConfigs" [{remainConfigId, card, remainType, content, enclosureDesc, enclosureStatus}],
 * "relations" [{userId, childUserId, name, phone, hasSos}], "sosLists" [{childUserId, type, parents}],
 * "commands" [{card, command, ...}] (every command sent to a card), and each account's
 * "reminderSetting" {sos, lowBattery, fence}.
 */
final class BrandRoutes {
    private static final String TERMINAL = "clientPlatformToTerminal/";
    private static final String CARD = "clientStudentCard/";

    static void add(BackendServer server) {
        server.route(TERMINAL + "realTimePositioning", false, (user, body) -> command(server, user, body, "realTimePositioning"));
        server.route(TERMINAL + "reset", false, (user, body) -> command(server, user, body, "reset"));
        server.route(TERMINAL + "powerOff", false, (user, body) -> command(server, user, body, "powerOff"));
        server.route(TERMINAL + "listCardRemainConfig", false, (user, body) -> {
            JsonArray configs = new JsonArray();
            for (JsonElement e : list(server.state(), "remainConfigs")) {
                JsonObject config = e.getAsJsonObject();
                if (str(config, "card").equals(card(server, user, str(body, "card")))
                        && str(config, "remainType").equals(str(body, "remainType"))) {
                    configs.add(config);
                }
            }
            return configs;
        });
        server.route(TERMINAL + "setDataUploadTimeInterval", false, (user, body) -> {
            String seconds = str(body, "timeInterval");
            if (!List.of("60", "180", "300", "600", "1800").contains(seconds)) {
                throw new BackendServer.Refusal(400, "定位间隔不正确");
            }
            for (String card : cards(server, user, body)) {
                only(server, card, 4).addProperty("content", seconds);
            }
            return command(server, user, body, "setDataUploadTimeInterval");
        });
        server.route(TERMINAL + "powerOffPlan", false, (user, body) -> {
            for (String card : cards(server, user, body)) {
                only(server, card, 5).addProperty("content", str(body, "openTime") + "," + str(body, "closeTime"));
            }
            return command(server, user, body, "powerOffPlan");
        });
        server.route(TERMINAL + "setNotDisturbTimes", false, (user, body) -> {
            for (String card : cards(server, user, body)) {
                save(server, card, 1, str(body, "notDisturbTime"), body);
            }
            return command(server, user, body, "setNotDisturbTimes");
        });
        server.route(TERMINAL + "deleteNotDisturbTime", false, (user, body) -> {
            for (String card : cards(server, user, body)) {
                delete(server, card, str(body, "remainConfigId"));
            }
            return command(server, user, body, "deleteNotDisturbTime");
        });
        server.route(TERMINAL + "setClocks", false, (user, body) -> {
            save(server, card(server, user, str(body, "card")), 6, str(body, "clock"), body);
            return command(server, user, body, "setClocks");
        });
        server.route(TERMINAL + "deleteClocks", false, (user, body) -> {
            delete(server, card(server, user, str(body, "card")), str(body, "remainConfigId"));
            return command(server, user, body, "deleteClocks");
        });
        server.route(CARD + "getDeviceProperties", false, (user, body) -> {
            JsonObject card = server.find("cards", "card", card(server, user, str(body, "card")));
            JsonObject child = server.find("children", "studentId", str(card, "studentId"));
            JsonObject device = new JsonObject();
            for (String key : List.of("card", "electricity", "isActive", "version")) {
                device.add(key, card.get(key));
            }
            device.add("phone", card.get("phone"));
            device.add("childName", child.get("studentName"));
            device.add("schoolName", child.get("schoolName"));
            device.add("image", child.get("childImage"));
            return device;
        });
        server.route(CARD + "showReminderSetting", false, (user, body) -> {
            JsonObject setting = member(user, "reminderSetting");
            for (String key : List.of("sos", "lowBattery", "fence")) {
                if (!setting.has(key)) {
                    setting.addProperty(key, true);
                }
            }
            return setting;
        });
        server.route(CARD + "editReminderSetting", false, (user, body) -> {
            JsonObject sent = member(body.getAsJsonObject(), "reminderSetting");
            for (String key : List.of("sos", "lowBattery", "fence")) {
                if (sent.has(key)) {
                    member(user, "reminderSetting").addProperty(key, "1".equals(str(sent, key)));
                }
            }
            return null;
        });
        server.route(CARD + "showRelationList", false, (user, body) -> {
            String child = str(server.childOf(user, str(body, "childUserId")), "studentId");
            JsonArray relations = new JsonArray();
            for (JsonElement e : list(server.state(), "relations")) {
                if (str(e, "childUserId").equals(child)) {
                    relations.add(e);
                }
            }
            return relations;
        });
        server.route(CARD + "addRelations", false, (user, body) -> {
            String child = str(server.childOf(user, str(body, "childUserId")), "studentId");
            if (!str(body, "phone").matches("1\\d{10}")) {
                throw new BackendServer.Refusal(400, "请输入正确手机号");
            }
            JsonObject relation = new JsonObject();
            relation.addProperty("userId", "r" + UUID.randomUUID().toString().substring(0, 8));
            relation.addProperty("childUserId", child);
            relation.addProperty("name", str(body, "userName"));
            relation.addProperty("phone", str(body, "phone"));
            relation.addProperty("hasSos", "0");
            list(server.state(), "relations").add(relation);
            return relation;
        });
        server.route(CARD + "updateSos", false, (user, body) -> {
            relation(server, user, str(body, "userId")).addProperty("hasSos", "1".equals(str(body, "type")) ? "1" : "0");
            return null;
        });
        server.route(CARD + "removeRelations", false, (user, body) -> {
            list(server.state(), "relations").remove(relation(server, user, str(body, "userId")));
            return null;
        });
        server.route(CARD + "showSos", false, (user, body) -> {
            JsonObject saved = sosList(server, str(server.childOf(user, str(body, "childUserId")), "studentId"), str(body, "type"));
            return saved == null ? new JsonArray() : saved.get("parents");
        });
        server.route(CARD + "editSos", false, (user, body) -> {
            String child = str(server.childOf(user, str(body, "childUserId")), "studentId");
            JsonObject saved = sosList(server, child, str(body, "type"));
            if (saved == null) {
                saved = new JsonObject();
                saved.addProperty("childUserId", child);
                saved.addProperty("type", str(body, "type"));
                list(server.state(), "sosLists").add(saved);
            }
            // Blank rows (a cleared list) are not kept.
            JsonArray parents = new JsonArray();
            for (JsonElement parent : list(body.getAsJsonObject(), "parents")) {
                if (!str(parent, "phone").isEmpty()) {
                    parents.add(parent);
                }
            }
            saved.add("parents", parents);
            return null;
        });
    }

    /** Records a command to the caller's cards (body "cards" or "card") and answers it. */
    private static Object command(BackendServer server, JsonObject user, JsonElement body, String command) {
        for (String card : cards(server, user, body)) {
            JsonObject sent = body.getAsJsonObject().deepCopy();
            sent.remove("cards");
            sent.addProperty("card", card);
            sent.addProperty("command", command);
            list(server.state(), "commands").add(sent);
        }
        return new JsonObject();
    }

    private static List<String> cards(BackendServer server, JsonObject user, JsonElement body) {
        JsonObject o = body.getAsJsonObject();
        if (!o.has("cards")) {
            return List.of(card(server, user, str(body, "card")));
        }
        return list(o, "cards").asList().stream().map(c -> card(server, user, c.getAsString())).toList();
    }

    /** The card number, if it is the card of one of the caller's children. */
    private static String card(BackendServer server, JsonObject user, String card) {
        return str(server.cardOf(user, card), "card");
    }

    private static JsonObject relation(BackendServer server, JsonObject user, String userId) {
        JsonObject relation = server.find("relations", "userId", userId);
        if (relation == null) {
            throw new BackendServer.Refusal(400, "号码不存在");
        }
        server.childOf(user, str(relation, "childUserId"));
        return relation;
    }

    private static JsonObject sosList(BackendServer server, String child, String type) {
        for (JsonElement e : list(server.state(), "sosLists")) {
            if (str(e, "childUserId").equals(child) && str(e, "type").equals(type)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The card's one config of a type (interval, power plan), made when missing. */
    private static JsonObject only(BackendServer server, String card, int type) {
        for (JsonElement e : list(server.state(), "remainConfigs")) {
            if (str(e, "card").equals(card) && str(e, "remainType").equals(String.valueOf(type))) {
                return e.getAsJsonObject();
            }
        }
        JsonObject config = new JsonObject();
        config.addProperty("remainConfigId", UUID.randomUUID().toString().substring(0, 8));
        config.addProperty("card", card);
        config.addProperty("remainType", type);
        list(server.state(), "remainConfigs").add(config);
        return config;
    }

    /** Adds a config of the type (remainConfigId "") or changes the card's config of that id. */
    private static void save(BackendServer server, String card, int type, String content, JsonElement body) {
        String id = str(body, "remainConfigId");
        JsonObject config;
        if (id.isEmpty()) {
            config = new JsonObject();
            config.addProperty("remainConfigId", UUID.randomUUID().toString().substring(0, 8));
            config.addProperty("card", card);
            config.addProperty("remainType", type);
            list(server.state(), "remainConfigs").add(config);
        } else {
            config = server.find("remainConfigs", "remainConfigId", id);
            if (config == null || !str(config, "card").equals(card)) {
                throw new BackendServer.Refusal(400, "设置不存在");
            }
        }
        config.addProperty("content", content);
        config.addProperty("enclosureStatus", "1".equals(str(body, "enclosureStatus")) ? "1" : "0");
        config.addProperty("enclosureDesc", str(body, "enclosureDesc"));
    }

    private static void delete(BackendServer server, String card, String id) {
        JsonObject config = server.find("remainConfigs", "remainConfigId", id);
        if (config == null || !str(config, "card").equals(card)) {
            throw new BackendServer.Refusal(400, "设置不存在");
        }
        list(server.state(), "remainConfigs").remove(config);
    }
}
