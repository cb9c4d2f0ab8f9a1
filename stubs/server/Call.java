/*
 * One request to the stand-in server: its JSON params and the caller's token.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class Call {
    /** Times as the replies and rows give them. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A failure reply with the given code and message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final Server server;
    public final Store store;
    public final JsonObject params;
    private final String headerToken;

    Call(Server server, JsonObject params, String headerToken) {
        this.server = server;
        this.store = server.store;
        this.params = params;
        this.headerToken = headerToken;
    }

    /** The param as text; null when absent, null or empty. */
    public String str(String key) {
        JsonElement e = params.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    public int integer(String key, int fallback) {
        String s = str(key);
        return s == null ? fallback : Integer.parseInt(s);
    }

    /** Page pageNo (the param, default 1) of the rows, size rows a page: {list, total}. */
    public JsonObject page(List<JsonObject> rows, int size) {
        return page(rows, integer("pageNo", 1), size);
    }

    /** Page pageNo (from 1) of the rows, size rows a page: {list, total}; the list is empty before page 1. */
    static JsonObject page(List<JsonObject> rows, int pageNo, int size) {
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * size); i < Math.min(rows.size(), pageNo * size); i++) list.add(rows.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", rows.size());
        return page;
    }

    /** The time now, as TIME writes it. */
    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The token of the header, else of the params. */
    public String token() {
        return headerToken != null && !headerToken.isEmpty() ? headerToken : str("token");
    }

    /** The logged-in user; fails with 401 when the token has no session. */
    public JsonObject user() {
        JsonObject user = store.session(token());
        if (user == null) throw new Fail(401, "请先登录");
        return user;
    }
}
