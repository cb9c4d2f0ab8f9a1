/*
 * Lists one category's messages with pull-to-refresh and load-more. loadData resets to page 1 and
 * asks for a refresh, load-more asks for page + 1, and the presenter answers through
 * updateMessageList, which replaces or appends and decides whether more pages remain; page
 * advances only once an appended page arrives.
 */
package com.tellebex.module_message;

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
import com.tellebex.module_message.adapter.MessageListAdapter;
import com.tellebex.module_message.bean.MessageVo;
import com.tellebex.module_message.presenter.MessageListPresenter;
import com.tellebex.module_message.presenter.MessageListViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.CollectionUtils;

/**
 * The messages of one category (extra "type": 0 system, 1 order), paged.
 */
@Route(path = "/message/list_page")
public class MessageListActivity extends BaseBarActivity implements MessageListViewer {

    @PresenterLifeCycle
    MessageListPresenter presenter = new MessageListPresenter(this);
    private SmartRefreshLayout smartRefreshLayout;
    private StatusViewHelper statusViewHelper;
    private MessageListAdapter adapter;
    private int type;
    /**
     * The last page shown; starts at 1 and every refresh sets it back to 1.
     */
    private int page = 1;

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_message_activity_list);
        // A missing extra gives 0, and any value but 1 is titled as system messages.
        type = getIntent().getIntExtra("type", 0);
        setTitle(type == 1 ? "订单消息" : "系统消息");
        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // statusViewHelper is read when the callback runs, after setView has built it, not
                // when the listener is created.
                presenter.requestMessageList(page + 1, type, smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter = new MessageListAdapter(getActivity()));
        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setHolderRecyclerView(recyclerView);
        builder.setEmptyResourceId(R.drawable.module_message_empty_no_message);
        builder.setEmptyText("暂无消息");
        // Tapping the empty state runs a full reload from page 1.
        builder.setEmptyClickListener(v -> loadData());
        statusViewHelper = builder.build();
    }

    @Override
    protected void loadData() {
        // loadData dereferences statusViewHelper, so it has to run after setView.
        statusViewHelper.statusLoading();
        page = 1;
        presenter.requestMessageList(page, type, smartRefreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    @Override
    public void updateMessageList(List<MessageVo> list, RefreshStatus refreshStatus) {
        // Refresh replaces the rows and clears an earlier no-more-data state; load-more appends
        // and moves page on, so a load-more that never reaches here asks for the same page again.
        if (refreshStatus == RefreshStatus.REFRESH_DATA) {
            adapter.setCollection(list);
            smartRefreshLayout.resetNoMoreData();
        } else {
            adapter.addCollection(list);
            page++;
        }
        // Fewer than 10 rows is taken as the last page: page 1 with 10 rows allows load-more, then
        // page 2 with 4 rows is appended, page becomes 2 and loading stops.
        if (CollectionUtils.getSize(list) < 10) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
