/*
 * Paged list of past withdrawals, opened through the router path on the class. The first load, a
 * pull-to-refresh and a click on the empty-status view all go through loadData, which requests
 * page 1 and replaces the list. Load-more requests the following page and appends it. The
 * presenter gets the refresh layout and status helper with each request and reports back through
 * updateWithdrawRecordList, where the page counter advances and the end of the list is detected.
 */
package com.tellebex.module_person_info.module.withdraw;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_module.utils.Settings;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.adapter.WithdrawRecordRecyclerAdapter;
import com.tellebex.module_person_info.bean.WithdrawRecordVo;
import com.tellebex.module_person_info.module.withdraw.presenter.WithdrawRecordPresenter;
import com.tellebex.module_person_info.module.withdraw.presenter.WithdrawRecordViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.CollectionUtils;

@Route(path = "/person/withdraw_record")
public class WithdrawRecordActivity extends BaseBarActivity implements WithdrawRecordViewer {

    @PresenterLifeCycle
    WithdrawRecordPresenter presenter = new WithdrawRecordPresenter(this);

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Pages are 1-based. A refresh resets the page to 1, and each load-more increments it once
     * its page has loaded.
     */
    private int page = 1;
    private StatusViewHelper statusViewHelper;
    private WithdrawRecordRecyclerAdapter withdrawRecordRecyclerAdapter;

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_person_activity_withdraw_record);
        setTitle("提现记录");

        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // page itself is not advanced here. It only moves when the appended result arrives, so
            // a load-more that brings no result asks for the same page again.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The request asks for the next page, e.g. page 2 after the first load.
                presenter.requestRecordList(page + 1, smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        withdrawRecordRecyclerAdapter = new WithdrawRecordRecyclerAdapter(getActivity());
        recyclerView.setAdapter(withdrawRecordRecyclerAdapter);

        StatusViewHelper.Builder statusBuilder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        statusBuilder.setHolderRecyclerView(recyclerView);
        statusBuilder.setEmptyClickListener(v -> loadData());    //重新加载数据
        statusViewHelper = statusBuilder.build();
    }

    @Override
    protected void loadData() {
        // Shows the loading state and resets page before the request, so a refresh after several
        // load-mores starts again from the first page.
        statusViewHelper.statusLoading();
        page = 1;
        presenter.requestRecordList(page, smartRefreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    @Override
    public void updateWithdrawRecordList(List<WithdrawRecordVo> data, RefreshStatus status) {
        if (status == RefreshStatus.REFRESH_DATA) {
            // Refresh replaces the adapter contents and clears any earlier no-more-data state, so
            // load-more works again.
            withdrawRecordRecyclerAdapter.setCollection(data);
            smartRefreshLayout.resetNoMoreData();
        } else {
            withdrawRecordRecyclerAdapter.addCollection(data);
            // Counting the page only after its data arrives keeps page equal to the last page
            // actually shown.
            page++;
        }

        // Fewer than 5 items marks the end. A page of 3 stops further load-more, while a page of
        // exactly 5 leaves it on, and the next request that returns fewer ends it.
        if (CollectionUtils.getSize(data) < 5) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
