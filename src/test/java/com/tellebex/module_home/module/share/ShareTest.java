/*
 * Logs in user 1 with a Taobao user id and points product p2001's pictures at a local red PNG.
 * That way, file paths in each share can be matched. Helpers find the share panel in the topmost
 * window, tap one of its targets, decode a QR code from a bitmap, and read the last share, whose
 * shape is platform, text and a bracketed media list. The tests open sharing through the share
 * page, the product and material providers, and the web share routes. Each checks the last share,
 * the clipboard or the latest toast.
 */
package com.tellebex.module_home.module.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.ServerRule.row;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tellebex.common_service.providers.IShareMaterialProvider;
import com.tellebex.common_service.providers.IShareProductProvider;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_home.R;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import server.ServerRule;

/**
 * Sharing products, materials and web links against the stand-in server, user 1 logged in and bound
 * to Taobao; what reaches the share SDK is read from its stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * This is the expected product share link, carrying the product, its platform and user 1's
     * invite code. Both the clipboard check and the QR check compare against it.
     */
    private static final String LINK = "http://app.example/share/product?pdtId=p2001&platform=2&inviteCode=WW0001";

    @Rule
    public ServerRule server = new ServerRule();
    /**
     * The absolute path of the local PNG written in logIn; it is set before every test.
     */
    private String picture;

    @Before
    public void logIn() throws Exception {
        // logIn returns the stored user object. Setting tbUserId on it marks the user as bound to
        // Taobao.
        server.logIn("1").addProperty("tbUserId", "tb1");
        // The product's pictures, on this machine (the stored addresses can't be fetched here).
        File file = File.createTempFile("pic", ".png");
        // A 40 by 40 bitmap filled red, saved as a PNG, where the quality argument has no effect.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picture = file.getAbsolutePath();
        // The product's main picture and every detail picture are pointed at the same local file.
        // That lets the assertions find picture in the shared media list.
        JsonObject product = server.server.store.find("commodities", "pdtId", "p2001");
        product.addProperty("pic", picture);
        product.getAsJsonArray("picDetailList").forEach(p -> p.getAsJsonObject().addProperty("conUrl", picture));
    }

    /** The share panel's targets in the activity's top window; null while no panel shows. */
    public static RecyclerView sharePanel(Activity activity) {
        // The window manager's shadow lists the added window views in order, so the last one is
        // the topmost, the panel when it shows. An empty list would throw here.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // findViewById returns null when the top window holds no share list, which is what the
        // await in tapTarget polls on.
        return windows.get(windows.size() - 1).findViewById(R.id.share_recyclerView);
    }

    /** The text of the QR code in the picture. */
    public static String qrText(Bitmap picture) throws Exception {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        // The ARGB pixels are copied row by row, using the width as the stride, for
        // RGBLuminanceSource.
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)));
        // TRY_HARDER makes the reader search longer. decode throws when no code is found, so a
        // poster without a QR code fails the test.
        return new QRCodeReader().decode(image, Map.of(DecodeHintType.TRY_HARDER, true)).getText();
    }

    /** Taps the share panel's target at the position. */
    private static void tapTarget(Activity activity, int position) {
        // The panel can appear only after asynchronous work, so the test waits for it before
        // looking up the row.
        ServerRule.await(() -> sharePanel(activity) != null);
        row(sharePanel(activity), position).performClick();
    }

    private static String lastShare() {
        // The last share reads as "PLATFORM text [media, ...]", with null where no text was sent.
        return UMShareAPI.get(RuntimeEnvironment.getApplication()).lastShare();
    }

    /** The share page of product p2001, once the password, the link and the invite code have come. */
    private static NewProductShareActivity openSharePage() {
        // The route only starts the share page's intent; the page itself is built from it.
        RouteHandle.handle("/share/jump?pdtId=p2001&platform=2");
        NewProductShareActivity page = Robolectric.buildActivity(NewProductShareActivity.class, ServerRule.nextStarted()).setup().get();
        ServerRule.await(() -> page.findViewById(R.id.btn_copy_tkl).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.btn_copy_link).getVisibility() == View.VISIBLE
                && ((TextView) page.findViewById(R.id.shareContent)).getText().toString().contains("【邀请码】"));
        return page;
    }

    /** The share page shows the server's Taobao password and share link for the product; copying puts them on the clipboard. */
    @Test
    public void sharePageShowsAndCopiesTheProductsCodeAndLink() {
        NewProductShareActivity page = openSharePage();
        TextView content = page.findViewById(R.id.shareContent);
        // The invite code WW0001 here is the same one that LINK carries.
        ServerRule.await(() -> content.getText().toString().contains("【口令】") && content.getText().toString().contains("【邀请码】WW0001"));
        page.findViewById(R.id.btn_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        page.findViewById(R.id.btn_copy_tkl).performClick();
        String tkl = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The password must be 11 word characters between two full-width yen signs, and it must
        // also appear in the shown text; tkl is the failure message.
        assertTrue(tkl, tkl.matches("￥\\w{11}￥") && content.getText().toString().contains(tkl));
    }

    /** The share page sends its poster and the chosen picture to Weibo with the share text, and saves them. */
    @Test
    public void sharePageSharesAndSavesThePosterAndChosenPictures() {
        NewProductShareActivity page = openSharePage();
        GridView grid = page.findViewById(R.id.gridView);
        // The test waits for the single picture cell and the poster preview, because both load
        // asynchronously.
        ServerRule.await(() -> grid.getChildCount() == 1 && ((ImageView) page.findViewById(R.id.share_pre_image)).getDrawable() != null);
        grid.getChildAt(0).performClick();
        page.findViewById(R.id.bottom_btn_layout).performClick();
        // Target 4 on this panel is Weibo, as the SINA prefix below shows.
        tapTarget(page, 4);
        // The poster is written asynchronously, so the test waits until the chosen picture's path
        // shows up in the share.
        ServerRule.await(() -> lastShare() != null && lastShare().contains(picture));
        String text = ((TextView) page.findViewById(R.id.shareContent)).getText().toString();
        // The media list holds the generated poster from a zk_pics directory first, then the
        // chosen picture. \Q and \E quote the literal text and path.
        assertTrue(lastShare(), lastShare().matches("SINA \\Q" + text + "\\E \\[/.*zk_pics/.*, \\Q" + picture + "\\E]"));

        page.findViewById(R.id.bottom_btn_layout).performClick();
        // Target 0 on this panel saves instead of sharing, and the save is confirmed only by the
        // toast.
        tapTarget(page, 0);
        ServerRule.await(() -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Sharing a product by id through its share panel sends its poster, whose QR code holds the product's link, to
     * WeChat; saving keeps the poster and the product's other pictures. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h760dp") // the poster is taller than the default 470dp screen
    public void productPanelSharesAndSavesThePoster() throws Exception {
        // NATIVE graphics mode draws real pixels into the poster, which qrText needs in order to
        // find the code.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((IShareProductProvider) RouteServiceManager.provide("/p_home/share_product")).show(activity, "p2001", 2, "好物");
        // Target 1 on the product panel is WeChat, which gets the poster alone with no text.
        tapTarget(activity, 1);
        ServerRule.await(() -> lastShare() != null && lastShare().startsWith("WEIXIN null [/"));
        // The regex keeps what lies between the last brackets, which is the poster's file path.
        // The QR code decoded from that file must equal LINK.
        assertEquals(LINK, qrText(BitmapFactory.decodeFile(lastShare().replaceAll(".*\\[(.*)]", "$1"))));

        ((IShareProductProvider) RouteServiceManager.provide("/p_home/share_product")).show(activity, "p2001", 2, "好物");
        tapTarget(activity, 0);
        // Saving reports two pictures in total, the poster and the product's other picture.
        ServerRule.await(() -> "2张图片已保存".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A material's picture and text go to Weibo. */
    @Test
    public void materialPanelSharesThePictureAndText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((IShareMaterialProvider) RouteServiceManager.provide("/p_home/share_material")).show(activity, picture, "今日好物");
        tapTarget(activity, 4);
        // The material's picture path and text pass through unchanged, so the whole share is
        // compared exactly.
        ServerRule.await(() -> ("SINA 今日好物 [" + picture + "]").equals(lastShare()));
    }

    /** The web page's share event shares its link, title and text to WeChat through the share panel. */
    @Test
    public void webShareEventSharesTheLinkThroughThePanel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The link is URL-encoded inside the query, and the share below carries it decoded.
        RouteHandle.handle("/event_share/jump?link=http%3A%2F%2Fapp.example%2Fa&title=T&shareContent=D");
        // On this panel target 0 is WeChat, unlike the share page's panel, where 0 saves.
        tapTarget(activity, 0);
        // The media entry is the link, the title and the text, in that order.
        assertEquals("WEIXIN null [http://app.example/a T D]", lastShare());
    }

    /** The web page's share item event shares its link straight to the asked platform, here WeChat Moments. */
    @Test
    public void webShareItemEventSharesTheLinkToThePlatform() {
        // An activity is set up even though none is used afterwards; this route shows no panel and
        // shares at once.
        Robolectric.buildActivity(Activity.class).setup();
        RouteHandle.handle("/event_share_item/jump?platformType=1&link=http%3A%2F%2Fapp.example%2Fb&title=T");
        // No shareContent is given, so the title T fills the text slot as well, which gives "T T".
        assertEquals("WEIXIN_CIRCLE null [http://app.example/b T T]", lastShare());
    }
}
