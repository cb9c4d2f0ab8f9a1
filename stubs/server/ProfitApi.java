/*
 * Profit, bill, withdrawal, fans and team endpoints of the stand-in server, computed from the
 * "incomes" (per user, day and part), "bills" (balance changes; the balance is their sum),
 * "withdrawals" and the users' parentId links (fans). Data: data/person.json.
 */
package server;

import static server.PersonApi.id;
import static server.PersonApi.incomes;
import static server.PersonApi.money;
import static server.PersonApi.sum;
import static server.PersonApi.text;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Every figure is computed on each call from the in-memory incomes, bills, withdrawals and users
 * tables, and no totals are stored. The balance is the sum of the user's bills, and a withdrawal
 * application inserts a negative bill and a pending withdrawal row together, so the balance drops
 * at once. Fans are found by scanning users for a parentId equal to the user's id (direct) and
 * then to each direct fan's id (indirect), so they go only two levels deep. Join dates come from
 * joinDaysAgo counted back from today, with 365 days when it is missing. Periods match as day or
 * month prefixes of the formatted date.
 */
public class ProfitApi {
    private static final String[] PARTS = {"my", "myDirect", "myIndirect", "team", "teamDirect", "teamIndirect"};

    static void register(Server server) {
        server.register("api/my/income/record/get", ProfitApi::incomeRecord);
        server.register("api/my/history/report/get", call -> form(call.store, call.user(), call.str("statisticDay"), ""));
        server.register("api/profit/user/amount/change/detail", ProfitApi::bills);
        server.register("api/withdraw/info", call -> {
            JsonObject info = new JsonObject();
            info.addProperty("amount", money(balance(call.store, call.user())));
            info.addProperty("mobile", text(call.user(), "mobile"));
            return info;
        });
        server.register("api/withdraw/apply", ProfitApi::apply);
        server.register("api/withdraw/record", call -> call.page(rows(call.store, "withdrawals", call.user()), 10));
        server.register("api/my/fans/info/get", ProfitApi::fansInfo);
        server.register("api/my/fans/history/info/get", ProfitApi::fansInfo);
        server.register("api/my/fans/detail/page/get", ProfitApi::fansPage);
        server.register("api/my/team/statistics/get", ProfitApi::teamStatistics);
        server.register("api/my/team/detail/page/get", ProfitApi::teamPage);
    }

    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(PersonApi.DAY);
    }

    private static String month(int monthsAgo) {
        return LocalDate.now().minusMonths(monthsAgo).format(PersonApi.DAY).substring(0, 6);
    }

    /** The twenty ProfitFormVo fields of the user's incomes in the period (a day prefix), each name after the prefix. */
    private static JsonObject form(Store store, JsonObject user, String period, String prefix) {
        List<JsonObject> rows = incomes(store, user, period);
        JsonObject form = new JsonObject();
        for (String part : PARTS) {
            List<JsonObject> of = new ArrayList<>();
            for (JsonObject row : rows) if (text(row, "part").equals(part)) of.add(row);
            put(form, prefix, part, sum(of, "orderEstimate"), sum(of, "advEstimate"), joined(store, user, part, period));
        }
        put(form, prefix, "total", sum(rows, "orderEstimate"), sum(rows, "advEstimate"), joined(store, user, "total", period));
        return form;
    }

    private static void put(JsonObject form, String prefix, String part, double order, double adv, int joined) {
        String name = prefix.isEmpty() ? part : prefix + Character.toUpperCase(part.charAt(0)) + part.substring(1);
        form.addProperty(name + "OrderEstimate", money(order));
        form.addProperty(name + "AdvEstimate", money(adv));
        form.addProperty(name + "Sum", joined);
    }

    /** 新增粉丝 (the Sum fields): fans who joined in the period; direct for ...Direct, indirect for ...Indirect, else all. */
    private static int joined(Store store, JsonObject user, String part, String period) {
        int n = 0;
        for (JsonObject u : fans(store, user, part.endsWith("Direct") ? 1 : part.endsWith("Indirect") ? 2 : 0)) {
            if (day(joinedDaysAgo(u)).startsWith(period)) n++;
        }
        return n;
    }

    private static Object incomeRecord(Call call) {
        JsonObject user = call.user();
        JsonObject vo = form(call.store, user, day(1), "yes");
        JsonObject thisMonth = form(call.store, user, month(0), "thisMonth");
        for (String key : thisMonth.keySet()) vo.add(key, thisMonth.get(key));
        List<JsonObject> all = incomes(call.store, user, "");
        vo.addProperty("totalProfit", money(sum(all, "orderEstimate") + sum(all, "advEstimate")));
        vo.addProperty("totalWithdrawAmount", money(sum(rows(call.store, "withdrawals", user), "amount")));
        vo.addProperty("amount", money(balance(call.store, user)));
        return vo;
    }

    /** The user's rows of a table, newest (highest id) first. */
    static List<JsonObject> rows(Store store, String table, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.table(table)) if (row.get("userId").getAsLong() == id(user)) rows.add(0, row);
        return rows;
    }

    private static double balance(Store store, JsonObject user) {
        return sum(rows(store, "bills", user), "amount");
    }

    private static Object bills(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rows(call.store, "bills", call.user())) {
            if (row.get("platform").getAsInt() == call.integer("platform", 1)) rows.add(row);
        }
        return call.page(rows, 10);
    }

    private static Object apply(Call call) {
        JsonObject user = call.user();
        double amount;
        try {
            amount = Double.parseDouble(call.str("applyAmount"));
        } catch (RuntimeException e) {
            throw new Call.Fail(400, "提现金额错误");
        }
        if (amount <= 0 || amount > balance(call.store, user) + 1e-9) throw new Call.Fail(400, "可提现金额不足");
        PersonApi.verifyCode(call, text(user, "mobile"));
        String now = Call.now();
        JsonObject bill = new JsonObject();
        bill.addProperty("userId", id(user));
        bill.addProperty("platform", 1);
        bill.addProperty("amount", -amount);
        bill.addProperty("tradeReason", "提现到支付宝 " + call.str("aliPayAccount"));
        bill.addProperty("tradeTime", now);
        call.store.insert("bills", bill);
        JsonObject record = new JsonObject();
        record.addProperty("userId", id(user));
        record.addProperty("amount", amount);
        record.addProperty("amountStr", "提现 " + money(amount) + "元");
        record.addProperty("status", "审核中");
        record.addProperty("color", "#FF9800");
        record.addProperty("gmtModified", now);
        call.store.insert("withdrawals", record);
        return null;
    }

    /** Direct (level 1) or indirect (level 2) fans of the user; level 0 both. */
    private static List<JsonObject> fans(Store store, JsonObject user, int level) {
        List<JsonObject> direct = new ArrayList<>(), indirect = new ArrayList<>();
        for (JsonObject u : store.table("users")) if (u.has("parentId") && u.get("parentId").getAsLong() == id(user)) direct.add(u);
        for (JsonObject d : direct) {
            for (JsonObject u : store.table("users")) if (u.has("parentId") && u.get("parentId").getAsLong() == id(d)) indirect.add(u);
        }
        if (level == 1) return direct;
        if (level == 2) return indirect;
        direct.addAll(indirect);
        return direct;
    }

    private static int joinedDaysAgo(JsonObject user) {
        return user.has("joinDaysAgo") ? user.get("joinDaysAgo").getAsInt() : 365;
    }

    private static int count(List<JsonObject> users, int daysAgo) {
        int n = 0;
        for (JsonObject u : users) if (joinedDaysAgo(u) == daysAgo) n++;
        return n;
    }

    /** Sum of the user's incomes of the parts (prefix match: "my" + "Direct"...) in the period. */
    private static String amount(Store store, JsonObject user, String period, String... parts) {
        double total = 0;
        for (JsonObject row : incomes(store, user, period)) {
            for (String part : parts) if (text(row, "part").equals(part)) total += row.get("orderEstimate").getAsDouble() + row.get("advEstimate").getAsDouble();
        }
        return money(total);
    }

    private static Object fansInfo(Call call) {
        Store store = call.store;
        JsonObject user = call.user();
        JsonObject vo = new JsonObject();
        JsonObject inviter = store.find("users", "id", text(user, "parentId"));
        if (inviter != null) {
            vo.addProperty("inviterPic", text(inviter, "headUrl"));
            vo.addProperty("inviterName", text(inviter, "nickName"));
            vo.addProperty("inviterWechatNum", text(inviter, "wechatNum"));
        }
        vo.addProperty("rank", user.has("rank") ? user.get("rank").getAsInt() : 0);
        List<JsonObject> direct = fans(store, user, 1), all = fans(store, user, 0);
        vo.addProperty("allFansNum", all.size());
        vo.addProperty("countTeam", direct.size());
        vo.addProperty("todayFansNum", count(direct, 0));
        vo.addProperty("yesFansNum", count(direct, 1));
        int lastMonth = 0;
        for (JsonObject u : all) if (day(joinedDaysAgo(u)).startsWith(month(1))) lastMonth++;
        vo.addProperty("lastMonthFansSum", lastMonth);
        String[] fanParts = {"myDirect", "myIndirect"}, teamParts = {"team", "teamDirect", "teamIndirect"};
        vo.addProperty("todayFansAmount", amount(store, user, day(0), fanParts));
        vo.addProperty("yesFansAmount", amount(store, user, day(1), fanParts));
        vo.addProperty("thisMonthFansAmount", amount(store, user, month(0), fanParts));
        vo.addProperty("lastMonthFansAmount", amount(store, user, month(1), fanParts));
        vo.addProperty("historyFansAmount", amount(store, user, "", "myDirect"));
        vo.addProperty("historyFansAllAmount", amount(store, user, "", fanParts));
        vo.addProperty("todayTeamAmount", amount(store, user, day(0), teamParts));
        vo.addProperty("yesTeamAmount", amount(store, user, day(1), teamParts));
        vo.addProperty("thisMonthTeamAmount", amount(store, user, month(0), teamParts));
        vo.addProperty("v4FansAmount", amount(store, user, month(1), teamParts));
        vo.addProperty("v4FansSum", fans(store, user, 2).size());
        return vo;
    }

    private static JsonObject fanVo(Store store, JsonObject fan) {
        JsonObject vo = new JsonObject();
        vo.addProperty("userCode", id(fan));
        vo.addProperty("headImgUrl", text(fan, "headUrl"));
        vo.addProperty("nickName", text(fan, "nickName"));
        int rank = fan.has("rank") ? fan.get("rank").getAsInt() : 0;
        vo.addProperty("rank", rank);
        vo.addProperty("rankName", "V" + Math.max(1, rank));
        vo.addProperty("teamType", fan.has("teamType") ? fan.get("teamType").getAsInt() : 1);
        vo.addProperty("thisMonthAmount", amount(store, fan, month(0), "my"));
        vo.addProperty("lastMonthAmount", amount(store, fan, month(1), "my"));
        vo.addProperty("fansCount", fans(store, fan, 1).size());
        vo.addProperty("teamCount", fans(store, fan, 0).size());
        vo.addProperty("becomeTeamTime", day(joinedDaysAgo(fan)));
        return vo;
    }

    /** orderType 1..6: by the column (orderType + 1) / 2 of columns, odd ascending, even descending. */
    private static JsonObject sortedPage(Call call, List<JsonObject> vos, String... columns) {
        int orderType = Math.max(1, Math.min(2 * columns.length, call.integer("orderType", 1)));
        String column = columns[(orderType - 1) / 2];
        Comparator<JsonObject> by = Comparator.comparingDouble(vo -> vo.get(column).getAsDouble());
        vos.sort(orderType % 2 == 1 ? by : by.reversed());
        return call.page(vos, call.integer("pageSize", 20));
    }

    private static Object fansPage(Call call) {
        String text = call.str("text");
        List<JsonObject> vos = new ArrayList<>();
        for (JsonObject fan : fans(call.store, call.user(), call.integer("fansType", 0))) {
            if (text == null || text(fan, "nickName").contains(text) || text(fan, "mobile").contains(text)) vos.add(fanVo(call.store, fan));
        }
        return sortedPage(call, vos, "thisMonthAmount", "lastMonthAmount", "fansCount");
    }

    private static Object teamPage(Call call) {
        List<JsonObject> vos = new ArrayList<>();
        for (JsonObject fan : fans(call.store, call.user(), 0)) {
            if (fan.has("teamType") && fan.get("teamType").getAsInt() == 2) vos.add(fanVo(call.store, fan));
        }
        return sortedPage(call, vos, "becomeTeamTime", "teamCount", "thisMonthAmount");
    }

    private static Object teamStatistics(Call call) {
        JsonObject user = call.user();
        JsonObject vo = new JsonObject();
        List<JsonObject> all = fans(call.store, user, 0);
        block(call.store, vo, "", all);
        block(call.store, vo, "my", all);
        block(call.store, vo, "direct", fans(call.store, user, 1));
        block(call.store, vo, "indirect", fans(call.store, user, 2));
        return vo;
    }

    private static void block(Store store, JsonObject vo, String prefix, List<JsonObject> members) {
        String[][] periods = {{"Today", day(0)}, {"Yes", day(1)}, {"ThisMonth", month(0)}, {"LastMonth", month(1)}};
        for (String[] period : periods) {
            double total = 0;
            for (JsonObject m : members) total += Double.parseDouble(amount(store, m, period[1], PARTS));
            vo.addProperty(name(prefix, period[0] + "TotalAmount"), money(total));
        }
        vo.addProperty(name(prefix, "TodayAddSum"), count(members, 0));
        vo.addProperty(name(prefix, "YesAddSum"), count(members, 1));
        vo.addProperty(name(prefix, "TotalSum"), members.size());
    }

    private static String name(String prefix, String field) {
        return prefix.isEmpty() ? Character.toLowerCase(field.charAt(0)) + field.substring(1) : prefix + field;
    }
}
