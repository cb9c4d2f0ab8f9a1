/*
 * Shows video ad tasks in a pull-to-refresh list and reacts to finished tasks. AdTaskPresenter
 * fetches the ads and hands them back through updateList. Both a pull-down and each
 * TaskCompleteEvent reload the list. The award in a completion picks the follow-up dialog: a
 * reward message linking to the bill page, a daily-limit notice or an unfinished-video notice.
 */
package com.tellebex.module_task.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.ui.window.impl.MessageStyleDialog;
import com.tellebex.common_module.utils.Settings;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_task.R;
import com.tellebex.module_task.adapter.VideoAdListAdapter;
import com.tellebex.module_task.bean.VideoAdVo;
import com.tellebex.module_task.dialog.TaskAdvRuleDialog;
import com.tellebex.module_task.events.TaskCompleteEvent;
import com.tellebex.module_task.fragment.presenter.AdTaskPresenter;
import com.tellebex.module_task.fragment.presenter.AdTaskViewer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.view.Res;

public class AdTaskFragment extends BaseFragment implements AdTaskViewer {
    private SmartRefreshLayout smartRefreshLayout;
    private VideoAdListAdapter videoAdListAdapter;

    @PresenterLifeCycle
    AdTaskPresenter presenter = new AdTaskPresenter(this);

    @Override
    protected int getContentViewId() {
        return R.layout.module_task_fragment_ad_task;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // RecyclerView
        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        videoAdListAdapter = new VideoAdListAdapter(getActivity());
        recyclerView.setAdapter(videoAdListAdapter);

        smartRefreshLayout = bindView(R.id.smartRefreshLayout);
        // Shared refresh setup is applied first. Load-more is then turned off, because the request
        // takes no page and pull-to-refresh is the only reload.
        Settings.setSmartRefreshLayout(smartRefreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());

        bindView(R.id.rule_btn, v -> showRuleDialog());
    }

    private void showRuleDialog() {
        // Uses the inherited no-argument show, so the dialog displays its layout's text, not a
        // passed message.
        new TaskAdvRuleDialog(getActivity()).show();
    }

    @Override
    protected void loadData() {
        // Sends the refresh layout along with the request, and the list comes back through
        // updateList.
        presenter.requestVideoAds(smartRefreshLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskCompleteEvent(TaskCompleteEvent event) {
        loadData();

        if (event.award > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The award is a double, so 1.5 becomes "+1.5" and 2 becomes "+2.0". The span colours
            // that whole piece.
            SpannableString redString = new SpannableString("+" + event.award);
            redString.setSpan(new ForegroundColorSpan(Res.color(R.color.lb_cm_main)), 0, redString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder stringBuilder = builder.append("完成任务")
                    .append(redString)
                    .append("元");

            // 继续赚钱 gets no listener, while 查看详情 routes to /person/bill_index.
            new MessageStyleDialog(getActivity())
                    .setMessage(stringBuilder).setNegativeButton("继续赚钱", Res.color(R.color.lb_cm_main), null)
                    .setPositiveButton("查看详情", Res.color(R.color.lb_cm_gray_hint), v -> {
                        RouteHandle.handle("/person/bill_index");
                    }).show();
        } else if (event.award == -1) {
            new MessageStyleDialog(getActivity())
                    .setMessage("今日此任务已达上限，明天继续赚！")
                    .setSingleButton("好的", null)
                    .show();
        } else if (event.award == -2) {
            new MessageStyleDialog(getActivity())
                    .setMessage("未观看完完整视频无法获得收益")
                    .setSingleButton("好的", null)
                    .show();
        }

    }

    @Override
    public void updateList(List<VideoAdVo> list) {
        videoAdListAdapter.setCollection(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is created only in setView, so it can still be null here.
        if (videoAdListAdapter != null) {
            videoAdListAdapter.clear();
        }
    }
}
