/*
 * A stand-in for SmartRefreshLayout 1.x (not served here): a layout holding its content. It calls the refresh
 * listener on autoRefresh or a pull down at the top of the content, and the load-more listener on a pull up or
 * a scroll that reaches the end of the content; it keeps the refreshing, loading and no-more-data states that
 * the code sets and finishes, showing the default header or footer meanwhile.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private View content;
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean loadMoreWhenContentNotFull = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private boolean contentWasAtEnd;
    private float dragRate = 0.5f;
    private float footerTriggerRate = 1f;
    private float downY;
    private final int touchSlop;
    private final int triggerHeight;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::onContentScrolled;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content == null && getChildCount() > 0) {
            content = scrollable(getChildAt(0));
        }
        if (header == null && headerCreator != null) {
            // The header and footer sit over the content at its top or bottom edge and stay hidden
            // until a refresh or load starts; the library instead slides them in with the pull and
            // moves the content along.
            header = addIndicator((View) headerCreator.createRefreshHeader(getContext(), this), Gravity.TOP);
        }
        if (footer == null && footerCreator != null) {
            footer = addIndicator((View) footerCreator.createRefreshFooter(getContext(), this), Gravity.BOTTOM);
        }
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    /** The view itself when it scrolls, else the first scrolling view inside it (a list in a FrameLayout). */
    private static View scrollable(View view) {
        if (view instanceof ViewGroup && !(view instanceof ScrollingView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inside = scrollable(((ViewGroup) view).getChildAt(i));
                if (inside instanceof ScrollingView) return inside;
            }
        }
        return view;
    }

    private View addIndicator(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setFooterMaxDragRate(float rate) {
        // The stand-in does not draw the drag, so there is no drag distance to cap.
    }

    public void setFooterTriggerRate(float rate) {
        footerTriggerRate = rate;
    }

    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenContentNotFull = enabled;
    }

    public void setDragRate(float rate) {
        dragRate = rate;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    /**
     * Unlike the library's autoRefresh, this calls the refresh listener before returning, with no
     * header animation first.
     */
    public boolean autoRefresh() {
        if (!canRefresh()) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        show(header, false);
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(() -> {
            loading = false;
            show(footer, false);
        }, delayed);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        show(footer, false);
    }

    @Override
    public void resetNoMoreData() {
        noMoreData = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return dy > touchSlop && canRefresh() && !canContentScroll(-1)
                    || dy < -touchSlop && canLoadMore() && !canContentScroll(1);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float pulled = (ev.getY() - downY) * dragRate;
            if (pulled >= triggerHeight && canRefresh() && !canContentScroll(-1)) {
                startRefresh();
            } else if (-pulled >= triggerHeight * footerTriggerRate && canLoadMore() && !canContentScroll(1)) {
                startLoadMore();
            }
        }
        return true;
    }

    private void onContentScrolled() {
        if (content == null || !isShown()) {
            return;
        }
        // Loads once each time the content arrives at its end, not again while it stays there.
        boolean atEnd = !content.canScrollVertically(1) && content.canScrollVertically(-1);
        if (atEnd && !contentWasAtEnd && canLoadMore()) {
            startLoadMore();
        }
        contentWasAtEnd = atEnd;
    }

    private boolean canContentScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private boolean canRefresh() {
        return enableRefresh && !refreshing && !loading;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && !refreshing && !loading
                && (loadMoreWhenContentNotFull || canContentScroll(-1) || canContentScroll(1));
    }

    private void startRefresh() {
        refreshing = true;
        show(header, true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        show(footer, true);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private static void show(View indicator, boolean visible) {
        if (indicator != null) {
            indicator.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
