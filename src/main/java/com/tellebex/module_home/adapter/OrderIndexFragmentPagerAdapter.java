/*
 * Builds one order-list page per order type, with a tab title for each. The list of types is fixed
 * in the constructor and drives both the page count and each page's arguments. Each page is a new
 * OrderListShowFragment that receives the shared user code and platform flag plus the status of
 * its own type.
 */
package com.tellebex.module_home.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.module_home.bean.OrderTypeVo;
import com.tellebex.module_home.module.orders.OrderListShowFragment;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.simplify.bundle.BundleHelper;

/**
 * 首页模块 订单列表fragment的适配器
 *
 */
public class OrderIndexFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * One entry per page, in page order; a null list given to the constructor becomes an empty
     * list, so getCount returns 0 and no page is built.
     */
    private List<OrderTypeVo> orderTypeVos;
    private String userCode;
    private int isPlat;

    public OrderIndexFragmentPagerAdapter(FragmentManager fm, @Nullable List<OrderTypeVo> list, String userCode, int isPlat) {
        super(fm);
        this.userCode = userCode;
        this.isPlat = isPlat;
        orderTypeVos = null == list ? new ArrayList<>() : list;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes straight into the list, so it must be below getCount.
        OrderTypeVo vo = orderTypeVos.get(position);
        BaseFragment fragment = new OrderListShowFragment();

        // The user code and platform flag are the same for every page; only status differs, taken
        // from this page's type.
        Bundle bundle = BundleHelper.create()
                .putString("userCode", userCode)
                .putInt("isPlat", isPlat)
                .putInt("status", vo.status)
                .get();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return orderTypeVos.size();
    }

    /**
     * Not the adapter's page-title hook; callers read tab labels through this method, indexed the
     * same way as getItem.
     */
    public String getTitle(int position) {
        return orderTypeVos.get(position).title;
    }
}
