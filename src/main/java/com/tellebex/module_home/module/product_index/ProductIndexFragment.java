/*
 * Shows the product home page: a search entry, three platform buttons, a banner and a tab pager of
 * categories. setView injects subIndex, wires the views and picks the starting platform. loadData
 * shows the loading state and asks ProductIndexPresenter to fetch data, which comes back through
 * setHeadBannerList and setCategoryList. The chosen platform is kept in the platform field, and
 * each change is announced with a PlatformChangeEvent on the default EventBus. updateArguments
 * lets a later navigation switch the platform without recreating the fragment.
 */
package com.tellebex.module_home.module.product_index;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.tellebex.common_module.base.BaseBarFragment;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.sensor.SensorsMap;
import com.tellebex.common_module.sensor.TrackSensorsUtils;
import com.tellebex.common_module.ui.banner.BannerView;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.common_module.ui.view.ProxyDrawable;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_home.R;
import com.tellebex.module_home.adapter.CategoryFragmentPagerAdapter;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.CategoryVo;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.event.PlatformChangeEvent;
import com.tellebex.module_home.module.product_index.presenter.ProductIndexPresenter;
import com.tellebex.module_home.module.product_index.presenter.ProductIndexViewer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.simplify.adapter.ItemClickListener;
import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.device.StatusBarFontColorUtil;
import tellebex.common.util_lib.java.CollectionUtils;
import tellebex.common.util_lib.view.Res;

@Route(path = "/main/choosy_index_fragment")
public class ProductIndexFragment extends BaseBarFragment implements ProductIndexViewer {

    /**
     * Built with this fragment as its viewer, so presenter results land in setHeadBannerList and
     * setCategoryList.
     */
    @PresenterLifeCycle
    ProductIndexPresenter presenter = new ProductIndexPresenter(this);


    private ViewPager mHomePager;
    private TabLayout mHomeTabLayout;
    private StatusViewHelper statusViewHelper;
    /**
     * Set from the subIndex argument by the ARouter injection in setView: 1 selects PDD, 2 selects
     * JD, and any other value selects Taobao.
     */
    @Autowired(name = "subIndex")
    public int subIndex;
    /**
     * Starts at 0 and then holds the chosen CommodityVo platform constant; it is exposed through
     * getPlatform().
     */
    private int platform;


    @Override
    protected void onPageInTop() {
        super.onPageInTop();
        StatusBarFontColorUtil.setStatusBarWhiteFontMode(getActivity());
    }

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_home_choosy_index_action_bar;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.module_home_fragment_product_index;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // Must run before choosePlatformBySubIndex at the end of this method, which reads the
        // injected subIndex.
        ARouter.getInstance().inject(this);
        bindView(R.id.action_bar_center_actions, v -> {
            ARouter.getInstance().build(Uri.parse("/home/search_input")).navigation();
        });


        mHomeTabLayout = bindView(R.id.home_tab_layout);
        mHomePager = bindView(R.id.home_pager);
        // Shows loading, empty and error states in status_layout, with content_layout passed as
        // the opposing view; tapping the empty state runs loadData again.
        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setOpposeView(bindView(R.id.content_layout));
        builder.setEmptyClickListener(v -> loadData());
        statusViewHelper = builder.build();

        // 平台: 1 拼多多, 2 淘宝, 3 京东
        bindView(R.id.item_taobao, v -> {
            choosePlatform(CommodityVo.PLATFORM_TB);
        });
        bindView(R.id.item_pdd, v -> {
            choosePlatform(CommodityVo.PLATFORM_PDD);
        });
        bindView(R.id.item_jd, v -> {
            choosePlatform(CommodityVo.PLATFORM_JD);
        });


