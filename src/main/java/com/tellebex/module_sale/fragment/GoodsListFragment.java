/*
 * Shows the product list in a RecyclerView with pull-to-refresh and load-more, asking
 * GoodsListPresenter for pages and taking results back through updateProductList. A full reload
 * (first load, pull-down, empty-view tap or RefreshProductListEvent) resets page to 1 and replaces
 * the adapter data. Load-more requests the next page and appends it. page advances only inside
 * updateProductList. Pages are taken to hold five items, so any shorter result ends paging.
 */
package com.tellebex.module_sale.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_module.utils.Settings;
import com.tellebex.module_sale.R;
import com.tellebex.module_sale.adapter.ProductListAdapter;
import com.tellebex.module_sale.bean.ProductVo;
import com.tellebex.module_sale.events.RefreshProductListEvent;
import com.tellebex.module_sale.presenter.GoodsListPresenter;
import com.tellebex.module_sale.presenter.GoodsListViewer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.CollectionUtils;

public class GoodsListFragment extends BaseFragment implements GoodsListViewer {

    @PresenterLifeCycle
    GoodsListPresenter presenter = new GoodsListPresenter(this);

    private StatusViewHelper statusViewHelper;
    private SmartRefreshLayout smartRefreshLayout;
    private ProductListAdapter productListAdapter;

    /**
     * One-based page index. A full reload sets it back to 1, and a loaded load-more advances it.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.module_sale_fragment_goods_list;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        productListAdapter = new ProductListAdapter(getActivity());
        recyclerView.setAdapter(productListAdapter);
        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setHolderRecyclerView(recyclerView);
        // Tapping the empty state retries with a full reload.
        builder.setEmptyClickListener(v -> loadData());
        statusViewHelper = builder.build();
        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The request asks for page + 1, so the first load-more asks for page 2.
                presenter.requestProductList(page + 1, smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        // Shows the loading state before the request goes out.
        statusViewHelper.statusLoading();
        // Resetting here means the next load-more asks for page 2, whatever page the list had
        // reached before.
        page = 1;
        presenter.requestProductList(page, smartRefreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshProductList(RefreshProductListEvent event) {
        // The null check skips the reload when setView has not run yet, since loadData uses the
        // views it creates. Delivery happens on the main thread.
        if (smartRefreshLayout != null) {
            loadData();
        }
    }

    // GoodsListViewer start

    @Override
    public void updateProductList(List<ProductVo> list, RefreshStatus refreshStatus) {
        // A refresh replaces the data and clears any earlier no-more-data state so load-more works
        // again. A load-more appends and then counts the page as loaded.
        if (refreshStatus == RefreshStatus.REFRESH_DATA) {
            productListAdapter.setCollection(list);
            smartRefreshLayout.resetNoMoreData();
        } else {
            productListAdapter.addCollection(list);
            // Example: after page 1, load-more requests 2; when its result arrives page becomes 2,
            // so the next request is for 3.
            page++;
        }
        // This also applies to a refresh: a first page of 3 items stops load-more at once, until
        // the next refresh resets it.
        if (CollectionUtils.getSize(list) < 5) { // 一页5条，不足5条说明已经分页到最后
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    // GoodsListViewer end

}
