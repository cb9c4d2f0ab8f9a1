/*
 * Shows paged product search results with pull-to-refresh and load-more. Platform and search text
 * come from the fragment arguments, and the sort order comes from the host activity through
 * SortGetInterface, or 1 if the host does not implement it. loadData restarts at page 1 and asks
 * the presenter for products. The presenter answers through updateCommodityList, which replaces or
 * appends rows, advances the page counter, marks the end of the data and reloads if the sort
 * changed while the request was running. Becoming visible again also triggers a refresh when the
 * host's sort no longer matches.
 */
package com.tellebex.module_home.module.search.fragment;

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
import com.tellebex.module_home.adapter.IndexChoosyRecyclerAdapter;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.module.search.presenter.SearchResultFragmentPresenter;
import com.tellebex.module_home.module.search.presenter.SearchResultFragmentViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.CollectionUtils;

/**
 * 搜索结果fragment
 *
 */
public class SearchResultFragment extends BaseFragment implements SearchResultFragmentViewer {

    @PresenterLifeCycle
    SearchResultFragmentPresenter presenter = new SearchResultFragmentPresenter(this);

    private int platform;
    private String pdtName;
    /**
     * Sort used by the latest page-1 request; compared with the host's current sort to detect
     * changes.
     */
    private int sort;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private IndexChoosyRecyclerAdapter commodityRecyclerAdapter;
    private StatusViewHelper statusViewHelper;

    /**
     * Last page that loaded successfully; it is reset by loadData and advanced only in
     * updateCommodityList.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.module_home_fragment_type_search_result;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // 获取传递的参数
        this.platform = getArguments() == null ? 2 : getArguments().getInt("platform");
        this.pdtName = getArguments() == null ? "" : getArguments().getString("pdtName");

        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced only once a page has loaded, so each load-more asks for the
                // next page.
                presenter.requestCommodityList(page + 1, platform, pdtName, sort,
                        smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reuses loadData, so it restarts at page 1 with whatever sort the
                // host now reports.
                loadData();
            }
        });

        recyclerView = bindView(R.id.commodityRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        commodityRecyclerAdapter = new IndexChoosyRecyclerAdapter(getActivity());
        recyclerView.setAdapter(commodityRecyclerAdapter);

        // 空白页
        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setHolderRecyclerView(recyclerView);
        // Tapping the empty-state view retries from page 1.
        builder.setEmptyClickListener(v -> loadData());
        statusViewHelper = builder.build();
    }

    @Override
    protected void loadData() {
        statusViewHelper.statusLoading();
        // Captures the sort at request time so updateCommodityList can tell whether it changed
        // before the answer arrived.
        sort = getSort();
        page = 1;
        presenter.requestCommodityList(page, platform, pdtName, sort,
                smartRefreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    public void compareToRefresh() {
        // Skips calls made before setView has built the layout, and refreshes only when the sort
        // differs; autoRefresh runs the onRefresh listener, which calls loadData.
        if (smartRefreshLayout != null && sort != getSort()) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            compareToRefresh();
        }
    }

    private int getSort() {
        // Any host activity that does not implement the interface gets sort 1.
        if (getActivity() instanceof SearchResultFragment.SortGetInterface) {
            return ((SortGetInterface) getActivity()).getSort();
        } else {
            return 1;
        }
    }

    public interface SortGetInterface {
        int getSort();
    }

    @Override
    public void updateCommodityList(List<CommodityVo> commodityVoList,
                                    RefreshStatus refreshStatus) {
        if (refreshStatus == RefreshStatus.REFRESH_DATA) {
            commodityRecyclerAdapter.setCollection(commodityVoList);
            // Clears a no-more-data state left by an earlier search, so load-more works again for
            // the new list.
            smartRefreshLayout.resetNoMoreData();
            // Posted so the scroll runs after the RecyclerView has laid out the replaced data.
            recyclerView.post(() -> recyclerView.scrollToPosition(0));
        } else {
            commodityRecyclerAdapter.addCollection(commodityVoList);
            // Counts only successful load-mores: after page 1, load-more requests page 2, and on
            // success page becomes 2.
            page++;
        }
        // A page with fewer than 5 items is taken as the last one, for a fresh list as well as an
        // appended page; 3 items stops further load-more.
        if (CollectionUtils.getSize(commodityVoList) < 5) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // If the user changed the sort while this request was in flight, the stale result is
        // followed at once by a reload from page 1.
        if (sort != getSort()) {
            loadData();
        }
    }
}
