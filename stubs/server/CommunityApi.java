/*
 * The community tab's endpoints of the stand-in server: the daily picks ("dailyPicks" table) and the
 * promotional materials ("materials" table), data/community.json, each a page of {list}.
 */
package server;

public class CommunityApi {

    static void register(Server server) {
        server.register("api/dailysuper/list", call -> call.page(call.store.table("dailyPicks"), call.integer("pageSize", 10)));
        server.register("api/material/list", call -> call.page(call.store.table("materials"), 10));
    }
}
