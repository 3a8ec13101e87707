/*
 * Robolectric tests that drive the Me tab of a logged-in home screen and each screen it opens,
 * from profile editing and family members to settings, feedback, the agreement page and the QR
 * code. They check both the visible widgets and the JSON state of the harness server, which starts
 * from seed_me.json. Each test reaches its screen through meTab, fromMe or personal, and answers
 * popups and picture pickers with popup and pick. Reads and writes of server.state() hold that
 * object's monitor. Uploaded bytes are verified by fetching the URL the server stored and
 * comparing it with what was picked.
 */
package com.zenlalix.parents;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.im.contact.FriendProfileActivity;
import com.zenlalix.parents.ui.activity.AboutActivity;
import com.zenlalix.parents.ui.activity.AddFamilyActivity;
import com.zenlalix.parents.ui.activity.ChildpersonalActivity;
import com.zenlalix.parents.ui.activity.FamilyInfoActivity;
import com.zenlalix.parents.ui.activity.HelpFeedbackActivity;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.LoginActivity;
import com.zenlalix.parents.ui.activity.MembersActivity;
import com.zenlalix.parents.ui.activity.MessagePromptActivity;
import com.zenlalix.parents.ui.activity.MyQrCodeActivity;
import com.zenlalix.parents.ui.activity.NewPasswordAct;
import com.zenlalix.parents.ui.activity.NicknameActivity;
import com.zenlalix.parents.ui.activity.PersonImageActivity;
import com.zenlalix.parents.ui.activity.PersonalActivity;
import com.zenlalix.parents.ui.activity.ScanCodeActivity;
import com.zenlalix.parents.ui.activity.SettingActivity;
import com.zenlalix.parents.ui.activity.WebviewActivity;
import com.zenlalix.parents.utils.MD5Util;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Relies on AppHarness for loginToHome, next, waitFor, waitForToast, byText, row, PHONE and the
 * server whose state the helpers below read.
 */
public class MeTest extends AppHarness {

    @Override
    protected String[] seeds() {
        // One seed file, whose data every assertion here depends on: account u1, children c1 and
        // c2, and the two-member family.
        return new String[]{"seed_me.json"};
    }

    @Before
    public void grant() {
        // Runs before each test so that album picking, scanning and the SMS entry do not stop at a
        // permission request; the family test later denies SEND_SMS itself to reach the share
        // path.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.SEND_SMS);
    }

