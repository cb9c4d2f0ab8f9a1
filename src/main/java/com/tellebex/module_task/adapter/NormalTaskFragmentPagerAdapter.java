/*
 * Supplies the two pages of the normal-task tab: tasks being published and tasks the user has
 * joined.
 */
package com.tellebex.module_task.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellebex.module_task.fragment.MyJoinTaskListFragment;
import com.tellebex.module_task.fragment.OngoingTaskListFragment;

public class NormalTaskFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * This array fixes both the page count and the tab titles.
     */
    final private static String[] sTitle = {"正在发布", "已参与"};

    public NormalTaskFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new OngoingTaskListFragment();
                break;
            // Position 1, and any position other than 0, gives the joined-task list.
            default:
                fragment = new MyJoinTaskListFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return sTitle.length;
    }

    /**
     * No bounds check, so a position outside 0..1 throws ArrayIndexOutOfBoundsException.
     */
    public String getTitle(int position) {
        return sTitle[position];
    }
}
