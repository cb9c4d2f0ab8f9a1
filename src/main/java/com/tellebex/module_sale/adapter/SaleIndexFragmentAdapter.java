/*
 * Supplies two fixed pages. Position 0 is the upload fragment, and any other position is the list
 * fragment. getTitle mirrors the same mapping so each tab label matches its page.
 */
package com.tellebex.module_sale.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellebex.module_sale.fragment.GoodsListFragment;
import com.tellebex.module_sale.fragment.GoodsUploadFragment;

public class SaleIndexFragmentAdapter extends FragmentPagerAdapter {

    public SaleIndexFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the fragment for that position is not
        // already in the manager.
        if (position == 0) {
            return new GoodsUploadFragment();
        }
        return new GoodsListFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    public String getTitle(int position) {
        if (position == 0) {
            return "上传商品";
        }
        return "已上传商品";
    }
}
