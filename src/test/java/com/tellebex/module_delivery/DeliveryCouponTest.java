/*
 * Exercises redeeming delivery coupons and the coupon list, with user 1 logged in on ServerRule's
 * server. Scan results are posted on the EventBus: the coupon text goes with 100 and the tracking
 * number with 101. The confirm button enables only once the coupon has been recognised and a
 * tracking number given. After redeeming, the records pane shows the total and today's rows, and
 * the coupon list moves the coupon from unused to used. A coupon's QR code, decoded and fed
 * through ScanActivity, opens the same coupon on the redeem page.
 */
package com.tellebex.module_delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ServerRule.row;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellebex.common_service.events.ScanResultEvent;
import com.tellebex.module_home.module.share.ShareTest;
import com.tellebex.module_scan.ScanActivity;
import com.tellebex.module_scan.ScanTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ServerRule;

/**
 * Redeeming delivery coupons on /delivery/destroy_page (the scan screen's result posted as it posts it) and the
 * coupon list of /delivery/coupon_page, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryCouponTest {
    /**
     * Prefix of a scanned coupon's text; each test appends the coupon number.
     */
    private static final String SCANNED = "zkscan://delivery/coupon?couponNo=";

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void redeemingAScannedCouponMovesItFromUnusedToUsedAndRaisesTodaysSum() {
        server.logIn("1");
        DeliveryUseIndexActivity use = Robolectric.setupActivity(DeliveryUseIndexActivity.class);
        EventBus.getDefault().post(new ScanResultEvent(100, SCANNED + "ZK20240001"));
        ServerRule.await(() -> use.findViewById(R.id.coupon_result_layout).isShown());
        assertEquals("5.00", text(use, R.id.amount));
        // Disabled because no tracking number has been scanned yet.
        assertFalse(use.findViewById(R.id.sure_btn).isEnabled());
        EventBus.getDefault().post(new ScanResultEvent(101, "773098765432"));
        // Clicked only after the second event, when the coupon and tracking number are both set.
        use.findViewById(R.id.sure_btn).performClick();

        // Redeemed: the records pane opens with the new total (user 2 redeemed the other record) and today's sum.
        ServerRule.await(() -> "¥5.00".equals(text(use, R.id.total_amount)));
        assertTrue(ShadowToast.showedToast("快递券核销成功"));
        // The records tab being selected shows that a successful redemption switches the page to
        // records.
        assertTrue(use.findViewById(R.id.record_item).isSelected());
        RecyclerView today = visiblePage(use).findViewById(R.id.recyclerView);
        // Today's list ends with two rows: the amount in row 0 and the tracking number in row 1.
        ServerRule.await(() -> today.getAdapter().getItemCount() == 2);
        assertEquals("¥5.00", text(row(today, 0), R.id.amount));
        assertEquals("快递单号：773098765432", text(row(today, 1), R.id.expressNumber));

        // The coupon list: 待使用 keeps the two others, 已使用 has it.
        DeliveryCouponActivity list = Robolectric.setupActivity(DeliveryCouponActivity.class);
        ViewPager pager = list.findViewById(R.id.view_pager);
        // count returns -1 until a page's view exists, so this also waits for both pages to be
        // created. Each page then holds two items.
        ServerRule.await(() -> count(pager, 0) == 2 && count(pager, 1) == 2);
        list.findViewById(R.id.action_menu).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView unused = pager.getChildAt(0).findViewById(R.id.recyclerView);
        // Tapping an unused coupon opens a dialog whose QR image must be set.
        row(unused, 0).performClick();
        ImageView qrCode = ShadowDialog.getLatestDialog().findViewById(R.id.qrCode);
        assertNotNull(qrCode.getDrawable());
    }

    @Test
    public void aCouponTheServerDoesNotKnowShowsItsMessageAndRedeemsNothing() {
        server.logIn("1");
        DeliveryUseIndexActivity use = Robolectric.setupActivity(DeliveryUseIndexActivity.class);
        EventBus.getDefault().post(new ScanResultEvent(100, SCANNED + "ZK404"));
        // The server's error message is shown as a toast.
        ServerRule.await(() -> ShadowToast.showedToast("快递金不存在"));
        EventBus.getDefault().post(new ScanResultEvent(101, "773098765432"));
        assertFalse(use.findViewById(R.id.coupon_result_layout).isShown());
        assertFalse(use.findViewById(R.id.sure_btn).isEnabled());
        // The server store still holds only its one earlier record, so the failed scan added none.
        assertEquals(1, server.server.store.table("couponRecords").size());
    }

    /** The QR code that 我的快递金 shows for a coupon, scanned on 核销快递金, opens the coupon for redeeming. */
    @Test
    public void aCouponsQrCodeScannedOnTheRedeemPageOpensTheCoupon() throws Exception {
        server.logIn("1");
        DeliveryCouponActivity list = Robolectric.setupActivity(DeliveryCouponActivity.class);
        ViewPager pager = list.findViewById(R.id.view_pager);
        ServerRule.await(() -> count(pager, 0) == 3);
        row(pager.getChildAt(0).findViewById(R.id.recyclerView), 0).performClick();
        // Decodes the QR bitmap from the coupon dialog, giving the exact text the redeem page will
        // receive.
        String code = ShareTest.qrText(((BitmapDrawable) ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.qrCode)).getDrawable()).getBitmap());

        DeliveryUseIndexActivity use = Robolectric.setupActivity(DeliveryUseIndexActivity.class);
        // Camera permission is granted before the scan button is pressed, so the button starts
        // ScanActivity.
        shadowOf(use.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        use.findViewById(R.id.coupon_scan_btn).performClick();
        // Builds the scan screen from the intent the button started, then feeds it the decoded
        // text.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, ServerRule.nextStarted()).setup().get();
        ScanTest.scan(scan, code);
        shadowOf(Looper.getMainLooper()).idle();
        // The scanned code is the failure message, so a rejected code shows what was read.
        assertFalse(code, ShadowToast.showedToast("请扫描快递金二维码"));
        ServerRule.await(() -> use.findViewById(R.id.coupon_result_layout).isShown());
        assertEquals("5.00", text(use, R.id.amount));
    }

    /**
     * Takes the current item as the pager's child index.
     */
    private static View visiblePage(DeliveryUseIndexActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        return pager.getChildAt(pager.getCurrentItem());
    }

    /**
     * Returns -1 while the page's view has not been created, so callers can wait on it without a
     * null check.
     */
    private static int count(ViewPager pager, int page) {
        View child = pager.getChildAt(page);
        return child == null ? -1 : ((RecyclerView) child.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /**
     * Accepts either a View or an Activity as root. Returns null when the id is absent, and
     * otherwise reads the view as a TextView.
     */
    private static String text(Object root, int id) {
        View view = root instanceof View ? ((View) root).findViewById(id) : ((android.app.Activity) root).findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }
}
