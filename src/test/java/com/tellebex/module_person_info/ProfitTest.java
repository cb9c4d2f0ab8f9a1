/*
 * Checks the money screens for user 1 against data the ServerRule holds: profit balance, day and
 * month reports, the paged bill list, withdrawal and its records, fans and team counts, and fan
 * search. Several tests change the server's tables through server.server.store before building a
 * screen, so that screen's first request sees the change. Values are read from the window's decor
 * view or from cells inside report rows. ServerRule.await polls until a reply has filled them in.
 */
package com.tellebex.module_person_info;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonObject;
import com.tellebex.module_person_info.module.bill.BillIndexActivity;
import com.tellebex.module_person_info.module.fans.FansIndexActivity;
import com.tellebex.module_person_info.module.fans.FansListIndexActivity;
import com.tellebex.module_person_info.module.new_profit.NewProfitIndexActivity;
import com.tellebex.module_person_info.module.new_profit.module.ProfitDayReportActivity;
import com.tellebex.module_person_info.module.new_profit.module.ProfitMonthReportActivity;
import com.tellebex.module_person_info.module.new_team.NewTeamIndexActivity;
import com.tellebex.module_person_info.module.withdraw.WithdrawActivity;
import com.tellebex.module_person_info.module.withdraw.WithdrawRecordActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import server.ServerRule;

