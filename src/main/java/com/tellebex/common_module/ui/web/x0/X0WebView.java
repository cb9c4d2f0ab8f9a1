/*
 * A WebView whose back navigation skips consecutive history entries that share the current URL, so
 * repeated loads of one page take a single step back. goBack is routed through that logic, and
 * pageBack falls back to the activity's own back handling when no earlier, different page exists.
 */
package com.tellebex.common_module.ui.web.x0;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

/**
 * desc   : 适配默认的back，页面自己点击也可以用
 */
public class X0WebView extends WebView {

    public X0WebView(Context context) {
        super(context);
    }

    public X0WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X0WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void goBack() {
        webGoBackLastHistory();
    }

    public void pageBack(Activity activity) {
        if (!webGoBackLastHistory()) {
            activity.onBackPressed();
        }
    }

    /**
     * 返回上次访问的网页
     */
    public boolean webGoBackLastHistory() {
        WebBackForwardList history = copyBackForwardList();
        String url = getUrl();
        // An empty URL, a missing history, or index 0 means there is nothing to go back to.
        if (!TextUtils.isEmpty(url) && history != null && history.getCurrentIndex() != 0) {
            int backLength = 0;
            // Counts the run of entries, ending at the current one, that share its URL; if the run
            // reaches index 0, no earlier page exists. With history [A, B, B] at index 2, the
            // count is 2, so the jump of -2 lands on A.
            for (int i = history.getCurrentIndex(); i >= 0 && url.equals(history.getItemAtIndex(i).getUrl()); i--) {
                backLength++;
                if (i == 0) {
                    return false;
                }
            }

            // A run of 1 is an ordinary single step back.
            if (backLength <= 1) super.goBack();
            else goBackOrForward(-backLength);
            return true;
        } else {
            return false;
        }
    }


}
