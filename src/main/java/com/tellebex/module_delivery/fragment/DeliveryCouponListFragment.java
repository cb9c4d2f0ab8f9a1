/*
 * Paged list of delivery coupons that have one status. The status comes from the "status" argument
 * and is 1 when there are no arguments or no such key. loadData puts the status view into loading,
 * resets to page 1 and asks the presenter for that page. Pull-to-refresh calls loadData again.
 * Load-more asks for page + 1. The presenter answers through updateDeliveryCouponList, which
 * replaces the list on a refresh and appends on a load-more. The page counter advances only on an
 * appended page. A page with fewer than 5 items marks the end of the list, and the next refresh
 * clears that mark.
 */
package com.tellebex.module_delivery.fragment;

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
import com.tellebex.module_delivery.R;
import com.tellebex.module_delivery.adapter.DeliveryListAdapter;
import com.tellebex.module_delivery.bean.DeliveryCouponVO;
import com.tellebex.module_delivery.presenter.DeliveryCouponListPresenter;
import com.tellebex.module_delivery.presenter.DeliveryCouponListViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.CollectionUtils;

/**
 * 快递券列表，按状态分页加载
 */
@SuppressWarnings("unused")
public class DeliveryCouponListFragment extends BaseFragment
        implements DeliveryCouponListViewer {

    @PresenterLifeCycle
    DeliveryCouponListPresenter presenter = new DeliveryCouponListPresenter(this);

    private StatusViewHelper statusViewHelper;
    private SmartRefreshLayout smartRefreshLayout;
    private DeliveryListAdapter deliveryListAdapter;
    /**
     * Number of the last page that loaded; a refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Sent with every request, so all pages share one status filter.
     */
    private int status;

    @Override
    protected int getContentViewId() {
        return R.layout.module_delivery_fragment_delivery_coupon_list;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // A fragment created without arguments falls back to status 1 instead of failing.
        this.status = getArguments() == null ? 1 : getArguments().getInt("status", 1);

        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        deliveryListAdapter = new DeliveryListAdapter(getActivity());
        recyclerView.setAdapter(deliveryListAdapter);

        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setHolderRecyclerView(recyclerView);
        builder.setEmptyText("暂无优惠券~");
        // Tapping the empty view retries the first page.
        builder.setEmptyClickListener(v -> loadData());
        statusViewHelper = builder.build();
        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced only once the requested page has loaded.
                presenter.requestCouponList(page + 1, status, smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA,
                        statusViewHelper);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        statusViewHelper.statusLoading();
        this.page = 1;
        presenter.requestCouponList(page, status, smartRefreshLayout, RefreshStatus.REFRESH_DATA,
                statusViewHelper);
    }

    @Override
    public void updateDeliveryCouponList(List<DeliveryCouponVO> list,
                                         RefreshStatus refreshStatus) {
        // resetNoMoreData turns load-more back on in case an earlier page had ended the list.
        if (refreshStatus == RefreshStatus.REFRESH_DATA) {
            deliveryListAdapter.setCollection(list);
            smartRefreshLayout.resetNoMoreData();
        } else {
            deliveryListAdapter.addCollection(list);
            // The counter moves only after a page arrives, so a failed load-more asks for the same
            // page again.
            page++;
        }

        // Five items is the page size the code assumes. Two items end paging, while exactly five
        // allow one more request, which may return nothing and then end it.
        if (CollectionUtils.getSize(list) < 5) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
