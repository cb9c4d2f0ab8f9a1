/*
 * The stand-in server's in-memory state: tables of JSON rows, seeded from every data/*.json
 * ({"table": [rows...]}, one file per area), plus login sessions and issued verification codes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** token -> user row */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** mobile -> last verification code sent */
    public final Map<String, String> codes = new HashMap<>();
    /** storage path (bucket/object) -> the stored file's bytes */
    public final Map<String, byte[]> objects = new HashMap<>();

    public Store(File dataDir) throws IOException {
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) throw new IOException("no data directory: " + dataDir.getAbsolutePath());
        for (File file : files) {
            JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                for (JsonElement row : (JsonArray) e.getValue()) table(e.getKey()).add(row.getAsJsonObject());
            }
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) return row;
        }
        return null;
    }

    /** Adds a row with the next free numeric id. */
    public JsonObject insert(String table, JsonObject row) {
        long id = 0;
        for (JsonObject r : table(table)) id = Math.max(id, r.get("id").getAsLong());
        row.addProperty("id", id + 1);
        table(table).add(row);
        return row;
    }

    public String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    public JsonObject session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public void closeSession(String token) {
        sessions.remove(token);
    }
}
