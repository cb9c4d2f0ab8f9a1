/*
 * Sale endpoints of the stand-in server: upload credentials (api/oss/info) for the picture
 * storage it serves under /oss/ (a PUT with a valid token stores the bytes, a GET serves them),
 * product upload (pictures must be stored there) and the list of uploaded products, newest first.
 * Products are the "products" table, each with its uploader's userId; each endpoint is for a logged-in user.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Uploaded pictures are kept in the store's in-memory objects map, under the key that follows
 * /oss/. Product upload accepts only picture addresses that point into that map, and the list
 * endpoint reads products back newest first, in pages of five.
 */
public class SaleApi {
    static final String BUCKET = "wengweng-goods";
    private static final int PAGE_SIZE = 5;

    static void register(Server server) {
        server.register("api/oss/info", SaleApi::ossInfo);
        server.registerContext("/oss/", exchange -> storage(server, exchange));
        server.register("api/product/upload", SaleApi::upload);
        server.register("api/product/uploadlist", SaleApi::uploadList);
    }

    private static Object ossInfo(Call call) {
        call.user();
        JsonObject token = new JsonObject();
        token.addProperty("endpoint", call.server.url("oss"));
        token.addProperty("bucketName", BUCKET);
        token.addProperty("securityToken", UUID.randomUUID().toString());
        call.store.table("ossTokens").add(token);
        return token;
    }

    private static void storage(Server server, HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/oss/".length());
        byte[] reply = new byte[0];
        int status;
        synchronized (server.store) {
            if ("PUT".equals(exchange.getRequestMethod())) {
                String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
                boolean valid = token != null && server.store.find("ossTokens", "securityToken", token) != null;
                // A PUT is accepted when its x-oss-security-token was issued by ossInfo and the
                // key lies in the bucket. No request signature or token expiry is checked here,
                // unlike the object storage this imitates, which checks both.
                status = valid && key.startsWith(BUCKET + "/") ? 200 : 403;
                if (status == 200) server.store.objects.put(key, exchange.getRequestBody().readAllBytes());
            } else {
                byte[] stored = server.store.objects.get(key);
                status = stored == null ? 404 : 200;
                if (stored != null) reply = stored;
            }
        }
        server.log(exchange.getRequestMethod() + " /oss/" + key + " -> " + status);
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The pictures' addresses; fails unless each is stored in this server's storage. */
    private static JsonArray pictures(Call call, String key) {
        JsonArray pics = new JsonArray();
        JsonElement list = call.params.get(key);
        if (list == null || !list.isJsonArray()) return pics;
        String prefix = call.server.url("oss/");
        for (JsonElement e : list.getAsJsonArray()) {
            String u = PersonApi.text(e.getAsJsonObject(), "conUrl");
            if (!u.startsWith(prefix) || !call.store.objects.containsKey(u.substring(prefix.length()))) {
                throw new Call.Fail(400, "图片未上传");
            }
            pics.add(u);
        }
        return pics;
    }

    private static Object upload(Call call) {
        long user = PersonApi.id(call.user());
        for (String[] required : new String[][]{{"title", "商品标题不能为空"}, {"description", "商品描述不能为空"},
                {"name", "联系人不能为空"}, {"mobile", "请输入正确的手机号"}, {"address", "请添加省份"}}) {
            if (call.str(required[0]) == null) throw new Call.Fail(400, required[1]);
        }
        JsonArray primary = pictures(call, "primaryPicList");
        if (primary.size() == 0) throw new Call.Fail(400, "请上传商品主图");
        JsonElement skus = call.params.get("skuList");
        if (skus == null || !skus.isJsonArray() || skus.getAsJsonArray().size() == 0) throw new Call.Fail(400, "请添加商品规格");
        JsonObject product = new JsonObject();
        for (String key : new String[]{"title", "description", "name", "mobile", "address"}) {
            product.addProperty(key, call.str(key));
        }
        product.add("primaryPicList", primary);
        product.add("detailPicList", pictures(call, "detailPicList"));
        product.add("skuList", skus);
        product.addProperty("userId", user);
        product.addProperty("gmtCreate", Call.now());
        call.store.insert("products", product);
        product.addProperty("productNo", String.format("P%06d", product.get("id").getAsLong()));
        return null;
    }

    /** Page pageNo (from 1) of the user's uploaded products, newest first: the first main picture and the SKUs as lines. */
    private static Object uploadList(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : ProfitApi.rows(call.store, "products", call.user())) {
            JsonObject row = new JsonObject();
            row.addProperty("conUrl", p.getAsJsonArray("primaryPicList").get(0).getAsString());
            for (String key : new String[]{"gmtCreate", "productNo", "title"}) row.add(key, p.get(key));
            StringBuilder skuDetail = new StringBuilder();
            for (JsonElement sku : p.getAsJsonArray("skuList")) {
                JsonObject s = sku.getAsJsonObject();
                if (skuDetail.length() > 0) skuDetail.append('\n');
                skuDetail.append(s.get("skuValue").getAsString()).append('/').append(s.get("price").getAsString())
                        .append("元 库存").append(s.get("stockNum").getAsString());
            }
            row.addProperty("skuDetail", skuDetail.toString());
            rows.add(row);
        }
        return call.page(rows, PAGE_SIZE);
    }
}
