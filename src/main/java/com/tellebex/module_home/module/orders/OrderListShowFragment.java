/*
 * Shows one order-status page of orders as a list with pull-to-refresh and load-more. The fragment
 * arguments give the status, userCode and isPlat. Each request also sends the platform read from
 * the host activity. A refresh, a tap on the empty view and an OrderListRefreshEvent all run
 * loadData, which restarts at page 1. Load-more asks for the page after the last one loaded.
 * Results arrive in updateOrderList, which either replaces or appends the rows and decides whether
 * more pages may be loaded.
 */
package com.tellebex.module_home.module.orders;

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
import com.tellebex.module_home.R;
import com.tellebex.module_home.adapter.OrderListShowRecyclerAdapter;
import com.tellebex.module_home.bean.OrderShowVo;
import com.tellebex.module_home.module.orders.event.OrderListRefreshEvent;
import com.tellebex.module_home.module.orders.presenter.OrderListShowPresenter;
import com.tellebex.module_home.module.orders.presenter.OrderListShowViewer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.simplify.bundle.BundleHelper;
import tellebex.common.util_lib.java.CollectionUtils;

public class OrderListShowFragment extends BaseFragment implements OrderListShowViewer {
    @PresenterLifeCycle
    OrderListShowPresenter presenter = new OrderListShowPresenter(this);
    /**
     * Order status code for this page, read from the arguments and sent with every request.
     */
    private int status;
    /**
     * Number of the last page shown. loadData resets it to 1, and it grows only after a load-more
     * result.
     */
    private int page = 1;
    private StatusViewHelper statusViewHelper;
    private SmartRefreshLayout smartRefreshLayout;
    private OrderListShowRecyclerAdapter orderListShowRecyclerAdapter;
    private String userCode;
    private int isPlat;

    @Override
    protected int getContentViewId() {
        return R.layout.module_home_fragment_order_list_show;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // Missing keys give 0 from getInt and null from getString below.
        Bundle bundle = BundleHelper.create(getArguments()).get();
        status = bundle.getInt("status");
        userCode = bundle.getString("userCode");
        isPlat = bundle.getInt("isPlat", 0);
        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        orderListShowRecyclerAdapter = new OrderListShowRecyclerAdapter(getActivity());
        recyclerView.setAdapter(orderListShowRecyclerAdapter);
        // 状态布局
        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setHolderRecyclerView(recyclerView);
        builder.setEmptyText("您还没有订单哦~");
        builder.setEmptyResourceId(R.drawable.module_home_empty_no_order);
        // Tapping the empty view reloads from page 1.
        builder.setEmptyClickListener(v -> loadData());
        statusViewHelper = builder.build();
        // Refresh
        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The request asks for page + 1, so the first load-more after a refresh asks
                // for page 2.
                presenter.requestOrderList(page + 1, userCode, isPlat, status, getPlatform(), smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh goes through the same path as a first load, so page is reset to
                // 1.
                loadData();
            }
        });
    }

    /**
     * Returns the host activity's selected platform. Outside OrderListIndexActivity, or when
     * detached so getActivity is null, it falls back to 1, which is the PDD code there.
     */
    public int getPlatform() {
        if (getActivity() instanceof OrderListIndexActivity) {
            return ((OrderListIndexActivity)getActivity()).getPlatform();
        }
        return 1;
    }

    /**
     * Delivered on the main thread so that loadData can touch views. The host activity posts it
     * when the platform tab changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent event) {
        loadData();
    }

    @Override
    protected void loadData() {
        // Shows the loading state, then restarts paging so that the next load-more asks for page
        // 2.
        statusViewHelper.statusLoading();
        page = 1;
        presenter.requestOrderList(1, userCode, isPlat, status, getPlatform(), smartRefreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    @Override
    public void updateOrderList(List<OrderShowVo> list, RefreshStatus refreshStatus) {
        // A refresh result replaces the rows and clears the no-more-data flag so load-more works
        // again. A load-more result is appended and counts as one more page, for example moving
        // page from 1 to 2.
        if (refreshStatus==RefreshStatus.REFRESH_DATA) {
            orderListShowRecyclerAdapter.setCollection(list);
            smartRefreshLayout.resetNoMoreData();
        } else {
            orderListShowRecyclerAdapter.addCollection(list);
            page++;
        }
        // A result with fewer than 5 rows counts as the last page. For example, 3 rows disables
        // further load-more. On a refresh this runs after the reset above, so the no-more-data
        // state wins.
        if (CollectionUtils.getSize(list)<5) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
