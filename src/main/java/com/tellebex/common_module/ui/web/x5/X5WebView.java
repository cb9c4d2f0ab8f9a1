/*
 * An X5 WebView whose back navigation skips history entries that have the same url as the current
 * page. goBack and pageBack both go through webGoBackLastHistory. pageBack passes the back press
 * to the Activity when there is no earlier page with a different url.
 */
package com.tellebex.common_module.ui.web.x5;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {
    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public X5WebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void goBack() {
        webGoBackLastHistory();
    }

    public void pageBack(Activity activity) {
        // web 浏览器 页面回退
        if (!webGoBackLastHistory()) {
            activity.onBackPressed();
        }
    }

    /**
     * web 浏览器 页面回退，跳过与当前地址相同的历史记录
     */
    public boolean webGoBackLastHistory() {
        WebBackForwardList mWebBackForwardList = copyBackForwardList();
        String currentUrl = getUrl();
        // An empty current url or a current index of 0 means there is nowhere to go back to.
        if (!TextUtils.isEmpty(currentUrl) && mWebBackForwardList != null && mWebBackForwardList.getCurrentIndex() != 0) {
            int currentIndex = mWebBackForwardList.getCurrentIndex();
            int backStep = 0;
            // Example: history A, B, B, B at index 3 on B counts indices 3, 2 and 1, stops at A,
            // and goes back three steps to A.
            while (currentIndex >= 0) {
                if (currentUrl.equals(mWebBackForwardList.getItemAtIndex(currentIndex).getUrl())) {
                    backStep++;
                    if (currentIndex == 0) {
                        // Every entry down to index 0 matches, so there is no page with a
                        // different url and false is returned.
                        return false;
                    } else {
                        currentIndex--;
                    }
                } else {
                    break;
                }
            }
            // backStep is 0 when the current url differs from the current entry; in that case, as
            // with 1, a single step back is taken.
            if (backStep <= 1) {
                super.goBack();
            } else {
                goBackOrForward((0 - backStep));
            }
            return true;
        }
        return false;
    }
}
