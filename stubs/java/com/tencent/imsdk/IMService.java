// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the in-memory IM service behind TIM, V2TIM and TUIKit.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.zenlalix.parents.utils.MyApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Users known from their logins, friends, friend applications, groups, conversations and messages,
 * kept from what the clients do. One service per application run; callbacks go to the main thread.
 * Every method is called with the service locked (synchronized on it).
 */
public final class IMService {

    public static final class User {
        public final String id;
        public String nickname = "";
        public String faceUrl = "";

        User(String id) {
            this.id = id;
        }
    }

    public static final class Application {
        public String from, to, wording, source;
        public long time;
    }

    public static final class Group {
        public String id, name, faceUrl = "";
        public final List<String> members = new ArrayList<>();
    }

    public static final class Message {
        public String id, sender, target;
        public boolean group;
        public long time;
        /** The text of a text message, or null. */
        public String text;
        /** The data of a custom message (a shared link), or null. */
        public byte[] custom;
    }

    public static final class Conversation {
        /** "c2c_" + user id or "group_" + group id. */
        public String key, peer;
        public boolean group;
        public int unread;
        public Message last;
    }

    /** Told of each message for the user it was registered for (see addMessageListener). */
    public interface MessageListener {
        void onMessage(Message message);
    }

    private static IMService current;
    private static Object runOf;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> friends = new LinkedHashMap<>();
    private final List<Application> applications = new ArrayList<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, Map<String, Conversation>> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private final Map<MessageListener, String> listeners = new LinkedHashMap<>();
    private final Map<Object, Runnable> watchers = new LinkedHashMap<>();
    private String loginUser = "";
    /** The time of the last message: each message is later than the one before. */
    private long lastTime;

    private IMService() {
    }

    /** The service of this application run. */
    public static synchronized IMService get() {
        // A new MyApp instance starts an empty service, so every user, friend, group and message
        // is lost; the IM SDK keeps them on its servers.
        Object run = MyApp.getInstance();
        if (current == null || run != runOf) {
            current = new IMService();
            runOf = run;
        }
        return current;
    }

    public void post(Runnable runnable) {
        main.post(runnable);
    }

    // ---- users

    public synchronized void login(String userId) {
        user(userId, true);
        loginUser = userId;
        changed();
    }

    public synchronized void logout() {
        loginUser = "";
        changed();
    }

    public synchronized String loginUser() {
        return loginUser;
    }

    /** The known user of that id, or null; created when create is set. */
    public synchronized User user(String userId, boolean create) {
        if (create && !users.containsKey(userId)) {
            users.put(userId, new User(userId));
        }
        return users.get(userId);
    }

    // ---- friends

