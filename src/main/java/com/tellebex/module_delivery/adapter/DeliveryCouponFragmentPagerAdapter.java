/*
 * Pager adapter with three coupon-list pages, each a fresh DeliveryCouponListFragment. names and
 * status are parallel arrays, so position i gets title names[i] and status value status[i]; for
 * example, position 0 gets status 1. getCount follows names, so both arrays must keep the same
 * length.
 */
package com.tellebex.module_delivery.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellebex.module_delivery.fragment.DeliveryCouponListFragment;

import tellebex.common.simplify.bundle.BundleHelper;

public class DeliveryCouponFragmentPagerAdapter extends FragmentPagerAdapter {
    private static final String[] names = new String[]{
            "待使用",
            "已使用",
            "已失效"
    };
    private static final int[] status = new int[]{1, 2, 3};

    public DeliveryCouponFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The status value reaches the fragment as its "status" argument.
        DeliveryCouponListFragment fragment = new DeliveryCouponListFragment();
        fragment.setArguments(BundleHelper.create()
                .putInt("status", status[position])
                .get());
        return fragment;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    public String getTitle(int position) {
        return names[position];
    }
}
