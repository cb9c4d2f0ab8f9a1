/*
 * Search-input screen: the user picks a platform tab and types a keyword, and each edit asks the
 * presenter for matching suggestions. Tapping a suggestion or pressing the search button routes to
 * /home/search_result with the keyword and the selected platform. setView inflates the layout,
 * injects the extras into platform and keyword, shows a hot-search fragment, wires the tabs and
 * suggestion list, then runs initSearchStatus; onNewIntent re-injects and repeats that last step.
 * The platform field is the shared state: tab clicks write it and both navigation paths read it at
 * click time. Suggestions arrive through updateResultList, which ignores replies that no longer
 * match the input.
 */
package com.tellebex.module_home.module.search;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_home.R;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.module.search.adapter.SearchKeyWordResultListAdapter;
import com.tellebex.module_home.module.search.fragment.HotSearchFragment;
import com.tellebex.module_home.module.search.presenter.SearchKeyWordInputPresenter;
import com.tellebex.module_home.module.search.presenter.SearchKeyWordInputViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.device.SoftInputUtils;
import tellebex.common.util_lib.view.Res;

/**
 * SearchResultActivity routes back to this path when its keyword text is tapped, passing keyword
 * and platform.
 */
@Route(path = "/home/search_input")
public class SearchKeyWordInputActivity extends BaseBarActivity
        implements SearchKeyWordInputViewer, TextWatcher {
    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_home_search_input_action_bar;
    }

    /**
     * Suggestion requests go out through requestList and come back through updateResultList on
     * this activity.
     */
    @PresenterLifeCycle
    SearchKeyWordInputPresenter presenter = new SearchKeyWordInputPresenter(this);
    private RecyclerView coverRecyclerView;
    private SearchKeyWordResultListAdapter searchKeyWordResultListAdapter;
    // platform: 2 = Taobao, 1 = Pinduoduo, 3 = JD
    @Autowired(name = "platform")
    public int platform = CommodityVo.PLATFORM_TB;
    /**
     * Stays null when the extra is absent; a non-empty value is copied into the input box by
     * initSearchStatus.
     */
    @Autowired(name = "keyword")
    public String keyword;

    /**
     * The base result is discarded and this activity itself is returned.
     */
    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    protected boolean darkMode() {
        return false;
    }

    /**
     * Nothing is preloaded; suggestions are requested only as the input changes.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_home_activity_search_input);
        // Injection must precede initSearchStatus at the end of setView so platform and keyword
        // already hold the extras when the tab and input are set.
        ARouter.getInstance().inject(this);

        // The hot-search fragment fills the container under an empty tag, underneath the
        // suggestion list.
        showFragment(new HotSearchFragment(), R.id.tab_fragment_container, "");

        // A tab click only stores the platform and moves the selection; it does not request new
        // suggestions.
        final TabLayoutTabItem taoBao = bindView(R.id.tab_tb, v -> updateTabSelectIndex(CommodityVo.PLATFORM_TB));
        final TabLayoutTabItem pdd = bindView(R.id.tab_pdd, v -> updateTabSelectIndex(CommodityVo.PLATFORM_PDD));
        final TabLayoutTabItem jd = bindView(R.id.tab_jd, v -> updateTabSelectIndex(CommodityVo.PLATFORM_JD));
        taoBao.setSelectedTextSize(16, 16)
                .setTextColorStandardMode()
                .setShowBottomLine(true)
                .setBottomLineColor(Res.color(R.color.lb_cm_main))
                .setTitle("淘宝");
        pdd.setSelectedTextSize(16, 16)
                .setTextColorStandardMode()
                .setShowBottomLine(true)
                .setBottomLineColor(Res.color(R.color.lb_cm_main))
                .setTitle("拼多多");
        jd.setSelectedTextSize(16, 16)
                .setTextColorStandardMode()
                .setShowBottomLine(true)
                .setBottomLineColor(Res.color(R.color.lb_cm_main))
                .setTitle("京东");


        coverRecyclerView = bindView(R.id.coverRecyclerView, false);
        searchKeyWordResultListAdapter = new SearchKeyWordResultListAdapter(getActivity());
        // A tapped suggestion is searched verbatim, with the platform selected at tap time.
        searchKeyWordResultListAdapter.setItemClickListener((position, item) -> ARouter.getInstance()
                .build(Uri.parse("/home/search_result"))
                .withString("keyword", item)
                .withInt("platform", platform)
                .navigation());
        coverRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        coverRecyclerView.setAdapter(searchKeyWordResultListAdapter);
        ((EditText) bindView(R.id.action_input)).addTextChangedListener(this);
        // Sends the input's text as returned by getViewText; afterTextChanged enables this button
        // only while the input is non-empty.
        bindView(R.id.action_search, v -> ARouter.getInstance()
                .build("/home/search_result")
                .withString("keyword", getViewText(R.id.action_input))
                .withInt("platform", platform)
                .navigation(getActivity()));


        // Runs after the text listener is attached, so a prefilled keyword also triggers a
        // suggestion request.
        initSearchStatus();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // inject reads getIntent(), so the new Intent must be stored first or the old extras would
        // be read again.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        initSearchStatus();
    }

    /**
     * Selects the tab for the current platform. When keyword is non-empty, it fills the input,
     * puts the caret at the end and opens the keyboard. A null or empty keyword leaves the input
     * text unchanged.
     */
    private void initSearchStatus() {
        updateTabSelectIndex(platform);
        if (!TextUtils.isEmpty(keyword)) {
            final EditText actionInput = bindView(R.id.action_input);
            // setText fires afterTextChanged, which enables search and requests suggestions for
            // the keyword.
            actionInput.setText(keyword);
            actionInput.setSelection(keyword.length());
            SoftInputUtils.showSoftInput(actionInput);
        }
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Stores the platform, then marks only the matching tab as selected; a value matching no
     * constant leaves all three tabs unselected.
     */
    private void updateTabSelectIndex(int platform) {
        this.platform = platform;
        bindView(R.id.tab_tb)
                .setSelected(platform == CommodityVo.PLATFORM_TB);
        bindView(R.id.tab_pdd)
                .setSelected(platform == CommodityVo.PLATFORM_PDD);
        bindView(R.id.tab_jd)
                .setSelected(platform == CommodityVo.PLATFORM_JD);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Example: typing two spaces gives length 2, so the button is enabled and the list shown, but
     * the presenter is asked for the empty string after trim.
     */
    @Override
    public void afterTextChanged(Editable s) {
        bindEnable(R.id.action_search, s.length() > 0);
        presenter.requestList(s.toString().trim());
        //初始i，EditText 内有内容，就显示推荐匹配框
        coverRecyclerView.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateResultList(String resultsKeyWord, List<String> collection) {
        // Example: if the user typed "ab" then "abc", a reply for "ab" no longer equals the
        // trimmed input "abc" and is only logged, so stale results never overwrite newer ones.
        if (getViewText(R.id.action_input).trim().equals(resultsKeyWord)) {
            searchKeyWordResultListAdapter.setCollection(collection);
            searchKeyWordResultListAdapter.setKeyword(resultsKeyWord);
        } else {
            PLog.d("SearchKeyWordInputActivity", "输入框关键字改变！！");
        }
    }

}
