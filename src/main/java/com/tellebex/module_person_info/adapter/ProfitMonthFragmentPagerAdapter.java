/*
 * Builds a three-page pager of profit views. Page 0 is a single-month fragment, and pages 1 and 2
 * are ProfitMonthFragment instances with a "months" argument of 3 or 6. getTitle returns the
 * matching tab label for each position.
 */
package com.tellebex.module_person_info.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.module_person_info.module.new_profit.module.ProfitMonthFragment;
import com.tellebex.module_person_info.module.new_profit.module.ProfitSingleMonthFragment;

import tellebex.common.simplify.bundle.BundleHelper;

public class ProfitMonthFragmentPagerAdapter extends FragmentPagerAdapter {


    public ProfitMonthFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @NonNull
    @Override
    public Fragment getItem(int i) {
        // The first page takes no arguments.
        if (i == 0) {
            return new ProfitSingleMonthFragment();
        }

        BaseFragment fragment = new ProfitMonthFragment();

        // A position of 1 gives 3 months and any other position gives 6. With getCount at 3, only
        // position 2 reaches the 6-month case.
        fragment.setArguments(BundleHelper.create()
                .putInt("months", i == 1 ? 3 : 6)
                .get());

        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }


    public String getTitle(int position) {
        String str;
        switch (position) {
            // Positions outside 0 to 2 get an empty title.
            default:
                str = "";
                break;

            case 0:
                str = "单月";
                break;

            case 1:
                str = "近3个月";
                break;

            case 2:
                str = "近6个月";
                break;
        }

        return str;
    }

}
