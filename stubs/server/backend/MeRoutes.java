// Stand-in for the app's backend gateway: the Me tab's routes (profile, child photo, family, password, logout, feedback, codes).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.list;
import static backend.BackendServer.member;
import static backend.BackendServer.str;

final class MeRoutes {

    static void add(BackendServer server) {
        server.route("myOwner/updateUserInfo", false, (user, body) -> {
            JsonObject o = body.getAsJsonObject();
            if (o.has("userName")) {
                if (str(body, "userName").trim().isEmpty()) {
                    throw new BackendServer.Refusal(400, "姓名不能为空");
                }
                user.addProperty("parentName", str(body, "userName"));
            }
            if (o.has("image")) {
                user.addProperty("image", str(body, "image"));
            }
            server.imUser(user);
            return null;
        });
        server.route("myOwner/updateChildImage", false, (user, body) -> {
            server.childOf(user, str(body, "childUserId")).addProperty("childImage", str(body, "image"));
            return null;
        });
        server.route("myOwner/updatePassword", false, (user, body) -> {
            if (str(body, "password").isEmpty() || !str(body, "password").equals(str(body, "passwordAgain"))) {
                throw new BackendServer.Refusal(400, "两次密码不一致");
            }
            user.addProperty("password", str(body, "password"));
            endSessions(server, user);
            return null;
        });
        server.route("clientUser/loginOut", false, (user, body) -> {
            endSessions(server, user);
            return null;
        });
        server.route("myOwner/familyBaseInfo", false, (user, body) -> {
            JsonObject child = server.childOf(user, str(body, "childUserId"));
            JsonArray parents = new JsonArray();
            for (JsonElement e : list(server.state(), "accounts")) {
                JsonObject link = link(e.getAsJsonObject(), str(child, "studentId"));
                if (link != null) {
                    JsonObject parent = new JsonObject();
                    parent.add("parentId", e.getAsJsonObject().get("userId"));
                    parent.add("parentName", e.getAsJsonObject().get("parentName"));
                    parent.add("relation", link.get("relation"));
                    parent.add("phone", e.getAsJsonObject().get("phone"));
                    parent.add("image", e.getAsJsonObject().get("image"));
                    parents.add(parent);
                }
            }
            JsonObject content = new JsonObject();
            content.add("childImage", child.get("childImage"));
            content.add("childUserName", child.get("studentName"));
            content.add("familyParents", parents);
            return content;
        });
        server.route("myOwner/addFamiilyParent", false, (user, body) -> {
            String studentId = str(server.childOf(user, str(body, "childUserId")), "studentId");
            List<JsonObject> parents = new ArrayList<>();
            for (JsonElement e : list(body.getAsJsonObject(), "parents")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "userName").isEmpty() || str(p, "relation").isEmpty() || !str(p, "phone").matches("1\\d{10}")) {
                    throw new BackendServer.Refusal(400, "家人信息不完整");
                }
                JsonObject account = server.find("accounts", "phone", str(p, "phone"));
                if (account != null && link(account, studentId) != null) {
                    throw new BackendServer.Refusal(400, str(p, "phone") + "已是家庭成员");
                }
                parents.add(p);
            }
            if (parents.isEmpty()) {
                throw new BackendServer.Refusal(400, "请添加家庭成员");
            }
            for (JsonObject p : parents) {
                JsonObject account = server.find("accounts", "phone", str(p, "phone"));
                if (account == null) {
                    account = new JsonObject();
                    String id = String.valueOf(list(server.state(), "accounts").size() + 1);
                    account.addProperty("userId", "u" + id + "-" + str(p, "phone").substring(7));
                    account.addProperty("phone", str(p, "phone"));
                    account.addProperty("parentName", str(p, "userName"));
                    account.addProperty("scode", "p" + str(p, "phone"));
                    account.addProperty("exueCode", "EX" + str(p, "phone"));
                    account.addProperty("image", "");
                    account.addProperty("regions", "");
                    list(server.state(), "accounts").add(account);
                    server.imUser(account);
                }
                JsonObject link = new JsonObject();
                link.addProperty("studentId", studentId);
                link.addProperty("relation", str(p, "relation"));
                list(account, "children").add(link);
            }
            return null;
        });
        server.route("myOwner/updateParentChildRelation", false, (user, body) -> {
            String studentId = str(server.childOf(user, str(body, "childUserId")), "studentId");
            JsonObject parent = server.find("accounts", "userId", str(body, "userId"));
            JsonObject link = parent == null ? null : link(parent, studentId);
            if (link == null || str(body, "relation").isEmpty()) {
                throw new BackendServer.Refusal(400, "家庭成员不存在");
            }
            link.addProperty("relation", str(body, "relation"));
            return null;
        });
        server.route("version/addFeedback", false, (user, body) -> {
            if (str(body, "feedbackContent").trim().isEmpty()) {
                throw new BackendServer.Refusal(400, "反馈内容不能为空");
            }
            JsonObject feedback = body.getAsJsonObject().deepCopy();
            feedback.add("userId", user.get("userId"));
            list(server.state(), "feedbacks").add(feedback);
            return null;
        });
    }

    private static JsonObject link(JsonObject account, String studentId) {
        for (JsonElement e : list(account, "children")) {
            if (str(e, "studentId").equals(studentId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void endSessions(BackendServer server, JsonObject user) {
        JsonObject sessions = member(server.state(), "sessions");
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(sessions.entrySet())) {
            if (e.getValue().getAsString().equals(str(user, "userId"))) {
                sessions.remove(e.getKey());
            }
        }
    }
}
