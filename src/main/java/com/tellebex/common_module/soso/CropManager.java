/*
 * Holds the callback type for a cropped image, and frees the crop helper's state when the screen
 * is done with it.
 */
package com.tellebex.common_module.soso;

import android.content.Intent;

import com.tellebex.common_module.crop.CropUtils;

import java.io.File;

/**
 * The cropped image's action, and its release. The crop screen hands its file to the action given
 * to {@link CropUtils#startSelectImage}, so no activity result carries it.
 */
public class CropManager {

    public interface Action {
        void onCropResult(File file);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Call when the owning screen ends; CropUtils does the actual release.
     */
    public void release() {
        CropUtils.release();
    }
}
