/*
 * Shows the "my team" screen as two tabs, a team report and a team-leader list, which share one
 * fragment container. Both tab clicks and the first setup go through updateTabSelectIndex. That
 * method marks the chosen tab as selected, makes its fragment the first time it is needed, and
 * then passes the same cached instance to showFragment on every later switch. The presenter is
 * built with this activity as its viewer.
 */
package com.tellebex.module_person_info.module.new_team;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.tab.TabLayoutTabItem;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.module.new_team.fragments.TeamDataFragment;
import com.tellebex.module_person_info.module.new_team.fragments.TeamLeaderFragment;
import com.tellebex.module_person_info.module.new_team.presenter.NewTeamIndexPresenter;
import com.tellebex.module_person_info.module.new_team.presenter.NewTeamIndexViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.color.ColorUtil;

/**
 * Description: 新版 团队首页
 */
@Route(path = "/person/my_team")
public class NewTeamIndexActivity extends BaseBarActivity implements NewTeamIndexViewer {

    @PresenterLifeCycle
    NewTeamIndexPresenter presenter = new NewTeamIndexPresenter(this);

    /**
     * Tab headers bound in setView, and read by updateTabSelectIndex on every switch.
     */
    private TabLayoutTabItem tabTeamData;
    private TabLayoutTabItem tabTeamLeader;

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_person_action_bar;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_person_activity_new_team_index);
        setTitle("我的团队");

        // Each click handler sends a fixed index: 0 selects the report tab and 1 selects the
        // leader tab.
        tabTeamData = bindView(R.id.tab_team_data_forms, v -> updateTabSelectIndex(0));
        tabTeamLeader = bindView(R.id.tab_team_leader_list, v -> updateTabSelectIndex(1));

        // Both tabs get the same style: -1 is the int form of opaque white, used for the selected
        // text and the bottom line, and the other text color is white at alpha 0xCC.
        tabTeamData.setSelectedTextSize(15, 14)
                .setSelectTextColor(-1, ColorUtil.parseColor("#ccffffff"))
                .setShowBottomLine(true).setBottomLineColor(-1).setTitle("团队报表");

        tabTeamLeader.setSelectedTextSize(15, 14)
                .setSelectTextColor(-1, ColorUtil.parseColor("#ccffffff"))
                .setShowBottomLine(true).setBottomLineColor(-1).setTitle("团长名录");

        // This has to run after both tabs are bound, because updateTabSelectIndex uses them. It
        // starts the screen on the report tab.
        updateTabSelectIndex(0);
    }

    /**
     * Created lazily and then kept, so switching back to a tab reuses the same fragment instance
     * instead of building a new one.
     */
    private Fragment teamDataFragment;
    private Fragment teamLeaderFragment;

    /**
     * Any index other than 0 is treated as the leader tab; for example, 1 sets tabTeamLeader as
     * selected and shows teamLeaderFragment.
     */
    private void updateTabSelectIndex(int index) {
        tabTeamData.setSelected(index == 0);
        tabTeamLeader.setSelected(index == 1);
        if (index == 0) {
            if (teamDataFragment == null) teamDataFragment = new TeamDataFragment();
            showFragment(teamDataFragment, R.id.fragment_container, null);
        } else {
            if (teamLeaderFragment == null) teamLeaderFragment = new TeamLeaderFragment();
            showFragment(teamLeaderFragment, R.id.fragment_container, null);
        }
    }

    @Override
    protected void loadData() {

    }
}
