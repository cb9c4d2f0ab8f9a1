/*
 * Opens single-image selection from the Album library with white bars and the main colour, then
 * passes the chosen image path to CropCenterActivity for cropping. The caller's callback waits in
 * a static field until the crop flow calls callBackAction with the result file. That call delivers
 * the file once and clears the callback, while release drops it without delivering. Only one
 * request can be pending, so a new startSelectImage replaces any earlier callback.
 */
package com.tellebex.common_module.crop;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.widget.Widget;
import com.tellebex.common_module.R;
import com.tellebex.common_module.soso.CropManager;

import java.io.File;
import java.util.ArrayList;

import tellebex.common.simplify.launcher.LauncherHelper;
import tellebex.common.util_lib.view.Res;

public class CropUtils {

    /**
     * Pending callback. Because it is static, it outlives the calling screen until it is delivered
     * or released.
     */
    private static CropManager.Action action;

    public static void startSelectImage(Context context, CropManager.Action callBackAction) {
        action = callBackAction;
        Album.image(context)
                .singleChoice()
                .widget(
                        Widget.newLightBuilder(context)
                                .statusBarColor(Color.WHITE)
                                .toolBarColor(Color.WHITE)
                                .mediaItemCheckSelector(Color.WHITE, Res.color(R.color.lb_cm_main))
                                .bucketItemCheckSelector(Color.WHITE, Res.color(R.color.lb_cm_main))
                                .navigationBarColor(Color.WHITE)
                                .build()
                )
                .camera(true)
                .columnCount(3)
                .filterSize(new Filter<Long>() {
                    @Override
                    public boolean filter(Long size) {
                        // Returning true marks a file as filtered. Images under 10 * 1024 = 10240
                        // bytes are filtered, and afterFilterVisibility(false) hides them from the
                        // grid.
                        return size < 10 * 1024;
                    }
                })
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // An empty result means nothing was chosen; single choice makes the first
                        // entry the only one.
                        if (result.size() > 0) {
                            LauncherHelper.from(context).startActivity(CropCenterActivity.newIntent(context, result.get(0).getPath()));
                        }
                    }
                }).start();
    }

    public static void callBackAction(File result) {
        // Cleared after delivery, so a repeated call without a new request does nothing.
        if (action != null) {
            action.onCropResult(result);
            action = null;
        }
    }

    public static void release() {
        action = null;
    }
}
