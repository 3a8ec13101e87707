/*
 * Exercises the app's IM screens against the server and IM service, seeded from seed_message.json
 * and seed_im.json. Other users act in two ways: through as(), which moves the single TUIKit login
 * to another user and back, or through IMService calls that name both sides directly, which also
 * work before the app logs in. Each test reaches a screen by clicks and picks up the started
 * activity with next(). Small helpers find the first RecyclerView under a view and the latest
 * PopupWindow. Assertions check the UI and also the service's own records: history, unread counts,
 * friendships and applications.
 */
package com.zenlalix.parents;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.IMService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;
import com.zenlalix.parents.im.activity.GroupListActivity;
import com.zenlalix.parents.im.activity.NewFriendActivity;
import com.zenlalix.parents.im.activity.SearchActivity;
import com.zenlalix.parents.im.chat.ChatActivity;
import com.zenlalix.parents.im.contact.AddressBookActivity;
import com.zenlalix.parents.im.contact.FriendProfileActivity;
import com.zenlalix.parents.im.menu.AddMoreActivity;
import com.zenlalix.parents.ui.activity.DetailWebviewActivity;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.SchoolInformActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static com.zenlalix.parents.MessageTest.messageTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * IM: conversations, chat, contacts, friends, groups and sharing a link; the test plays the other
 * users by logging them in to the same IM service.
 */
public class ImTest extends AppHarness {
    /**
     * The app's IM user. LoginTest expects the same id to be stored under Constant.IM_USERID after
     * login.
     */
    private static final String ME = "p501";
    /** The class group of seed_im.json. */
    private static final String GROUP = "@TGS#g1";

    @Override
    protected String[] seeds() {
        // Both seed files are loaded; the IM one adds the users, the group and the contacts on top
        // of the message data.
        return new String[]{"seed_message.json", "seed_im.json"};
    }

    /** Runs as another IM user, then logs the app's user back in. */
    private static void as(String user, Runnable action) {
        // The current login is read first so it can be put back afterwards. An empty id means
        // nobody was logged in.
        String me = IMService.get().loginUser();
        TUIKit.login(user, "", null);
        action.run();
        // With nobody logged in before, the kit is uninitialised instead of being logged in with
        // an empty id, which returns it to its state before the call.
        if (me.isEmpty()) {
            TUIKit.unInit();
        } else {
            TUIKit.login(me, "", null);
        }
    }

    private static void say(String user, String text) {
        // The send runs inside as(), so the sender is user and the receiver is ME; the callback is
        // null, so nothing waits for the send to finish.
        as(user, () -> V2TIMManager.getInstance().sendC2CTextMessage(text, ME, null));
    }

    private static void befriend(String user) {
        // The application from user is answered by ME straight on the service, with no UI. This
        // lets tests set up a friendship before loginToHome.
        IMService.get().apply(user, ME, "", "");
        IMService.get().answer(ME, user, true);
    }

    private static RecyclerView list(View root) {
        // Depth-first search that returns the first RecyclerView in pre-order, or null. The loop
        // condition stops at once on leaves that are not ViewGroups.
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        // The view with this id must exist under row and be a TextView, or the cast or the
        // dereference throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private AddressBookActivity contacts(HomeActivity home) {
        // The address book is opened from the message tab's entry and then taken from home's
        // started intents.
        messageTab(home).findViewById(R.id.txt_add_book).performClick();
        return (AddressBookActivity) next(home, AddressBookActivity.class);
    }

    private static RecyclerView contactRows(Activity book, int count) {
        RecyclerView rows = list(book.findViewById(R.id.contact_layout));
        // The wait needs an exact count. Without friends the book has 2 rows: row 0 opens
        // NewFriendActivity and row 1 opens GroupListActivity. With one friend it has 3 rows, and
        // the friend is at index 2.
        waitFor(count + " contacts", () -> rows.getAdapter().getItemCount() == count);
        return rows;
    }

