/*
 * Shows the daily-recommendation list in a RecyclerView, with pull-to-refresh, load-more, and a
 * status view for the loading and empty states. setView must run before loadData, because it
 * creates the adapter, status helper and refresh layout that loadData and the update callback use.
 * A refresh and a tap on the empty view both go through loadData, which resets page to 1, while
 * load-more asks for page + 1. The presenter answers through updateDayRecommendVoList, which
 * replaces or appends the adapter's items and decides when load-more stops.
 */
package com.tellebex.module_community.module.day_recommend;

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
import com.tellebex.module_community.R;
import com.tellebex.module_community.adapter.DayRecommendAdapter;
import com.tellebex.module_community.bean.DayRecommendVo;
import com.tellebex.module_community.module.day_recommend.presenter.DayRecommendPresenter;
import com.tellebex.module_community.module.day_recommend.presenter.DayRecommendViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.CollectionUtils;

public class DayRecommendFragment extends BaseFragment implements DayRecommendViewer {

    /**
     * Built with this fragment as its viewer, so every response the presenter delivers comes back
     * through updateDayRecommendVoList.
     */
    @PresenterLifeCycle
    DayRecommendPresenter presenter = new DayRecommendPresenter(this);

    private SmartRefreshLayout smartRefreshLayout;
    private DayRecommendAdapter dayRecommendAdapter;
    private StatusViewHelper statusViewHelper;
    /**
     * Current page: set back to 1 on every refresh and increased after each delivered load-more.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.module_community_fragment_day_recommend;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        //2、RecyclerView相关
        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        dayRecommendAdapter = new DayRecommendAdapter(getActivity());
        recyclerView.setAdapter(dayRecommendAdapter);

        //3、缺省页相关
        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setHolderRecyclerView(recyclerView);
        // Tapping the empty view runs a full reload from page 1.
        builder.setEmptyClickListener(view -> loadData());
        statusViewHelper = builder.build();


        //4、下拉刷新
        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);

        smartRefreshLayout.setOnRefreshLoadMoreListener(
                new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Requests the page after the last loaded one, for example 2
                        // after a refresh.
                        presenter.requestDayRecommendList(page + 1, smartRefreshLayout,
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
        statusViewHelper.statusLoading();
        // The assignment resets page and passes 1 in one step, so the next load-more requests page
        // 2.
        presenter.requestDayRecommendList(page = 1, smartRefreshLayout,
                RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    @Override
    public void updateDayRecommendVoList(List<DayRecommendVo> list,
                                         RefreshStatus refreshStatus) {
        // A refresh replaces all items and clears any earlier no-more-data state, so load-more
        // works again.
        if (refreshStatus == RefreshStatus.REFRESH_DATA) {
            dayRecommendAdapter.setCollection(list);
            smartRefreshLayout.resetNoMoreData();
        } else {
            dayRecommendAdapter.addCollection(list);
            // page moves forward only here, when a load-more result arrives, so the next load-more
            // asks for the following page; it also moves forward when that result is empty.
            page++;
        }

        // An empty list on either path turns off further load-more.
        if (CollectionUtils.isEmpty(list)) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
