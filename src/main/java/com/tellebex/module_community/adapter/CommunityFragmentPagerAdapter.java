/*
 * Supplies the community ViewPager pages: count and titles come from the sTitle array, and getItem
 * maps index 0 to DayRecommendFragment and every other index to ShareSourceFragment.
 */
package com.tellebex.module_community.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellebex.module_community.module.day_recommend.DayRecommendFragment;
import com.tellebex.module_community.module.share_source.ShareSourceFragment;

public class CommunityFragmentPagerAdapter extends FragmentPagerAdapter {
    private static final String[] sTitle = new String[]{
            "每日爆款",
            "宣传素材"
    };


    public CommunityFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // With two titles, index 1 falls through to ShareSourceFragment; adding a third title
        // without a new branch would give another ShareSourceFragment.
        if (i == 0) {
            return new DayRecommendFragment();
        }
        return new ShareSourceFragment();
    }

    @Override
    public int getCount() {
        return sTitle.length;
    }

    /**
     * Reads the array directly, so an index outside 0..1 throws ArrayIndexOutOfBoundsException.
     */
    public String getTitle(int i) {
        return sTitle[i];
    }
}
