/*
 * Builds one CategoryFragment per CategoryVo, passing the category's productChannel and categoryId
 * as arguments, and titles each page with its cName. The list is kept by reference, not copied, so
 * a change to the caller's list shows here only after the pager is told the data changed.
 */
package com.tellebex.module_home.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellebex.module_home.bean.CategoryVo;
import com.tellebex.module_home.module.category.CategoryFragment;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.simplify.bundle.BundleHelper;

/**
 * 分类 tab 的页面：每个分类一个 CategoryFragment
 */
public class CategoryFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<CategoryVo> categoryVos;

    /**
     * A null list becomes empty, so the pager shows no pages.
     */
    public CategoryFragmentPagerAdapter(FragmentManager fm, @Nullable List<CategoryVo> list) {
        super(fm);
        categoryVos = null == list ? new ArrayList<>() : list;
    }

    @Override
    public Fragment getItem(int position) {
        CategoryVo vo = categoryVos.get(position);
        Fragment fragment = new CategoryFragment();
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // these arguments are set once per page.
        fragment.setArguments(BundleHelper.create()
                .putInt("productChannel", vo.productChannel)
                .putString("categoryId", vo.categoryId)
                .get());
        return fragment;
    }

    @Override
    public int getCount() {
        return categoryVos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(position);
    }

    /**
     * Public so callers that need a String title for a position can get it without the
     * CharSequence of getPageTitle.
     */
    public String getTitle(int position) {
        return categoryVos.get(position).cName;
    }
}
