/*
 * Shows one user's fan figures: today's new fans and fan and team income come from the FansInfoVo
 * in the fragment arguments. Yesterday's and this month's figures arrive later through
 * VipBaseFragmentPresenter.loadFansHistoryInfo and land in updateFansInfo, and the look-more
 * button reveals those rows. loadData reads the field that setView stores, so it depends on
 * setView running first.
 */
package com.tellebex.module_person_info.module.fans.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.FansInfoVo;
import com.tellebex.module_person_info.module.fans.presenter.VipBaseFragmentPresenter;
import com.tellebex.module_person_info.module.fans.presenter.VipBaseFragmentViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

public class Vip4Fragment extends BaseFragment implements VipBaseFragmentViewer {
    @PresenterLifeCycle
    VipBaseFragmentPresenter presenter = new VipBaseFragmentPresenter(this);
    private FansInfoVo fansInfoVo;

    @Override
    protected int getContentViewId() {
        return R.layout.module_person_fragment_vip4;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // Requires arguments holding a Serializable FansInfoVo under "fansInfoVo"; without it the
        // field stays null and loadData fails on its first field read.
        fansInfoVo = (FansInfoVo) getArguments().getSerializable("fansInfoVo");

        bindView(R.id.fans_detail, v -> {
            RouteHandle.handle("/person/fans_list_index");
        });

        bindView(R.id.data_look_more, v -> {
            showHistoryData();
        });

        // The request is asynchronous; its result lands in updateFansInfo, which fills the history
        // rows whether or not they are shown yet.
        presenter.loadFansHistoryInfo();
    }

    @Override
    protected void loadData() {
        ViewHolder viewHolder = getViewHolder();

        viewHolder.setText(R.id.todayFansAdd, fansInfoVo.todayFansNum + "");
        viewHolder.setText(R.id.todayFansIncome, fansInfoVo.todayFansAmount + "");
        viewHolder.setText(R.id.todayTeamIncome, fansInfoVo.todayTeamAmount + "");
    }

    @Override
    public void updateFansInfo(FansInfoVo fansInfoVo) {
        ViewHolder viewHolder = getViewHolder();

        viewHolder.setText(R.id.yesFansAdd, "昨日新增:" + fansInfoVo.yesFansNum);
        viewHolder.setText(R.id.totalFans, "总粉丝数:" + fansInfoVo.allFansNum);
        viewHolder.setText(R.id.yesFansIncome, "昨日收益:" + fansInfoVo.yesFansAmount);
        viewHolder.setText(R.id.thisMonthFansIncome, "本月收益:" + fansInfoVo.thisMonthFansAmount);

        viewHolder.setText(R.id.yesTeamIncome, "昨日收益:" + fansInfoVo.yesTeamAmount);
        viewHolder.setText(R.id.thisMonthTeamIncome, "本月收益:" + fansInfoVo.thisMonthTeamAmount);
    }

    /**
     * Hides the button that triggered it and shows the six history rows; nothing here hides them
     * again.
     */
    private void showHistoryData() {
        ViewHolder viewHolder = getViewHolder();

        viewHolder.setVisible(R.id.data_look_more, false);
        viewHolder.setVisible(R.id.yesFansAdd, true);
        viewHolder.setVisible(R.id.totalFans, true);
        viewHolder.setVisible(R.id.yesFansIncome, true);
        viewHolder.setVisible(R.id.thisMonthFansIncome, true);

        viewHolder.setVisible(R.id.yesTeamIncome, true);
        viewHolder.setVisible(R.id.thisMonthTeamIncome, true);
    }
}