    public synchronized Map<String, String> friendsOf(String owner) {
        return friends.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    public synchronized boolean isFriend(String owner, String other) {
        return friendsOf(owner).containsKey(other);
    }

    /**
     * A friend application from one user to another; it replaces an earlier one between them.
     * When the other has applied already, they become friends.
     */
    public synchronized void apply(String from, String to, String wording, String source) {
        if (answer(from, to, true)) {
            return;
        }
        applications.removeIf(a -> a.from.equals(from) && a.to.equals(to));
        Application a = new Application();
        a.from = from;
        a.to = to;
        a.wording = wording;
        a.source = source;
        a.time = System.currentTimeMillis() / 1000;
        applications.add(a);
        changed();
    }

    public synchronized List<Application> applicationsOf(String userId) {
        List<Application> list = new ArrayList<>();
        for (Application a : applications) {
            if (a.from.equals(userId) || a.to.equals(userId)) {
                list.add(a);
            }
        }
        return list;
    }

    /** Answers the application of "from" to "to": accepted makes them friends of each other. */
    public synchronized boolean answer(String to, String from, boolean accept) {
        boolean found = applications.removeIf(a -> a.from.equals(from) && a.to.equals(to));
        if (found && accept) {
            applications.removeIf(a -> a.from.equals(to) && a.to.equals(from));
            friendsOf(to).put(from, "");
            friendsOf(from).put(to, "");
        }
        changed();
        return found;
    }

    public synchronized void deleteFriend(String owner, String other) {
        friendsOf(owner).remove(other);
        friendsOf(other).remove(owner);
        changed();
    }

    // ---- groups

    public synchronized Group group(String groupId) {
        return groups.get(groupId);
    }

    public synchronized Group createGroup(String owner, String groupId, String name) {
        Group g = new Group();
        g.id = groupId == null || groupId.isEmpty() ? "@TGS#" + UUID.randomUUID().toString().substring(0, 8) : groupId;
        g.name = name;
        g.members.add(owner);
        groups.put(g.id, g);
        return g;
    }

    public synchronized List<Group> joinedGroups(String userId) {
        List<Group> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.contains(userId)) {
                list.add(g);
            }
        }
        return list;
    }

    // ---- messages and conversations

    /** Sends a text or custom message to a user or a group and returns it, or null when the target is unknown. */
    public synchronized Message send(String sender, String target, boolean group, String text, byte[] custom) {
        Group g = group ? groups.get(target) : null;
        // Only users that logged in during this run are known here, so a message to anyone else
        // gives null; the SDK delivers through its servers.
        if (group ? g == null || !g.members.contains(sender) : users.get(target) == null) {
            return null;
        }
        Message m = new Message();
        m.id = UUID.randomUUID().toString();
        m.sender = sender;
        m.target = target;
        m.group = group;
        m.time = lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        m.text = text;
        m.custom = custom;
        messages.computeIfAbsent(thread(sender, target, group), k -> new ArrayList<>()).add(m);
        List<String> receivers = group ? new ArrayList<>(g.members) : new ArrayList<>(List.of(sender, target));
        for (String user : receivers) {
            Conversation c = conversation(user, group ? target : user.equals(sender) ? target : sender, group, true);
            c.last = m;
            if (!user.equals(sender)) {
                c.unread++;
            }
        }
        for (Map.Entry<MessageListener, String> e : new ArrayList<>(listeners.entrySet())) {
            if (receivers.contains(e.getValue()) && !e.getValue().equals(sender)) {
                post(() -> e.getKey().onMessage(m));
            }
        }
        changed();
        return m;
    }

    /** Up to count messages seen by userId with peer, newest first, older than "before" when given. */
    public synchronized List<Message> history(String userId, String peer, boolean group, int count, String before) {
        List<Message> all = new ArrayList<>(messages.getOrDefault(thread(userId, peer, group), Collections.emptyList()));
        Collections.reverse(all);
        List<Message> list = new ArrayList<>();
        boolean started = before == null;
        for (Message m : all) {
            if (started && list.size() < count) {
                list.add(m);
            }
            started |= m.id.equals(before);
        }
        return list;
    }

    public synchronized Conversation conversation(String userId, String peer, boolean group, boolean create) {
        Map<String, Conversation> own = conversations.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        String key = (group ? "group_" : "c2c_") + peer;
        if (create && !own.containsKey(key)) {
            Conversation c = new Conversation();
            c.key = key;
            c.peer = peer;
            c.group = group;
            own.put(key, c);
        }
        return own.get(key);
    }

    /** The user's conversations, the latest message first. */
    public synchronized List<Conversation> conversationsOf(String userId) {
        List<Conversation> list = new ArrayList<>(conversations.getOrDefault(userId, Collections.emptyMap()).values());
        list.sort((a, b) -> Long.compare(b.last == null ? 0 : b.last.time, a.last == null ? 0 : a.last.time));
        return list;
    }

    public synchronized void markRead(String userId, String peer, boolean group) {
        Conversation c = conversation(userId, peer, group, false);
        if (c != null && c.unread > 0) {
            c.unread = 0;
            changed();
        }
    }

    public synchronized boolean deleteConversation(String userId, String key) {
        boolean found = conversations.getOrDefault(userId, Collections.emptyMap()).remove(key) != null;
        changed();
        return found;
    }

    public synchronized int totalUnread(String userId) {
        int total = 0;
        for (Conversation c : conversationsOf(userId)) {
            total += c.unread;
        }
        return total;
    }

    /** The listener hears the messages that reach the user logged in now. */
    public synchronized void addMessageListener(MessageListener listener) {
        // The listener stays bound to the user logged in now, even after a later login; the SDK's
        // listeners hear whoever is logged in.
        listeners.put(listener, loginUser);
    }

    public synchronized void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /** The owner's watcher runs on the main thread now and after each change of the service. */
    public synchronized void addWatcher(Object owner, Runnable watcher) {
        watchers.put(owner, watcher);
        post(watcher);
    }

    public synchronized void removeWatcher(Object owner) {
        watchers.remove(owner);
    }

    private void changed() {
        for (Runnable watcher : watchers.values()) {
            post(watcher);
        }
    }

    private static String thread(String user, String peer, boolean group) {
        if (group) {
            return "group_" + peer;
        }
        return user.compareTo(peer) < 0 ? user + "|" + peer : peer + "|" + user;
    }
}
