/*
 * Pager adapter with four record pages, each built by CouponRecordSubFragment.newInstance from a
 * type value. TITLES and TYPES are parallel arrays, so position i gets TITLES[i] and TYPES[i]; for
 * example, position 3 gets type 4. getCount follows TITLES, so both arrays must keep the same
 * length.
 */
package com.tellebex.module_delivery.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellebex.module_delivery.fragment.CouponRecordSubFragment;

public class DeliveryRecordFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = new String[]{
            "今日",
            "昨日",
            "本月",
            "上月"
    };

    private static final int[] TYPES = new int[]{1, 2, 3, 4};

    public DeliveryRecordFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return CouponRecordSubFragment.newInstance(TYPES[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    public String getTitle(int position) {
        return TITLES[position];
    }
}
