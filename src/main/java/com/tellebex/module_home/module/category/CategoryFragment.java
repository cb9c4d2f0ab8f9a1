/*
 * Shows one category's commodities in a two-column staggered grid with pull-to-refresh and paged
 * load-more. The channel and category id come from the fragment arguments, and the platform comes
 * from a parent ProductIndexFragment when there is one. loadData records that platform, resets
 * page to 1 and requests the first page. updateCommodityList replaces or appends the results and
 * advances page only for load-more. A platform change event, or the page coming to the top,
 * reloads only when the parent's platform no longer matches the recorded one.
 */
package com.tellebex.module_home.module.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.ui.recyclerView.GridSpacingItemDecoration;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_module.utils.Settings;
import com.tellebex.module_home.R;
import com.tellebex.module_home.adapter.CategoryCommodityRecyclerAdapter;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.event.PlatformChangeEvent;
import com.tellebex.module_home.module.category.presenter.CategoryPresenter;
import com.tellebex.module_home.module.category.presenter.CategoryViewer;
import com.tellebex.module_home.module.product_index.ProductIndexFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.simplify.bundle.BundleHelper;
import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.java.CollectionUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public class CategoryFragment extends BaseFragment implements CategoryViewer {

    @PresenterLifeCycle
    private CategoryPresenter presenter = new CategoryPresenter(this);
    private StatusViewHelper statusViewHelper;
    private int productChannel;
    private String categoryId;
    // Holds the platform used by the last loadData. It is also the fallback when the parent is not
    // a ProductIndexFragment, so in that case the change check never reloads.
    private int platform = CommodityVo.PLATFORM_TB;
    // The last page delivered, starting at 1.
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.module_home_fragment_category;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = BundleHelper.create(getArguments()).get();
        // Read once in setView, and every later request reuses these values.
        productChannel = bundle.getInt("productChannel");
        categoryId = bundle.getString("categoryId");

        SmartRefreshLayout smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks the parent for the platform now, and asks for the page after the
                // last loaded one.
                presenter.requestCommodityList(page + 1, productChannel, categoryId, getPlatformFromParent(), smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA, statusViewHelper);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        // 初始化 Recycler View
        RecyclerView recyclerView = bindView(R.id.commodityRecyclerView);
        // No adapter is set here, because updateCommodityList creates one when the first result
        // arrives.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dip2px(8), DensityUtil.dip2px(8), true));

        // 初始化 状态
        StatusViewHelper.Builder statusBuilder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        statusBuilder.setHolderRecyclerView(recyclerView);
        statusBuilder.setEmptyClickListener(v -> loadData());
        statusViewHelper = statusBuilder.build();
    }

    @Override
    protected void loadData() {
        statusViewHelper.statusLoading();
        // Recording the platform before the request lets onPlatformChangeEvent compare against the
        // platform this list was loaded with.
        platform = getPlatformFromParent();
        page = 1;
        // The refresh layout is looked up again because setView kept it only in a local variable.
        presenter.requestCommodityList(page, productChannel, categoryId, getPlatformFromParent(),
                bindView(R.id.smartRefreshLayout), RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    private int getPlatformFromParent() {
        if (getParentFragment() instanceof ProductIndexFragment)
            return ((ProductIndexFragment) getParentFragment()).getPlatform();
        return platform;
    }

    // Runs on the main thread because a reload touches views. It reloads only when the parent's
    // platform differs from the one last loaded, and only while the page has its view: a page
    // whose view the pager destroyed reloads when the view comes back (onPageInTop).
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlatformChangeEvent(PlatformChangeEvent event) {
        if (platform != getPlatformFromParent() && getView() != null)
            loadData();
    }

    @Override
    protected void onPageInTop() {
        // The handler never reads its event argument, so passing null only runs the same platform
        // comparison.
        onPlatformChangeEvent(null);
    }

    @Override
    public void updateCommodityList(List<CommodityVo> commodityVoList, RefreshStatus refreshType) {
        SmartRefreshLayout smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        RecyclerView recyclerView = bindView(R.id.commodityRecyclerView);
        CategoryCommodityRecyclerAdapter recyclerAdapter = ((CategoryCommodityRecyclerAdapter) recyclerView.getAdapter());
        // Created lazily on the first delivered result, so the grid has no adapter until data
        // arrives.
        if (recyclerAdapter == null) {
            recyclerAdapter = new CategoryCommodityRecyclerAdapter(getActivity());
            recyclerView.setAdapter(recyclerAdapter);
        }
        if (refreshType == RefreshStatus.REFRESH_DATA) {
            recyclerAdapter.setCollection(commodityVoList);
            RecyclerView finalRecyclerView = recyclerView;
            // 刷新后滚动回顶部
            recyclerView.post(() -> finalRecyclerView.scrollToPosition(0));
            // Clears an earlier no-more-data state, so load-more is possible again after a
            // refresh.
            smartRefreshLayout.resetNoMoreData();
        } else {
            recyclerAdapter.addCollection(commodityVoList);
            // Advances only when a load-more result arrives, so the next load-more asks for the
            // page after this one.
            page++;
        }
        // A page of fewer than 4 items ends paging. For example, a refresh returning 3 items shows
        // no more data at once, while one returning 10 lets load-more ask for page 2.
        if (CollectionUtils.getSize(commodityVoList) < 4)
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

}
