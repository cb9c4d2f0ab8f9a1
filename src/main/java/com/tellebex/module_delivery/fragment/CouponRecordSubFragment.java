/*
 * Paged list of records for one type, shown inside CouponRecordFragment. The first list row is a
 * header record whose amount holds the count for this type. That amount is taken from the parent's
 * cached counts in setView and updated by each DestroyCountRefreshEvent. loadData resets to page 1
 * and asks the presenter for records. The presenter answers through updateDeliveryCouponList,
 * which either replaces the list and re-adds the header, or appends rows and advances page. A
 * load-more asks for page + 1, so page moves forward only after that page has arrived. A page with
 * fewer than 5 rows stops further load-more until the next refresh.
 */
package com.tellebex.module_delivery.fragment;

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
import com.tellebex.module_delivery.R;
import com.tellebex.module_delivery.adapter.DeliveryCouponRecordListAdapter;
import com.tellebex.module_delivery.bean.DeliveryRecordVO;
import com.tellebex.module_delivery.bean.DestroyCountVO;
import com.tellebex.module_delivery.events.DestroyCountRefreshEvent;
import com.tellebex.module_delivery.presenter.CouponRecordSubPresenter;
import com.tellebex.module_delivery.presenter.CouponRecordSubViewer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.simplify.bundle.BundleHelper;
import tellebex.common.util_lib.java.CollectionUtils;

/**
 * Must be created through newInstance, because setView reads "type" from the arguments without a
 * null check.
 */
@SuppressWarnings("unused")
public class CouponRecordSubFragment extends BaseFragment
        implements CouponRecordSubViewer {

    @PresenterLifeCycle
    private CouponRecordSubPresenter presenter = new CouponRecordSubPresenter(this);

    private StatusViewHelper statusViewHelper;
    private SmartRefreshLayout smartRefreshLayout;
    private DeliveryCouponRecordListAdapter deliveryListAdapter;
    /**
     * Number of the last page that loaded, starting from 1.
     */
    private int page = 1;
    private int type = 1;
    /**
     * A single instance is kept, so changing its amount and notifying the adapter redraws the
     * header row in place.
     */
    private DeliveryRecordVO headerDeliveryRecordVO = new DeliveryRecordVO();

    public static CouponRecordSubFragment newInstance(int type) {
        CouponRecordSubFragment fragment = new CouponRecordSubFragment();
        fragment.setArguments(BundleHelper.create()
                .putInt("type", type)
                .get());
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.module_delivery_fragment_coupon_record_sub;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");

        // 核销快递头显示计数
        if (getParentFragment() instanceof CouponRecordFragment) {
            DestroyCountVO destroyCountVO = ((CouponRecordFragment) getParentFragment()).getDestroyCountVO();
            if (destroyCountVO != null) {
                headerDeliveryRecordVO.amount = destroyCountVO.getCountByType(type);
            }
        }

        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        deliveryListAdapter = new DeliveryCouponRecordListAdapter(getActivity());
        recyclerView.setAdapter(deliveryListAdapter);

        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setHolderRecyclerView(recyclerView);
        builder.setEmptyText("没有记录~");
        builder.setEmptyClickListener(v -> loadData());
        statusViewHelper = builder.build();
        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced only once the requested page has loaded.
                presenter.requestRecordList(page + 1, type, smartRefreshLayout, RefreshStatus.LOAD_MORE_DATA,
                        statusViewHelper);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    /**
     * Updates the header and redraws it, and refetches the list only when the count changed. For
     * example, "3" to "4" reloads, while "3" to "3" only redraws. A null old count is compared as
     * the text "null".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDestroyCountRefreshEvent(DestroyCountRefreshEvent event) {
        String oldCount = headerDeliveryRecordVO.amount;
        headerDeliveryRecordVO.amount = event.destroyCountVO.getCountByType(type);
        deliveryListAdapter.notifyDataSetChanged();
        // 数量变化了
        if (!String.valueOf(oldCount).equals(headerDeliveryRecordVO.amount)) {
            loadData();
        }
    }

    @Override
    protected void loadData() {
        statusViewHelper.statusLoading();
        // A refresh restarts paging, so a later load-more asks for page 2.
        this.page = 1;
        presenter.requestRecordList(page, type, smartRefreshLayout, RefreshStatus.REFRESH_DATA,
                statusViewHelper);
    }

    @Override
    public void updateDeliveryCouponList(List<DeliveryRecordVO> list, RefreshStatus refreshStatus) {
        // The header is added only when the list is replaced, never on load-more. resetNoMoreData
        // turns load-more back on after an earlier end of list.
        if (refreshStatus == RefreshStatus.REFRESH_DATA) {
            deliveryListAdapter.setCollection(list);
            deliveryListAdapter.addHeaderDeliveryRecordVO(headerDeliveryRecordVO);
            smartRefreshLayout.resetNoMoreData();
        } else {
            deliveryListAdapter.addCollection(list);
            // The page counter moves only here, so a load-more that never answers leaves it where
            // it was.
            page++;
        }
        // Five rows is the page size the code assumes. Three rows end paging, while exactly five
        // allow one more request, which may come back empty.
        if (CollectionUtils.getSize(list) < 5) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