/**
 * Profit, reports, bill, withdrawal, fans and team screens against the stand-in server,
 * user 1 logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfitTest {
    /**
     * User 1's number; the withdrawal code is sent to it and read back for it.
     */
    private static final String MOBILE = "13800000001";

    @Rule
    public ServerRule server = new ServerRule();
    private JsonObject user;

    @Before
    public void logIn() {
        // The returned object is the server's user 1 record, so changing a field on it changes
        // what later requests see, as the fans test does with rank.
        user = server.logIn("1");
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent()).setup().get();
    }

    /**
     * Searches under a given root, so the same lookup works on a whole window and inside one table
     * row; it returns null while the id is absent, so awaits can poll before the row is filled.
     */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The text of a column of a form row (table_row1..6, table_total). */
    private static String cell(Activity a, int row, int column) {
        // Row ids are unique but column ids repeat in every row, so the row is found first and the
        // column is looked up inside it.
        View r = a.findViewById(row);
        return r == null ? null : text(r, column);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void profitIndexShowsBalanceAndTotals() {
        NewProfitIndexActivity a = start(NewProfitIndexActivity.class);
        // The amount is awaited because it arrives with the server's reply; once it is there,
        // totalProfit is checked against user 1's seeded figures.
        ServerRule.await(() -> "50.50".equals(text(a.getWindow().getDecorView(), R.id.amount)));
        assertEquals("11.30", text(a.getWindow().getDecorView(), R.id.totalProfit));
    }

    @Test
    public void dayReportShowsYesterdaysRecords() {
        ProfitDayReportActivity a = start(ProfitDayReportActivity.class);
        // Rows 2 and 3 are separate categories of yesterday's records and the total row adds them
        // up: here 1 + 0 = 1 new fan in column 4.
        ServerRule.await(() -> "2.00".equals(cell(a, R.id.table_row2, R.id.column2)));
        assertEquals("0.80", cell(a, R.id.table_row3, R.id.column2));
        // 新增粉丝: 大明 joined yesterday, a direct fan.
        assertEquals("1", cell(a, R.id.table_row2, R.id.column4));
        assertEquals("0", cell(a, R.id.table_row3, R.id.column4));
        assertEquals("1", cell(a, R.id.table_total, R.id.column4));
    }

    @Test
    public void monthReportShowsTheSumOfThatMonthsRecords() {
        // The seeded incomes are cleared so that last month's total holds only the two records
        // added below.
        server.server.store.table("incomes").clear();
        // Both records fall on the first two days of the previous month whatever today is. daysAgo
        // is the day count from each record to today: with today the 15th and a 30-day previous
        // month, its 1st is 44 days back.
        LocalDate firstOfLastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(1);
        for (int i = 0; i < 2; i++) {
            JsonObject income = new JsonObject();
            income.addProperty("userId", 1);
            income.addProperty("daysAgo", ChronoUnit.DAYS.between(firstOfLastMonth.plusDays(i), LocalDate.now()));
            income.addProperty("part", "my");
            // Two records of 2.25 and 0.5 each give column 2 a total of 4.50 and column 3 a total
            // of 1.00, the values the asserts expect.
            income.addProperty("orderEstimate", 2.25);
            income.addProperty("advEstimate", 0.5);
            server.server.store.insert("incomes", income);
        }
        ProfitMonthReportActivity a = start(ProfitMonthReportActivity.class);
        ServerRule.await(() -> "1.00".equals(cell(a, R.id.table_total, R.id.column3)));
        assertEquals("4.50", cell(a, R.id.table_total, R.id.column2));
    }

    @Test
    public void billListsTheBalanceChangesNewestFirstAndPagesOn() {
        List<JsonObject> bills = server.server.store.table("bills");
        // Ten copies of the first bill go in front, giving 12 rows: the first page shows 10, so a
        // pull-up must load the last 2.
        for (int i = 0; i < 10; i++) bills.add(0, bills.get(0).deepCopy());
        BillIndexActivity a = start(BillIndexActivity.class);
        // findViewById on the decor view returns the first row's views, so the newest bill's
        // reason and its +20.5 amount are the ones checked.
        ServerRule.await(() -> "任务奖励".equals(text(a.getWindow().getDecorView(), R.id.tradeReason)));
        assertEquals("+20.5", text(a.getWindow().getDecorView(), R.id.amount));
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        // Scrolls the list to its end so the adapter asks for the next page.
        ServerRule.pullUpAtTheEnd(rows);
        ServerRule.await(() -> rows.getAdapter().getItemCount() == 12);
    }

    @Test
    public void billLoadMoreAfterAFailedOneAsksForTheSamePage() {
        List<JsonObject> bills = server.server.store.table("bills");
        for (int i = 0; i < 10; i++) bills.add(0, bills.get(0).deepCopy());
        BillIndexActivity a = start(BillIndexActivity.class);
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        ServerRule.await(() -> rows.getAdapter().getItemCount() == 10);
        // A row without its platform makes the server's bill list fail.
        JsonObject broken = bills.get(0).deepCopy();
        broken.remove("platform");
        bills.add(broken);
        ServerRule.pullUpAtTheEnd(rows);
        // Lets the failing load-more reply arrive before the broken row is taken out; removing the
        // row earlier would let that request succeed.
        ServerRule.awaitReplies();
        bills.remove(broken);
        // This second pull-up must ask for page 2 again. If the failed call had moved the page on,
        // page 3 would be requested, it would come back empty, and the list would stay at 10.
        ServerRule.pullUpAtTheEnd(rows);
        ServerRule.await(() -> rows.getAdapter().getItemCount() == 12);
    }

    /**
     * Fills the whole form and requests a code, leaving only the withdraw click to the caller, so
     * a test can change the server between filling the form and submitting it.
     */
    private WithdrawActivity withdraw(String amount) {
        WithdrawActivity a = start(WithdrawActivity.class);
        // The balance is awaited so the screen has its first reply before the form is typed into.
        ServerRule.await(() -> "50.50".equals(text(a.getWindow().getDecorView(), R.id.amount)));
        type(a, R.id.input_withdraw_amount, amount);
        type(a, R.id.input_withdraw_name, "张三");
        type(a, R.id.input_withdraw_alipay_account, "zhangsan@example.com");
        type(a, R.id.input_withdraw_idcard, "110101199001011234");
        a.findViewById(R.id.send_verify_code).performClick();
        type(a, R.id.input_withdraw_verify_code, server.sentCode(MOBILE));
        return a;
    }

    @Test
    public void withdrawalLowersTheBalanceAndComesFirstInTheRecords() {
        // Withdrawing 20 from 50.50 leaves 30.50, which a freshly built profit screen must show.
        WithdrawActivity a = withdraw("20");
        a.findViewById(R.id.withdraw_btn).performClick();
        ServerRule.await(a::isFinishing);
        WithdrawRecordActivity records = start(WithdrawRecordActivity.class);
        ServerRule.await(() -> "提现 20.00元".equals(text(records.getWindow().getDecorView(), R.id.title)));
        NewProfitIndexActivity profit = start(NewProfitIndexActivity.class);
        ServerRule.await(() -> "30.50".equals(text(profit.getWindow().getDecorView(), R.id.amount)));
    }

    @Test
    public void withdrawalAboveTheServersBalanceIsRefusedWithItsMessage() {
        // 40 is under the 50.50 the screen showed, so the app sends the request; the -30 bill
        // added next leaves the server with 20.50, and the server refuses.
        WithdrawActivity a = withdraw("40");
        JsonObject spent = new JsonObject();
        spent.addProperty("userId", 1);
        spent.addProperty("platform", 1);
        spent.addProperty("amount", -30);
        server.server.store.insert("bills", spent);
        a.findViewById(R.id.withdraw_btn).performClick();
        ServerRule.await(() -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request leaves no withdrawal record behind.
        assertEquals(0, server.server.store.table("withdrawals").size());
    }

    @Test
    public void fansPageShowsYesterdaysFanIncomeUnderYesterday() {
        // Rank is set on the server's user record before the fans screen asks for it.
        user.addProperty("rank", 2);
        FansIndexActivity a = start(FansIndexActivity.class);
        ServerRule.await(() -> "昨日收益:3.50".equals(text(a.getWindow().getDecorView(), R.id.yesFansIncome)));
        assertEquals("暂无", text(a.getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void teamReportCountsTheWholeDownline() {
        NewTeamIndexActivity a = start(NewTeamIndexActivity.class);
        // item_sum counts the whole downline (4) and item_direct only the direct fans (3).
        ServerRule.await(() -> "4".equals(cell(a, R.id.item_sum, R.id.data23)));
        assertEquals("3", cell(a, R.id.item_direct, R.id.data23));
    }

    @Test
    public void fansSearchListsOnlyTheMatchingFans() {
        FansListIndexActivity a = start(FansListIndexActivity.class);
        type(a, R.id.action_input, "小");
        // The main looper is advanced 200 ms so the search that follows typing is sent. The
        // adapter may still be null before results arrive, hence the null check.
        Shadows.shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView rows = a.findViewById(R.id.searchRecyclerView);
        ServerRule.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }
}
