/*
 * The product share endpoints of the stand-in server, for the logged-in user and a product of the "commodities"
 * table (data/home.json): the Taobao password (tkl) of a Taobao product, and the share link that the share page
 * and the poster's QR code carry, made of the product, its platform and the user's invite code.
 */
package server;

import com.google.gson.JsonObject;

/**
 * The tkl is derived locally from a hash of the goodsId and the user's invite code, so it stays
 * the same for each pair. A real Taobao password comes from Taobao's service instead.
 */
public class ShareApi {

    static final String SHARE_URL = "http://app.example/share/product";

    static void register(Server server) {
        server.register("api/product/tkl/create", ShareApi::createTkl);
        server.register("api/product/share/qrcode", ShareApi::shareUrl);
    }

    /** The asked product, by pdtId or, as the poster asks for Pinduoduo products, by goodsId. */
    static JsonObject product(Call call) {
        JsonObject p = call.store.find("commodities", "pdtId", call.str("pdtId"));
        if (p == null) p = call.store.find("commodities", "goodsId", call.str("pdtId"));
        if (p == null) throw new Call.Fail(404, "商品不存在");
        return p;
    }

    /** A password of the Taobao product and the user: ￥ + 11 letters and digits + ￥, the same for the same pair. */
    static Object createTkl(Call call) {
        JsonObject user = call.user();
        JsonObject p = product(call);
        if (p.get("platform").getAsInt() != 2) throw new Call.Fail(400, "仅淘宝商品可生成口令");
        String code = Long.toString(Math.abs((long) (p.get("goodsId").getAsString() + "/" + PersonApi.text(user, "inviteCode"))
                .hashCode() * 1_000_003L), 36).toUpperCase();
        JsonObject reply = new JsonObject();
        reply.addProperty("tkl", "￥" + (code + "00000000000").substring(0, 11) + "￥");
        return reply;
    }

    static Object shareUrl(Call call) {
        JsonObject user = call.user();
        JsonObject p = product(call);
        JsonObject reply = new JsonObject();
        reply.addProperty("url", SHARE_URL + "?pdtId=" + p.get("pdtId").getAsString() + "&platform="
                + p.get("platform").getAsInt() + "&inviteCode=" + PersonApi.text(user, "inviteCode"));
        return reply;
    }
}
