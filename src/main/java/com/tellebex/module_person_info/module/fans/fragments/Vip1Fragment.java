/*
 * Shows level-1 fan statistics taken from a FansInfoVo passed in the arguments under the key
 * "fansInfoVo". setView reads that object and loadData writes it into the views, so setView must
 * run before loadData or fansInfoVo is still null. A button opens the fans list screen.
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

import tellebex.common.util_lib.java.TextUtil;

public class Vip1Fragment extends BaseFragment {

    private FansInfoVo fansInfoVo;

    @Override
    protected int getContentViewId() {
        return R.layout.module_person_fragment_vip1;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        fansInfoVo = (FansInfoVo) getArguments().getSerializable("fansInfoVo");

        // Opens FansListIndexActivity through its route path.
        bindView(R.id.fans_detail, v -> RouteHandle.handle("/person/fans_list_index"));
    }

    @Override
    protected void loadData() {
        ViewHolder holder = getViewHolder();
        holder.setText(R.id.lastMonthFansSum, fansInfoVo.lastMonthFansSum + "");
        // A null amount is shown as "0.00".
        holder.setText(R.id.lastMonthFansAmount, TextUtil.ifNullDefault(fansInfoVo.lastMonthFansAmount, "0.00"));

        // Progress is the direct-recommendation count against a fixed goal of 3; countTeam 2 shows
        // "(2/3)" and fills two thirds of the bar.
        holder.setText(R.id.progress_title, "V1升级V2 直推任务进度(" + fansInfoVo.countTeam + "/" + 3 + ")");
        ProgressBar progress = holder.get(R.id.progress);
        progress.setMax(3);
        progress.setProgress(fansInfoVo.countTeam);
    }
}
