/*
 * Builds a title with small inline images in front of it: a platform logo picked by the source
 * code, then an optional badge, then the plain title text. Each image is a CenterImageSpan laid
 * over a placeholder word, so it appears inside the text line and the result can be set straight
 * on a TextView.
 */
package com.tellebex.module_home.utils;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.tellebex.common_module.utils.CenterImageSpan;
import com.tellebex.module_home.R;
import com.tellebex.module_home.bean.CommodityVo;

import tellebex.common.util_lib.view.Res;

public class LogoTitleUtils {

    /**
     * @param source    1拼多多、2淘宝、3京东
     * @param title     标题
     * @param showTrans 是否显示赚系列
     */
    public static SpannableStringBuilder addPlatformLogo(int source, String title, int showTrans) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Drawable drawable = null;
        // A source that matches none of the three platform constants leaves drawable null, so no
        // platform logo is added and only the badge and title remain.
        switch (source) {
            case CommodityVo.PLATFORM_PDD: {
                drawable = Res.drawable(R.drawable.module_home_ic_small_logo_pdd);
                // The drawable gets its intrinsic size as bounds before it is wrapped in a span.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                break;
            }

            case CommodityVo.PLATFORM_TB: {
                drawable = Res.drawable(R.drawable.module_home_ic_small_logo_tb);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                break;

            }
            case CommodityVo.PLATFORM_JD: {
                drawable = Res.drawable(R.drawable.module_home_ic_small_logo_jd);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                break;

            }
        }
        if (drawable != null) {
            SpannableString spannableString = new SpannableString("logo ");
            CenterImageSpan span = new CenterImageSpan(drawable, 1);
            // The span covers indices 0 to 4, the word "logo" in the five-character placeholder,
            // leaving the trailing space as a gap before the next image or the title.
            spannableString.setSpan(span, 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
        }
        // Only the value 1 adds the badge; any other value skips it, and the badge always follows
        // the platform logo.
        if (showTrans == 1) {
            SpannableString spannableString = new SpannableString("logo ");
            Drawable zt = Res.drawable(R.drawable.module_home_ic_small_logo_zt);
            zt.setBounds(0, 0, zt.getIntrinsicWidth(), zt.getIntrinsicHeight());
            CenterImageSpan span = new CenterImageSpan(zt, 1);
            spannableString.setSpan(span, 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
        }
        spannableStringBuilder.append(title);
        return spannableStringBuilder;
    }

}
