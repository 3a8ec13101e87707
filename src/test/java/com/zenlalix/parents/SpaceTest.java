/*
 * Tests the class Space feed and the screens around it against a seeded test server. It covers
 * paging and refresh, likes, comments and replies, deleting comments and posts, full-screen
 * pictures, posters' profiles and their posts, publishing with a class and photos, the user's own
 * posts, a post's detail screen, and the e-campus and news links. Most tests begin with openSpace,
 * which stores the HomeActivity in the home field that fragment() and the intent checks read.
 * Server checks go through dynamic, which deep-copies the post so later server edits don't change
 * a result the test holds, and gives null once the post is deleted.
 */
package com.zenlalix.parents;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zenlalix.parents.bean.SpaceListBean;
import com.zenlalix.parents.im.contact.FriendProfileActivity;
import com.zenlalix.parents.constant.ApiPart;
import com.zenlalix.parents.mvp.model.WxshareMode;
import com.zenlalix.parents.ui.activity.DetailWebviewActivity;
import com.zenlalix.parents.ui.activity.DynamicActivity;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.MyDynamicActivity;
import com.zenlalix.parents.ui.activity.ReleaseActivity;
import com.zenlalix.parents.ui.activity.ReleaseClassActivity;
import com.zenlalix.parents.ui.activity.SpaceDetailActivity;
import com.zenlalix.parents.ui.activity.WebviewActivity;
import com.zenlalix.parents.ui.adapter.SpaceListAdapter;
import com.zenlalix.parents.ui.fragment.SpaceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SpaceTest extends AppHarness {

    @Override
    protected String[] seeds() {
        return new String[]{"seed_space.json"};
    }

    /**
     * Set by openSpace, or directly by a test after login. fragment() and every intent check on
     * home read it, so it must be set first.
     */
    private HomeActivity home;

    /** Logs in, opens the Space tab and waits for the first page of the feed. */
    private RecyclerView openSpace() {
        home = (HomeActivity) loginToHome();
        home.mBind.rbSpace.performClick();
        // Polls for both the fragment and its view, since the tab is attached only after the click
        // is processed.
        waitFor("space tab", () -> fragment() != null && fragment().getView() != null);
        RecyclerView list = fragment().getView().findViewById(R.id.list_recycle);
        // The first page holds 10 posts. posts reads the adapter's data, so no header or empty
        // view is counted.
        waitFor("feed", () -> posts(list).size() == 10);
        return list;
    }

    private Fragment fragment() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SpaceFragment) {
                return f;
            }
        }
        // Returns null instead of failing, so openSpace can keep polling until the tab is
        // attached.
        return null;
    }

    private static List<SpaceListBean.ListBean> posts(RecyclerView list) {
        return ((SpaceListAdapter) list.getAdapter()).getData();
    }

    static String text(View row, int id) {
        // NO_ID reads the row itself, as with comment rows that are plain TextViews. Otherwise the
        // child with the given id is cast to TextView.
        return ((TextView) (id == View.NO_ID ? row : row.findViewById(id))).getText().toString();
    }

    /**
     * Scans dynamics by pid under the state's lock. It returns a deep copy, or null when no post
     * has that pid.
     */
    private JsonObject dynamic(String pid) {
        synchronized (server.state()) {
            for (var d : server.state().getAsJsonArray("dynamics")) {
                if (d.getAsJsonObject().get("pid").getAsString().equals(pid)) {
                    return d.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    @Test
    public void feedShowsPostsPagesAndRefreshes() {
        RecyclerView list = openSpace();
        View first = row(list, 0);
        assertEquals("李娜", text(first, R.id.tv_space_name));
        assertEquals("发布于一年级(1)班", text(first, R.id.tv_class_name));
        // The first post shows two pictures in its grid, one like by another user and one comment,
        // and no delete button since it is someone else's.
        assertEquals(2, ((ViewGroup) first.findViewById(R.id.layout_nine)).getChildCount());
        assertTrue(text(first, R.id.rv_like).contains("王强"));
        assertEquals("王强 : 真好", text(comments(first).getChildAt(0), View.NO_ID));
        assertEquals(View.GONE, first.findViewById(R.id.tv_delete).getVisibility());
        View mine = row(list, 1);
        assertEquals("张华", text(mine, R.id.tv_space_name));
        // Row 1 is the logged-in user's post, so its delete button shows.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_delete).getVisibility());

        // Fetching row 9, the last of the first page, precedes the wait for the second page; of 12
        // posts, that page holds 2, ending with p101.
        row(list, 9);
        waitFor("second page", () -> posts(list).size() == 12);
        assertEquals("p101", posts(list).get(11).getPid());

        synchronized (server.state()) {
            // dynamic takes the same lock again, which Java's reentrant monitors allow. Its deep
            // copy lets the pid change without touching p101.
            JsonObject d = dynamic("p101");
            d.addProperty("pid", "p113");
            // The copy gets a later createDate, and the refresh below expects it first as p113 on
            // a page cut back to 10.
            d.addProperty("createDate", "2025-03-13 08:00:00");
            server.state().getAsJsonArray("dynamics").add(d);
        }
        row(list, 0);
        ((SmartRefreshLayout) fragment().getView().findViewById(R.id.list_smartrefresh)).autoRefresh();
        waitFor("refreshed", () -> posts(list).size() == 10 && posts(list).get(0).getPid().equals("p113"));
    }

    @Test
    public void likeAndUnlikeAPost() {
        RecyclerView list = openSpace();
        row(list, 0).findViewById(R.id.iv_edit).performClick();
        // The edit icon opens a popup window whose like item shows the like label while the post
        // is not yet liked.
        View popup = latestPopup();
        assertEquals("赞", text(popup, R.id.tv_like));
        popup.findViewById(R.id.tv_like).performClick();
        waitFor("liked", () -> text(row(list, 0), R.id.rv_like).equals("♡ 张华，王强"));
        // u1 becomes the first entry of p112's likes, and the shown likers list puts the user
        // before the earlier liker.
        assertEquals("u1", dynamic("p112").getAsJsonArray("likes").get(0).getAsString());

        row(list, 0).findViewById(R.id.iv_edit).performClick();
        // Once the post is liked, the same item shows the cancel label. Clicking it removes u1 and
        // leaves the one earlier like.
        assertEquals("取消", text(latestPopup(), R.id.tv_like));
        latestPopup().findViewById(R.id.tv_like).performClick();
        waitFor("unliked", () -> text(row(list, 0), R.id.rv_like).equals("♡ 王强"));
        assertEquals(1, dynamic("p112").getAsJsonArray("likes").size());
    }

    @Test
    public void commentAndReplyButNotEmpty() {
        RecyclerView list = openSpace();
        row(list, 0).findViewById(R.id.iv_edit).performClick();
        latestPopup().findViewById(R.id.tv_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView send = dialog.findViewById(R.id.tv_send);
        // The send button is not clickable while the input is empty. tap delivers a real touch,
        // which a non-clickable view ignores, so the count below shows no empty comment was added.
        assertFalse(send.isClickable());
        tap(send);
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("风景真好");
        // performClick runs the listener directly. The new comment is second both in the row and
        // in the server's comments, with creatorId u1.
        send.performClick();
        waitFor("comment", () -> comments(row(list, 0)).getChildCount() == 2);
        assertEquals("张华 : 风景真好", text(comments(row(list, 0)).getChildAt(1), View.NO_ID));
        JsonArray stored = dynamic("p112").getAsJsonArray("comments");
        assertEquals(2, stored.size());
        assertEquals("u1", stored.get(1).getAsJsonObject().get("creatorId").getAsString());

        // Clicking an existing comment reopens the dialog as a reply to that comment's author,
        // named in the hint.
        comments(row(list, 0)).getChildAt(0).performClick();
        dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_comment);
        assertEquals("回复王强", input.getHint().toString());
        input.setText("谢谢");
        dialog.findViewById(R.id.tv_send).performClick();
        waitFor("reply", () -> comments(row(list, 0)).getChildCount() == 3);
        assertEquals("张华回复王强 : 谢谢", text(comments(row(list, 0)).getChildAt(2), View.NO_ID));
        JsonObject reply = dynamic("p112").getAsJsonArray("comments").get(2).getAsJsonObject();
        // A reply is stored with commentType 2 and the replied-to author u3 as authorId. It
        // appears third in the row as a reply line.
        assertEquals("2", reply.get("commentType").getAsString());
        assertEquals("u3", reply.get("authorId").getAsString());
    }

    @Test
    public void deleteOwnCommentAndOwnPost() {
        RecyclerView list = openSpace();
        // Row 2 is p110, whose only comment is the user's own. Clicking it offers a delete item,
        // after which both the row's data and the server's comments are empty.
        comments(row(list, 2)).getChildAt(0).performClick();
        latestPopup().findViewById(R.id.menu_delete).performClick();
        waitFor("comment deleted", () -> posts(list).get(2).getCommentDtoList().isEmpty());
        assertEquals(0, dynamic("p110").getAsJsonArray("comments").size());

        // Row 1 is the user's post p111. After confirming, the feed holds 9 posts, p110 moves up
        // to index 1 and the server no longer has p111.
        row(list, 1).findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(byText(confirm, "是否删除动态？") != null);
        byText(confirm, "确定").performClick();
        waitFor("post deleted", () -> posts(list).size() == 9);
        assertEquals("p110", posts(list).get(1).getPid());
        assertNull(dynamic("p111"));
    }

    @Test
    public void aPictureOpensFullScreen() {
        RecyclerView list = openSpace();
        ViewGroup grid = row(list, 0).findViewById(R.id.layout_nine);
        // The home activity's image watcher stays hidden until a grid picture, here index 1, is
        // clicked.
        assertEquals(View.GONE, home.getImageWatcher().getVisibility());
        grid.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, home.getImageWatcher().getVisibility());
    }

    @Test
    public void posterProfileAndTheirPosts() {
        RecyclerView list = openSpace();
        // Clicking the poster's name starts the profile with a ChatInfo of id p503.
        // getNextStartedActivity consumes that intent, so the next peek sees only the avatar's.
        row(list, 2).findViewById(R.id.tv_space_name).performClick();
        waitFor("profile of p503", () -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("p503", ((ChatInfo) Shadows.shadowOf(home).getNextStartedActivity().getSerializableExtra("content")).getId());

        row(list, 0).findViewById(R.id.img_space_photo).performClick();
        waitFor("profile", () -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(home).peekNextStartedActivity();
        ChatInfo info = (ChatInfo) intent.getSerializableExtra("content");
        // Starting from the avatar also passes class k1 in the ChatInfo.
        assertEquals("p502", info.getId());
        assertEquals("k1", info.getClassId());
        FriendProfileActivity profile = (FriendProfileActivity) next(home, FriendProfileActivity.class);
        // The profile's posts row is found as the parent of its label. Child 1 of that row holds
        // the poster's picture thumbnails, 2 here.
        ViewGroup dynamics = (ViewGroup) byText(profile.mBind.friendProfile, "动态").getParent();
        waitFor("pictures", () -> ((ViewGroup) dynamics.getChildAt(1)).getChildCount() == 2);

        dynamics.performClick();
        MyDynamicActivity theirs = (MyDynamicActivity) next(profile, MyDynamicActivity.class);
        RecyclerView posts = theirs.mBind.listRecycle;
        // Waits for 5 posts and for row 0 to be bound, then expects the title for someone else's
        // posts and no delete button.
        waitFor("their posts", () -> posts.getAdapter().getItemCount() == 5 && row(posts, 0).findViewById(R.id.tv_content) != null);
        assertTrue(byText(theirs.getWindow().getDecorView(), "他人动态") != null);
        assertEquals("李娜", text(row(posts, 4), R.id.tv_space_name));
        assertEquals(View.GONE, row(posts, 0).findViewById(R.id.tv_delete).getVisibility());
    }

    @Test
    public void publishWithClassAndPhotos() throws Exception {
        RecyclerView feed = openSpace();
        fragment().getView().findViewById(R.id.img_release).performClick();
        // Peeked, not taken, so next can still open the screen; the same intent later gets the
        // release result handed back.
        Intent releaseIntent = Shadows.shadowOf(home).peekNextStartedActivity();
        ReleaseActivity release = (ReleaseActivity) next(home, ReleaseActivity.class);
        release.mBind.btnRelase.performClick();
        waitForToast("请输入发布内容");
        release.mBind.edReleaseCon.setText("新学期加油");
        // The counter shows the entered length over the limit: five characters give 5/500.
        assertEquals("5/500", release.mBind.tvNumberWord.getText().toString());
        // Content alone is not enough; publishing without a class shows the class toast.
        publish(release);
        waitForToast("请选择发布班级");

        // Two pictures from the gallery, then the first one is taken out again.
        RecyclerView grid = release.mBind.rvRelase;
        row(grid, 0).findViewById(R.id.iv_picture).performClick();
        Intent pick = Shadows.shadowOf(release).getNextStartedActivity();
        // The add cell asks for pictures with ACTION_GET_CONTENT. The result hands back two file
        // URIs in its ClipData, whose first bytes are 1 and 2.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ClipData clip = ClipData.newRawUri("", picture(release, "a.png", (byte) 1));
        clip.addItem(new ClipData.Item(picture(release, "b.png", (byte) 2)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        Shadows.shadowOf(release).receiveResult(pick, Activity.RESULT_OK, picked);
        // Two pictures plus the add cell make 3 cells. Removing the first leaves b.png and the add
        // cell, whose delete icon is gone.
        assertEquals(3, grid.getAdapter().getItemCount());
        row(grid, 0).findViewById(R.id.iv_delete).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, row(grid, 1).findViewById(R.id.iv_delete).getVisibility());

        release.mBind.rvSelectorClass.performClick();
        // Robolectric does not route a finished activity's result on its own, so this intent is
        // kept and the class list's result intent is handed back with receiveResult.
        Intent classIntent = Shadows.shadowOf(release).peekNextStartedActivity();
        ReleaseClassActivity classes = (ReleaseClassActivity) next(release, ReleaseClassActivity.class);
        RecyclerView rows = classes.mBind.rvRelaseList;
        waitFor("classes", () -> rows.getAdapter().getItemCount() == 2);
        // Picking row 1 ticks its box. The result names one class, and the new post later carries
        // that class, k2.
        row(rows, 1).performClick();
        assertTrue(((CheckBox) row(rows, 1).findViewById(R.id.cb_select)).isChecked());
        byText(classes.getWindow().getDecorView(), "完成").performClick();
        assertTrue(classes.isFinishing());
        Shadows.shadowOf(release).receiveResult(classIntent, Activity.RESULT_OK, Shadows.shadowOf(classes).getResultIntent());
        assertEquals("已选择1个班级", release.mBind.tvClassName.getText().toString());

        publish(release);
        waitForToast("发布成功");
        assertTrue(release.isFinishing());
        // Handing the OK result to home makes the feed load again with the new post first.
        Shadows.shadowOf(home).receiveResult(releaseIntent, Activity.RESULT_OK, null);
        waitFor("new post on top", () -> "新学期加油".equals(posts(feed).get(0).getDynamicContent()));
        assertEquals("k2", posts(feed).get(0).getClassId());
        JsonObject stored = dynamic(posts(feed).get(0).getPid());
        // Only one picture is stored, and its first byte is 2, so it is b.png, the one left after
        // a.png was removed.
        String url = stored.getAsJsonArray("picUrlList").get(0).getAsString();
        assertEquals(1, stored.getAsJsonArray("picUrlList").size());
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(2, in.readAllBytes()[0]);
        }
    }

    @Test
    public void myPostsWithLikeCommentAndDelete() {
        // Starts from the Me tab rather than openSpace, so home is set here.
        home = (HomeActivity) loginToHome();
        home.mBind.rbMe.performClick();
        waitFor("me tab", () -> home.findViewById(R.id.reletive_my_dt) != null);
        home.findViewById(R.id.reletive_my_dt).performClick();
        MyDynamicActivity mine = (MyDynamicActivity) next(home, MyDynamicActivity.class);
        RecyclerView list = mine.mBind.listRecycle;
        // Both rows must be bound before the checks. Row 1 is p105 and row 0 is p111, both the
        // user's, so delete shows.
        waitFor("my posts", () -> list.getAdapter().getItemCount() == 2 && row(list, 1).findViewById(R.id.tv_content) != null);
        assertTrue(byText(mine.getWindow().getDecorView(), "我的动态") != null);
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_delete).getVisibility());

        row(list, 1).findViewById(R.id.iv_edit).performClick();
        latestPopup().findViewById(R.id.tv_like).performClick();
        // p105 had no likes, so after the like only the user is listed.
        waitFor("liked", () -> text(row(list, 1), R.id.rv_like).equals("♡ 张华"));
        assertEquals("u1", dynamic("p105").getAsJsonArray("likes").get(0).getAsString());

        row(list, 1).findViewById(R.id.iv_edit).performClick();
        latestPopup().findViewById(R.id.tv_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("谢谢大家");
        dialog.findViewById(R.id.tv_send).performClick();
        // Waits until both the row and the server copy hold the one new comment.
        waitFor("comment", () -> comments(row(list, 1)).getChildCount() == 1 && dynamic("p105").getAsJsonArray("comments").size() == 1);
        assertEquals("谢谢大家", dynamic("p105").getAsJsonArray("comments").get(0).getAsJsonObject().get("content").getAsString());

        row(list, 0).findViewById(R.id.tv_delete).performClick();
        byText(ShadowDialog.getLatestDialog(), "确定").performClick();
        // Confirming the delete of row 0 leaves one post and removes p111 from the server.
        waitFor("deleted", () -> list.getAdapter().getItemCount() == 1);
        assertNull(dynamic("p111"));
    }

    @Test
    public void postDetailFromANotice() {
        home = (HomeActivity) loginToHome();
        // As a "空间" row of the system messages starts it.
        SpaceDetailActivity detail = Robolectric.buildActivity(SpaceDetailActivity.class,
                new Intent(home, SpaceDetailActivity.class).putExtra("dynamicId", "p111")).setup().get();
        // setup runs create, start and resume, so the post loads without home starting the screen.
        waitFor("post", () -> "张华".contentEquals(detail.mBind.tvSpaceName.getText()));
        assertTrue(byText(detail.getWindow().getDecorView(), "动态详情") != null);
        // Comments are the children of rvComment; the first is another user's comment on p111.
        assertEquals("李娜 : 完成了", text(detail.mBind.rvComment.getChildAt(0), View.NO_ID));

        detail.mBind.ivEdit.performClick();
        latestPopup().findViewById(R.id.tv_like).performClick();
        waitFor("liked", () -> "♡ 张华".contentEquals(detail.mBind.rvLike.getText()));

        // Replying to that comment adds a second child written as a reply line.
        detail.mBind.rvComment.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("好的");
        dialog.findViewById(R.id.tv_send).performClick();
        waitFor("reply", () -> detail.mBind.rvComment.getChildCount() == 2);
        assertEquals("张华回复李娜 : 好的", text(detail.mBind.rvComment.getChildAt(1), View.NO_ID));

        detail.mBind.tvDelete.performClick();
        byText(ShadowDialog.getLatestDialog(), "确定").performClick();
        // After the confirm, the screen shows the deleted toast and p111 is gone from the server.
        waitForToast("该动态已删除");
        assertNull(dynamic("p111"));
    }

    @Test
    public void eCampusAndOfficialNews() {
        openSpace();
        fragment().getView().findViewById(R.id.lin_ecampus).performClick();
        Intent web = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("e校园", web.getStringExtra("title"));
        // The e-campus address is ApiPart.Exiaoyuan followed by the school id s1.
        assertEquals(ApiPart.Exiaoyuan + "s1", web.getStringExtra("url"));

        fragment().getView().findViewById(R.id.next_dynamic).performClick();
        DynamicActivity news = (DynamicActivity) next(home, DynamicActivity.class);
        RecyclerView list = news.mBind.DyRecyclerView;
        // News comes 10 items per page. Fetching row 9 is followed by the second page of 2, 12 in
        // all, with the twelfth issue in row 0.
        waitFor("news", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("校园新闻第12期", text(row(list, 0), R.id.tv_intheme));
        row(list, 9);
        waitFor("second page", () -> list.getAdapter().getItemCount() == 12);

        row(list, 0).performClick();
        DetailWebviewActivity page = (DetailWebviewActivity) next(news, DetailWebviewActivity.class);
        // The detail page receives the item's title and summary as a WxshareMode share extra and
        // loads the item's url in its WebView.
        WxshareMode share = (WxshareMode) page.getIntent().getSerializableExtra("share");
        assertEquals("校园新闻第12期", share.getTitle());
        assertEquals("新闻摘要12", share.getContent());
        assertEquals("https://news.example/12.html", Shadows.shadowOf(page.mBind.mWebview).getLastLoadedUrl());
    }

    /** The publish button, a second after the last tap (a quicker tap counts as a double tap). */
    private static void publish(ReleaseActivity release) throws InterruptedException {
        // Thread.sleep waits on the wall clock, not the looper, so each call adds one real second
        // to the test.
        Thread.sleep(1000);
        release.mBind.btnRelase.performClick();
    }

    /** A picture file in the app's cache, as the gallery hands it over. */
    private static Uri picture(Activity activity, String name, byte first) throws Exception {
        // Three bytes whose first byte tells the files apart, so an uploaded copy can be matched
        // by reading that byte back.
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{first, 0, 0});
        return Uri.fromFile(file);
    }

    private static ViewGroup comments(View row) {
        // Each comment is one child of this group, in display order.
        return row.findViewById(R.id.rv_comment);
    }

    private static View latestPopup() {
        // Reads the content view of the application's newest popup window. If no popup was shown,
        // there is none to read and this call fails.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A finger's tap, which only a clickable view takes. */
    static void tap(View view) {
        // Down and up come 50 ms apart at point (1, 1) with no meta state. A View posts its click
        // after ACTION_UP, so idling the main looper runs that click before the caller checks.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }
}
