/*
 * Shows level-2 fan statistics from a FansInfoVo passed in the arguments under "fansInfoVo", and
 * asks the presenter for history info at setup. loadData fills today's figures and two progress
 * bars and calls updateFansInfo with the argument data; the presenter can later call
 * updateFansInfo again with its own object, replacing those four rows. The history rows become
 * visible only after "look more" is tapped.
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
import tellebex.common.util_lib.java.MathUtil;

public class Vip2Fragment extends BaseFragment implements VipBaseFragmentViewer {
    @PresenterLifeCycle
    VipBaseFragmentPresenter presenter = new VipBaseFragmentPresenter(this);
    private FansInfoVo fansInfoVo;

    @Override
    protected int getContentViewId() {
        return R.layout.module_person_fragment_vip2;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        fansInfoVo = (FansInfoVo) getArguments().getSerializable("fansInfoVo");

        bindView(R.id.fans_detail, v -> RouteHandle.handle("/person/fans_list_index"));
        bindView(R.id.data_look_more, v -> showHistoryData());
        // Sent during setView, so a reply can come before or after loadData has filled the rows
        // from the arguments.
        presenter.loadFansHistoryInfo();
    }


    @Override
    protected void loadData() {
        ViewHolder holder = getViewHolder();

        holder.setText(R.id.todayFansAdd, fansInfoVo.todayFansNum + "");
        holder.setText(R.id.todayFansIncome, fansInfoVo.todayFansAmount + "");
        // Fills the four history rows from the argument data until the presenter sends its own
        // FansInfoVo.
        updateFansInfo(fansInfoVo);

        holder.setText(R.id.progress_title, "V2升级V3 直推任务进度(" + fansInfoVo.countTeam + "/" + 10 + ")");
        ProgressBar progress = holder.get(R.id.progress);
        progress.setMax(10);
        progress.setProgress(fansInfoVo.countTeam);

        // The amounts are strings parsed to double, scaled by 100 and cast to int so cents count
        // as steps; for example "12.34" of "100.00" gives progress 1234 of max 10000.
        holder.setText(R.id.progress2_title, fansInfoVo.historyFansAmount + "/"
                + "粉丝权益总额" + fansInfoVo.historyFansAllAmount);
        ProgressBar progress2 = holder.get(R.id.progress2);
        progress2.setMax((int) (MathUtil.parseDouble(fansInfoVo.historyFansAllAmount) * 100));
        progress2.setProgress((int) (MathUtil.parseDouble(fansInfoVo.historyFansAmount) * 100));

        // The locked amount is the total minus the unlocked amount, computed from the parsed
        // doubles; "100.00" and "12.34" give 87.66.
        holder.setText(R.id.fans_profit_explain, "注：1.您的粉丝权益总额为" + fansInfoVo.historyFansAllAmount
                + "元 其中" + (MathUtil.parseDouble(fansInfoVo.historyFansAllAmount)
                - MathUtil.parseDouble(fansInfoVo.historyFansAmount)) + "元待解锁\n"
                + "2.您目前已经解锁直接粉丝收益完成" + 10 + "个直推任务后，可以解锁间接粉丝收益");
    }

    /**
     * Rewrites only the four history text rows; it is called from loadData and is also the viewer
     * callback for the presenter.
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
     * Hides the look-more button and shows six rows; only four of them get their text from this
     * class.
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
