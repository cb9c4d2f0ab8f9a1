/*
 * Search-result screen: shows the keyword, records it in search history, and hosts one
 * SearchResultFragment per platform tab. Each fragment is tagged "fg_platform" plus the platform
 * and is reused when the fragment manager already holds it. A sort bar writes the sort field,
 * which this activity exposes through getSort, and a change calls compareToRefresh on the current
 * fragment. setView injects the extras first, then chooses sort 0 before selecting the platform
 * tab. Tapping the keyword text routes back to /home/search_input with the keyword and platform.
 */
package com.tellebex.module_home.module.search;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_home.R;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.module.search.fragment.SearchResultFragment;
import com.tellebex.module_home.module.search.presenter.SearchResultPresenter;
import com.tellebex.module_home.module.search.presenter.SearchResultViewer;
import com.tellebex.module_home.sp.PublicProfile;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.simplify.bundle.BundleHelper;
import tellebex.common.util_lib.view.Res;

@Route(path = "/home/search_result")
public class SearchResultActivity extends BaseBarActivity
        implements SearchResultViewer, SearchResultFragment.SortGetInterface {
    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_home_search_result_action_bar;
    }

    @PresenterLifeCycle
    SearchResultPresenter presenter = new SearchResultPresenter(this);
    @Autowired(name = "keyword")
    public String keyword;
    // platform: 2 = Taobao, 1 = Pinduoduo, 3 = JD
    @Autowired(name = "platform")
    public int platform = CommodityVo.PLATFORM_TB;
    /**
     * Starts at -1 so the first chooseSort(0) passes the equality check; the values set later are
     * 0, 2, 4, 5 and 6.
     */
    public int sort = -1;
    /**
     * The fragment for the selected tab; it is null until the first updateTabSelectIndex.
     */
    private SearchResultFragment currSearchResultFragment;

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    protected boolean darkMode() {
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_home_activity_search_result);

        ARouter.getInstance().inject(this);
        bindText(R.id.search_content, keyword);
        // Returns to the input screen with the current keyword and platform, where the keyword is
        // prefilled.
        bindView(R.id.search_content, v -> ARouter.getInstance()
                .build(Uri.parse("/home/search_input"))
                .withString("keyword", keyword)
                .withInt("platform", platform)
                .navigation(getActivity()));
        // The keyword is recorded each time setView runs.
        saveSearchKeyword(keyword);

        final TabLayoutTabItem taoBao = bindView(R.id.tab_tb, v -> updateTabSelectIndex(CommodityVo.PLATFORM_TB));
        final TabLayoutTabItem pdd = bindView(R.id.tab_pdd, v -> updateTabSelectIndex(CommodityVo.PLATFORM_PDD));
        final TabLayoutTabItem jd = bindView(R.id.tab_jd, v -> updateTabSelectIndex(CommodityVo.PLATFORM_JD));
        taoBao.setSelectedTextSize(16, 16)
                .setSelectTextColor(Res.color(R.color.lb_cm_white), Res.color(R.color.lb_cm_white))
                .setShowBottomLine(true)
                .setBottomLineColor(Res.color(R.color.lb_cm_white))
                .setTitle("淘宝");
        pdd.setSelectedTextSize(16, 16)
                .setSelectTextColor(Res.color(R.color.lb_cm_white), Res.color(R.color.lb_cm_white))
                .setShowBottomLine(true)
                .setBottomLineColor(Res.color(R.color.lb_cm_white))
                .setTitle("拼多多");
        jd.setSelectedTextSize(16, 16)
                .setSelectTextColor(Res.color(R.color.lb_cm_white), Res.color(R.color.lb_cm_white))
                .setShowBottomLine(true)
                .setBottomLineColor(Res.color(R.color.lb_cm_white))
                .setTitle("京东");

        initSortClick();

        // Runs while currSearchResultFragment is still null, so nothing refreshes and the fragment
        // created next starts with sort 0.
        chooseSort(0);

        updateTabSelectIndex(platform);
    }

    private void initSortClick() {
        // Buttons map to sort values 0, 2 and 4; sort3 uses 5 and 6.
        bindView(R.id.sort0, v -> chooseSort(0));
        bindView(R.id.sort1, v -> chooseSort(2));
        bindView(R.id.sort2, v -> chooseSort(4));
        // sort3 toggles between price ascending (5) and price descending (6)
        bindView(R.id.sort3, v -> {
            // Example: 0 → tap gives 5 → tap gives 6 → tap gives 5; from any value other than 5
            // the first tap picks 5.
            if (sort == 5) {
                chooseSort(6);
            } else {
                chooseSort(5);
            }
        });
    }

    private void chooseSort(int index) {
        // Re-tapping the active option returns early and triggers no refresh.
        if (sort == index) {
            return;
        }
        sort = index;
        bindView(R.id.sort0).setSelected(index == 0);
        bindView(R.id.sort1).setSelected(index == 2);
        bindView(R.id.sort2).setSelected(index == 4);
        // The price button stays highlighted for both price orders; only its icon tells them
        // apart.
        bindView(R.id.sort3).setSelected(index == 5 || index == 6);
        final ImageView sort3Icon = bindView(R.id.sort3_icon);
        sort3Icon.setImageResource(index == 5 ?
                R.drawable.module_home_ic_price_sort_ascending :
                (index == 6 ?
                        R.drawable.module_home_ic_price_sort_descending : R.drawable.module_home_ic_price_sort_normal));
        // Skipped before the first tab is shown, when no fragment exists yet.
        if (currSearchResultFragment != null) {
            currSearchResultFragment.compareToRefresh();
        }
    }

    private void updateTabSelectIndex(int platform) {
        this.platform = platform;
        bindView(R.id.tab_tb)
                .setSelected(platform == CommodityVo.PLATFORM_TB);
        bindView(R.id.tab_pdd)
                .setSelected(platform == CommodityVo.PLATFORM_PDD);
        bindView(R.id.tab_jd)
                .setSelected(platform == CommodityVo.PLATFORM_JD);
        // Example: platform 3 gives tag "fg_platform3", so each platform keeps its own fragment.
        final String tag = "fg_platform" + platform;
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // A reused fragment keeps the arguments it was created with and is not refreshed here.
        if (fragment != null) {
            showFragment(fragment, R.id.tab_fragment_container, tag);
            // Any fragment found under this tag is treated as a SearchResultFragment.
            currSearchResultFragment = (SearchResultFragment) fragment;
        } else {
            final SearchResultFragment searchResultFragment = new SearchResultFragment();
            // The new fragment receives the platform and the keyword under the key "pdtName".
            searchResultFragment.setArguments(BundleHelper.create()
                    .putInt("platform", platform)
                    .putString("pdtName", keyword)
                    .get());
            showFragment(searchResultFragment, R.id.tab_fragment_container, tag);
            currSearchResultFragment = searchResultFragment;
        }
    }

    /**
     * Delegates to the shared PublicProfile instance.
     */
    private void saveSearchKeyword(String keyword) {
        PublicProfile.getInstance().setHistorySearchKeys(keyword);
    }

    /**
     * Returns -1 only before setView's chooseSort(0); after that it holds the last chosen value.
     */
    @Override
    public int getSort() {
        return sort;
    }
}
