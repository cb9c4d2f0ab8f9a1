/*
 * One list page of bills for a single platform, which is read from the "type" argument and
 * defaults to 1. A refresh or the first load resets page to 1 and asks the presenter for
 * REFRESH_DATA. Load-more asks for the next page with LOAD_MORE_DATA. The presenter passes the
 * results back to updateBillList, which replaces or appends the items, advances the page counter
 * and ends paging when a page comes back short.
 */
package com.tellebex.module_person_info.module.bill;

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
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.adapter.BillListRecyclerAdapter;
import com.tellebex.module_person_info.bean.BillBean;
import com.tellebex.module_person_info.module.bill.presenter.BillListPresenter;
import com.tellebex.module_person_info.module.bill.presenter.BillListViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.CollectionUtils;

public class BillListFragment extends BaseFragment implements BillListViewer {

    @PresenterLifeCycle
    BillListPresenter presenter = new BillListPresenter(this);

    private SmartRefreshLayout smartRefreshLayout;
    private StatusViewHelper statusViewHelper;
    private BillListRecyclerAdapter recyclerAdapter;

    /**
     * Sent as the platform parameter of the bill request. It is overwritten in setView from the
     * fragment arguments.
     */
    private int platform = 1;
    /**
     * Last page that has been loaded. loadData resets it to 1, and it is incremented only when
     * load-more results arrive.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.module_person_fragment_bill_list;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Falls back to 1 both when there are no arguments at all and when the arguments have no
        // "type" key.
        platform = bundle == null ? 1 : bundle.getInt("type", 1);
        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ask for the next page; page itself advances only once that page has loaded: after
                // page 1 has loaded, the first load-more requests page 2.
                presenter.requestBillList(page + 1, platform, smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        RecyclerView recyclerView =  bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerAdapter = new BillListRecyclerAdapter(getActivity());
        recyclerView.setAdapter(recyclerAdapter);

        StatusViewHelper.Builder statusViewBuilder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        statusViewBuilder.setHolderRecyclerView(recyclerView);
        // Tapping the empty state runs a full reload from page 1, the same as a pull-to-refresh.
        statusViewBuilder.setEmptyClickListener(v -> {
            loadData();
        });
        statusViewHelper = statusViewBuilder.build();
    }

    @Override
    protected void loadData() {
        // Relies on statusViewHelper having been built in setView, so this method has to run after
        // setView.
        statusViewHelper.statusLoading();
        // Resetting here means a refresh always starts again from the first page, whatever page
        // was reached earlier.
        page = 1;
        presenter.requestBillList(page, platform, smartRefreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    @Override
    public void updateBillList(List<BillBean> dataList, RefreshStatus refreshStatus) {
        if (refreshStatus == RefreshStatus.REFRESH_DATA) {
            recyclerAdapter.setCollection(dataList);
            // Clears any earlier no-more-data state, so that load-more works again after a
            // refresh.
            smartRefreshLayout.resetNoMoreData();
        } else {
            // The page counter is advanced only here, once the requested page has actually
            // arrived. For example, a load-more that returns items moves page from 2 to 3.
            page++;
            recyclerAdapter.addCollection(dataList);
        }

        // 不足5条没有更多了
        if (CollectionUtils.getSize(dataList) < 5) {
            // For example, a page of 3 items ends paging, while a page of 5 leaves load-more
            // enabled. This check applies to refreshes as well as load-more.
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }
}
