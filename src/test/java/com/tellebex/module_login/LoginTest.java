/*
 * Drives the login flow under Robolectric. A routed navigation to a gated screen lands on
 * LoginActivity, and the phone option there starts PhoneLoginActivity. Entering the number and the
 * code the ServerRule recorded for it then logs the user in. Each test starts from a cleared
 * ILoginDataProvider, and each next activity is built by hand from the intent that
 * ServerRule.nextStarted hands over. The second test checks that a short number and a wrong code
 * both leave the provider without a token.
 */
package com.tellebex.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_person_info.module.new_profit.NewProfitIndexActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ServerRule;

/**
 * The login gate and the phone login against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Eleven-digit number used both to request a code and to read it back through server.sentCode;
     * the seven-digit value in the second test fails the format check instead.
     */
    private static final String MOBILE = "13800000001";

    @Rule
    public ServerRule server = new ServerRule();

    private ILoginDataProvider user;
    private Intent phoneIntent;

    @Before
    public void setUp() {
        // The provider is looked up by route path, and the assertions read the token, mobile and
        // user JSON from it after the login screens run; clearing it here makes each test start
        // logged out whatever the test order.
        user = (ILoginDataProvider) RouteServiceManager.provide("/p_login/user_data");
        user.clear();
    }

    /**
     * Clicks the phone option on the chooser and builds PhoneLoginActivity from the intent that
     * click started; the intent is kept in phoneIntent so gatedRouteOpensAfterPhoneLogin can later
     * return a result for it to the chooser.
     */
    private PhoneLoginActivity openPhoneLogin(LoginActivity chooser) {
        chooser.findViewById(R.id.login_type_phone).performClick();
        phoneIntent = ServerRule.nextStarted();
        return Robolectric.buildActivity(PhoneLoginActivity.class, phoneIntent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void gatedRouteOpensAfterPhoneLogin() {
        // With no token the gated route starts LoginActivity instead of the profit screen, which
        // the next assertion checks.
        ARouter.getInstance().build("/person/my_profit").navigation();
        Intent gate = ServerRule.nextStarted();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        LoginActivity chooser = Robolectric.buildActivity(LoginActivity.class, gate).setup().get();
        PhoneLoginActivity phone = openPhoneLogin(chooser);

        type(phone, R.id.login_input_phone_number, MOBILE);
        phone.findViewById(R.id.login_phone_send_verify_code).performClick();
        // The code is read only after the send click, because server.sentCode returns what the
        // server recorded for that number.
        type(phone, R.id.login_input_verify_code, server.sentCode(MOBILE));
        phone.findViewById(R.id.login_btn).performClick();
        // Login finishes PhoneLoginActivity once the server replies; await polls until then, and
        // only afterwards are the provider's fields filled.
        ServerRule.await(phone::isFinishing);
        assertFalse(user.getToken().isEmpty());
        assertEquals(MOBILE, user.getMobile());
        assertEquals("小翁", JsonParser.parseString(user.getLoginUserJson()).getAsJsonObject().get("nickName").getAsString());

        // Robolectric does not pass results between activities by itself, so the phone screen's OK
        // result is fed to the chooser by hand; the chooser then finishes and starts the profit
        // screen that was first requested.
        shadowOf(chooser).receiveResult(phoneIntent, Activity.RESULT_OK, null);
        assertTrue(chooser.isFinishing());
        assertEquals(NewProfitIndexActivity.class.getName(), ServerRule.nextStarted().getComponent().getClassName());
    }

    @Test
    public void badNumberSendsNothingAndWrongCodeStaysLoggedOut() {
        LoginActivity chooser = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PhoneLoginActivity phone = openPhoneLogin(chooser);
        type(phone, R.id.login_input_phone_number, "1380000");
        phone.findViewById(R.id.login_phone_send_verify_code).performClick();
        // Asserted without await: the format check shows its toast before any request is sent.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(phone, R.id.login_input_phone_number, MOBILE);
        type(phone, R.id.login_input_verify_code, "000000");
        phone.findViewById(R.id.login_btn).performClick();
        // Waits for the server's wrong-code toast; the log check after it shows that no verifycode
        // request was ever made, since send was clicked only for the short number.
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.log().contains("verifycode"));
        assertFalse(phone.isFinishing());
        assertTrue(user.getToken().isEmpty());
    }
}
