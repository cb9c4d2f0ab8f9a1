/*
 * FrameLayout that hosts an UltraViewPager driven by a BannerAdapter. The constructors read
 * indicator colours, side padding, corner radius and a height-to-width ratio from XML attributes,
 * and onMeasure uses the ratio to fix the height. updateBanner hands the list to the adapter, then
 * turns the indicator, infinite looping and auto-scroll on or off by item count. release detaches
 * the listener and the adapter.
 */
package com.tellebex.common_module.ui.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tmall.ultraviewpager.UltraViewPager;
import com.tellebex.common_module.R;

import java.util.List;

import tellebex.common.simplify.adapter.ItemClickListener;
import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.java.CollectionUtils;

public class BannerView<T extends AbsBannerBean> extends FrameLayout {

    private UltraViewPager mUltraViewPager;
    private BannerAdapter<T> mBannerAdapter;

    private int indicatorUnselected = 0xFFFFFFFF;
    private int indicatorSelected = Color.rgb(0xFF, 0x1B, 0x1B);
    /**
     * Zero leaves the height to the normal measure spec. Any other value makes the height equal to
     * width times ratio plus vertical padding.
     */
    private float ratio = 0;

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (ratio != 0) {
            // For a width of 1000 px, a ratio of 0.4 and 10 px top and bottom padding, the height
            // is forced to exactly 420 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio + getPaddingTop() + getPaddingBottom()), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView(@NonNull Context context, AttributeSet attrs) {
        inflate(context, R.layout.lb_cm_layout_home_banner_container_view, this);
        mUltraViewPager = findViewById(R.id.ultra_viewpager);
        mBannerAdapter = new BannerAdapter<>();
        mUltraViewPager.setAdapter(mBannerAdapter);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
        if (null != typedArray) {
            indicatorUnselected = typedArray.getColor(R.styleable.BannerView_indicator_unselected_color, indicatorUnselected);
            indicatorSelected = typedArray.getColor(R.styleable.BannerView_indicator_selected_color, indicatorSelected);

            mBannerAdapter.setPaddingLeftAndRight(typedArray.getDimensionPixelSize(R.styleable.BannerView_viewpager_paddingLeftAndRight, 0));
            // The radius attribute is read in pixels and converted to dp before it reaches the
            // adapter.
            mBannerAdapter.setRadius(DensityUtil.px2dip(typedArray.getDimensionPixelSize(R.styleable.BannerView_viewpager_radius, 0)));
            ratio = typedArray.getFloat(R.styleable.BannerView_viewpager_ratio, 0);

            typedArray.recycle();
        }
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        mBannerAdapter.setScaleType(scaleType);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
    }

    /**
     * The pager settings are reapplied even when the adapter skipped the list as unchanged. The
     * method returns this for chaining.
     */
    public BannerView<T> updateBanner(List<T> bannerVOs, int interval) {
        mBannerAdapter.setBannerVOs(bannerVOs);
        // An empty or single-item list gets no indicator and no auto-scroll. Only exactly one item
        // also turns infinite looping off, so an empty list keeps the previous loop setting.
        if (CollectionUtils.getSize(bannerVOs) <= 1) {
            mUltraViewPager.disableIndicator();
            mUltraViewPager.disableAutoScroll();
            if (CollectionUtils.getSize(bannerVOs) == 1) {
                mUltraViewPager.setInfiniteLoop(false);
            }
        } else {
            // With two or more items, the indicator is rebuilt on every call: 2.5 dp dots, placed
            // bottom-right with 10 dp and 8 dp margins. Looping and auto-scroll at the given
            // interval are then enabled.
            mUltraViewPager.initIndicator();
            mUltraViewPager.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(indicatorSelected)
                    .setNormalColor(indicatorUnselected)
                    .setRadius((int) DensityUtil.dip2px(2.5f))
                    .setGravity(Gravity.RIGHT | Gravity.BOTTOM)
                    .setMargin(0, 0, (int) DensityUtil.dip2px(10), (int) DensityUtil.dip2px(8))
                    .build();
            mUltraViewPager.setInfiniteLoop(true);
            mUltraViewPager.setAutoScroll(interval);
        }
        return this;
    }

    public boolean isEmpty() {
        return null == mUltraViewPager.getAdapter() || mBannerAdapter.getCount() == 0;
    }

    public void setClickBannerListener(ItemClickListener<T> listener) {
        mBannerAdapter.setOnItemClickListener(listener);
    }

    /**
     * After this, isEmpty reports true because the pager no longer has an adapter.
     */
    public void release() {
        mUltraViewPager.disableIndicator();
        mUltraViewPager.disableAutoScroll();
        mBannerAdapter.setOnItemClickListener(null);
        mUltraViewPager.setAdapter(null);
    }
}
