/*
 * Presenter for the new-team index screen; it binds its viewer and does nothing on destroy.
 */
package com.tellebex.module_person_info.module.new_team.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class NewTeamIndexPresenter extends BaseViewPresenter<NewTeamIndexViewer> {

    public NewTeamIndexPresenter(NewTeamIndexViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }
}
