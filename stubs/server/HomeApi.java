/*
 * The home module's endpoints of the stand-in server, computed from the "commodities", "categories", "brands",
 * "banners" and "index_sections" tables (data/home.json): the home feed, banners, categories, product lists by
 * channel, category, brand, platform and free-shipping area, the product detail and its Pinduoduo link, and the
 * search with keyword, platform and sort. Lists are paged by pageNo, PAGE_SIZE rows a page.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class HomeApi {

    static final int PAGE_SIZE = 6;

    static void register(Server server) {
        server.register("api/index/base", HomeApi::indexBase);
        server.register("api/baseinfo/banner/list", call -> banners(call.store, call.integer("adCode", 0)));
        server.register("api/product/category/list", call -> rows(call.store.table("categories"),
                c -> c.get("productChannel").getAsInt() == call.integer("productChannel", 0)));
        server.register("api/product/channel/list", call -> page(call, products(call.store, p -> inChannelList(call, p))));
        server.register("api/pdt/free/shipping/page/get", call -> page(call, products(call.store,
                p -> has(p, "freeShipping") && p.get("freeShipping").getAsString().equals(call.str("type")))));
        server.register("api/product/brand/info", HomeApi::brands);
        server.register("api/product/channel/detail", call -> product(call).deepCopy());
        server.register("api/product/pdd/url", HomeApi::pddUrl);
        server.register("api/product/tkl/association", HomeApi::suggest);
        server.register("api/product/pdt/page", call -> page(call, search(call)).get("list"));
    }

    /** The feed's rows in order: {type, data} with data the JSON text of the section's banners. */
    static Object indexBase(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject section : call.store.table("index_sections")) {
            JsonObject row = new JsonObject();
            int type = section.get("type").getAsInt();
            row.addProperty("type", type);
            JsonElement data;
            if (type == 5) {
                JsonObject venue = new JsonObject();
                venue.add("bodyFirst", banners(call.store, section.get("adCode").getAsInt()));
                venue.add("bodySecond", banners(call.store, section.get("secondAdCode").getAsInt()));
                data = venue;
            } else {
                data = banners(call.store, section.get("adCode").getAsInt());
            }
            row.addProperty("data", data.toString());
            rows.add(row);
        }
        return rows;
    }

    static JsonArray banners(Store store, int adCode) {
        return rows(store.table("banners"), b -> b.get("adCode").getAsInt() == adCode);
    }

    /** Channel 0 is every product; a brand id (sent as bandId), a category other than "0" and a platform narrow it. */
    static boolean inChannelList(Call call, JsonObject p) {
        int channel = call.integer("productChannel", 0);
        String category = call.str("categoryId");
        return (channel == 0 || p.getAsJsonArray("channels").contains(new JsonPrimitive(channel)))
                && (category == null || category.equals("0") || category.equals(p.get("categoryId").getAsString()))
                && (call.str("platform") == null || p.get("platform").getAsInt() == call.integer("platform", 0))
                && (call.str("bandId") == null || p.get("brandId").getAsInt() == call.integer("bandId", 0));
    }

    static Object brands(Call call) {
        JsonArray brands = new JsonArray();
        for (JsonObject brand : call.store.table("brands")) {
            JsonObject row = brand.deepCopy();
            List<JsonObject> list = products(call.store, p -> p.get("brandId").getAsInt() == brand.get("brandId").getAsInt());
            JsonArray productList = new JsonArray();
            list.stream().limit(3).forEach(productList::add);
            row.add("productList", productList);
            brands.add(row);
        }
        return brands;
    }

    static JsonObject product(Call call) {
        JsonObject p = call.store.find("commodities", "pdtId", call.str("pdtId"));
        if (p == null) throw new Call.Fail(404, "商品不存在");
        return p;
    }

    static Object pddUrl(Call call) {
        String goodsId = OrderApi.goodsId(call, 1);
        JsonObject urls = new JsonObject();
        urls.addProperty("afterUrl", "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_id=" + goodsId);
        urls.addProperty("shortUrl", "https://pdd.example/s/" + goodsId);
        urls.addProperty("mobileUrl", "https://pdd.example/goods?goods_id=" + goodsId);
        return urls;
    }

    /** Distinct short titles that contain the text, at most ten. */
    static Object suggest(Call call) {
        String text = call.str("searchText");
        List<String> words = new ArrayList<>();
        for (JsonObject p : products(call.store, p -> text != null && matches(p, text))) {
            String title = p.get("shortTitle").getAsString();
            if (!words.contains(title) && words.size() < 10) words.add(title);
        }
        return words;
    }

    /** Products of the platform whose titles hold every word of pdtName, in the asked order: 2 coupon, 4 sales,
     * 5 price up, 6 price down, else as stored. */
    static List<JsonObject> search(Call call) {
        String name = call.str("pdtName");
        List<JsonObject> list = products(call.store, p -> p.get("platform").getAsInt() == call.integer("platform", 2)
                && (name == null || matches(p, name)));
        Comparator<JsonObject> order = null;
        switch (call.integer("sort", 0)) {
            case 2: order = Comparator.comparingDouble((JsonObject p) -> num(p, "quanPrice")).reversed(); break;
            case 4: order = Comparator.comparingDouble((JsonObject p) -> num(p, "salesNum")).reversed(); break;
            case 5: order = Comparator.comparingDouble(p -> num(p, "price")); break;
            case 6: order = Comparator.comparingDouble((JsonObject p) -> num(p, "price")).reversed(); break;
        }
        if (order != null) list.sort(order);
        return list;
    }

    static boolean matches(JsonObject p, String text) {
        String titles = (p.get("shortTitle").getAsString() + " " + p.get("title").getAsString()).toLowerCase(Locale.ROOT);
        for (String word : text.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!titles.contains(word)) return false;
        }
        return true;
    }

    static double num(JsonObject p, String field) {
        return has(p, field) ? Double.parseDouble(p.get(field).getAsString()) : 0;
    }

    static boolean has(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull();
    }

    static List<JsonObject> products(Store store, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.table("commodities")) if (filter.test(p)) list.add(p);
        return list;
    }

    static JsonArray rows(List<JsonObject> table, Predicate<JsonObject> filter) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : table) if (filter.test(row)) rows.add(row);
        return rows;
    }

    /** A page of a list reply: {list, total, pageNo}; a pageNo below 1 is page 1. */
    static JsonObject page(Call call, List<JsonObject> all) {
        JsonObject page = Call.page(all, Math.max(1, call.integer("pageNo", 1)), PAGE_SIZE);
        page.addProperty("pageNo", call.integer("pageNo", 1));
        return page;
    }
}