    /**
     * Returns the first object in the named top-level array whose key, read as a string, equals
     * value, or null when none matches. The object returned is the live one inside the server
     * state, so adding a property to it changes what the server holds, as the Me tab test does.
     * Every element is expected to carry key.
     */
    private JsonObject find(String list, String key, String value) {
        // Holding the state object's monitor keeps this scan from interleaving with any other code
        // that locks on the same object.
        synchronized (server.state()) {
            for (com.google.gson.JsonElement e : server.state().getAsJsonArray(list)) {
                if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                    return e.getAsJsonObject();
                }
            }
        }
        // With no match, a caller that chains get(...) onto the result throws
        // NullPointerException, which fails the test at that point.
        return null;
    }

    /** The Me tab of a logged-in home, loaded. */
    private HomeActivity meTab() {
        // loginToHome returns a plain Activity; the cast holds because login lands on the home
        // screen.
        HomeActivity home = (HomeActivity) loginToHome();
        home.mBind.rbMe.performClick();
        // The null check comes first because the Me fragment's view may not be attached yet.
        // Seeing the seeded parent name shows that the profile request has come back.
        waitFor("me", () -> home.findViewById(R.id.tv_user_name) != null
                && "张华".contentEquals(((TextView) home.findViewById(R.id.tv_user_name)).getText()));
        return home;
    }

    /** A screen that an entry of the Me tab opens. */
    private Activity fromMe(int entry, Class<? extends Activity> screen) {
        HomeActivity home = meTab();
        // entry is the id of a view inside the Me tab. next then takes the screen of the given
        // class that home started.
        home.findViewById(entry).performClick();
        return next(home, screen);
    }

    private PersonalActivity personal() {
        HomeActivity home = meTab();
        home.findViewById(R.id.re_person).performClick();
        PersonalActivity personal = (PersonalActivity) next(home, PersonalActivity.class);
        // The profile screen loads its data on its own, so tests wait for the seeded name before
        // reading any other field.
        waitFor("profile", () -> "张华".contentEquals(personal.mBind.personName.getText()));
        return personal;
    }

    /** Clicks the view of the pop window shown last. */
    private static void popup(int id) {
        // Takes the newest popup of the whole application. The isShowing assertion fails right
        // away if the preceding click opened no popup.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(id).performClick();
    }

    /** Answers the picture picker the screen started last with a file holding the given bytes. */
    private static File pick(Activity activity, byte[] bytes) throws Exception {
        // The bytes do not need to form a real image for the upload tests, which only compare them
        // with what the server serves back.
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), bytes);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // Fails if the last thing the screen started was not a picker, for example when a
        // permission or popup step was skipped.
        assertEquals(Intent.ACTION_PICK, started.getAction());
        Shadows.shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return file;
    }

    private static void writeBytes(File file, byte[] bytes) {
        try {
            Files.write(file.toPath(), bytes);
        } catch (java.io.IOException e) {
            // Wrapping the checked IOException lets tests call this without declaring throws.
            throw new AssertionError(e);
        }
    }

    private static byte[] served(String url) throws Exception {
        // Fetches whatever the server answers at a stored URL, so the upload tests can compare
        // those bytes with the ones picked.
        return new URL(url).openStream().readAllBytes();
    }

    @Test
    public void theMeTabShowsTheParentAndItsChildrenAndATapSelectsAChild() {
        HomeActivity home = meTab();
        View me = tab(home, com.zenlalix.parents.ui.fragment.MeFragment.class);
        // Shows the account number of the seeded parent.
        assertEquals("EX501", ((TextView) me.findViewById(R.id.tv_QQ)).getText().toString());
        androidx.recyclerview.widget.RecyclerView children = me.findViewById(R.id.list_child);
        // Both child rows must be attached and laid out before getChildAt(1) can return the second
        // child's view.
        waitFor("children", () -> children.getChildCount() == 2 && !children.isLayoutRequested());
        assertEquals("张小明", ((TextView) me.findViewById(R.id.tv_child_name)).getText().toString());
        // Picking the second row must update the card, store c2 under CHILDID, and make
        // MyUtils.ChildInfo() return that child.
        children.getChildAt(1).performClick();
        assertEquals("张小红", ((TextView) me.findViewById(R.id.tv_child_name)).getText().toString());
        assertEquals("c2", SPUtils.get(Constant.CHILDID, ""));
        assertEquals("张小红", MyUtils.ChildInfo().getStudentName());

        home.mBind.rbGrowth.performClick();
        // The Growth fragment is added on the first click, so tab may return null until then.
        waitFor("the picked child's card", () -> {
            View growth = tab(home, com.zenlalix.parents.ui.fragment.GrowthFragment.class);
            return growth != null && "张小红".contentEquals(((TextView) growth.findViewById(R.id.tv_child_name)).getText());
        });
        synchronized (server.state()) {
            // Renames the parent on the server only. The wait below can then pass only if the Me
            // tab asks the server again when it is shown a second time.
            find("accounts", "userId", "u1").addProperty("parentName", "张华华");
        }
        home.mBind.rbMe.performClick();
        // Reuses the earlier view reference, so it also relies on the Me fragment keeping the same
        // view across tab switches.
        waitFor("the Me tab loaded afresh", () -> "张华华".contentEquals(((TextView) me.findViewById(R.id.tv_user_name)).getText()));
    }

    /**
     * Returns the view of the first attached fragment of the given type, or null when none is
     * attached yet.
     */
    private static View tab(HomeActivity home, Class<?> type) {
        for (androidx.fragment.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(tab)) {
                return tab.getView();
            }
        }
        return null;
    }

    @Test
    public void personalDataShowsTheParentAndARenameIsSaved() {
        PersonalActivity personal = personal();
        assertEquals("EX501", personal.mBind.personQxh.getText().toString());
        assertEquals(PHONE, personal.mBind.personSjh.getText().toString());
        assertEquals("杭州", personal.mBind.personAddress.getText().toString());
        personal.mBind.rvNickname.performClick();
        NicknameActivity nickname = (NicknameActivity) next(personal, NicknameActivity.class);
        assertEquals("张华", nickname.mBind.mEdtNickname.getText().toString());
        // An empty name must be refused with a toast before anything is saved; the second submit
        // then proves the rename reaches both the local preference and the server account.
        nickname.mBind.mEdtNickname.setText("");
        nickname.titleBar.getRightView().performClick();
        waitForToast("姓名不能为空");
        nickname.mBind.mEdtNickname.setText("张大华");
        nickname.titleBar.getRightView().performClick();
        waitForToast("修改成功");
        assertTrue(nickname.isFinishing());
        assertEquals("张大华", SPUtils.get(Constant.USERNAME, ""));
        assertEquals("张大华", find("accounts", "userId", "u1").get("parentName").getAsString());
    }

    @Test
    public void aNewAvatarIsUploadedAndSaved() throws Exception {
        PersonalActivity personal = personal();
        personal.mBind.personPhoto.performClick();
        PersonImageActivity image = (PersonImageActivity) next(personal, PersonImageActivity.class);
        // The title's right button opens a popup, and its album entry starts the picker answered
        // below.
        image.titleBar.getRightView().performClick();
        popup(R.id.tv_album);
        pick(image, "avatar-bytes".getBytes());
        waitForToast("修改成功");
        assertTrue(image.isFinishing());
        // The server stores a URL for the avatar. Serving the same bytes back shows the upload
        // went through end to end.
        String url = find("accounts", "userId", "u1").get("image").getAsString();
        assertArrayEquals("avatar-bytes".getBytes(), served(url));
    }

    @Test
    public void thePasswordIsChangedWhileLoggedInAndTheLoginFollows() {
        PersonalActivity personal = personal();
        personal.mBind.reLoginPassword.performClick();
        NewPasswordAct password = (NewPasswordAct) next(personal, NewPasswordAct.class);
        password.mBind.mEdtPasswordOne.setText("newpass1");
        password.mBind.mEdtPasswordTwo.setText("newpass1");
        password.mBind.mBtnSubmit.performClick();
        waitForToast("设置成功，请重新登录");
        // After a successful change the app must move to the login screen.
        next(password, LoginActivity.class);
        JsonObject account = find("accounts", "userId", "u1");
        // The stored password must equal md5Password of the new password with the fixed suffix
        // appended, the same form the login code is expected to send.
        assertEquals(MD5Util.md5Password("newpass1PASSWORD_SALT_PLACEHOLDER"), account.get("password").getAsString());
        synchronized (server.state()) {
            // Checks the JSON text of all sessions for the quoted user id, so any session still
            // tied to u1 fails the assertion.
            assertTrue(!server.state().getAsJsonObject("sessions").toString().contains("\"u1\""));
        }
    }

    @Test
    public void theChildsPhotoIsReplaced() throws Exception {
        // The details entry opens the profile of the selected child, by default the first one, c1.
        ChildpersonalActivity child = (ChildpersonalActivity) fromMe(R.id.tv_details, ChildpersonalActivity.class);
        assertEquals("张小明", child.mBind.personName.getText().toString());
        assertEquals("实验小学", child.mBind.personSchool.getText().toString());
        assertEquals("一年级(1)班", child.mBind.personClass.getText().toString());
        child.mBind.rvNickname.performClick();
        // Here the photo row starts the picker directly, with no popup step as on the avatar
        // screen.
        pick(child, "child-bytes".getBytes());
        waitForToast("修改成功");
        // The new photo URL is read from the children list, not from the parent's account.
        assertArrayEquals("child-bytes".getBytes(), served(find("children", "studentId", "c1").get("childImage").getAsString()));
    }

    @Test
    public void theFamilyListsItsMembersAndOnlyOnesOwnRelationChanges() {
        FamilyInfoActivity family = (FamilyInfoActivity) fromMe(R.id.card_famliy, FamilyInfoActivity.class);
        waitFor("members", () -> family.mBind.famliyRecyclerview.getAdapter().getItemCount() == 2);
        assertEquals("张小明的家庭", family.mBind.tvChildName.getText().toString());
        assertEquals("2位家庭成员", family.mBind.tvFamilyNumber.getText().toString());

        // Row 1 is the other family member; for that member img5 is hidden, while on one's own row
        // (row 0) it is shown.
        family.mBind.famliyRecyclerview.getChildAt(1).performClick();
        MembersActivity other = (MembersActivity) next(family, MembersActivity.class);
        assertEquals("李芳", other.mBind.tvName.getText().toString());
        assertEquals(View.GONE, other.mBind.img5.getVisibility());
        other.mBind.linSMS.performClick();
        Intent sms = Shadows.shadowOf(other).getNextStartedActivity();
        // The SMS goes to the member's phone number, and its body carries that number as well.
        assertEquals("smsto:13900000003", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("13900000003"));
        // With SEND_SMS denied, the relation entry shares the same text to WeChat instead of
        // sending it as SMS.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.SEND_SMS);
        other.mBind.linRelation.performClick();
        assertEquals(sms.getStringExtra("sms_body"), ShareAction.last().getText());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last().getPlatform());
        waitForToast("分享成功");

        family.mBind.famliyRecyclerview.getChildAt(0).performClick();
        MembersActivity self = (MembersActivity) next(family, MembersActivity.class);
        assertEquals(View.VISIBLE, self.mBind.img5.getVisibility());
        self.mBind.reAlterRelation.performClick();
        // relation_3 is the grandfather option; the app must ask for confirmation before saving
        // it.
        popup(R.id.relation_3);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(byText(confirm, "确定修改关系为爷爷吗？") != null);
        byText(confirm, "确定").performClick();
        waitForToast("修改成功");
        assertEquals("爷爷", self.mBind.tvBetween.getText().toString());
        // The change is written to the first child link of account u1, the logged-in parent.
        assertEquals("爷爷", find("accounts", "userId", "u1").getAsJsonArray("children").get(0).getAsJsonObject().get("relation").getAsString());
    }

    @Test
    public void newFamilyMembersAreAddedAndListed() {
        FamilyInfoActivity family = (FamilyInfoActivity) fromMe(R.id.card_famliy, FamilyInfoActivity.class);
        waitFor("members", () -> family.mBind.famliyRecyclerview.getAdapter().getItemCount() == 2);
        family.mBind.lineAddFamliy.performClick();
        AddFamilyActivity add = (AddFamilyActivity) next(family, AddFamilyActivity.class);
        View row = add.mBind.famliyList.getChildAt(0);
        ((EditText) row.findViewById(R.id.ed_name)).setText("张爷爷");
        ((EditText) row.findViewById(R.id.ed_phone)).setText("13900000007");
        // The first row has a name and phone but no relation yet, so submitting must be refused.
        add.mBind.tvSubmit.performClick();
        waitForToast("请完善家人信息");
        row.findViewById(R.id.lin_selector).performClick();
        popup(R.id.relation_3);
        assertEquals("爷爷", ((TextView) row.findViewById(R.id.tv_relation)).getText().toString());
        add.mBind.tvAdd.performClick();
        // The appended row must be laid out before it can be read, and it must start empty rather
        // than copying row 0.
        waitFor("second row", () -> add.mBind.famliyList.getChildCount() == 2 && !add.mBind.famliyList.isLayoutRequested());
        View second = add.mBind.famliyList.getChildAt(1);
        assertEquals("", ((EditText) second.findViewById(R.id.ed_name)).getText().toString());
        ((EditText) second.findViewById(R.id.ed_name)).setText("张奶奶");
        ((EditText) second.findViewById(R.id.ed_phone)).setText("13900000008");
        second.findViewById(R.id.lin_selector).performClick();
        popup(R.id.relation_4);
        add.mBind.tvSubmit.performClick();
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // Each submitted row creates a server account keyed by its phone number and linked to the
        // child with the chosen relation.
        JsonObject grandpa = find("accounts", "phone", "13900000007");
        assertEquals("张爷爷", grandpa.get("parentName").getAsString());
        assertEquals("爷爷", grandpa.getAsJsonArray("children").get(0).getAsJsonObject().get("relation").getAsString());
        JsonObject grandma = find("accounts", "phone", "13900000008");
        assertEquals("张奶奶", grandma.get("parentName").getAsString());
        assertEquals("奶奶", grandma.getAsJsonArray("children").get(0).getAsJsonObject().get("relation").getAsString());
        // Resuming the family screen makes it reload, so its list grows from 2 to 4 members.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(family);
        waitFor("four members", () -> family.mBind.famliyRecyclerview.getAdapter().getItemCount() == 4);
    }

    @Test
    public void eachOfManyFamilyRowsKeepsWhatIsTypedInIt() {
        FamilyInfoActivity family = (FamilyInfoActivity) fromMe(R.id.card_famliy, FamilyInfoActivity.class);
        family.mBind.lineAddFamliy.performClick();
        AddFamilyActivity add = (AddFamilyActivity) next(family, AddFamilyActivity.class);
        // Eight rows are enough to make the list reuse row views. Each row gets a distinct name
        // and phone, for example row 3 gets 家人3 and 13900000023.
        for (int i = 0; i < 8; i++) {
            if (i > 0) {
                add.mBind.tvAdd.performClick();
            }
            View row = row(add.mBind.famliyList, i);
            ((EditText) row.findViewById(R.id.ed_name)).setText("家人" + i);
            ((EditText) row.findViewById(R.id.ed_phone)).setText("1390000002" + i);
            row.findViewById(R.id.lin_selector).performClick();
            popup(R.id.relation_3);
        }
        add.mBind.tvSubmit.performClick();
        waitForToast("添加成功");
        // Every row must reach the server with its own name, showing that no row picked up text
        // typed into another.
        for (int i = 0; i < 8; i++) {
            assertEquals("家人" + i, find("accounts", "phone", "1390000002" + i).get("parentName").getAsString());
        }
    }

    @Test
    public void settingsClearTheCacheCheckTheVersionSetPromptsAndLogOut() {
        HomeActivity home = meTab();
        home.findViewById(R.id.crad_setting).performClick();
        SettingActivity setting = (SettingActivity) next(home, SettingActivity.class);
        assertEquals("1.0.0", setting.mBind.tvVersionName.getText().toString());
        // A 2048-byte file in the cache directory makes the size shown before clearing non-zero.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        writeBytes(cached, new byte[2048]);
        setting.mBind.reCache.performClick();
        // The clear-cache entry asks for confirmation through a popup before deleting.
        popup(R.id.tv_download);
        waitForToast("清除成功");
        assertTrue(!cached.exists());
        assertEquals("0K", setting.mBind.tvCache.getText().toString());
        setting.mBind.reVersion.performClick();
        waitForToast("已是最新版本");

        setting.mBind.rePrompt.performClick();
        MessagePromptActivity prompt = (MessagePromptActivity) next(setting, MessagePromptActivity.class);
        assertTrue(prompt.mBind.switchButton1.isChecked());
        prompt.mBind.switchButton1.toggle(false);
        // Turning the prompt switch off stores "1" under IS_REMIND.
        assertEquals("1", SPUtils.get(Constant.IS_REMIND, ""));

        setting.mBind.reAbout.performClick();
        AboutActivity about = (AboutActivity) next(setting, AboutActivity.class);
        assertEquals("版本 1.0.0", about.mBind.tvVersion.getText().toString());

        setting.mBind.reExit.performClick();
        // Confirming logout must close both home and settings, clear the token and the selected
        // child, and start exactly one login screen, from settings and not from home.
        byText(ShadowDialog.getLatestDialog(), "确定").performClick();
        assertTrue(home.isFinishing());
        assertTrue(setting.isFinishing());
        assertEquals("", SPUtils.get(Constant.TOKEN, ""));
        assertEquals(null, MyUtils.ChildInfo());
        next(setting, LoginActivity.class);
        assertNull("one login screen", Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void feedbackNeedsATextAndSendsItsPictures() throws Exception {
        HelpFeedbackActivity feedback = (HelpFeedbackActivity) fromMe(R.id.re_help, HelpFeedbackActivity.class);
        feedback.mBind.tvSubmit.performClick();
        waitForToast("请输入反馈内容");
        feedback.mBind.imgAdd.performClick();
        pick(feedback, "shot-bytes".getBytes());
        feedback.mBind.edContent.setText("定位不准");
        feedback.mBind.edPhone.setText(PHONE);
        feedback.mBind.tvSubmit.performClick();
        waitForToast("提交成功，感谢您的反馈");
        assertTrue(feedback.isFinishing());
        JsonObject sent;
        synchronized (server.state()) {
            sent = server.state().getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        }
        assertEquals("定位不准", sent.get("feedbackContent").getAsString());
        assertEquals(PHONE, sent.get("phone").getAsString());
        assertEquals("u1", sent.get("userId").getAsString());
        assertArrayEquals("shot-bytes".getBytes(), served(sent.getAsJsonArray("accessUrl").get(0).getAsString()));
    }

    @Test
    public void theAgreementOpensInTheWebPageAndBackCloses() {
        SettingActivity setting = (SettingActivity) fromMe(R.id.crad_setting, SettingActivity.class);
        setting.mBind.reAbout.performClick();
        AboutActivity about = (AboutActivity) next(setting, AboutActivity.class);
        about.mBind.reAgreement.performClick();
        WebviewActivity web = (WebviewActivity) next(about, WebviewActivity.class);
        assertEquals("用户协议", ((TextView) byText(web.titleBar, "用户协议")).getText().toString());
        // The web screen loads Constant.agreement, and the first child of its title bar acts as
        // back.
        assertEquals(Constant.agreement, Shadows.shadowOf(web.mBind.mWebview).getLastLoadedUrl());
        web.titleBar.getChildAt(0).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCodeIsSavedAndScanningItOpensTheProfile() throws Exception {
        PersonalActivity personal = personal();
        personal.mBind.reQrCode.performClick();
        MyQrCodeActivity qr = (MyQrCodeActivity) next(personal, MyQrCodeActivity.class);
        assertEquals("EX501", qr.mBind.tvQAccount.getText().toString());
        qr.mBind.imgDownload.performClick();
        popup(R.id.tv_download);
        waitForToast("图片已保存到相册");
        // Exactly one picture must land in the public Pictures directory.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);

        ScanCodeActivity scan = (ScanCodeActivity) fromMe(R.id.img_zxing, ScanCodeActivity.class);
        scan.mBind.imgRight.performClick();
        // Feeding the saved QR picture back through the album picker must decode to profile id
        // p501 and open the friend profile.
        pick(scan, Files.readAllBytes(saved[0].toPath()));
        waitFor("profile", () -> scan.isFinishing());
        // The profile intent is taken from the application, so it is checked at that level and not
        // on the scanner activity.
        Intent profile = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FriendProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("p501", ((ChatInfo) profile.getSerializableExtra("content")).getId());

        ScanCodeActivity other = (ScanCodeActivity) fromMe(R.id.img_zxing, ScanCodeActivity.class);
        // Passing a result straight to the scan view skips decoding and checks that any scanned id
        // opens that person's profile.
        other.mBind.zxingview.onScanResult("p503");
        waitFor("their profile", other::isFinishing);
        profile = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("p503", ((ChatInfo) profile.getSerializableExtra("content")).getId());
    }
}
