/*
 * Shows the brand area screen: a header banner above a vertical list of brands. setView builds the
 * list and a status helper that wraps it. loadData puts that helper into its loading state and
 * hands it to the presenter. Results come back through the two viewer callbacks, which fill the
 * banner and the brand list, and tapping the empty view runs loadData again.
 */
package com.tellebex.module_home.module.brand;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.banner.BannerView;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_home.R;
import com.tellebex.module_home.adapter.BrandRecyclerAdapter;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.BrandVo;
import com.tellebex.module_home.module.brand.presenter.BrandAreaPresenter;
import com.tellebex.module_home.module.brand.presenter.BrandAreaViewer;

import java.util.ArrayList;
import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.simplify.adapter.ItemClickListener;
import tellebex.common.util_lib.java.CollectionUtils;

@Route(path = "/home/brand_area")
public class BrandAreaActivity extends BaseBarActivity implements BrandAreaViewer {

    /**
     * Built as a field with this activity as its viewer, so it already exists when setView and
     * loadData run.
     */
    @PresenterLifeCycle
    BrandAreaPresenter presenter = new BrandAreaPresenter(this);
    private StatusViewHelper statusViewHelper;
    private BrandRecyclerAdapter brandRecyclerAdapter;

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_home_action_bar;
    }

    @Override
    public Activity getActivity() {
        // The superclass result is discarded and this activity is always returned; the layout
        // manager and adapter in setView receive it.
        super.getActivity();
        return this;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_home_activity_brand_area);
        setTitle("品牌专场");

        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        brandRecyclerAdapter = new BrandRecyclerAdapter(getActivity());
        recyclerView.setAdapter(brandRecyclerAdapter);

        // Built after the adapter is attached, and given the recycler view it stands in for while
        // the list is loading or empty.
        StatusViewHelper.Builder statusBuilder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        statusBuilder.setHolderRecyclerView(recyclerView);
        statusBuilder.setEmptyClickListener(v -> loadData());
        statusViewHelper = statusBuilder.build();
    }

    @Override
    protected void loadData() {
        statusViewHelper.statusLoading();
        presenter.preLoad(statusViewHelper);
    }


    @Override
    public void setHeadBannerList(List<BannerVo> bannerVos) {
        // The header gets a flag that is true only when the banner list has entries, and the
        // banner below is updated in either case.
        bindView(R.id.header_layout, !CollectionUtils.isEmpty(bannerVos));
        BannerView bannerView = bindView(R.id.banner_layout);
        bannerView.setRatio(0.32f);
        bannerView.updateBanner(bannerVos, 5000);
        // A banner tap routes to the tapped bean's toUrl through RouteHandle.
        bannerView.setClickBannerListener((ItemClickListener<BannerVo>) (item, bean) ->
                RouteHandle.handle(bean.toUrl));
    }

    @Override
    public void setBrandList(List<BrandVo> brandVoList) {
        // Keeps only brands whose product list is not empty, in their original order, and a null
        // list leaves the adapter with an empty list. For example, three brands where one has no
        // products give two rows.
        List<BrandVo> list = new ArrayList<>();
        for (int i = 0; brandVoList != null && i < brandVoList.size(); i++) {
            if (!CollectionUtils.isEmpty(brandVoList.get(i).productList))
                list.add(brandVoList.get(i));
        }
        brandRecyclerAdapter.setCollection(list);
    }


}
