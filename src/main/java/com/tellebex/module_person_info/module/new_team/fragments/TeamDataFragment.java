/*
 * Shows the team report as four blocks with the same layout: the total for all levels, the user's
 * own team, the direct team and the indirect team. loadData puts the status view into its loading
 * state and asks the presenter for team info. The result comes back through the viewer callback
 * updateTeamData, which either leaves the empty state showing or hides the status view and fills
 * all four blocks. The status helper is built in setView and is used by both loadData and
 * updateTeamData, so setView must run first.
 */
package com.tellebex.module_person_info.module.new_team.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.TeamDataInfo;
import com.tellebex.module_person_info.module.new_team.presenter.TeamDataPresenter;
import com.tellebex.module_person_info.module.new_team.presenter.TeamDataViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;

/**
 * Description: 团队报表Fragment
 */
public class TeamDataFragment extends BaseFragment implements TeamDataViewer {

    @PresenterLifeCycle
    TeamDataPresenter presenter = new TeamDataPresenter(this);

    /**
     * Switches between the loading, empty and content states. It is built in setView and is null
     * until then.
     */
    private StatusViewHelper statusViewHelper;

    @Override
    protected int getContentViewId() {
        return R.layout.module_person_fragment_team_data;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // The scroll view is given as the opposing view, so the report content is swapped against
        // the status layout. Tapping the empty state runs loadData again as a retry.
        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setOpposeView(findViewById(R.id.scrollView));
        builder.setEmptyClickListener(v -> loadData());
        statusViewHelper = builder.build();
    }

    @Override
    protected void loadData() {
        // The loading state is shown before the request goes out, and stays until updateTeamData
        // replaces it.
        statusViewHelper.statusLoading();
        presenter.requestTeamInfo();
    }

    @Override
    public void updateTeamData(@Nullable TeamDataInfo dataInfo) {
        statusViewHelper.statusEmpty();
        if (dataInfo == null) return;
        statusViewHelper.hide();

        // Each block is an included layout with the same child ids. title is the heading, data11
        // to data14 are the amounts for today, yesterday, this month and last month, and data21 to
        // data23 are the counts added today, added yesterday and in total.
        ViewHolder mainHolder = ViewHolder.getHolder(findViewById(R.id.item_sum));
        mainHolder.setText(R.id.title, "各级团队合计");
        mainHolder.setText(R.id.data11, dataInfo.todayTotalAmount);
        mainHolder.setText(R.id.data12, dataInfo.yesTotalAmount);
        mainHolder.setText(R.id.data13, dataInfo.thisMonthTotalAmount);
        mainHolder.setText(R.id.data14, dataInfo.lastMonthTotalAmount);

        // The count fields are turned into text by concatenating them with an empty string, so a
        // count of 3 shows as "3". The amount fields above are passed to setText as they are.
        mainHolder.setText(R.id.data21, dataInfo.todayAddSum + "");
        mainHolder.setText(R.id.data22, dataInfo.yesAddSum + "");
        mainHolder.setText(R.id.data23, dataInfo.totalSum + "");

        // Same mapping as the total block, filled from the fields with the my prefix.
        ViewHolder myHolder = ViewHolder.getHolder(findViewById(R.id.item_my));
        myHolder.setText(R.id.title, "本人团队");
        myHolder.setText(R.id.data11, dataInfo.myTodayTotalAmount);
        myHolder.setText(R.id.data12, dataInfo.myYesTotalAmount);
        myHolder.setText(R.id.data13, dataInfo.myThisMonthTotalAmount);
        myHolder.setText(R.id.data14, dataInfo.myLastMonthTotalAmount);

        myHolder.setText(R.id.data21, dataInfo.myTodayAddSum + "");
        myHolder.setText(R.id.data22, dataInfo.myYesAddSum + "");
        myHolder.setText(R.id.data23, dataInfo.myTotalSum + "");

        // Same mapping again, filled from the fields with the direct prefix.
        ViewHolder directHolder = ViewHolder.getHolder(findViewById(R.id.item_direct));
        directHolder.setText(R.id.title, "直属团队");
        directHolder.setText(R.id.data11, dataInfo.directTodayTotalAmount);
        directHolder.setText(R.id.data12, dataInfo.directYesTotalAmount);
        directHolder.setText(R.id.data13, dataInfo.directThisMonthTotalAmount);
        directHolder.setText(R.id.data14, dataInfo.directLastMonthTotalAmount);

        directHolder.setText(R.id.data21, dataInfo.directTodayAddSum + "");
        directHolder.setText(R.id.data22, dataInfo.directYesAddSum + "");
        directHolder.setText(R.id.data23, dataInfo.directTotalSum + "");

        // Last block, filled from the fields with the indirect prefix.
        ViewHolder indirectHolder = ViewHolder.getHolder(findViewById(R.id.item_indirect));
        indirectHolder.setText(R.id.title, "间属团队");
        indirectHolder.setText(R.id.data11, dataInfo.indirectTodayTotalAmount);
        indirectHolder.setText(R.id.data12, dataInfo.indirectYesTotalAmount);
        indirectHolder.setText(R.id.data13, dataInfo.indirectThisMonthTotalAmount);
        indirectHolder.setText(R.id.data14, dataInfo.indirectLastMonthTotalAmount);

        indirectHolder.setText(R.id.data21, dataInfo.indirectTodayAddSum + "");
        indirectHolder.setText(R.id.data22, dataInfo.indirectYesAddSum + "");
        indirectHolder.setText(R.id.data23, dataInfo.indirectTotalSum + "");
    }
}
