/*
 * Person centre endpoints of the stand-in server: profile (computed from the user row and its
 * "incomes"), mobile and WeChat number changes, Taobao binding, messages ("messages", read marks
 * in "messageReads"), invite and QR code ("invite"; the code's picture, of the invite link, is served
 * under /oss/qrcode/), version check ("versions"). Data:
 * data/person.json. Income rows carry daysAgo (the day is today less that) so that "today",
 * "yesterday" and "this month" always have records.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class PersonApi {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final String[] RANKS = {"普通会员", "V1会员", "V2会员", "V3会员", "V4会员"};
    private static final int MESSAGE_PAGE = 10;

    static void register(Server server) {
        server.register("api/my/info/get", PersonApi::myInfo);
        server.register("api/user/oldmobile/verify", PersonApi::verifyOldMobile);
        server.register("api/user/updatemobile", PersonApi::updateMobile);
        server.register("api/my/wechat/num/save", call -> {
            call.user().addProperty("wechatNum", call.str("wechatNum"));
            return null;
        });
        server.register("api/my/tb/auth/status/get", call -> call.user().has("tbUserId") ? "1" : "0");
        server.register("api/taobao/grant", call -> {
            if (call.str("tbUserId") == null || call.str("sessionKey") == null) throw new Call.Fail(400, "授权失败");
            call.user().addProperty("tbUserId", call.str("tbUserId"));
            call.user().addProperty("tbName", call.str("tbName"));
            return null;
        });
        server.register("api/message/list", PersonApi::messageList);
        server.register("api/message/info", PersonApi::messageInfo);
        server.register("api/invite/info", PersonApi::inviteInfo);
        server.register("api/qrcode/url", call -> {
            JsonObject user = call.user();
            JsonObject qr = new JsonObject();
            qr.addProperty("headImgUrl", text(user, "headUrl"));
            qr.addProperty("nickName", text(user, "nickName"));
            qr.addProperty("mobile", text(user, "mobile"));
            String key = "qrcode/" + text(user, "inviteCode") + ".png";
            call.store.objects.put(key, qrPicture(inviteUrl(call.store, user)));
            qr.addProperty("qrcodeUrl", call.server.url("oss/" + key));
            return qr;
        });
        server.register("api/system/version/check", PersonApi::checkVersion);
    }

    /** A PNG of the QR code of the text, made with zxing core. */
    private static byte[] qrPicture(String text) {
        try {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < code.getWidth(); x++) {
                for (int y = 0; y < code.getHeight(); y++) image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    /** The user's income rows whose day (yyyyMMdd) starts with the prefix ("" for all). */
    static List<JsonObject> incomes(Store store, JsonObject user, String dayPrefix) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.table("incomes")) {
            String day = LocalDate.now().minusDays(row.get("daysAgo").getAsLong()).format(DAY);
            if (row.get("userId").getAsLong() == id(user) && day.startsWith(dayPrefix)) rows.add(row);
        }
        return rows;
    }

    static double sum(List<JsonObject> rows, String field) {
        double sum = 0;
        for (JsonObject row : rows) sum += row.get(field).getAsDouble();
        return sum;
    }

    private static Object myInfo(Call call) {
        JsonObject user = call.user();
        String today = LocalDate.now().format(DAY);
        List<JsonObject> todays = incomes(call.store, user, today);
        List<JsonObject> month = incomes(call.store, user, today.substring(0, 6));
        List<JsonObject> all = incomes(call.store, user, "");
        JsonObject info = new JsonObject();
        info.addProperty("headImgUrl", text(user, "headUrl"));
        info.addProperty("nickName", text(user, "nickName"));
        info.addProperty("mobile", text(user, "mobile"));
        info.addProperty("inviteCode", text(user, "inviteCode"));
        info.addProperty("wechatNum", text(user, "wechatNum"));
        int rank = user.has("rank") ? user.get("rank").getAsInt() : 0;
        info.addProperty("rank", rank);
        info.addProperty("rankName", RANKS[Math.min(rank, RANKS.length - 1)]);
        info.addProperty("totalEarnings", money(sum(all, "orderEstimate") + sum(all, "advEstimate")));
        info.addProperty("todayOrderEstimate", money(sum(todays, "orderEstimate")));
        info.addProperty("todayAdvEstimate", money(sum(todays, "advEstimate")));
        info.addProperty("thisMonthOrderEstimate", money(sum(month, "orderEstimate")));
        info.addProperty("thisMonthAdvEstimate", money(sum(month, "advEstimate")));
        info.add("waistBannerList", new JsonArray());
        JsonArray columns = new JsonArray();
        for (JsonObject column : call.store.table("columns")) columns.add(column);
        info.add("columnList", columns);
        return info;
    }

    /** Fails unless verifyCode is the code sent to the mobile, which it then uses up. */
    static void verifyCode(Call call, String mobile) {
        String code = call.str("verifyCode");
        if (code == null || !code.equals(call.store.codes.get(mobile))) throw new Call.Fail(400, "验证码错误");
        call.store.codes.remove(mobile);
    }

    private static Object verifyOldMobile(Call call) {
        JsonObject user = call.user();
        String mobile = call.str("mobile");
        if (mobile == null || !mobile.equals(text(user, "mobile"))) throw new Call.Fail(400, "手机号不正确");
        verifyCode(call, mobile);
        JsonObject check = new JsonObject();
        check.addProperty("token", call.token());
        call.store.table("mobileChecks").add(check);
        return null;
    }

    private static Object updateMobile(Call call) {
        JsonObject user = call.user();
        JsonObject check = call.store.find("mobileChecks", "token", call.token());
        if (check == null) throw new Call.Fail(400, "请先验证原手机号");
        String mobile = UserApi.mobile(call);
        if (call.store.find("users", "mobile", mobile) != null) throw new Call.Fail(400, "该手机号已被绑定");
        verifyCode(call, mobile);
        user.addProperty("mobile", mobile);
        call.store.table("mobileChecks").remove(check);
        return null;
    }

    /** The messages the user sees of a type, newest first: those for everyone (userId 0) and their own. */
    private static List<JsonObject> messages(Call call, JsonObject user, int type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store.table("messages")) {
            long to = row.get("userId").getAsLong();
            if (row.get("type").getAsInt() == type && (to == 0 || to == id(user))) rows.add(row);
        }
        rows.sort((a, b) -> text(b, "gmtCreate").compareTo(text(a, "gmtCreate")));
        return rows;
    }

    private static boolean isRead(Store store, JsonObject user, JsonObject message) {
        for (JsonObject read : store.table("messageReads")) {
            if (read.get("userId").getAsLong() == id(user) && read.get("messageId").getAsLong() == id(message)) return true;
        }
        return false;
    }

    /** One page of a type's messages; the page shown counts as read. */
    private static Object messageList(Call call) {
        JsonObject user = call.user();
        JsonObject page = call.page(messages(call, user, call.integer("type", 0)), MESSAGE_PAGE);
        JsonArray list = page.getAsJsonArray("list");
        for (int i = 0; i < list.size(); i++) {
            JsonObject row = list.get(i).getAsJsonObject(), message = row.deepCopy();
            boolean seen = isRead(call.store, user, row);
            message.addProperty("readStatus", seen ? 1 : 0);
            list.set(i, message);
            if (!seen) {
                JsonObject read = new JsonObject();
                read.addProperty("userId", id(user));
                read.addProperty("messageId", id(row));
                call.store.table("messageReads").add(read);
            }
        }
        return page;
    }

    private static Object messageInfo(Call call) {
        JsonObject user = call.user();
        JsonObject info = new JsonObject();
        String[] names = {"system", "order"};
        for (int type = 0; type < names.length; type++) {
            List<JsonObject> rows = messages(call, user, type);
            int unread = 0;
            for (JsonObject row : rows) if (!isRead(call.store, user, row)) unread++;
            if (!rows.isEmpty()) info.add(names[type] + "Msg", rows.get(0));
            info.addProperty(names[type] + "UnReadNum", unread);
        }
        return info;
    }

    private static String inviteUrl(Store store, JsonObject user) {
        return text(store.table("invite").get(0), "inviteUrl") + "?inviteCode=" + text(user, "inviteCode");
    }

    private static Object inviteInfo(Call call) {
        JsonObject user = call.user();
        JsonObject invite = call.store.table("invite").get(0);
        JsonObject vo = new JsonObject();
        vo.addProperty("inviteCode", text(user, "inviteCode"));
        vo.add("inviteRule", invite.get("inviteRule"));
        vo.add("invitePoster", invite.get("invitePoster"));
        vo.addProperty("inviteUrl", inviteUrl(call.store, user));
        return vo;
    }

    /** updateFlag 1 when the newest version's name is above the caller's appVersion. */
    private static Object checkVersion(Call call) {
        List<JsonObject> versions = call.store.table("versions");
        JsonObject newest = versions.get(versions.size() - 1);
        JsonObject vo = new JsonObject();
        vo.addProperty("updateFlag", compare(text(newest, "versionName"), call.str("appVersion")) > 0 ? 1 : 0);
        vo.addProperty("downloadUrl", text(newest, "downloadUrl"));
        vo.addProperty("remark", text(newest, "remark"));
        return vo;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) return d;
        }
        return 0;
    }
}
