/*
 * Shows the user's fans in a paged, pull-to-refresh list, plus a separate search list driven by
 * the input box in the action bar. Tab clicks, sort clicks and pull-to-refresh all go through
 * smartRefreshLayout's onRefresh into loadData, which sends the selected level (tab 0 gives 1, tab
 * 1 gives 2), the sorter's sort type and page 1 to the presenter. Results come back through the
 * FansListIndexViewer methods below: updateFansList for the main list, updateSearchFansList for
 * search and updateTotalFansCount for the tab titles. pageNo, the selected tab and fansSorter are
 * the state every list request reads.
 */
package com.tellebex.module_person_info.module.fans;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.common_module.utils.Settings;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.adapter.FansRecyclerAdapter;
import com.tellebex.module_person_info.bean.FansVo;
import com.tellebex.module_person_info.module.fans.presenter.FansListIndexPresenter;
import com.tellebex.module_person_info.module.fans.presenter.FansListIndexViewer;
import com.tellebex.module_person_info.module.fans.utils.FansSorter;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.device.SoftInputUtils;
import tellebex.common.util_lib.java.CollectionUtils;

/**
 * Registered under this route path; the Vip fragments open this screen with the same path string.
 */
@Route(path = "/person/fans_list_index")
public class FansListIndexActivity extends BaseBarActivity implements FansListIndexViewer, TextWatcher {

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    /**
     * Built with this activity as its viewer, so the presenter's results arrive through the
     * overridden viewer methods below.
     */
    @PresenterLifeCycle
    FansListIndexPresenter presenter = new FansListIndexPresenter(this);

    private SmartRefreshLayout smartRefreshLayout;
    private StatusViewHelper statusViewHelper;
    /**
     * A second status layer, for the search list only; unlike statusViewHelper it has no
     * empty-click reload.
     */
    private StatusViewHelper searchStatusViewHelper;
    private TabLayoutTabItem tabLevel0;
    private TabLayoutTabItem tabLevel1;

    private FansRecyclerAdapter fansRecyclerAdapter;
    /**
     * Stays null until the first updateSearchFansList call, which creates it and attaches it to
     * the search RecyclerView.
     */
    private FansRecyclerAdapter searchFansRecyclerAdapter;
    /**
     * Page last loaded. Refresh resets it to 1, and each load-more raises it once its page has
     * loaded.
     */
    private int pageNo = 1;


