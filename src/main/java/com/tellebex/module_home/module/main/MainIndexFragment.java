/*
 * Home index screen, reachable by its route, showing banner headers and recommended commodities in
 * one refreshable, paged RecyclerView. loadData resets the page to 1, shows the loading state and
 * asks the presenter to preload. The presenter answers through updateTypeBannerList and
 * updateCommodityList. Headers and the first commodity page are merged through HomeMultiDataQueue,
 * while load-more pages are appended straight to the adapter and advance the page counter. Login
 * and Taobao authorization events reload everything, and the unread-message event toggles the
 * message dot. loadData uses the refresh layout and status helper built in setView, so it must not
 * run before setView.
 */
package com.tellebex.module_home.module.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellebex.common_module.base.BaseBarFragment;
import com.tellebex.common_module.sensor.TrackSensorsUtils;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_module.utils.Settings;
import com.tellebex.common_service.events.LoginEvent;
import com.tellebex.common_service.events.UnReadMessageEvent;
import com.tellebex.module_home.R;
import com.tellebex.module_home.adapter.MainIndexRecyclerAdapter;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.bean.TypeBannerListVo;
import com.tellebex.module_home.event.TBAuthEvent;
import com.tellebex.module_home.module.main.data.HomeMultiDataQueue;
import com.tellebex.module_home.module.main.presenter.MainIndexPresenter;
import com.tellebex.module_home.module.main.presenter.MainIndexViewer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.simplify.utils.Utils;
import tellebex.common.util_lib.device.StatusBarFontColorUtil;
import tellebex.common.util_lib.java.CollectionUtils;

@Route(path = "/main/index_fragment")
public class MainIndexFragment extends BaseBarFragment implements MainIndexViewer {
    
    @PresenterLifeCycle
    MainIndexPresenter presenter = new MainIndexPresenter(this);
    
    private SmartRefreshLayout smartRefreshLayout;
    private StatusViewHelper statusViewHelper;
    
    /**
     * Holds headers and first-page commodities between callbacks, so either can be replaced
     * without losing the other.
     */
    private HomeMultiDataQueue dataQueue = new HomeMultiDataQueue();
    private MainIndexRecyclerAdapter mainIndexRecyclerAdapter;
    
    @Override
    protected void onPageInTop() {
        super.onPageInTop();
        // 设置白的状态栏
        StatusBarFontColorUtil.setStatusBarWhiteFontMode(getActivity());
    }
    
    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_home_index_action_bar;
    }
    
    @Override
    protected int getContentViewId() {
        return R.layout.module_home_fragment_main_category;
    }
    
    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        
        bindView(R.id.action_message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 消息界面
                TrackSensorsUtils.getInstance().statisCount("Home_Message");
                ARouter.getInstance().build("/message/index_page").navigation();
            }
        });
        
        bindView(R.id.action_bar_center_actions, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 搜索
                TrackSensorsUtils.getInstance().statisCount("Home_SearcBar");
                ARouter.getInstance().build("/home/search_input").navigation();
            }
        });
        
        //banner
        RecyclerView recyclerViewBanner = bindView(R.id.recyclerView);
        recyclerViewBanner.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mainIndexRecyclerAdapter = new MainIndexRecyclerAdapter(getActivity());
        recyclerViewBanner.setAdapter(mainIndexRecyclerAdapter);
        
        // The status layout sits over the recycler, and tapping the empty view reloads from page 1
        // through loadData.
        StatusViewHelper.Builder statusBuilder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        statusBuilder.setHolderRecyclerView(recyclerViewBanner);
        statusBuilder.setEmptyText("请求数据出错，请重试~");
        statusBuilder.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
        statusViewHelper = statusBuilder.build();
        
        
        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        // Shared settings are applied first, then refresh and load-more are both switched on
        // explicitly.
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The request asks for page + 1, so the first load-more after a reload asks
                // for page 2.
                presenter.requestRecommendProductList(page + 1, smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }
            
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }
    
    /**
     * Current recommendation page. loadData sets it to 1 and each delivered load-more adds one.
     */
    private int page = 1;
    
    @Override
    protected void loadData() {
        // Reset before requesting, so the next load-more asks for page 2 again. For example, after
        // three load-mores page is 4, and a pull-to-refresh drops it back to 1.
        page = 1;
        statusViewHelper.statusLoading();
        
        presenter.preLoad(smartRefreshLayout, statusViewHelper);
    }
    
    @Override
    public void updateTypeBannerList(@Nullable List<TypeBannerListVo> allBannerVoList) {
        dataQueue.setHeaderList(allBannerVoList);
        
        // The adapter gets a newly merged list each time, so headers that arrive after the
        // commodities still appear above them.
        mainIndexRecyclerAdapter.setCollection(dataQueue.getMergeList());
        
        // A new header load turns load-more back on if an earlier short page had switched it off.
        smartRefreshLayout.resetNoMoreData();
    }
    
    @Override
    public void updateCommodityList(List<CommodityVo> commodityVos, RefreshStatus status) {
        // Only a refresh goes through the queue, so its footer list holds just the first page.
        // Load-more pages are added to the adapter directly.
        if (status == RefreshStatus.REFRESH_DATA) {
            dataQueue.setFooterList(commodityVos);
            mainIndexRecyclerAdapter.setCollection(dataQueue.getMergeList());
        } else {
            // The page is copied, with null turned into an empty list. page advances only when a
            // load-more result is delivered here, so the next request follows the last page
            // received.
            mainIndexRecyclerAdapter.addCollection(new ArrayList<>(Utils.noNull(commodityVos)));
            page++;
        }
        
        // A page of fewer than five items ends paging. A refresh or load-more returning 4 shows
        // the no-more-data state, while 20 leaves load-more on.
        if (CollectionUtils.getSize(commodityVos) < 5) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    
    
    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // 重新加载
        loadData();
    }
    
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadMessageEvent(UnReadMessageEvent event) {
        // The dot shows only for a positive unread count; a count of zero hides it.
        bindView(R.id.message_dot, event.unReadNum > 0);
    }
    
    
    /**
     * 淘宝授权成功，主动刷新首页的列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTBAuthEvent(TBAuthEvent event) {
        // 重新加载
        loadData();
    }

}
