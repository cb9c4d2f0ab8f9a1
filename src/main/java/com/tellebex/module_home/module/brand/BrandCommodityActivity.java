/*
 * Shows one brand's commodities as a paged pull-to-refresh list under the brand's picture and
 * name, which arrive as intent extras. loadData shows the loading state, resets page to 1 and asks
 * the presenter for the first page, and a load-more gesture asks for page + 1. Results return
 * through updateCommodityList, which replaces or appends according to the RefreshStatus they were
 * requested with. Only a delivered load-more advances page.
 */
package com.tellebex.module_home.module.brand;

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
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_module.utils.Settings;
import com.tellebex.module_home.R;
import com.tellebex.module_home.adapter.DayChoosyRecyclerAdapter;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.module.brand.presenter.BrandCommodityPresenter;
import com.tellebex.module_home.module.brand.presenter.BrandCommodityViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.CollectionUtils;

@SuppressWarnings("rawtypes")
@Route(path = "/home/brand_commodity_show")
public class BrandCommodityActivity extends BaseBarActivity implements BrandCommodityViewer {

    @PresenterLifeCycle
    BrandCommodityPresenter presenter = new BrandCommodityPresenter(this);
    private StatusViewHelper statusViewHelper;
    /**
     * Filled from the intent by the inject call in setView, and stays 0 if the extra is absent.
     */
    @Autowired(name = "brandId")
    public int brandId;
    @Autowired(name = "brandName")
    public String brandName;
    @Autowired(name = "picture")
    public String picture;
    private SmartRefreshLayout smartRefreshLayout;
    private DayChoosyRecyclerAdapter commodityRecyclerAdapter;
    /**
     * Pages are 1-based; refresh resets to 1 and each delivered load-more adds one.
     */
    private int page = 1;

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_home_action_bar;
    }

    @Override
    public Activity getActivity() {
        // The superclass result is discarded and this activity is always returned.
        super.getActivity();
        return this;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_home_activity_brand_commodity);
        // Must run before the header lines below, which read picture and brandName. Without it
        // those fields stay null, and the name text starts with "null".
        ARouter.getInstance().inject(this);
        setTitle("品牌专场");

        getViewHolder().loadImage(R.id.brandIcon, picture);
        getViewHolder().setText(R.id.brandName, brandName + "品牌专场");

        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The request asks for page + 1, so the first load-more after a refresh asks
                // for page 2.
                presenter.requestCommodityList(page + 1, brandId, smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        commodityRecyclerAdapter = new DayChoosyRecyclerAdapter(getActivity());
        recyclerView.setAdapter(commodityRecyclerAdapter);

        StatusViewHelper.Builder statusBuilder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        statusBuilder.setHolderRecyclerView(recyclerView);
        statusBuilder.setEmptyClickListener(v -> loadData());
        statusViewHelper = statusBuilder.build();
    }

    @Override
    protected void loadData() {
        statusViewHelper.statusLoading();
        page = 1;
        // The request carries REFRESH_DATA, so its response replaces the list instead of appending
        // to it.
        presenter.requestCommodityList(page, brandId, smartRefreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void updateCommodityList(List<CommodityVo> commodityVoList, RefreshStatus refreshType) {
        // A refresh leaves page at the 1 set by loadData. It also clears the no-more-data flag, so
        // load-more works again after an earlier list ran out.
        if (refreshType == RefreshStatus.REFRESH_DATA) {
            commodityRecyclerAdapter.setCollection(commodityVoList);
            smartRefreshLayout.resetNoMoreData();
        } else {
            commodityRecyclerAdapter.addCollection(commodityVoList);
            page++;
        }
        // Fewer than 5 items ends paging in either case. For example, page 1 returns 8 items and a
        // load-more then returns 3: page becomes 2 and the layout shows no more data.
        if (CollectionUtils.getSize(commodityVoList) < 5)
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

}