    /**
     * Holds the state of the three sort controls; getSortType() is sent with every list request,
     * including load-more.
     */
    private FansSorter fansSorter = new FansSorter();

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_person_fans_list_action_bar;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_person_activity_fans_list_index);

        // Each tab click selects that tab and reloads through autoRefresh, so the list always
        // matches the selected level.
        tabLevel0 = bindView(R.id.tab_level0_fans, v -> updateTabSelectIndex(0, true));
        tabLevel1 = bindView(R.id.tab_level1_fans, v -> updateTabSelectIndex(1, true));
        tabLevel0.setSelectedTextSize(16, 14)
                .setSelectTextColor(Color.WHITE, Color.WHITE)
                .setShowBottomLine(true).setBottomLineColor(Color.WHITE)
                .setTitle("直接粉丝");
        tabLevel1.setSelectedTextSize(16, 14)
                .setSelectTextColor(Color.WHITE, Color.WHITE)
                .setShowBottomLine(true).setBottomLineColor(Color.WHITE)
                .setTitle("间接粉丝");
        // Asked for once at setup; the plain titles set above stay until updateTotalFansCount adds
        // the counts.
        presenter.requestTotalFans();

        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The level follows the selected tab. pageNo + 1 asks for the next page, so the
                // first load-more after a refresh asks for page 2.
                presenter.requestFansList(
                        tabLevel0.isSelected() ? 1 : 2,
                        fansSorter.getSortType(),
                        pageNo + 1, smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }

            // Pull-to-refresh and every autoRefresh() call from a tab or sort click end up here.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(fansRecyclerAdapter = new FansRecyclerAdapter(getActivity()));

        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.statusLayout));
        builder.setHolderRecyclerView(recyclerView);
        // Tapping the empty view reloads page 1 for the current tab and sort.
        builder.setEmptyClickListener(v -> loadData());
        builder.setEmptyText("暂无粉丝哦~");
        statusViewHelper = builder.build();


        // The same builder variable is reused for the search layer, which wraps the search
        // RecyclerView instead.
        builder = new StatusViewHelper.Builder(findViewById(R.id.searchStatusLayout));
        builder.setHolderRecyclerView(bindView(R.id.searchRecyclerView));
        builder.setEmptyText("搜索内容为空~");
        searchStatusViewHelper = builder.build();

        EditText editText = bindView(R.id.action_input);
        // Only afterTextChanged does any work; the other two TextWatcher methods are empty.
        editText.addTextChangedListener(this);

        ViewHolder holder = ViewHolder.getHolder(bindView(R.id.sort_tab_container));
        // Each sort click first changes the sorter's state, then redraws the icons and reloads
        // with the new sort type.
        holder.setClickListener(R.id.sort1, v -> {
            fansSorter.sort1Click();
            adjustSortStatus(true);
        });
        holder.setClickListener(R.id.sort2, v -> {
            fansSorter.sort2Click();
            adjustSortStatus(true);
        });
        holder.setClickListener(R.id.sort3, v -> {
            fansSorter.sort3Click();
            adjustSortStatus(true);
        });
        // Both calls pass false, so setup draws tab 0 as selected and the initial sort icons
        // without starting a refresh.
        updateTabSelectIndex(0, false);
        adjustSortStatus(false);

        // The search button runs the search for the current input text right away.
        bindView(R.id.action_search, v -> {
            loadSearchData();
        });
    }

    /**
     * Keeps exactly one tab selected, which is the state the level read (1 or 2) depends on. When
     * autoRefresh is true, autoRefresh() triggers onRefresh, which calls loadData() for the new tab.
     */
    private void updateTabSelectIndex(int index, boolean autoRefresh) {
        tabLevel0.setSelected(index == 0);
        tabLevel1.setSelected(index == 1);
        if (autoRefresh) {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Redraws all three icons from the sorter, since one click can change how the others are
     * shown. When autoRefresh is true, it reloads the list with the new sort type.
     */
    private void adjustSortStatus(boolean autoRefresh) {
        ViewHolder holder = ViewHolder.getHolder(bindView(R.id.sort_tab_container));
        holder.setImageResource(R.id.sort1_icon, fansSorter.getImageResource(fansSorter.getSort1()));
        holder.setImageResource(R.id.sort2_icon, fansSorter.getImageResource(fansSorter.getSort2()));
        holder.setImageResource(R.id.sort3_icon, fansSorter.getImageResource(fansSorter.getSort3()));
        if (autoRefresh) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void loadData() {
        // Reset before the request so that the next load-more asks for page 2 whether or not this
        // refresh succeeds.
        pageNo = 1;
        presenter.requestFansList(
                tabLevel0.isSelected() ? 1 : 2,
                fansSorter.getSortType(),
                1, smartRefreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 有输入时显示搜索按钮和搜索结果区域
        bindView(R.id.action_search, s.length() > 0);
        bindView(R.id.search_result_container, s.length() > 0);
        // Clearing the box hides the keyboard and empties the search list by passing null.
        if (s.length() == 0) {
            SoftInputUtils.hideSoftInput(bindView(R.id.action_input));
            updateSearchFansList(null);
        } else {
            // Every non-empty edit starts a new search, so typing two characters sends two
            // requests.
            loadSearchData();
        }
    }

    /**
     * Shows the loading state on the search layer before the request, which gets the same helper
     * to report its outcome.
     */
    private void loadSearchData() {
        searchStatusViewHelper.statusLoading();
        presenter.requestSearchFansList(getViewText(R.id.action_input), searchStatusViewHelper);
    }

    @Override
    public void updateFansList(RefreshStatus status, List<FansVo> list) {
        // A refresh replaces the list and clears any no-more-data flag left by an earlier short
        // page; any other status appends and raises pageNo, so pageNo stays equal to the last page
        // loaded.
        if (status == RefreshStatus.REFRESH_DATA) {
            fansRecyclerAdapter.setCollection(list);
            smartRefreshLayout.resetNoMoreData();
        } else {
            fansRecyclerAdapter.addCollection(list);
            pageNo++;
        }
        // A page with fewer than 5 items ends paging; for example a refresh returning 3 items
        // blocks further load-more, while a page of exactly 5 still allows another.
        if (CollectionUtils.getSize(list) < 5) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void updateSearchFansList(@Nullable List<FansVo> list) {
        // Created on first use, with the same vertical layout as the main list.
        if (searchFansRecyclerAdapter == null) {
            RecyclerView recyclerView = bindView(R.id.searchRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

            recyclerView.setAdapter(searchFansRecyclerAdapter = new FansRecyclerAdapter(getActivity()));
        }
        searchFansRecyclerAdapter.setCollection(list);
        // The second sort container is shown only while the search has results.
        bindView(R.id.sort_tab_container2, !CollectionUtils.isEmpty(list));
    }

    @Override
    public void updateTotalFansCount(int directFansCount, int indirectFansCount) {
        // The counts are shown in full-width parentheses after each label, for example 12 direct
        // fans appear as "(12)" after the direct-fans title.
        tabLevel0.setTitle("直接粉丝（" + directFansCount + "）");
        tabLevel1.setTitle("间接粉丝（" + indirectFansCount + "）");
    }
}
