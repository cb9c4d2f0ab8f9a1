/*
 * The stand-in server's order and buy hand-off endpoints: the logged-in user's orders ("orders", data/orders.json)
 * by status (0 all) and platform, newest first, paged as HomeApi pages, each row completed from its product in
 * "commodities" (data/home.json); and the Taobao and JD links of a stored product, asked by goodsId.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class OrderApi {

    static void register(Server server) {
        server.register("api/order/list", OrderApi::orderList);
        server.register("api/product/tb/url", call -> "https://item.taobao.example/item.htm?id=" + goodsId(call, 2));
        server.register("api/product/jd/url", call -> "https://item.jd.example/" + goodsId(call, 3) + ".html");
    }

    static Object orderList(Call call) {
        long userId = call.user().get("id").getAsLong();
        int status = call.integer("status", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : call.store.table("orders")) {
            JsonObject p = call.store.find("commodities", "pdtId", order.get("pdtId").getAsString());
            if (order.get("userId").getAsLong() != userId || (status != 0 && order.get("status").getAsInt() != status)
                    || p.get("platform").getAsInt() != call.integer("platform", 0)) continue;
            JsonObject row = order.deepCopy();
            row.remove("userId");
            row.add("goodsName", p.get("title"));
            row.add("goodsPrice", p.get("price"));
            row.add("pic", p.get("pic"));
            row.add("label", p.get("label"));
            row.add("platform", p.get("platform"));
            list.add(row);
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("gmtModified").getAsString()).reversed());
        return HomeApi.page(call, list);
    }

    /** The goodsId of a stored product of the platform; fails when there is none. */
    static String goodsId(Call call, int platform) {
        JsonObject p = call.store.find("commodities", "goodsId", call.str("goodsId"));
        if (p == null || p.get("platform").getAsInt() != platform) throw new Call.Fail(404, "商品不存在");
        return p.get("goodsId").getAsString();
    }
}
