/*
 * Task endpoints of the stand-in server (data/tasks.json). Share tasks: the ongoing advertises
 * ("advertises", status 1) that the user has not joined yet, the user's joined ones
 * ("advertiseOrders"), and joining by a share. Video-ad tasks ("videoAds", watchCount a day each):
 * start makes an order ("adOrders"), complete counts it and answers the award; past the day's
 * count start answers code 10009.
 */
package server;

import static server.PersonApi.id;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class TaskApi {
    private static final int PAGE_SIZE = 10;

    static void register(Server server) {
        server.register("api/advertise/list", TaskApi::advertiseList);
        server.register("api/advertise/join", TaskApi::joinedList);
        server.register("api/advertise/share/join", TaskApi::shareJoin);
        server.register("api/third/adv/list/get", TaskApi::videoAds);
        server.register("api/third/adv/task/start", TaskApi::startVideoTask);
        server.register("api/third/adv/task/complete", TaskApi::completeVideoTask);
    }

    private static JsonObject order(Store store, long userId, String advertiseId) {
        for (JsonObject order : store.table("advertiseOrders")) {
            if (order.get("userId").getAsLong() == userId && order.get("advertiseId").getAsString().equals(advertiseId)) {
                return order;
            }
        }
        return null;
    }

    /** The advertise with its link made an address on this server. */
    private static JsonObject advertise(Call call, JsonObject row) {
        JsonObject vo = row.deepCopy();
        vo.addProperty("link", call.server.url(row.get("link").getAsString()));
        return vo;
    }

    private static Object advertiseList(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store.table("advertises")) {
            if (row.get("status").getAsInt() == 1 && order(call.store, id(call.user()), row.get("advertiseId").getAsString()) == null) {
                rows.add(advertise(call, row));
            }
        }
        return Call.page(rows, Math.max(1, call.integer("pageNo", 1)), PAGE_SIZE);
    }

    private static Object joinedList(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : ProfitApi.rows(call.store, "advertiseOrders", call.user())) {
            JsonObject vo = advertise(call, call.store.find("advertises", "advertiseId", order.get("advertiseId").getAsString()));
            vo.add("gmtCreate", order.get("gmtCreate"));
            vo.add("expectPrice", order.get("expectPrice"));
            rows.add(vo);
        }
        return Call.page(rows, Math.max(1, call.integer("pageNo", 1)), PAGE_SIZE);
    }

    private static Object shareJoin(Call call) {
        long userId = id(call.user());
        String advertiseId = call.str("advertiseId");
        JsonObject advertise = call.store.find("advertises", "advertiseId", advertiseId);
        if (advertise == null || advertise.get("status").getAsInt() != 1) throw new Call.Fail(400, "任务不存在或已下线");
        if (order(call.store, userId, advertiseId) == null) {
            JsonObject order = new JsonObject();
            order.addProperty("userId", userId);
            order.addProperty("advertiseId", advertiseId);
            order.addProperty("gmtCreate", Call.now());
            order.addProperty("expectPrice", "0.00");
            call.store.insert("advertiseOrders", order);
        }
        return null;
    }

    /** Today's completed orders of the user for the video ad. */
    private static int todayCount(Store store, long userId, long adId) {
        int count = 0;
        for (JsonObject order : store.table("adOrders")) {
            if (order.get("userId").getAsLong() == userId && order.get("adId").getAsLong() == adId
                    && order.get("status").getAsInt() == 1 && order.get("day").getAsString().equals(LocalDate.now().toString())) {
                count++;
            }
        }
        return count;
    }

    private static Object videoAds(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject ad : call.store.table("videoAds")) {
            JsonObject vo = ad.deepCopy();
            vo.addProperty("todayCount", todayCount(call.store, id(call.user()), ad.get("id").getAsLong()));
            list.add(vo);
        }
        return list;
    }

    private static Object startVideoTask(Call call) {
        long userId = id(call.user());
        JsonObject ad = call.store.find("videoAds", "id", call.str("id"));
        if (ad == null) throw new Call.Fail(400, "任务不存在");
        if (todayCount(call.store, userId, ad.get("id").getAsLong()) >= ad.get("watchCount").getAsInt()) {
            throw new Call.Fail(10009, "今日此任务已达上限");
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", userId);
        order.add("adId", ad.get("id"));
        order.addProperty("day", LocalDate.now().toString());
        order.addProperty("status", 0);
        return call.store.insert("adOrders", order).get("id").getAsString();
    }

    private static Object completeVideoTask(Call call) {
        long userId = id(call.user());
        JsonObject order = call.store.find("adOrders", "id", call.str("orderId"));
        if (order == null || order.get("userId").getAsLong() != userId || order.get("status").getAsInt() != 0) {
            throw new Call.Fail(400, "订单无效");
        }
        JsonObject ad = call.store.find("videoAds", "id", order.get("adId").getAsString());
        if (todayCount(call.store, userId, ad.get("id").getAsLong()) >= ad.get("watchCount").getAsInt()) {
            throw new Call.Fail(10009, "今日此任务已达上限");
        }
        order.addProperty("status", 1);
        return ad.get("amount").getAsString();
    }
}
