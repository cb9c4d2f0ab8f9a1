/*
 * Empty view contract that the new-team index presenter is bound to.
 */
package com.tellebex.module_person_info.module.new_team.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface NewTeamIndexViewer extends Viewer {
}
