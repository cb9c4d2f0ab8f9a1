/*
 * Exercises the person-centre screens after server.logIn("1") has made user 1 the logged-in user
 * and returned that user's record. Each screen is built directly from an intent and driven by
 * clicks on its views. ServerRule.await polls until a network reply shows up in a view, a toast or
 * the finishing state. A change made on one screen is checked by opening another screen that reads
 * it back from the server, such as the QR-code, settings, message-index or home screen. Logout is
 * checked both in the server's sessions and in the ILoginDataProvider.
 */
package com.tellebex.module_person_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tellebex.app_home.HomePageActivity;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_message.MessageIndexActivity;
import com.tellebex.module_message.MessageListActivity;
import com.tellebex.module_person_info.module.change_mobile.ChangeMobileActivity;
import com.tellebex.module_person_info.module.change_wx.ChangeWXActivity;
import com.tellebex.module_person_info.module.invite.InviteFriendActivity;
import com.tellebex.module_person_info.module.kefu.KefuActivity;
import com.tellebex.module_person_info.module.qrcode.MyQRCodeActivity;
import com.tellebex.module_person_info.module.setting.SettingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ServerRule;

/**
 * The person centre's screens against the stand-in server, user 1 logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonCentreTest {
    private static final String MOBILE = "13800000001";

    @Rule
    public ServerRule server = new ServerRule();
    private JsonObject user;
    private ILoginDataProvider login;

    @Before
    public void logIn() {
        // The returned record is the server's user 1, so tests read fields such as mobile from it
        // to see what the server holds rather than what a screen showed.
        user = server.logIn("1");
        // Used only by the logout tests, to read the token before logout and check it is gone
        // afterwards.
        login = (ILoginDataProvider) RouteServiceManager.provide("/p_login/user_data");
    }

    /**
     * Returns null instead of throwing when the id is not in the current layout, so await lambdas
     * can poll views that appear only after a reply.
     */
    private static String text(Activity a, int id) {
        TextView view = a.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void changingTheMobileWithBothCodesShowsTheNewMaskedNumber() {
        // Three steps: a code for the old number, then the new number, then a code for the new
        // number. Each action_menu click advances only after the server accepts the step, which is
        // why the next step's view is awaited before it is used.
        ChangeMobileActivity a = start(ChangeMobileActivity.class, new Intent().putExtra("mobile", MOBILE));
        a.findViewById(R.id.step1_send_verify_code).performClick();
        ((EditText) a.findViewById(R.id.step1_verify_code)).setText(server.sentCode(MOBILE));
        a.findViewById(R.id.action_menu).performClick();
        ServerRule.await(() -> a.findViewById(R.id.step2_verify_code) != null);
        ((EditText) a.findViewById(R.id.step2_verify_code)).setText("13900000009");
        a.findViewById(R.id.action_menu).performClick();
        ServerRule.await(() -> a.findViewById(R.id.step3_send_verify_code) != null);
        a.findViewById(R.id.step3_send_verify_code).performClick();
        ((EditText) a.findViewById(R.id.step3_verify_code)).setText(server.sentCode("13900000009"));
        a.findViewById(R.id.action_menu).performClick();
        ServerRule.await(a::isFinishing);

        MyQRCodeActivity qr = start(MyQRCodeActivity.class, new Intent());
        // The QR screen masks the middle four digits, so 13900000009 shows as 139****0009; a fresh
        // screen showing it proves the server stored the new number.
        ServerRule.await(() -> "139****0009".equals(text(qr, R.id.mobile)));
    }

    @Test
    public void aWrongOldMobileCodeKeepsTheOldNumber() {
        ChangeMobileActivity a = start(ChangeMobileActivity.class, new Intent().putExtra("mobile", MOBILE));
        ((EditText) a.findViewById(R.id.step1_verify_code)).setText("000000");
        a.findViewById(R.id.action_menu).performClick();
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // step2_verify_code exists only once step 1 passes, so null shows the screen stayed on
        // step 1.
        assertNull(a.findViewById(R.id.step2_verify_code));
        assertEquals(MOBILE, user.get("mobile").getAsString());
    }

    @Test
    public void aSavedWechatNumberShowsAsSetInTheSettings() {
        ChangeWXActivity a = start(ChangeWXActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.wx_input)).setText("wx_abcde");
        a.findViewById(R.id.submit).performClick();
        ServerRule.await(a::isFinishing);
        SettingActivity settings = start(SettingActivity.class, new Intent());
        // Settings shows a set status rather than the id itself once the server holds a WeChat id
        // for the user; a fresh settings screen is built so it asks the server again.
        ServerRule.await(() -> "已设置".equals(text(settings, R.id.bind_wx_status)));
    }

    @Test
    public void inviteAndQrCodeScreensShowTheUsersCodeAndName() {
        InviteFriendActivity invite = start(InviteFriendActivity.class, new Intent());
        // WW0001 is user 1's invite code in the server data; the screen fills it in after its
        // request returns.
        ServerRule.await(() -> "WW0001".equals(text(invite, R.id.invite_code)));
        MyQRCodeActivity qr = start(MyQRCodeActivity.class, new Intent());
        ServerRule.await(() -> "小翁".equals(text(qr, R.id.nickName)));
        assertEquals("138****0001", text(qr, R.id.mobile));
        // The QR image appears after the profile arrives, so it is awaited before the save click
        // so that there is an image to save.
        ServerRule.await(() -> ((ImageView) qr.findViewById(R.id.qrcode)).getDrawable() != null);
        qr.findViewById(R.id.save_qrcode_btn).performClick();
        ServerRule.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void customerServiceCopiesTheWechatId() {
        KefuActivity kefu = start(KefuActivity.class, new Intent());
        kefu.findViewById(R.id.go_weixin).performClick();
        ClipboardManager clipboard = (ClipboardManager) kefu.getSystemService(Context.CLIPBOARD_SERVICE);
        // Read without await: the click copies to the system clipboard before it returns.
        assertEquals("example_wechat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void messageCentreListsTheServersMessagesAndMarksThemRead() {
        MessageIndexActivity index = start(MessageIndexActivity.class, new Intent());
        // The index shows the latest system message's title and an unread dot, both taken from the
        // server's message data.
        ServerRule.await(() -> "活动通知".equals(text(index, com.tellebex.module_message.R.id.system_message_content)));
        assertTrue(index.findViewById(com.tellebex.module_message.R.id.system_message_dot).isShown());

        // type 0 selects the system messages; opening this list is what marks them read, so a
        // fresh index built afterwards hides the dot.
        MessageListActivity list = start(MessageListActivity.class, new Intent().putExtra("type", 0));
        RecyclerView rows = list.findViewById(com.tellebex.module_message.R.id.recyclerView);
        ServerRule.await(() -> rows.getAdapter().getItemCount() == 2);

        MessageIndexActivity again = start(MessageIndexActivity.class, new Intent());
        ServerRule.await(() -> "活动通知".equals(text(again, com.tellebex.module_message.R.id.system_message_content)));
        assertFalse(again.findViewById(com.tellebex.module_message.R.id.system_message_dot).isShown());
    }

    @Test
    public void versionCheckOffersTheUpdateOnlyWhenTheServerHasANewerOne() {
        SettingActivity same = start(SettingActivity.class, new Intent());
        // While the server's version record matches the app, settings reports the up-to-date text.
        ServerRule.await(() -> "当前已是最新版本".equals(text(same, R.id.found_new_version)));
        JsonObject newer = new JsonObject();
        newer.addProperty("versionName", "99.0.0");
        // A record with versionName 99.0.0 is far above the app's own version, so the next
        // settings screen, which asks the server again, shows the new-version text and the red
        // dot.
        server.server.store.insert("versions", newer);
        SettingActivity again = start(SettingActivity.class, new Intent());
        ServerRule.await(() -> "检测到新版本".equals(text(again, R.id.found_new_version)));
        assertTrue(again.findViewById(R.id.new_version_red_circle).isShown());
    }

    @Test
    public void logoutEndsTheSessionAndClearsTheLogin() {
        // Read before logout, because logout clears it and the session lookup below needs the old
        // value.
        String token = login.getToken();
        SettingActivity a = start(SettingActivity.class, new Intent());
        a.findViewById(R.id.logout).performClick();
        // Logout asks for confirmation in a dialog, and its right-hand button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.message_color_button_right).performClick();
        ServerRule.await(a::isFinishing);
        // The server-side session for the old token is gone, not just the local copy of the token.
        assertNull(server.server.store.session(token));
        // A cleared token may come back as null or as empty, so both are accepted.
        assertTrue(login.getToken() == null || login.getToken().isEmpty());
    }

    @Test
    public void afterLogoutThePersonTabNoLongerShowsTheUser() {
        // The tab extra opens HomePageActivity on the person tab, whose header shows the user's
        // name once the profile loads.
        Intent tab = new Intent().putExtra("tab", "/person/index_fragment");
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class, tab).setup();
        ServerRule.await(() -> "小翁".equals(text(home.get(), R.id.user_name)));
        SettingActivity settings = start(SettingActivity.class, new Intent());
        settings.findViewById(R.id.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.message_color_button_right).performClick();
        // Logout starts the home activity again; passing that intent through the controller's
        // newIntent delivers it to the existing instance instead of building a second one.
        home.newIntent(ServerRule.nextStarted());
        // Tapping the person tab redraws the header from the cleared login, which gives the
        // logged-out name and hides both invite-code views.
        home.get().findViewById(R.id.tab_person).performClick();
        assertEquals("未登录", text(home.get(), R.id.user_name));
        assertFalse(home.get().findViewById(R.id.user_invite_code).isShown());
        assertFalse(home.get().findViewById(R.id.user_invite_code_copy).isShown());
    }
}
