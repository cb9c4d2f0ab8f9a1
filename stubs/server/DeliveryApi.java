/*
 * The delivery coupons' endpoints of the stand-in server (data/delivery.json): coupons ("coupons": couponNo,
 * amount, name, validFrom, validTo, the holder's userId and userName, usedAt once redeemed) and redemption
 * records ("couponRecords", userId the redeemer's). A logged-in user sees their own coupons and records.
 * A coupon's status is computed: 1 redeemed, -1 past validTo, 2 before validFrom, else 0 (usable).
 */
package server;

import static server.PersonApi.id;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class DeliveryApi {
    static void register(Server server) {
        server.register("api/delivery/coupon/list", DeliveryApi::list);
        server.register("api/delivery/coupon/detail", call -> vo(coupon(call)));
        server.register("api/delivery/coupon/destroy", DeliveryApi::destroy);
        server.register("api/delivery/coupon/destroycount", DeliveryApi::count);
        server.register("api/delivery/coupon/destroylist", call -> {
            List<JsonObject> records = records(call, period(call.integer("type", 1)));
            records.sort(Comparator.comparing((JsonObject r) -> r.get("cancelTime").getAsString()).reversed());
            return call.page(records, 10);
        });
    }

    /** The list tabs: 1 待使用 (usable or not yet valid), 2 已使用, 3 已失效. */
    private static Object list(Call call) {
        int tab = call.integer("couponStatus", 1);
        if (tab < 1 || tab > 3) throw new Call.Fail(400, "状态参数错误");
        long user = id(call.user());
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject coupon : call.store.table("coupons")) {
            if (coupon.get("userId").getAsLong() != user) continue;
            int status = status(coupon);
            if (tab == 1 ? status == 0 || status == 2 : status == (tab == 2 ? 1 : -1)) coupons.add(vo(coupon));
        }
        return call.page(coupons, 10);
    }

    /** The coupon of couponNo, for a logged-in caller. */
    private static JsonObject coupon(Call call) {
        call.user();
        JsonObject coupon = call.store.find("coupons", "couponNo", call.str("couponNo"));
        if (coupon == null) throw new Call.Fail(400, "快递金不存在");
        return coupon;
    }

    private static int status(JsonObject coupon) {
        if (coupon.has("usedAt")) return 1;
        LocalDate today = LocalDate.now();
        if (today.isAfter(LocalDate.parse(coupon.get("validTo").getAsString()))) return -1;
        return today.isBefore(LocalDate.parse(coupon.get("validFrom").getAsString())) ? 2 : 0;
    }

    private static JsonObject vo(JsonObject coupon) {
        JsonObject vo = new JsonObject();
        for (String key : new String[]{"couponNo", "amount", "name"}) vo.add(key, coupon.get(key));
        vo.addProperty("validDate", coupon.get("validFrom").getAsString() + "至" + coupon.get("validTo").getAsString());
        vo.addProperty("couponStatus", status(coupon));
        return vo;
    }

    /** Redeems a usable coupon for an express parcel: marks it used and adds the record. */
    private static Object destroy(Call call) {
        JsonObject coupon = coupon(call);
        String expressNumber = call.str("expressNumber");
        if (expressNumber == null) throw new Call.Fail(400, "请输入快递单号");
        switch (status(coupon)) {
            case 1:
                throw new Call.Fail(400, "优惠券已使用");
            case -1:
                throw new Call.Fail(400, "优惠券已失效");
            case 2:
                throw new Call.Fail(400, "未到使用期限");
        }
        String now = Call.now();
        coupon.addProperty("usedAt", now);
        JsonObject record = new JsonObject();
        for (String key : new String[]{"couponNo", "amount", "userName"}) record.add(key, coupon.get(key));
        record.addProperty("userId", id(call.user()));
        record.addProperty("expressNumber", expressNumber);
        record.addProperty("cancelTime", now);
        call.store.insert("couponRecords", record);
        return null;
    }

    private static Object count(Call call) {
        JsonObject counts = new JsonObject();
        counts.addProperty("total", sum(records(call, r -> true)));
        String[] keys = {"today", "yesterday", "month", "lastMonth"};
        for (int type = 1; type <= 4; type++) counts.addProperty(keys[type - 1], sum(records(call, period(type))));
        return counts;
    }

    /** Record dates of the tab: 1 today, 2 yesterday, 3 this month, 4 last month. */
    private static Predicate<LocalDate> period(int type) {
        LocalDate today = LocalDate.now();
        switch (type) {
            case 1:
                return today::equals;
            case 2:
                return today.minusDays(1)::equals;
            case 3:
                return d -> d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
            case 4:
                LocalDate last = today.minusMonths(1);
                return d -> d.getYear() == last.getYear() && d.getMonth() == last.getMonth();
            default:
                throw new Call.Fail(400, "类型参数错误");
        }
    }

    /** The caller's redemption records of the period. */
    private static List<JsonObject> records(Call call, Predicate<LocalDate> period) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject r : ProfitApi.rows(call.store, "couponRecords", call.user())) {
            if (period.test(LocalDateTime.parse(r.get("cancelTime").getAsString(), Call.TIME).toLocalDate())) records.add(r);
        }
        return records;
    }

    private static String sum(List<JsonObject> records) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject r : records) sum = sum.add(new BigDecimal(r.get("amount").getAsString()));
        return sum.setScale(2).toPlainString();
    }
}
