/*
 * Barcode look-up of the stand-in server (api/sweep/code/get): the product that the "barcodes"
 * table (data/scan.json) holds for the barcode, with its name, brand and price.
 */
package server;

import com.google.gson.JsonObject;

/**
 * Returns the stored barcodes row as is, else 404.
 */
public class ScanApi {

    static void register(Server server) {
        server.register("api/sweep/code/get", call -> {
            String barcode = call.str("barcode");
            JsonObject row = barcode == null ? null : call.store.find("barcodes", "barcode", barcode);
            if (row == null) throw new Call.Fail(404, "未找到该商品");
            return row;
        });
    }
}
