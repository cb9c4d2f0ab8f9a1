/*
 * Turns web addresses in text into clickable spans that pass the URL to a callback instead of
 * opening it. setWebLinkText uses TextView auto-linking only to find the links. It then rebuilds
 * the text with an InterceptUrlSpan over each link's range and turns auto-linking off again.
 */
package com.tellebex.common_module.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellebex.common_module.R;

import tellebex.common.util_lib.view.Res;

public class TextLinkUtils {
    /**
     * 为TextView设置自动检测的网页链接，点击时回调 onUrlSpanClickListener
     *
     * @param textView 含有网页链接的TextView
     */
    public static void setWebLinkText(TextView textView, String originalUrl, final OnUrlSpanClickListener onUrlSpanClickListener) {
        // 设置文字可以跳转
        textView.setAutoLinkMask(Linkify.WEB_URLS);
        // Setting text while the WEB_URLS mask is on is what makes the TextView add URLSpans.
        textView.setText(originalUrl);

        /* 获取文字中的链接和其他文字 */
        CharSequence text = textView.getText();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // Dropping all copied spans removes the default URLSpans, whose click would open the link
        // itself.
        ssb.clearSpans();
        if (text instanceof Spannable) {
            final int length = text.length();
            final Spannable spanText = (Spannable) text;
            for (URLSpan urlSpan : spanText.getSpans(0, length, URLSpan.class)) {
                ssb.setSpan(
                        new InterceptUrlSpan(urlSpan.getURL(), onUrlSpanClickListener),
                        spanText.getSpanStart(urlSpan),
                        spanText.getSpanEnd(urlSpan),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        // The mask must be cleared before the second setText, or detection would run again and add
        // URLSpans back over the intercepting spans.
        textView.setAutoLinkMask(0);
        textView.setText(ssb);
    }

    public interface OnUrlSpanClickListener {
        void onClick(String url);
    }

    private static class InterceptUrlSpan extends ClickableSpan {
        private String url; //链接地址
        private OnUrlSpanClickListener onUrlSpanClickListener;

        InterceptUrlSpan(String url, OnUrlSpanClickListener onUrlSpanClickListener) {
            this.url = url;
            this.onUrlSpanClickListener = onUrlSpanClickListener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (onUrlSpanClickListener != null) {
                onUrlSpanClickListener.onClick(url);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            //去掉超链接的蓝色字体
            if (url != null && url.startsWith("http")) {
                ds.setColor(Res.color(R.color.lb_cm_main));//设置文字颜色
                ds.setUnderlineText(true);//设置下划线
            }
        }
    }

}
