// Stand-in for the backend's class space: posts of a class with pictures, likes and comments, and the official news.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static backend.BackendServer.list;
import static backend.BackendServer.str;

/**
 * State: "dynamics" [{pid, userId, classId, dynamicContent, createDate, picUrlList [url],
 * likes [userId, newest first], comments [{pid, commentType, author, authorId, commenter,
 * creatorId, content}]}] and "news" [{informationSubject, createDate, accessUrl, clientAccessUrl,
 * removeHtmlInformationContent}]. A url that starts with "/" is served by this server.
 */
final class SpaceRoutes {

    private SpaceRoutes() {
    }

    static void add(BackendServer server) {
        String p = "userDynamic/";
        server.route(p + "getDynamic", false, (user, body) -> page(server, user, body, d -> classesOf(server, user).contains(str(d, "classId"))));
        server.route(p + "queryMyDynamic", false, (user, body) -> page(server, user, body, d -> str(d, "userId").equals(str(user, "userId"))));
        server.route(p + "queryOtherPersonalDynamicList", false, (user, body) -> page(server, user, body, ofPoster(server, body)));
        server.route(p + "queryOtherPersonalDynamic", false, (user, body) -> {
            JsonArray pictures = new JsonArray();
            for (JsonObject d : sorted(server, ofPoster(server, body))) {
                for (JsonElement url : list(d, "picUrlList")) {
                    pictures.add(server.absolute(url.getAsString()));
                }
            }
            JsonObject content = new JsonObject();
            content.add("dynamicPic", pictures);
            return content;
        });
        server.route(p + "queryDynamicById", false, (user, body) -> {
            JsonObject content = new JsonObject();
            JsonArray items = new JsonArray();
            items.add(view(server, user, dynamic(server, str(body, "dynamicId"))));
            content.addProperty("totalPage", 1);
            content.add("list", items);
            return content;
        });
        server.route(p + "likeDynamic", false, (user, body) -> {
            JsonObject d = dynamic(server, str(body, "dynamicId"));
            JsonPrimitive me = new JsonPrimitive(str(user, "userId"));
            if (!list(d, "likes").remove(me)) {
                // Newest like first, as the screens show it.
                JsonArray likes = new JsonArray();
                likes.add(me);
                likes.addAll(list(d, "likes"));
                d.add("likes", likes);
            }
            return null;
        });
        server.route(p + "addComment", false, (user, body) -> {
            JsonObject d = dynamic(server, str(body, "dynamicId"));
            if (str(body, "commentContent").trim().isEmpty()) {
                throw new BackendServer.Refusal(400, "评论内容不能为空");
            }
            boolean reply = "2".equals(str(body, "commentType"));
            JsonObject comment = new JsonObject();
            comment.addProperty("pid", nextId(server, "c"));
            comment.addProperty("commentType", reply ? "2" : "1");
            comment.addProperty("author", reply ? str(body, "userName") : name(server, str(d, "userId")));
            comment.addProperty("authorId", reply ? str(body, "createUserId") : str(d, "userId"));
            comment.addProperty("commenter", str(user, "parentName"));
            comment.addProperty("creatorId", str(user, "userId"));
            comment.addProperty("content", str(body, "commentContent"));
            list(d, "comments").add(comment);
            return str(comment, "pid");
        });
        server.route(p + "deleteCommentById", false, (user, body) -> {
            for (JsonElement d : list(server.state(), "dynamics")) {
                JsonArray comments = list(d.getAsJsonObject(), "comments");
                for (int i = 0; i < comments.size(); i++) {
                    JsonObject c = comments.get(i).getAsJsonObject();
                    if (str(c, "pid").equals(str(body, "commentId"))) {
                        if (!str(c, "creatorId").equals(str(user, "userId"))) {
                            throw new BackendServer.Refusal(400, "只能删除自己的评论");
                        }
                        comments.remove(i);
                        return null;
                    }
                }
            }
            throw new BackendServer.Refusal(400, "评论不存在");
        });
        server.route(p + "deleteDynamic", false, (user, body) -> {
            JsonObject d = dynamic(server, str(body, "dynamicId"));
            if (!str(d, "userId").equals(str(user, "userId"))) {
                throw new BackendServer.Refusal(400, "只能删除自己的动态");
            }
            list(server.state(), "dynamics").remove(d);
            return null;
        });
        server.route(p + "getChildrenClassList", false, (user, body) -> {
            JsonArray classes = new JsonArray();
            for (JsonElement link : list(user, "children")) {
                JsonObject child = server.find("children", "studentId", str(link, "studentId"));
                if (child != null) {
                    JsonObject c = new JsonObject();
                    c.add("classId", child.get("classId"));
                    c.add("studentId", child.get("studentId"));
                    c.add("className", child.get("className"));
                    classes.add(c);
                }
            }
            return classes;
        });
        server.route(p + "publishDynamic", false, (user, body) -> {
            JsonArray classes = list(body.getAsJsonObject(), "classResDtos");
            if (str(body, "dynamicContent").trim().isEmpty() || classes.isEmpty()) {
                throw new BackendServer.Refusal(400, "请输入发布内容并选择班级");
            }
            Set<String> mine = classesOf(server, user);
            for (JsonElement c : classes) {
                if (!mine.contains(str(c, "classId"))) {
                    throw new BackendServer.Refusal(400, "不能发布到该班级");
                }
            }
            // One post for each chosen class.
            for (JsonElement c : classes) {
                JsonObject d = new JsonObject();
                d.addProperty("pid", nextId(server, "d"));
                d.add("userId", user.get("userId"));
                d.addProperty("classId", str(c, "classId"));
                d.addProperty("dynamicContent", str(body, "dynamicContent"));
                d.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                d.add("picUrlList", list(body.getAsJsonObject(), "dynamicPicUrl").deepCopy());
                d.add("likes", new JsonArray());
                d.add("comments", new JsonArray());
                list(server.state(), "dynamics").add(d);
            }
            return null;
        });
        server.route("clientSystemInformation/clientGetInformationList", false, (user, body) -> {
            List<JsonObject> news = new ArrayList<>();
            for (JsonElement n : list(server.state(), "news")) {
                JsonObject item = n.getAsJsonObject().deepCopy();
                item.addProperty("accessUrl", server.absolute(str(item, "accessUrl")));
                news.add(item);
            }
            news.sort(Comparator.comparing((JsonObject n) -> str(n, "createDate")).reversed());
            return paged(news, body);
        });
    }

