/*
 * Fills the sale screen's upload form, adds pictures through the album and crop screens, submits,
 * and checks what the ServerRule stored and what the uploaded list shows. open logs in user 1 and
 * fills every field except the title, including one SKU row. pick lays out the picture list,
 * clicks its add cell and answers the album callback with a generated PNG. NATIVE graphics mode
 * gives real bitmaps, so stored pictures can be decoded and their colours compared.
 */
package com.tellebex.module_sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tellebex.common_module.crop.CropCenterActivity;
import com.tellebex.module_sale.bean.ProductVo;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.ServerRule;
import tellebex.common.simplify.adapter.BaseRecyclerAdapter;

/** The sale screen (/sale/index_page): the upload form against the stand-in server, and the uploaded list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsUploadTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SaleIndexActivity open() {
        // With checkActivities on, starting an activity that does not resolve throws, so every
        // screen the form starts must really be declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        server.logIn("1");
        SaleIndexActivity activity = Robolectric.buildActivity(SaleIndexActivity.class).setup().get();
        text(activity, R.id.input_goods_desc, "纯棉，透气");
        text(activity, R.id.input_goods_contacts, "王先生");
        text(activity, R.id.input_goods_mobile, "13800000001");
        text(activity, R.id.input_goods_province, "浙江省");
        text(activity, R.id.input_goods_sku_name, "白色 L");
        // The add button creates an SKU row in sku_recyclerView; the row's price and number fields
        // can be reached only after row() has laid the list out.
        activity.findViewById(R.id.goods_sku_add_btn).performClick();
        View sku = row(activity, R.id.sku_recyclerView, 0);
        ((EditText) sku.findViewById(R.id.sku_price)).setText("29.9");
        ((EditText) sku.findViewById(R.id.sku_number)).setText("100");
        return activity;
    }

    private static void text(SaleIndexActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static View row(SaleIndexActivity activity, int recyclerId, int position) {
        // Idling runs pending adapter updates, and a measure plus a fixed 1080×2000 layout makes
        // the RecyclerView create view holders; without this findViewHolderForAdapterPosition
        // returns null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(recyclerId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks a picture as the album and the crop screen hand it back. */
    private void pick(SaleIndexActivity activity, int position, int color) throws Exception {
        // Clicks the add cell at the given picture position, which starts the album.
        row(activity, R.id.goods_main_image_recyclerView, position).findViewById(R.id.image_add).performClick();
        File file = folder.newFile();
        // A 40×30 bitmap filled with one colour, so any pixel, such as the (15, 15) read later,
        // should keep that colour after upload.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(file.toPath(), png.toByteArray());
        AlbumFile albumFile = new AlbumFile();
        albumFile.setPath(file.getPath());
        ArrayList<AlbumFile> picked = new ArrayList<>();
        picked.add(albumFile);
        // sResult is the album's static callback; calling it delivers the file as a choice in the
        // album would.
        AlbumActivity.sResult.onAction(picked);
        // The album result starts the crop screen, and creating it from that intent lets it hand
        // the picture back to the form.
        Robolectric.buildActivity(CropCenterActivity.class, ServerRule.nextStarted()).create();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void productWithTwoPicturesAppearsInTheUploadedListWithTheStoredPictures() throws Exception {
        // A product of user 2 sits first in the table, so the list must show only user 1's
        // product, and the new product lands at index 1.
        JsonObject othersProduct = new JsonObject();
        othersProduct.addProperty("userId", 2);
        server.server.store.insert("products", othersProduct);
        SaleIndexActivity activity = open();
        text(activity, R.id.input_goods_title, "夏季纯棉T恤");
        pick(activity, 0, Color.RED);
        pick(activity, 1, Color.BLUE);
        activity.findViewById(R.id.submit_btn).performClick();

        // The adapter's list is kept by reference and polled, so the await sees rows as they are
        // added.
        List<ProductVo> shown = ((BaseRecyclerAdapter<ProductVo>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter()).getList();
        ServerRule.await(() -> shown.size() == 1);
        JsonObject product = server.server.store.table("products").get(1);
        assertEquals(2, product.getAsJsonArray("primaryPicList").size());
        assertEquals("夏季纯棉T恤", shown.get(0).title);
        assertEquals(product.getAsJsonArray("primaryPicList").get(0).getAsString(), shown.get(0).conUrl);
        assertEquals("白色 L/29.9元 库存100", shown.get(0).skuDetail);
        int[] picked = {Color.RED, Color.BLUE};
        for (int i = 0; i < 2; i++) {
            String url = product.getAsJsonArray("primaryPicList").get(i).getAsString();
            // The object key is the part of the URL after "/oss/", five characters, and it finds
            // the uploaded bytes in the store.
            byte[] stored = server.server.store.objects.get(url.substring(url.indexOf("/oss/") + 5));
            int pixel = BitmapFactory.decodeByteArray(stored, 0, stored.length).getPixel(15, 15);
            // A tolerance of 2 per channel allows for the image processing between pick and
            // upload.
            assertEquals(Color.red(picked[i]), Color.red(pixel), 2);
            assertEquals(Color.blue(picked[i]), Color.blue(pixel), 2);
        }
    }

    @Test
    public void formWithoutTitleUploadsNothing() throws Exception {
        SaleIndexActivity activity = open();
        pick(activity, 0, Color.RED);
        activity.findViewById(R.id.submit_btn).performClick();
        // Idling runs the submit handling, by which point the title check has stopped the upload
        // before any OSS info request or object write.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("商品标题不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log().contains("api/oss/info"));
        assertFalse(server.log().contains("/oss/wengweng"));
        assertEquals(0, server.server.store.table("products").size());
    }
}
