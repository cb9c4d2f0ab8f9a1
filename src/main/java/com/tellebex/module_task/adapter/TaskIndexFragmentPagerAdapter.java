/*
 * Builds the top-level task tabs, choosing each page's fragment from its title. When audit is true
 * the tabs are share and task; when false a read tab is added first.
 */
package com.tellebex.module_task.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.module_task.fragment.AdTaskFragment;
import com.tellebex.module_task.fragment.NormalTaskFragment;

public class TaskIndexFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order of this array is the tab order. Both getItem and getTitle index into it.
     */
    private String[] mTitles = new String[]{"分享赚", "任务赚"};

    public TaskIndexFragmentPagerAdapter(FragmentManager fm, boolean audit) {
        super(fm);
        if (!audit) {
            mTitles = new String[]{"阅读赚", "分享赚", "任务赚"};
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The switch goes by title, not position, because the same page moves position between the
        // two layouts. For example, with audit false, position 0 is "阅读赚", which gives
        // AdTaskFragment.
        switch (mTitles[position]) {
            case "阅读赚":
                return new AdTaskFragment();
            case "任务赚":
                return new NormalTaskFragment();
            case "分享赚":
                // The share page comes from ARouter by path, and its result is cast to Fragment.
                return (Fragment) ARouter.getInstance().build("/community/index_fragment").navigation();
        }

        // Only reached if a title has no matching case.
        return new NormalTaskFragment();
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    public String getTitle(int position) {
        return mTitles[position];
    }
}
