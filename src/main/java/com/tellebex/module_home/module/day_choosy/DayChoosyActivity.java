/*
 * Shows a banner over a paged commodity list for one product channel and optional category, with
 * pull to refresh and load more. setView wires the refresh layout, list and status helper, and
 * loadData makes the first banner and page requests. The presenter answers through
 * setHeadBannerList and updateCommodityList. The page counter is shared between the refresh
 * listener, loadData and updateCommodityList: refreshes set it to 1, and only a successful load
 * more raises it.
 */
package com.tellebex.module_home.module.day_choosy;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.banner.BannerView;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_module.utils.Settings;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_home.R;
import com.tellebex.module_home.adapter.DayChoosyRecyclerAdapter;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.module.day_choosy.presenter.DayChoosyPresenter;
import com.tellebex.module_home.module.day_choosy.presenter.DayChoosyViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.simplify.adapter.ItemClickListener;
import tellebex.common.util_lib.java.CollectionUtils;
import tellebex.common.util_lib.java.TextUtil;

/**
 * 每日精选
 */
@Route(path = "/home/day_choosy")
public class DayChoosyActivity extends BaseBarActivity implements DayChoosyViewer {

    @Override
    public Activity getActivity() {
        return super.getActivity();
    }

    @PresenterLifeCycle
    DayChoosyPresenter presenter = new DayChoosyPresenter(this);

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_home_action_bar;
    }

    @Autowired(name = "title")
    public String title;
    @Autowired
    public int adCode = 4;
    @Autowired
    public int productChannel = 4;
    @Autowired
    public String categoryId;

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {

        setContentView(R.layout.module_home_activity_day_choosy);
        // Must run before the title is read on the next line.
        ARouter.getInstance().inject(this);
        setTitle(TextUtil.ifNullDefault(title, "每日精选"));

        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The request asks for the next page; page is incremented once it has loaded.
                presenter.requestCommodityList(page + 1, productChannel, categoryId, smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                statusViewHelper.statusLoading();
                // The assignment inside the argument resets the page counter to 1 and also sends 1
                // as the requested page.
                presenter.requestCommodityList(page = 1, productChannel, categoryId, smartRefreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
            }
        });

        RecyclerView commodityRecyclerView = bindView(R.id.commodityRecyclerView);
        commodityRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        commodityRecyclerAdapter = new DayChoosyRecyclerAdapter(getActivity());
        commodityRecyclerView.setAdapter(commodityRecyclerAdapter);

        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setHolderRecyclerView(commodityRecyclerView);
        // Tapping the empty state reruns loadData, which requests the banner again as well as page
        // 1.
        builder.setEmptyClickListener(view -> loadData());
        // The refresh listener reads statusViewHelper only when a refresh happens, so building it
        // after the listener is set up is fine.
        statusViewHelper = builder.build();
    }

    private DayChoosyRecyclerAdapter commodityRecyclerAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private StatusViewHelper statusViewHelper;
    private int page = 1;

    @Override
    protected void loadData() {
        statusViewHelper.statusLoading();
        presenter.preLoad(adCode);
        presenter.requestCommodityList(page = 1, productChannel, categoryId, smartRefreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    @Override
    public void setHeadBannerList(List<BannerVo> bannerList) {
        BannerView bannerView = bindView(R.id.banner_layout, !CollectionUtils.isEmpty(bannerList));
        bannerView.setRatio(0.32f);
        bannerView.updateBanner(bannerList, 5000);
        bannerView.setClickBannerListener((ItemClickListener<BannerVo>) (position, vo) -> RouteHandle.handle(vo.toUrl));
    }

    @Override
    public void updateCommodityList(List<CommodityVo> list, RefreshStatus refreshStatus) {
        // A refresh replaces the list and clears any earlier no-more-data state; a load more
        // appends, then advances page. If a load more fails, page is unchanged and the same page
        // is asked for next time. Example: page 1, load more requests 2, success sets page to 2.
        if (refreshStatus == RefreshStatus.REFRESH_DATA) {
            commodityRecyclerAdapter.setCollection(list);
            smartRefreshLayout.resetNoMoreData();
        } else {
            commodityRecyclerAdapter.addCollection(list);
            page++;
        }

        // Fewer than 5 items ends paging, e.g. 3 items stop further load more. This also applies
        // right after a refresh, so a short first page turns load more off.
        if (CollectionUtils.getSize(list) < 5) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
