/*
 * Login endpoints of the stand-in server: verification code, mobile check, login (phone code,
 * WeChat, or both when a new user registers), device info and sign-out. Users are the "users"
 * table (data/users.json).
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

public class UserApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Server server) {
        server.register("api/user/send/verifycode", UserApi::sendVerifyCode);
        server.register("api/user/checkmobile", call -> call.store.find("users", "mobile", mobile(call)) == null);
        server.register("api/user/login", UserApi::login);
        server.register("api/user/device", call -> {
            call.user().addProperty("device", call.str("details"));
            return null;
        });
        server.register("api/user/signout", call -> {
            call.user();
            call.store.closeSession(call.token());
            return null;
        });
    }

    static String mobile(Call call) {
        String mobile = call.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Call.Fail(400, "手机号格式错误");
        return mobile;
    }

    /** Issues a 6-digit code for the mobile; the log stands in for the text message. */
    private static Object sendVerifyCode(Call call) {
        String mobile = mobile(call);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        call.store.codes.put(mobile, code);
        call.server.log("verify code for " + mobile + ": " + code);
        return null;
    }

    /**
     * step 0: logged in (content is the user with its token); step 1: WeChat data alone matches no
     * user, a phone is needed; step 2: a new user's phone is verified, WeChat data is needed (the
     * token returned stands for the mobile in the next login).
     */
    private static Object login(Call call) {
        Store store = call.store;
        JsonObject pending = store.find("pendingLogins", "token", call.str("token"));
        String mobile = pending != null ? pending.get("mobile").getAsString() : call.str("mobile");
        String openId = call.str("openId");
        if (mobile == null) {
            if (openId == null) throw new Call.Fail(400, "请输入手机号");
            JsonObject user = store.find("users", "openId", openId);
            return user != null ? loggedIn(store, user) : step(1);
        }
        String code = call.str("verifyCode");
        if (code == null || !code.equals(store.codes.get(mobile))) throw new Call.Fail(400, "验证码错误");
        JsonObject user = store.find("users", "mobile", mobile);
        if (user == null) {
            JsonObject inviter = call.str("inviteCode") == null ? null : store.find("users", "inviteCode", call.str("inviteCode"));
            if (inviter == null) throw new Call.Fail(400, "邀请码无效");
            if (openId == null) {
                JsonObject next = step(2);
                next.addProperty("token", Long.toHexString(RANDOM.nextLong()));
                JsonObject row = new JsonObject();
                row.addProperty("token", next.get("token").getAsString());
                row.addProperty("mobile", mobile);
                store.table("pendingLogins").add(row);
                return next;
            }
            user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("parentId", inviter.get("id").getAsLong());
            store.insert("users", user);
            user.addProperty("inviteCode", String.format("WW%04d", user.get("id").getAsLong()));
        }
        if (openId != null) {
            for (String key : new String[]{"openId", "unionId", "nickName", "headUrl"}) {
                if (call.str(key) != null) user.addProperty(key, call.str(key));
            }
        }
        store.codes.remove(mobile);
        store.table("pendingLogins").remove(pending);
        return loggedIn(store, user);
    }

    private static JsonObject step(int step) {
        JsonObject content = new JsonObject();
        content.addProperty("step", step);
        return content;
    }

    private static JsonObject loggedIn(Store store, JsonObject user) {
        JsonObject content = user.deepCopy();
        content.remove("device");
        content.addProperty("step", 0);
        content.addProperty("token", store.openSession(user));
        return content;
    }
}