    /** The classes of the user's children. */
    private static Set<String> classesOf(BackendServer server, JsonObject user) {
        Set<String> classes = new HashSet<>();
        for (JsonElement link : list(user, "children")) {
            JsonObject child = server.find("children", "studentId", str(link, "studentId"));
            if (child != null) {
                classes.add(str(child, "classId"));
            }
        }
        return classes;
    }

    /** The posts in body.classId of the person whose IM id is body.code. */
    private static Predicate<JsonObject> ofPoster(BackendServer server, JsonElement body) {
        JsonObject poster = server.find("accounts", "scode", str(body, "code"));
        String userId = poster == null ? "" : str(poster, "userId");
        return d -> str(d, "userId").equals(userId) && str(d, "classId").equals(str(body, "classId"));
    }

    private static JsonObject dynamic(BackendServer server, String pid) {
        JsonObject d = server.find("dynamics", "pid", pid);
        if (d == null) {
            throw new BackendServer.Refusal(400, "该动态已删除");
        }
        return d;
    }

    /** Newest first; posts of the same time in reverse order of publishing. */
    private static List<JsonObject> sorted(BackendServer server, Predicate<JsonObject> which) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement d : list(server.state(), "dynamics")) {
            if (which.test(d.getAsJsonObject())) {
                found.add(0, d.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparing((JsonObject d) -> str(d, "createDate")).reversed());
        return found;
    }

    private static JsonObject page(BackendServer server, JsonObject user, JsonElement body, Predicate<JsonObject> which) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject d : sorted(server, which)) {
            items.add(view(server, user, d));
        }
        return paged(items, body);
    }

    /** {totalNum, totalPage, pageNum, list} of page body.pageNo (from 1) of body.pageSize items. */
    private static JsonObject paged(List<JsonObject> items, JsonElement body) {
        int size = Math.max(1, parse(str(body, "pageSize"), 10));
        int pageNo = Math.max(1, parse(str(body, "pageNo"), 1));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(items.size(), pageNo * size); i++) {
            page.add(items.get(i));
        }
        JsonObject content = new JsonObject();
        content.addProperty("totalNum", items.size());
        content.addProperty("totalPage", (items.size() + size - 1) / size);
        content.addProperty("pageNum", pageNo);
        content.add("list", page);
        return content;
    }

    /** A post as the user sees it; isLike is true while the user may still like it. */
    private static JsonObject view(BackendServer server, JsonObject user, JsonObject d) {
        JsonObject poster = server.find("accounts", "userId", str(d, "userId"));
        JsonObject child = server.find("children", "classId", str(d, "classId"));
        JsonObject item = new JsonObject();
        item.add("pid", d.get("pid"));
        item.add("userId", d.get("userId"));
        item.addProperty("code", poster == null ? "" : str(poster, "scode"));
        item.add("classId", d.get("classId"));
        item.addProperty("studentParentName", name(server, str(d, "userId")));
        item.addProperty("nickName", child == null ? "" : str(child, "className"));
        item.addProperty("pic", poster == null ? "" : server.absolute(str(poster, "image")));
        item.add("dynamicContent", d.get("dynamicContent"));
        item.add("createDate", d.get("createDate"));
        List<String> urls = new ArrayList<>();
        for (JsonElement url : list(d, "picUrlList")) {
            urls.add(server.absolute(url.getAsString()));
        }
        item.addProperty("picUrlList", String.join(",", urls));
        String me = str(user, "userId");
        item.addProperty("isMyDynamic", str(d, "userId").equals(me));
        JsonArray likes = new JsonArray();
        boolean liked = false;
        for (JsonElement id : list(d, "likes")) {
            liked |= id.getAsString().equals(me);
            JsonObject like = new JsonObject();
            like.add("userId", id);
            like.addProperty("andStudentRelation", name(server, id.getAsString()));
            likes.add(like);
        }
        item.addProperty("isLike", !liked);
        item.add("likePersonList", likes);
        item.add("commentDtoList", list(d, "comments").deepCopy());
        return item;
    }

    private static String name(BackendServer server, String userId) {
        JsonObject account = server.find("accounts", "userId", userId);
        return account == null ? "" : str(account, "parentName");
    }

    private static String nextId(BackendServer server, String prefix) {
        JsonObject state = server.state();
        int next = state.has("nextSpaceId") ? state.get("nextSpaceId").getAsInt() + 1 : 1;
        state.addProperty("nextSpaceId", next);
        return prefix + next;
    }

    private static int parse(String number, int fallback) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
