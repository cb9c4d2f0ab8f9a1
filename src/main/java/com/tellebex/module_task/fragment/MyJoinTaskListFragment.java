/*
 * Lists the tasks the user has claimed, with pull-to-refresh and load-more paging. Requests go
 * through MyJoinTaskListPresenter together with the refresh layout, a RefreshStatus and the status
 * helper. Results come back through updateAdvertiseOrderList, which replaces the list or appends
 * to it. page advances only there, so a load-more that never delivers asks for the same page
 * again. Login reloads the list, and logout empties it.
 */
package com.tellebex.module_task.fragment;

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
import com.tellebex.common_service.events.LoginEvent;
import com.tellebex.module_task.R;
import com.tellebex.module_task.adapter.MyJoinTaskListAdapter;
import com.tellebex.module_task.bean.AdvertiseOrderVO;
import com.tellebex.module_task.fragment.presenter.MyJoinTaskListPresenter;
import com.tellebex.module_task.fragment.presenter.MyJoinTaskListViewer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.CollectionUtils;

/**
 * 我领取的任务
 */
public class MyJoinTaskListFragment extends BaseFragment implements MyJoinTaskListViewer {
    /**
     * 1-based number of the last loaded page. It is reset to 1 on refresh and raised after each
     * delivered load-more page.
     */
    private int page;

    private SmartRefreshLayout smartRefreshLayout;
    private MyJoinTaskListAdapter joinTaskListAdapter;
    private StatusViewHelper statusViewHelper;

    @PresenterLifeCycle
    MyJoinTaskListPresenter presenter = new MyJoinTaskListPresenter(this);

    @Override
    protected int getContentViewId() {
        return R.layout.module_task_fragment_my_join_task_list;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // RecyclerView
        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        joinTaskListAdapter = new MyJoinTaskListAdapter(getActivity());
        recyclerView.setAdapter(joinTaskListAdapter);

        // The status helper is bound to the status layout and the RecyclerView. Tapping its empty
        // view reloads from page 1.
        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setHolderRecyclerView(recyclerView);
        builder.setEmptyText("没有任务~");
        builder.setEmptyClickListener(v -> loadData());
        statusViewHelper = builder.build();

        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The request asks for the next page. After page 1, a load-more requests page 2.
                presenter.requestAdvertiseOrderList(page + 1, smartRefreshLayout,
                        RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        // Shows the loading state before the request. page = 1 is assigned inside the argument
        // list, so resetting the counter and sending 1 happen in one step.
        statusViewHelper.statusLoading();
        presenter.requestAdvertiseOrderList(page = 1, smartRefreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Login events can arrive while the fragment is detached or has no view, so they are
        // ignored then.
        if (!isAdded() || getView() == null) return;

        if (event.login) {
            // 登录成功加载数据
            loadData();
        } else {
            // 退出登录展示空View
            updateAdvertiseOrderList(null, RefreshStatus.REFRESH_DATA);
            // The list has already been cleared with null and the no-more-data mark reset, so the
            // empty view replaces the previous user's tasks.
            statusViewHelper.statusEmpty();
        }
    }

    @Override
    public void updateAdvertiseOrderList(List<AdvertiseOrderVO> list, RefreshStatus status) {
        // Refresh replaces the contents and clears any earlier no-more-data mark, so load-more
        // works again after the end was reached.
        if (status == RefreshStatus.REFRESH_DATA) {
            joinTaskListAdapter.setCollection(list);
            smartRefreshLayout.resetNoMoreData();
        } else {
            // Load-more appends the items and advances page, so the next load-more asks for the
            // following page.
            joinTaskListAdapter.addCollection(list);
            page++;
        }

        // Fewer than 5 items is read as the last page. A page of 3 ends load-more, while exactly 5
        // keeps it on and lets the next request decide. The check covers refresh results too.
        if (CollectionUtils.getSize(list) < 5) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
