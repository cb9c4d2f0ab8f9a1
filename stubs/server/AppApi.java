/*
 * The app shell's endpoint of the stand-in server: the review status ("settings" table, data/app.json; audit 1
 * while the app is under review), which decides the task tab's pages.
 */
package server;

import com.google.gson.JsonObject;

public class AppApi {

    static void register(Server server) {
        server.register("api/audit/status/get", call -> {
            JsonObject status = new JsonObject();
            status.add("audit", call.store.table("settings").get(0).get("audit"));
            return status;
        });
    }
}
