package com.tellebex.common_module.soso;

import android.app.Activity;
import android.content.Intent;

import com.tellebex.common_module.crop.CropCenterActivity;
import com.tellebex.common_module.crop.CropUtils;

import java.io.File;

/**
 * Hands a cropped image back to its caller: a result from {@link CropCenterActivity} that
 * reaches the caller's onActivityResult is passed to the action. release drops the action.
 */
public class CropManager {

    public interface Action {
        void onCropResult(File file);
    }

    private Action action;

    public CropManager(Action action) {
        this.action = action;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (action == null || resultCode != Activity.RESULT_OK || data == null) return;
        String path = data.getStringExtra(CropCenterActivity.EXTRA_OUTPUT);
        if (path != null) action.onCropResult(new File(path));
    }

    public void release() {
        action = null;
        CropUtils.release();
    }
}
