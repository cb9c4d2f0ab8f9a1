/*
 * Callback contract the invite presenter uses to push fetched data to its screen.
 */
package com.tellebex.module_person_info.module.invite.presenter;

import com.tellebex.module_person_info.bean.InviteVo;

import tellebex.base.framework.mvp.Viewer;

public interface InviteFriendViewer extends Viewer {

    /**
     * Receives the response object exactly as the presenter was given it.
     */
    void updateInviteVo(InviteVo inviteVo);
}