    private static void search(EditText box, String keyword) {
        box.setText(keyword);
        // The keyword is set first and then the keyboard's search action is sent to the box, as a
        // user pressing search would do.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static View popup() {
        // Robolectric's shadow application keeps the most recently shown PopupWindow. The
        // assertion fails if it has already been dismissed.
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    @Test
    public void theConversationListShowsTheLastMessageAndUnreadCountAndOpensTheChat() {
        HomeActivity home = (HomeActivity) loginToHome();
        say("p502", "晚上好");
        RecyclerView rows = list(messageTab(home).findViewById(R.id.conversation_layout));
        waitFor("conversation", () -> rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        // The row shows the sender's nickname, the last text and an unread count of 1.
        assertNotNull(byText(row, "李娜"));
        assertNotNull(byText(row, "晚上好"));
        assertNotNull(byText(row, "1"));
        waitFor("home badge", () -> "1".contentEquals(home.mBind.tvAngle.getText()));

        row.performClick();
        ChatActivity chat = (ChatActivity) next(home, ChatActivity.class);
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        // Type 1 is a single chat; the group test expects type 2 for a group chat.
        assertEquals(1, info.getType());
        assertEquals("p502", info.getId());
        // Opening the chat marks the message read, and the home badge hides.
        waitFor("read", () -> home.mBind.tvAngle.getVisibility() == View.GONE);
    }

    @Test
    public void aChatShowsItsHistorySendsAndReceivesTextsAndOpensASharedLink() {
        HomeActivity home = (HomeActivity) loginToHome();
        say("p502", "晚上好");
        RecyclerView conversations = list(messageTab(home).findViewById(R.id.conversation_layout));
        waitFor("conversation", () -> conversations.getAdapter().getItemCount() == 1);
        row(conversations, 0).performClick();
        ChatActivity chat = (ChatActivity) next(home, ChatActivity.class);
        assertNotNull(byText(chat.titleBar, "李娜"));
        RecyclerView rows = chat.mBind.rvChat;
        // The history holds exactly the one message that was sent before the chat was opened.
        waitFor("history", () -> rows.getAdapter().getItemCount() == 1);

        chat.mBind.etMessage.setText("在的");
        chat.mBind.tvSend.performClick();
        waitFor("sent", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("我", text(row(rows, 1), R.id.tv_name));
        // One message is read back from the service for the p502–ME single chat, and it must be
        // the text that was just sent.
        assertEquals("在的", IMService.get().history("p502", ME, false, 1, null).get(0).text);

        say("p502", "明天见");
        waitFor("received", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("明天见", text(row(rows, 2), R.id.tv_content));
        ShareMode link = new ShareMode();
        link.setText("运动会通知");
        link.setLink("https://school.example/notice/1");
        // The link goes out as a custom message whose payload is the ShareMode JSON in UTF-8. The
        // chat shows it as the link prefix followed by the text.
        as("p502", () -> V2TIMManager.getInstance().sendC2CCustomMessage(new Gson().toJson(link).getBytes(StandardCharsets.UTF_8), ME, null));
        waitFor("link", () -> rows.getAdapter().getItemCount() == 4);
        assertEquals("[链接]运动会通知", text(row(rows, 3), R.id.tv_content));
        // Messages that arrive while the chat is open count as read, so ME has no unread messages
        // left.
        assertEquals(0, IMService.get().totalUnread(ME));

        row(rows, 3).performClick();
        DetailWebviewActivity page = (DetailWebviewActivity) next(chat, DetailWebviewActivity.class);
        // Clicking the link row passes the whole ShareMode to the web page, and the link is
        // checked on that page.
        assertEquals("https://school.example/notice/1", ((ShareMode) page.getIntent().getSerializableExtra("shareMode")).getLink());
    }

    @Test
    public void conversationsAreSearchedByTitleAndDeletedByALongPress() {
        HomeActivity home = (HomeActivity) loginToHome();
        say("p502", "你好");
        // Two conversations exist, and only the first peer's title matches the search for the
        // character typed below.
        say("p509", "在吗");
        View tab = messageTab(home);
        RecyclerView rows = list(tab.findViewById(R.id.conversation_layout));
        waitFor("conversations", () -> rows.getAdapter().getItemCount() == 2);

        tab.findViewById(R.id.edit_search).performClick();
        SearchActivity search = (SearchActivity) next(home, SearchActivity.class);
        search(search.mBind.editSearch, "李");
        RecyclerView found = list(search.mBind.conversationLayout);
        waitFor("found", () -> found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        // The conversation that was found opens its chat from the search screen, not from home.
        assertEquals("p502", ((ChatInfo) next(search, ChatActivity.class).getIntent().getSerializableExtra("chatInfo")).getId());

        // After deleting row 1, p509 is the one left, so the list put p509's conversation, the
        // newer one, first.
        row(rows, 1).performLongClick();
        popup().findViewById(R.id.tv_delete).performClick();
        waitFor("deleted", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("p509", IMService.get().conversationsOf(ME).get(0).peer);
    }

    @Test
    public void friendsAreSearchedByNickname() {
        // The friendship must exist before login so that the contact list and the search see it.
        befriend("p502");
        HomeActivity home = (HomeActivity) loginToHome();
        AddressBookActivity book = contacts(home);
        ((ContactLayout) book.findViewById(R.id.contact_layout)).getEditSearch().performClick();
        SearchActivity search = (SearchActivity) next(book, SearchActivity.class);
        search(search.mBind.editSearch, "李");
        waitFor("found", () -> search.mBind.rlList.getAdapter().getItemCount() == 1);
        // The nickname is shown in the view with id tvCity.
        assertEquals("李娜", text(row(search.mBind.rlList, 0), R.id.tvCity));
        row(search.mBind.rlList, 0).performClick();
        assertEquals("p502", ((ContactItemBean) next(search, FriendProfileActivity.class).getIntent().getSerializableExtra("content")).getId());

        // A keyword that matches no friend shows a toast instead of results.
        search(search.mBind.editSearch, "王");
        waitForToast("没有找到该联系人");
    }

    @Test
    public void aUserFoundByQNumberGetsAFriendApplication() {
        HomeActivity home = (HomeActivity) loginToHome();
        AddressBookActivity book = contacts(home);
        ((ContactLayout) book.findViewById(R.id.contact_layout)).getTitleBar().getRightIcon().performClick();
        AddMoreActivity add = (AddMoreActivity) next(book, AddMoreActivity.class);
        // The add screen shows the user's own number. The unknown number EX999 only gives a
        // no-data toast.
        assertEquals("我的Q学号：EX501", text(add.findViewById(android.R.id.content), R.id.tv_qxue));
        search(add.mBind.editSearch, "EX999");
        waitForToast("暂无数据");

        search(add.mBind.editSearch, "EX502");
        // The lookup is asynchronous, so the started activity is first peeked at without being
        // consumed, and then taken by next().
        waitFor("profile", () -> Shadows.shadowOf(add).peekNextStartedActivity() != null);
        FriendProfileActivity profile = (FriendProfileActivity) next(add, FriendProfileActivity.class);
        byText(profile.mBind.friendProfile, "加好友").performClick();
        waitFor("pending", () -> byText(profile.mBind.friendProfile, "等待验证") != null);
        IMService.Application application = IMService.get().applicationsOf("p502").get(0);
        // The application from ME is stored under p502, so p502 can see it.
        assertEquals(ME, application.from);
    }

    @Test
    public void friendApplicationsAreAcceptedOrRefusedAndTheTabDotCountsThem() {
        HomeActivity home = (HomeActivity) loginToHome();
        AddressBookActivity book = contacts(home);
        // Row 0 of the two-row book opens the new-friend list, which is empty at first.
        row(contactRows(book, 2), 0).performClick();
        NewFriendActivity friends = (NewFriendActivity) next(book, NewFriendActivity.class);
        waitFor("none yet", () -> friends.mBind.emptyText.getVisibility() == View.VISIBLE);
        // Four applications arrive in the order p504, p502, p503, p509. The list shows them newest
        // first, so the rows are p509, p503, p502, p504, matching the description in row 0.
        IMService.get().apply("p504", ME, "我是赵六", "AddSource_Type_Android");
        IMService.get().apply("p502", ME, "我是李娜", "AddSource_Type_Android");
        IMService.get().apply("p503", ME, "我是王强", "AddSource_Type_Android");
        IMService.get().apply("p509", ME, "我是钱多", "AddSource_Type_Android");
        // The tab dot is checked on home while the applications are still unanswered, and then the
        // test goes back to the list.
        backTo(home);
        View tab = messageTab(home);
        waitFor("dot", () -> tab.findViewById(R.id.tv_friend).getVisibility() == View.VISIBLE);
        backTo(friends);
        waitFor("applications", () -> friends.mBind.newFriendList.getChildCount() == 4);
        assertEquals(View.GONE, friends.mBind.emptyText.getVisibility());
        View first = friends.mBind.newFriendList.getChildAt(0);
        assertEquals("我是钱多", text(first, R.id.description));
        first.findViewById(R.id.agree).performClick();
        waitFor("accepted", () -> "已接受".equals(text(friends.mBind.newFriendList.getChildAt(0), R.id.agree)));
        friends.mBind.newFriendList.getChildAt(1).findViewById(R.id.agree).performClick();
        waitFor("accepted", () -> "已接受".equals(text(friends.mBind.newFriendList.getChildAt(1), R.id.agree)));
        friends.mBind.newFriendList.getChildAt(2).findViewById(R.id.refuse).performClick();
        // A refused row shows its state in the agree view's text, the same view that shows the
        // accepted state.
        waitFor("refused", () -> "已拒绝".equals(text(friends.mBind.newFriendList.getChildAt(2), R.id.agree)));
        friends.mBind.newFriendList.getChildAt(3).findViewById(R.id.refuse).performClick();
        waitFor("refused", () -> "已拒绝".equals(text(friends.mBind.newFriendList.getChildAt(3), R.id.agree)));
        assertTrue(IMService.get().isFriend(ME, "p509"));
        assertTrue(IMService.get().isFriend(ME, "p503"));
        assertFalse(IMService.get().isFriend(ME, "p502"));
        // The rows in display order. The first two were accepted and open a profile carrying a
        // ContactItemBean; the refused ones carry a ChatInfo, hence the i < 2 branch.
        String[] answered = {"p509", "p503", "p502", "p504"};
        for (int i = 0; i < answered.length; i++) {
            friends.mBind.newFriendList.getChildAt(i).performClick();
            // getNextStartedActivity consumes the intent, so each turn of the loop reads the
            // intent of its own click.
            android.content.Intent profile = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Object content = profile.getSerializableExtra("content");
            assertEquals(answered[i], i < 2 ? ((ContactItemBean) content).getId() : ((ChatInfo) content).getId());
        }

        backTo(home);
        // With every application answered, the friend dot on the message tab hides again.
        waitFor("no dot", () -> tab.findViewById(R.id.tv_friend).getVisibility() == View.GONE);
    }

    /** What the app's parser of the call SDK's notifications makes of one: a Message or a Group. */
    private static Object parsed(String kind, String type, String json) throws ReflectiveOperationException {
        // The parser is loaded by name and reached by reflection. kind names a non-static inner
        // class, so its constructor takes an outer JCImNotify instance first, then the
        // notification type and its JSON.
        Class<?> notify = Class.forName("com.zenrimex.cloud.JCImNotify");
        return ReflectionHelpers.callConstructor(Class.forName(notify.getName() + "$" + kind), ClassParameter.from(notify,
                ReflectionHelpers.callConstructor(notify)), ClassParameter.from(String.class, type), ClassParameter.from(String.class, json));
    }

    @Test
    public void refreshNotificationsWithoutTheirStatusListOrGroupPropertiesAreRead() throws Exception {
        // A refresh that has only the time key must still give time 5 and an empty status list,
        // not a missing one.
        Object refresh = ReflectionHelpers.getField(parsed("Message", "MtcImRefreshOkNotification", "{\"MtcImTimeKey\":5}"), "refreshOK");
        assertEquals(5L, (long) ReflectionHelpers.getField(refresh, "time"));
        assertTrue(((List<?>) ReflectionHelpers.getField(refresh, "imStatusList")).isEmpty());
        // The status array mixes an empty string with an object. Only the object becomes a status,
        // so the list size is 1.
        refresh = ReflectionHelpers.getField(parsed("Message", "MtcImRefreshOkNotification",
                "{\"MtcImStatusKey\":[\"\",{\"MtcImLabelKey\":\"p502\"}]}"), "refreshOK");
        List<?> statuses = ReflectionHelpers.getField(refresh, "imStatusList");
        assertEquals(1, statuses.size());
        assertEquals("p502", ReflectionHelpers.getField(statuses.get(0), "imLabel"));

        // A group refresh with no properties in its JSON still yields the group id.
        Object info = ReflectionHelpers.getField(parsed("Group", "MtcGroupRefreshOkNotification",
                "{\"RidType\":0,\"Rid\":\"g1\",\"IsPartialUpdate\":true}"), "fetchGroupInfoOk");
        assertEquals("g1", ReflectionHelpers.getField(info, "groupId"));
    }

    @Test
    public void aFriendsProfileStartsAChatAndDeletesTheFriend() {
        befriend("p502");
        HomeActivity home = (HomeActivity) loginToHome();
        AddressBookActivity book = contacts(home);
        // With one friend the book has 3 rows, and index 2 is that friend.
        row(contactRows(book, 3), 2).performClick();
        FriendProfileActivity profile = (FriendProfileActivity) next(book, FriendProfileActivity.class);
        byText(profile.mBind.friendProfile, "发送消息").performClick();
        ChatInfo info = (ChatInfo) next(profile, ChatActivity.class).getIntent().getSerializableExtra("chatInfo");
        assertEquals("p502", info.getId());
        // The profile opens a single chat (type 1) with the friend.
        assertEquals(1, info.getType());

        byText(profile.mBind.friendProfile, "删除好友").performClick();
        waitForToast("删除成功");
        assertFalse(IMService.get().isFriend(ME, "p502"));
        // After deletion the service no longer lists the friendship, and the profile offers the
        // add button again.
        assertNotNull(byText(profile.mBind.friendProfile, "加好友"));
    }

    @Test
    public void aJoinedGroupOpensItsGroupChat() {
        HomeActivity home = (HomeActivity) loginToHome();
        AddressBookActivity book = contacts(home);
        // Row 1 of the two-row book opens the joined groups.
        row(contactRows(book, 2), 1).performClick();
        GroupListActivity groups = (GroupListActivity) next(book, GroupListActivity.class);
        waitFor("groups", () -> groups.mBind.listGroup.getAdapter().getItemCount() == 1);
        assertEquals("一年级(1)班家长群", text(row(groups.mBind.listGroup, 0), R.id.name));
        row(groups.mBind.listGroup, 0).performClick();
        ChatActivity chat = (ChatActivity) next(groups, ChatActivity.class);
        assertEquals(2, ((ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getType());

        chat.mBind.etMessage.setText("大家好");
        chat.mBind.tvSend.performClick();
        // The group chat starts empty, so the sent text is its only row.
        waitFor("sent", () -> chat.mBind.rvChat.getAdapter().getItemCount() == 1);
        // p502's view of the group conversation counts one unread message, which shows that the
        // text reached another member.
        assertEquals(1, IMService.get().conversation("p502", GROUP, true, false).unread);
    }

    @Test
    public void aWebPageIsSharedToMomentsCopiedAndSharedToAFriendAndAGroup() {
        befriend("p502");
        HomeActivity home = (HomeActivity) loginToHome();
        messageTab(home).findViewById(R.id.tv_schoolinfo).performClick();
        SchoolInformActivity notices = (SchoolInformActivity) next(home, SchoolInformActivity.class);
        RecyclerView rows = notices.findViewById(R.id.school_recycler_view);
        waitFor("notice", () -> MessageTest.items(rows) == 1);
        row(rows, 0).performClick();
        DetailWebviewActivity page = (DetailWebviewActivity) next(notices, DetailWebviewActivity.class);
        // The page's url is kept so it can be compared with what the copy action puts on the
        // clipboard.
        String url = page.getIntent().getStringExtra("url");
        // Each share action needs the title bar's right view to be clicked again, because every
        // click shows a fresh popup.
        page.titleBar.getRightView().performClick();
        popup().findViewById(R.id.share_pyq).performClick();
        waitForToast("分享成功");
        assertEquals(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE, com.umeng.socialize.ShareAction.last().getPlatform());
        assertEquals("运动会通知", com.umeng.socialize.ShareAction.last().getMedia().getTitle());
        page.titleBar.getRightView().performClick();
        popup().findViewById(R.id.share_copy).performClick();
        waitForToast("复制成功");
        assertEquals(url, page.getSystemService(android.content.ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        page.titleBar.getRightView().performClick();
        popup().findViewById(R.id.share_friend).performClick();
        AddressBookActivity book = (AddressBookActivity) next(page, AddressBookActivity.class);
        // In share mode the book has two rows. Row 1 sends to the friend through a confirm popup,
        // and row 0 opens the group list.
        RecyclerView targets = contactRows(book, 2);

        row(targets, 1).performClick();
        assertEquals("[链接]运动会通知", text(popup(), R.id.tv_content));
        popup().findViewById(R.id.tv_sure).performClick();
        waitForToast("分享成功");
        // The friend's one-message history with ME holds custom bytes that decode back into a
        // ShareMode carrying the notice title.
        assertEquals("运动会通知", new Gson().fromJson(new String(IMService.get().history("p502", ME, false, 1, null).get(0).custom,
                StandardCharsets.UTF_8), ShareMode.class).getText());

        row(targets, 0).performClick();
        GroupListActivity groups = (GroupListActivity) next(book, GroupListActivity.class);
        waitFor("groups", () -> groups.mBind.listGroup.getAdapter().getItemCount() == 1);
        row(groups.mBind.listGroup, 0).performClick();
        popup().findViewById(R.id.tv_sure).performClick();
        // The group share is asynchronous, so the test waits until ME's group history is not
        // empty.
        waitFor("shared to the group", () -> !IMService.get().history(ME, GROUP, true, 1, null).isEmpty());
    }
}
