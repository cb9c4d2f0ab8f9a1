/*
 * Shows one product's name, brand and price and searches the same item on three platforms, one tab
 * each. Each tab shows its own SearchResultFragment, created on first selection and found again
 * later by a per-platform tag. The activity holds the chosen sort code, and the fragments read it
 * through getSort. A change of sort tells only the fragment currently shown to refresh.
 */
package com.tellebex.module_home.module.compare_price;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_home.R;
import com.tellebex.module_home.module.clipboard_search.bean.PlatVo;
import com.tellebex.module_home.module.compare_price.presenter.ComparePricePresenter;
import com.tellebex.module_home.module.compare_price.presenter.ComparePriceViewer;
import com.tellebex.module_home.module.search.fragment.SearchResultFragment;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.simplify.bundle.BundleHelper;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.CopyUtils;
import tellebex.common.util_lib.java.TextUtil;
import tellebex.common.util_lib.view.Res;

/**
 * 同款比价
 */
@Route(path = "/home/compare_price")
public class ComparePriceActivity extends BaseBarActivity implements
        ComparePriceViewer, SearchResultFragment.SortGetInterface {

    @Override
    public Activity getActivity() {
        return super.getActivity();
    }

    @PresenterLifeCycle
    ComparePricePresenter presenter = new ComparePricePresenter(this);

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_home_action_bar;
    }

    @Autowired(name = "pdtName")
    public String pdtName;
    @Autowired(name = "brandName")
    public String brandName;
    @Autowired(name = "price")
    public String price;
    /**
     * Used when no "platform" extra is supplied, so the Taobao tab opens first by default.
     */
    @Autowired(name = "platform")
    public int platform = PlatVo.TM;

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {

        setContentView(R.layout.module_home_activity_compare_price_detail);
        // Must run before pdtName, brandName, price and platform are read below; until then they
        // still hold their initializers.
        ARouter.getInstance().inject(this);

        setTitle("商品结果");

        // Without a product name the page shows only the empty state with a search button, and
        // returns before any tab, sort or fragment is set up.
        if (TextUtil.isEmpty(pdtName)) {
            bindView(R.id.status_empty_view, true);
            bindView(R.id.go_search_btn, view -> {
                ARouter.getInstance().build("/home/search_input").navigation();
            });
            return;
        } else {
            bindView(R.id.status_empty_view, false);
        }

        bindText(R.id.goods_name, pdtName);
        bindText(R.id.brand_name, TextUtil.ifNullDefault(brandName, "暂未登记"));
        bindText(R.id.goods_price, "¥" + price);
        // The price row is hidden when price is empty, so the "¥" text set above is only seen with
        // a value.
        bindView(R.id.goods_msg3_layout, !TextUtil.isEmpty(price));

        bindView(R.id.goods_name).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CopyUtils.copy(getActivity(), pdtName);
                ToastUtil.showToast("商品标题已复制");
                // Returning false leaves the long press unconsumed, so the view's other touch
                // handling still runs after the copy.
                return false;
            }
        });

        // 平台标签
        TabLayoutTabItem tabTb = bindView(R.id.tab_tb, view -> updateTabSelectIndex(PlatVo.TM));
        TabLayoutTabItem tabPdd = bindView(R.id.tab_pdd, view -> updateTabSelectIndex(PlatVo.PDD));
        TabLayoutTabItem tabJd = bindView(R.id.tab_jd, view -> updateTabSelectIndex(PlatVo.JD));

        tabTb
                .setSelectedTextSize(16, 16)
                .setSelectTextColor(Res.color(R.color.lb_cm_black_font), Res.color(R.color.lb_cm_dark_gray_font))
                .setShowBottomLine(true)
                .setBottomLineColor(Res.color(R.color.lb_cm_main))
                .setTitle("淘宝");

        tabPdd
                .setSelectedTextSize(16, 16)
                .setSelectTextColor(Res.color(R.color.lb_cm_black_font), Res.color(R.color.lb_cm_dark_gray_font))
                .setShowBottomLine(true)
                .setBottomLineColor(Res.color(R.color.lb_cm_main))
                .setTitle("拼多多");

        tabJd
                .setSelectedTextSize(16, 16)
                .setSelectTextColor(Res.color(R.color.lb_cm_black_font), Res.color(R.color.lb_cm_dark_gray_font))
                .setShowBottomLine(true)
                .setBottomLineColor(Res.color(R.color.lb_cm_main))
                .setTitle("京东");


        // chooseSort(0) runs before any tab exists, so currSearchResultFragment is still null and
        // no refresh fires; the first fragment reads sort 0 through getSort.
        initSortClick();
        chooseSort(0);

        // If platform is not one of the three tab codes, no tab is marked selected, but a fragment
        // is still created for that code.
        updateTabSelectIndex(platform);
    }

    /**
     * Starts at -1 so the first chooseSort(0) is not taken as a repeat; after that it holds 0, 2,
     * 4, 5 or 6.
     */
    public int sort = -1;

    private void initSortClick() {
        bindView(R.id.sort0, view -> chooseSort(0));
        bindView(R.id.sort1, view -> chooseSort(2));
        bindView(R.id.sort2, view -> chooseSort(4));
        // Toggles the fourth sort: from any other sort the first tap gives 5, the next gives 6,
        // and the one after goes back to 5.
        bindView(R.id.sort3, view -> {
            int tempSort;
            if (sort == 5) {
                tempSort = 6;
            } else {
                tempSort = 5;
            }
            chooseSort(tempSort);
        });
    }

    private void chooseSort(int currSort) {
        // Tapping the sort that is already active changes nothing and starts no refresh.
        if (sort == currSort) {
            return;
        }
        this.sort = currSort;

        bindView(R.id.sort0).setSelected(sort == 0);
        bindView(R.id.sort1).setSelected(sort == 2);
        bindView(R.id.sort2).setSelected(sort == 4);
        // The fourth button stays highlighted for both of its codes; only its icon below shows
        // which one is active.
        bindView(R.id.sort3).setSelected(sort == 5 || sort == 6);

        ImageView sort3Icon = bindView(R.id.sort3_icon);
        sort3Icon.setImageResource(sort == 5 ? R.drawable.module_home_ic_price_sort_ascending : sort == 6 ?
                R.drawable.module_home_ic_price_sort_descending : R.drawable.module_home_ic_price_sort_normal);
        // Only the platform fragment on screen refreshes; the field is null until the first tab
        // has been shown.
        if (currSearchResultFragment != null) {
            currSearchResultFragment.compareToRefresh();
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public int getSort() {
        return sort;
    }

    private SearchResultFragment currSearchResultFragment;

    private void updateTabSelectIndex(int index) {
        // Stored first so the tab highlights and the fragment arguments below use the new
        // platform.
        platform = index;
        bindView(R.id.tab_tb).setSelected(platform == PlatVo.TM);
        bindView(R.id.tab_pdd).setSelected(platform == PlatVo.PDD);
        bindView(R.id.tab_jd).setSelected(platform == PlatVo.JD);

        // One tag per platform code, e.g. PlatVo.JD (3) gives "fg_platform3", so a fragment made
        // for a platform is found and reused when its tab is picked again.
        String tag = "fg_platform" + index;
        Fragment currFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (currFragment != null) {
            showFragment(currFragment, R.id.tab_fragment_container, tag);
            currSearchResultFragment = (SearchResultFragment) currFragment;
        } else {
            SearchResultFragment fragment = new SearchResultFragment();
            fragment.setArguments(BundleHelper.create()
                    .putInt("platform", index)
                    .putString("pdtName", ((brandName == null ? "" : brandName) + " " + pdtName).trim())
                    .get());
            showFragment(fragment, R.id.tab_fragment_container, tag);

            currSearchResultFragment = fragment;
        }
    }
}