        // Picks the starting platform only after the three platform buttons are bound.
        choosePlatformBySubIndex(subIndex);
    }

    /**
     * Maps a tab index to a platform, for example 1 → PDD, 2 → JD, and 0 or any other value →
     * Taobao.
     */
    private void choosePlatformBySubIndex(int subIndex) {
        switch (subIndex) {
            case 1: {
                choosePlatform(CommodityVo.PLATFORM_PDD);
                break;
            }
            case 2: {
                choosePlatform(CommodityVo.PLATFORM_JD);
                break;
            }
            default: {
                choosePlatform(CommodityVo.PLATFORM_TB);
                break;
            }
        }
    }

    private void choosePlatform(int index) {
        // Does nothing when the same platform is picked again, so a repeated tap posts no
        // duplicate event. It also does nothing before the fragment's view exists. Otherwise it
        // stores the choice and shows the selected logo only for the matching platform.
        if (platform != index && getView() != null) {
            this.platform = index;
            ViewHolder viewHolder = getViewHolder();
            viewHolder.setImageResource(R.id.logo_taobao, index == CommodityVo.PLATFORM_TB ? R.drawable.module_home_ic_big_logo_taobao_selected : R.drawable.module_home_ic_big_logo_taobao);
            viewHolder.setImageResource(R.id.logo_pdd, index == CommodityVo.PLATFORM_PDD ? R.drawable.module_home_ic_big_logo_pdd_selected : R.drawable.module_home_ic_big_logo_pdd);
            viewHolder.setImageResource(R.id.logo_jd, index == CommodityVo.PLATFORM_JD ? R.drawable.module_home_ic_big_logo_jd_selected : R.drawable.module_home_ic_big_logo_jd);


            // The event carries no data; the new platform can only be read back through
            // getPlatform().
            EventBus.getDefault().post(new PlatformChangeEvent());
        }
    }

    public int getPlatform() {
        return platform;
    }

    @Override
    protected void loadData() {
        // The loading state is shown first; the presenter and its response handling then move the
        // status view on.
        statusViewHelper.statusLoading();
        presenter.preLoad(statusViewHelper);
    }


    @Override
    public void setHeadBannerList(@Nullable List<BannerVo> bannerList) {
        // The second bindView argument is true only when the banner list has items.
        BannerView bannerView = bindView(R.id.banner_layout, !CollectionUtils.isEmpty(bannerList));
        bannerView.setRatio(0.32f);
        bannerView.updateBanner(bannerList, 5000);
        // Each click is tracked under Buy_TopBanner with the banner's adName before its toUrl is
        // routed.
        bannerView.setClickBannerListener((ItemClickListener<BannerVo>) (position, item) -> {
            TrackSensorsUtils.getInstance().statisContent("Buy_TopBanner", SensorsMap.create().put("adName", item.adName));
            RouteHandle.handle(item.toUrl);
        });
    }

    @Override
    public void setCategoryList(@NonNull List<CategoryVo> dataList) {
        statusViewHelper.hide();
        // Builds a fixed first category with categoryId "0" and productChannel 0. A non-empty list
        // is changed in place, so [A, B] becomes [fixed, A, B]. An empty list is replaced by a new
        // list that holds only the fixed item, so the pager always has at least one page.
        CategoryVo accountItem = new CategoryVo();
        accountItem.cName = "蜜蜂精选";
        accountItem.categoryId = "0";
        accountItem.productChannel = 0;

        if (CollectionUtils.isEmpty(dataList)) {
            dataList = new ArrayList<>();
            dataList.add(accountItem);
        } else {
            dataList.add(0, accountItem);
        }

        CategoryFragmentPagerAdapter adapter = new CategoryFragmentPagerAdapter(getChildFragmentManager(), dataList);
        mHomePager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so the loop below must run after it
        // to find tabs to restyle.
        mHomeTabLayout.setupWithViewPager(mHomePager);

        // Each tab gets a custom view whose title comes from the adapter for the same index.
        for (int i = 0; i < mHomeTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mHomeTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(new TabLayoutTabItem(getActivity())
                        .setTextColorStandardMode()
                        .setSelectedTextSize(15, 14)
                        .setTitle(adapter.getTitle(i)));
            }
        }


        // Child 0 of a TabLayout is its tab strip. Its background is swapped for a non-rounded
        // ProxyDrawable that draws the indicator in the main colour with 6dp padding on each side.
        View itemView = mHomeTabLayout.getChildAt(0);

        if (itemView != null) {
            ProxyDrawable proxyDrawable = new ProxyDrawable(itemView);
            proxyDrawable.setRounded(false);
            proxyDrawable.setIndicatorColor(Res.color(R.color.lb_cm_main));
            proxyDrawable.setIndicatorPaddingLeft(DensityUtil.dip2px(6));
            proxyDrawable.setIndicatorPaddingRight(DensityUtil.dip2px(6));
            itemView.setBackground(proxyDrawable);
        }
    }

    @Override
    public void updateArguments(Bundle bundle) {
        super.updateArguments(bundle);

        // -1 marks a missing subIndex. A present value is applied only while the fragment is
        // added, so subIndex 2 switches to JD, and a bundle without the key leaves the platform
        // unchanged.
        int subIndex = -1;
        if (bundle != null) {
            subIndex = bundle.getInt("subIndex", -1);
        }
        if (subIndex >= 0 && isAdded()) {
            choosePlatformBySubIndex(subIndex);
        }
    }
}
