/*
 * Fills two flow layouts with clickable chips: a fixed list of hot-search terms and the user's
 * stored history keys. Tapping any chip routes to /home/search_result with that chip's text as
 * keyword and the platform read from the host activity. History is read from PublicProfile on
 * every resume, but the chips are rebuilt only when the DataChecker says the value under
 * "historySearchKeys" is not already cached. The delete button, after a confirmation dialog,
 * clears the checker, the stored keys and the chips.
 */
package com.tellebex.module_home.module.search.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.internal.FlowLayout;
import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.soso.DataChecker;
import com.tellebex.common_module.ui.window.impl.MessageStyleDialog;
import com.tellebex.module_home.R;
import com.tellebex.module_home.module.search.SearchKeyWordInputActivity;
import com.tellebex.module_home.module.search.presenter.HotSearchPresenter;
import com.tellebex.module_home.module.search.presenter.HotSearchViewer;
import com.tellebex.module_home.sp.PublicProfile;

import java.util.ArrayDeque;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.java.CollectionUtils;

/**
 * 热搜结果列表
 *
 */
public class HotSearchFragment extends BaseFragment implements HotSearchViewer {

    @PresenterLifeCycle
    HotSearchPresenter presenter = new HotSearchPresenter(this);

    private FlowLayout historyFlowLayout;
    /**
     * Remembers the last history value drawn, so onResume can skip rebuilding chips when nothing
     * changed.
     */
    private DataChecker dataChecker = new DataChecker();

    @Override
    protected int getContentViewId() {
        return R.layout.module_home_activity_hot_search;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        FlowLayout hotFlowLayout = bindView(R.id.hotFlowLayout);
        historyFlowLayout = bindView(R.id.historyFlowLayout);

        // Splitting on "、" yields 14 fixed hot-search terms, added in this order.
        String[] hotTips = ("女装、零食、纸巾、面膜、口红、男装、运动鞋、" +
                "女包、洗衣液、保温杯、内衣、手套、数据线、手机壳").split("、");

        for (String tip : hotTips) {
            hotFlowLayout.addView(createTip(tip));
        }

        bindView(R.id.historyDelete, v -> {
            // 清空历史记录
            new MessageStyleDialog(getActivity())
                    .setMessage("确认删除全部历史记录？")
                    .setPositiveButton("确认", v1 -> {
                        // The checker is cleared along with the stored keys so its cached value
                        // does not outlive the deleted history.
                        dataChecker.clear();
                        PublicProfile.getInstance().clearHistorySearchKeys();
                        // Null takes the empty branch of updateHistoryFlowLayout, hiding the whole
                        // history section.
                        updateHistoryFlowLayout(null);
                    }).show();
        });
    }

    /**
     * Nothing to load here; the history is read in onResume and the hot terms in setView.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // 读取历史记录
        ArrayDeque<String> historySearchKeys = PublicProfile.getInstance().getHistorySearchKeys();
        // Runs on every return to this screen, so keys saved by a search made elsewhere show up
        // without recreating the fragment.
        if (!dataChecker.isCached("historySearchKeys", historySearchKeys)) {
            updateHistoryFlowLayout(historySearchKeys);
        }
    }

    private void updateHistoryFlowLayout(ArrayDeque<String> historySearchKeys) {
        // Old chips are removed first, so a redraw replaces the history instead of appending to
        // it.
        historyFlowLayout.removeAllViews();
        // Both null (from the delete action) and an empty deque hide the list and its section.
        if (CollectionUtils.isEmpty(historySearchKeys)) {
            historyFlowLayout.setVisibility(View.GONE);
            bindView(R.id.historySearchLayout, false);
        } else {
            historyFlowLayout.setVisibility(View.VISIBLE);
            bindView(R.id.historySearchLayout, true);
            for (String s : historySearchKeys) {
                historyFlowLayout.addView(createTip(s));
            }
        }
    }

    private View createTip(String tip) {
        View itemView = getLayoutInflater().inflate(R.layout.module_home_item_search_hot_item, null);
        TextView textView = itemView.findViewById(R.id.text);
        textView.setText(tip);
        itemView.setOnClickListener(v -> {
            // The cast requires the host activity to be SearchKeyWordInputActivity; any other host
            // throws ClassCastException when a chip is tapped.
            ARouter.getInstance().build(Uri.parse("/home/search_result"))
                    .withString("keyword", tip)
                    .withInt("platform", ((SearchKeyWordInputActivity) getActivity())
                            .getPlatform())
                    .navigation();
        });
        return itemView;
    }
}
