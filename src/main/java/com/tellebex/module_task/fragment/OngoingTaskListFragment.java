/*
 * Lists the ongoing advertisement tasks, with pull-to-refresh and load-more paging.
 * OngoingTaskListPresenter receives the page, the refresh layout, a RefreshStatus and the status
 * helper. It answers through updateAdvertiseList, which replaces or extends the adapter contents.
 * page changes only on refresh and in that callback, so a load-more that never delivers repeats
 * the same page. Login reloads the list, and logout empties it.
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
import com.tellebex.module_task.adapter.OngoingTaskListAdapter;
import com.tellebex.module_task.bean.AdvertiseVO;
import com.tellebex.module_task.fragment.presenter.OngoingTaskListPresenter;
import com.tellebex.module_task.fragment.presenter.OngoingTaskListViewer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.CollectionUtils;

/**
 * 进行中的任务列表
 */
public class OngoingTaskListFragment extends BaseFragment implements OngoingTaskListViewer {
    /**
     * 1-based number of the last loaded page. Refresh sets it to 1, and each delivered load-more
     * raises it.
     */
    private int page;

    private SmartRefreshLayout smartRefreshLayout;
    private OngoingTaskListAdapter ongoingTaskListAdapter;
    private StatusViewHelper statusViewHelper;

    @PresenterLifeCycle
    OngoingTaskListPresenter presenter = new OngoingTaskListPresenter(this);

    @Override
    protected int getContentViewId() {
        return R.layout.module_task_fragment_task_list;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // RecyclerView
        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ongoingTaskListAdapter = new OngoingTaskListAdapter(getActivity());
        recyclerView.setAdapter(ongoingTaskListAdapter);

        // The status helper covers the RecyclerView inside the status layout. Tapping its empty
        // view restarts from page 1.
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
                // Asks for page + 1, so after page 1 the next load-more asks for page 2.
                presenter.requestAdvertiseList(page + 1, smartRefreshLayout,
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
        // The loading state comes first. The inline page = 1 resets the counter in the same step
        // that sends 1 to the presenter.
        statusViewHelper.statusLoading();
        presenter.requestAdvertiseList(page = 1, smartRefreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Skips login events while the fragment is detached or has no view.
        if (!isAdded() || getView() == null) return;

        if (event.login) {
            // 登录成功加载数据
            loadData();
        } else {
            // 退出登录展示空View
            updateAdvertiseList(null, RefreshStatus.REFRESH_DATA);
            // Runs after the list has been cleared with null as a refresh, so the empty state
            // replaces the previous user's ads.
            statusViewHelper.statusEmpty();
        }
    }

    @Override
    public void updateAdvertiseList(List<AdvertiseVO> list, RefreshStatus status) {
        // Refresh replaces the list and resets the no-more-data mark, so load-more is possible
        // again.
        if (status == RefreshStatus.REFRESH_DATA) {
            ongoingTaskListAdapter.setCollection(list);
            smartRefreshLayout.resetNoMoreData();
        } else {
            // Appends the new page and counts it as loaded.
            ongoingTaskListAdapter.addCollection(list);
            page++;
        }

        // Fewer than 5 items means the end. A page of 4 stops load-more, while a full 5 leaves it
        // on for one more request. Refresh results are checked the same way.
        if (CollectionUtils.getSize(list) < 5) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
