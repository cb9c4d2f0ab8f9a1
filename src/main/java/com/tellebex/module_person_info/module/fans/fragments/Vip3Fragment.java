/*
 * Shows level-3 fan statistics from a FansInfoVo passed in the arguments under "fansInfoVo", and
 * asks the presenter for history info at setup. loadData fills today's figures, a task progress
 * bar and last month's V4 line, then calls updateFansInfo with the argument data. The presenter
 * can later call updateFansInfo with its own object. Tapping "look more" reveals the history rows.
 */
package com.tellebex.module_person_info.module.fans.fragments;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.FansInfoVo;
import com.tellebex.module_person_info.module.fans.presenter.VipBaseFragmentPresenter;
import com.tellebex.module_person_info.module.fans.presenter.VipBaseFragmentViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

public class Vip3Fragment extends BaseFragment implements VipBaseFragmentViewer {
    @PresenterLifeCycle
    VipBaseFragmentPresenter presenter = new VipBaseFragmentPresenter(this);
    private FansInfoVo fansInfoVo;

    @Override
    protected int getContentViewId() {
        return R.layout.module_person_fragment_vip3;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        fansInfoVo = (FansInfoVo) getArguments().getSerializable("fansInfoVo");

        bindView(R.id.fans_detail, v -> RouteHandle.handle("/person/fans_list_index"));

        bindView(R.id.data_look_more, v -> showHistoryData());
        // Requested in setView, so the presenter's update may land before or after loadData writes
        // the argument values.
        presenter.loadFansHistoryInfo();
    }

    @Override
    protected void loadData() {
        ViewHolder holder = getViewHolder();
        holder.setText(R.id.todayFansAdd, fansInfoVo.todayFansNum + "");
        holder.setText(R.id.todayFansIncome, fansInfoVo.todayFansAmount + "");
        updateFansInfo(fansInfoVo);

        // The goal here is 200; countTeam 50 shows "(50/200)" and fills a quarter of the bar.
        holder.setText(R.id.progress_title, "V3升级V4 直推任务进度(" + fansInfoVo.countTeam + "/" + 200 + ")");
        ProgressBar progress = holder.get(R.id.progress);
        progress.setMax(200);
        progress.setProgress(fansInfoVo.countTeam);

        // Combines the V4 allowance and the third-level team fan count into one text row.
        holder.setText(R.id.lastMonthV4Data, "管理津贴：" + fansInfoVo.v4FansAmount
                + "元     三级团队粉丝数：" + fansInfoVo.v4FansSum + "人");
    }

    /**
     * Called from loadData and as the presenter callback; each call overwrites the same four rows.
     */
    @Override
    public void updateFansInfo(FansInfoVo fansInfoVo) {
        ViewHolder holder = getViewHolder();
        holder.setText(R.id.yesFansAdd, "昨日新增:" + fansInfoVo.yesFansNum);
        holder.setText(R.id.totalFans, "总粉丝数:" + fansInfoVo.allFansNum);
        holder.setText(R.id.yesFansIncome, "昨日收益:" + fansInfoVo.yesFansAmount);
        holder.setText(R.id.thisMonthFansIncome, "本月收益:" + fansInfoVo.thisMonthFansAmount);
    }

    /**
     * Hides the button and shows six rows, two of which get no text from this class.
     */
    private void showHistoryData() {
        ViewHolder holder = getViewHolder();
        holder.setVisible(R.id.data_look_more, false);
        holder.setVisible(R.id.yesFansAdd, true);
        holder.setVisible(R.id.totalFans, true);
        holder.setVisible(R.id.yesFansIncome, true);
        holder.setVisible(R.id.thisMonthFansIncome, true);
        holder.setVisible(R.id.yesTeamIncome, true);
        holder.setVisible(R.id.thisMonthTeamIncome, true);
    }
}
