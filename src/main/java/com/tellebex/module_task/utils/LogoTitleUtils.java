/*
 * Builds a title prefixed with an inline icon when tag is 2 and returns it as spannable text.
 */
package com.tellebex.module_task.utils;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;

import com.tellebex.common_module.utils.CenterImageSpan;
import com.tellebex.module_task.R;

import tellebex.common.util_lib.view.Res;

public class LogoTitleUtils {
    /**
     * tag 为 2（新手）时在标题前加上图标
     * @param title
     * @param tag
     * @return
     */
    public static SpannableStringBuilder addNewerLogo(String title, int tag) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tag == 2) {
            // The text "logo " gives the image four characters to cover plus a trailing space; the
            // span runs from 0 to 4, so that space stays visible between the icon and the title.
            SpannableString span = new SpannableString("logo ");
            Drawable drawable = Res.drawable(R.drawable.module_task_laxin);
            // An image span draws with the drawable's bounds, so they are set to its intrinsic
            // size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            span.setSpan(new CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(span);
        }
        // The title is appended for every tag, so any tag other than 2 yields the plain title.
        builder.append(title);
        return builder;
    }
}
