/*
 * Holds per-request display settings through chained setters that return this. Both radius setters
 * convert dp to pixels at the moment they are called, using the system display density, so the
 * stored fields are already in pixels. getBitmapTransformation then builds a fresh Glide corner
 * transformation from those pixel values, or null when no radius is set.
 */
package tellebex.common.imageloader.glide.options;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.Serializable;

public class Options implements Serializable {

    private int defaultImageResource;
    /**
     * 图片渐显时间
     */
    private int fadeTime;
    private boolean circle;

    private int roundedRadius;

    private int roundedRadiusLeftTop;
    private int roundedRadiusRightTop;
    private int roundedRadiusLeftBottom;
    private int roundedRadiusRightBottom;

    /**
     * Passed as the cross-fade duration; values of zero or below disable the fade.
     */
    public Options setFadeTime(int fadeTime) {
        this.fadeTime = fadeTime;
        return this;
    }

    public int getFadeTime() {
        return fadeTime;
    }

    public Options setDefaultImageResource(int defaultImageResource) {
        this.defaultImageResource = defaultImageResource;
        return this;
    }

    public int getDefaultImageResource() {
        return defaultImageResource;
    }

    public boolean isCircle() {
        return circle;
    }

    public Options setRoundedRadius(int roundedRadius) {
        this.roundedRadius = dip2px(roundedRadius);
        return this;
    }

    /**
     * Arguments run clockwise from the top left: leftTop, rightTop, rightBottom, leftBottom.
     */
    public Options setRoundedRadius(int leftTop, int rightTop, int rightBottom,int leftBottom) {
        this.roundedRadiusLeftTop = dip2px(leftTop);
        this.roundedRadiusRightTop = dip2px(rightTop);
        this.roundedRadiusLeftBottom = dip2px(leftBottom);
        this.roundedRadiusRightBottom = dip2px(rightBottom);
        return this;
    }

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    private static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 5 dp at density
        // 1.5 gives 7.5 + 0.5 = 8.0, which becomes 8 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public BitmapTransformation getBitmapTransformation() {
        // A positive uniform radius wins over the per-corner values. Otherwise any non-zero corner
        // gives a GranularRoundedCorners.
        if (roundedRadius > 0) {
            return new RoundedCorners(roundedRadius);
        } else if (roundedRadiusLeftBottom != 0 || roundedRadiusLeftTop != 0 || roundedRadiusRightBottom != 0 || roundedRadiusRightTop != 0) {
            return new GranularRoundedCorners(roundedRadiusLeftTop,roundedRadiusRightTop,roundedRadiusRightBottom,roundedRadiusLeftBottom);
        }
        return null;
    }

    public Options setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }
}
