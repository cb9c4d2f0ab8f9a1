/*
 * Builds a two-page pager of bill lists. Each page is a new BillListFragment whose "type" argument
 * is 1 at position 0 and 2 at any other position, and getTitle returns the tab label for the same
 * position. Pages and titles are matched only by position, so changing getCount means updating
 * getItem and getTitle together.
 */
package com.tellebex.module_person_info.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.module_person_info.module.bill.BillListFragment;

import tellebex.common.simplify.bundle.BundleHelper;

public class BillFragmentPagerAdapter extends FragmentPagerAdapter {
    public BillFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        BaseFragment fragment = new BillListFragment();

        // Any position other than 0 takes the else branch, so only the first page gets type 1.
        if (i == 0) {
            fragment.setArguments(BundleHelper.create().putInt("type", 1).get());
        } else {
            fragment.setArguments(BundleHelper.create().putInt("type", 2).get());
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    public String getTitle(int position) {
        String str;
        switch (position) {
            case 0:
                str = "账户金额";
                break;

            // The default case falls through to case 1, so any position except 0 gets the second
            // label, just as getItem's else branch does.
            default:
            case 1:
                str = "嗡嗡饷";
                break;
        }

        return str;
    }
}
