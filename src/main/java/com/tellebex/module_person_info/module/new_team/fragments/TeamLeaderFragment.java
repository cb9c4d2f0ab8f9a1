/*
 * Shows a paged list of team leaders with pull-to-refresh, load-more and three sort toggles. A
 * refresh requests page 1 with the current sort type from fansSorter and replaces the adapter's
 * contents, while load-more requests the next page and appends to it. The presenter returns
 * results through updateFansList, which also advances pageNo and ends paging when a page comes
 * back short. A tap on a sort toggle changes the sorter's state, redraws the three icons and
 * starts an automatic refresh, so the list is fetched again from page 1 in the new order.
 */
package com.tellebex.module_person_info.module.new_team.fragments;

import android.os.Bundle;
import android.widget.ImageView;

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
import com.tellebex.module_person_info.adapter.LeaderRecyclerAdapter;
import com.tellebex.module_person_info.bean.FansVo;
import com.tellebex.module_person_info.module.fans.utils.FansSorter;
import com.tellebex.module_person_info.module.new_team.presenter.TeamLeaderPresenter;
import com.tellebex.module_person_info.module.new_team.presenter.TeamLeaderViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.CollectionUtils;

/**
 * Description: 团长名录Fragment
 */
public class TeamLeaderFragment extends BaseFragment implements TeamLeaderViewer {

    @PresenterLifeCycle
    TeamLeaderPresenter presenter = new TeamLeaderPresenter(this);

    private SmartRefreshLayout smartRefreshLayout;
    private LeaderRecyclerAdapter leaderRecyclerAdapter;
    private StatusViewHelper statusViewHelper;
    /**
     * This is the page last loaded. A refresh resets it to 1 and each delivered load-more moves
     * it forward by one.
     */
    private int pageNo = 1;

    /**
     * Holds the state of the three sort columns. It supplies both the sort type sent with every
     * request and the icon shown for each column.
     */
    private FansSorter fansSorter = new FansSorter();

    @Override
    protected int getContentViewId() {
        return R.layout.module_person_fragment_team_leader;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        // Both gestures end up in the presenter. Refresh goes through loadData so that pageNo is
        // reset, and the refresh layout and status helper are passed along with each request.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the next page number; it becomes the current page once it has loaded.
                presenter.requestFansList(fansSorter.getSortType(), pageNo + 1, smartRefreshLayout,
                        RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }
        });
        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(leaderRecyclerAdapter = new LeaderRecyclerAdapter(getActivity()));

        // Empty-state taps retry through loadData, just as a pull-to-refresh does.
        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setHolderRecyclerView(recyclerView);
        builder.setEmptyClickListener(v -> loadData());
        statusViewHelper = builder.build();

        // The three sort handlers differ only in which sorter method they call. Each one then
        // redraws the icons and refreshes.
        bindView(R.id.sort1, v -> {
            fansSorter.sort1Click();
            adjustSortStatus(true);
        });

        bindView(R.id.sort2, v -> {
            fansSorter.sort2Click();
            adjustSortStatus(true);
        });

        bindView(R.id.sort3, v -> {
            fansSorter.sort3Click();
            adjustSortStatus(true);
        });
        // Called with false during setup, so the icons show the sorter's starting state without
        // starting a refresh.
        adjustSortStatus(false);
    }

    /**
     * Reads each column's current state from fansSorter and looks up its icon. When autoRefresh is
     * true it calls autoRefresh on the layout, which reaches onRefresh and so loadData.
     */
    private void adjustSortStatus(boolean autoRefresh) {
        ImageView sort1Icon = bindView(R.id.sort1_icon);
        sort1Icon.setImageResource(fansSorter.getImageResource(fansSorter.getSort1()));

        ImageView sort2Icon = bindView(R.id.sort2_icon);
        sort2Icon.setImageResource(fansSorter.getImageResource(fansSorter.getSort2()));

        ImageView sort3Icon = bindView(R.id.sort3_icon);
        sort3Icon.setImageResource(fansSorter.getImageResource(fansSorter.getSort3()));

        if (autoRefresh) smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void loadData() {
        // The assignment resets pageNo to 1 before the request is made, so any later load-more
        // asks for page 2.
        presenter.requestFansList(fansSorter.getSortType(), pageNo = 1, smartRefreshLayout,
                RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    @Override
    public void updateFansList(RefreshStatus refreshStatus, List<FansVo> collections) {
        // A refresh replaces the whole list and calls resetNoMoreData, which reopens paging that a
        // previous short page had closed. A load-more appends its items and advances pageNo.
        if (refreshStatus == RefreshStatus.REFRESH_DATA) {
            leaderRecyclerAdapter.setCollection(collections);
            smartRefreshLayout.resetNoMoreData();
        } else {
            leaderRecyclerAdapter.addCollection(collections);
            pageNo++;
        }
        // A page with fewer than 5 items is taken as the last one. For example, a refresh that
        // returns 20 items leaves load-more open, and a following load-more that returns 4 items
        // moves pageNo to 2 and marks the list as having no more data.
        if (CollectionUtils.getSize(collections) < 5) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
