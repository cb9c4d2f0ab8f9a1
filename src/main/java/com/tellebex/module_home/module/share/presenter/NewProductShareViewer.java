/*
 * Callbacks the share presenter uses to hand the command, share link, invite code and product
 * detail to the screen.
 */
package com.tellebex.module_home.module.share.presenter;

import com.tellebex.module_home.bean.DetailBean;

import tellebex.base.framework.mvp.Viewer;

public interface NewProductShareViewer extends Viewer {
    void updateTkl(String tkl);

    void updateLink(String link);

    void updateInviteCode(String inviteCode);

    void updateDetail(DetailBean bean);
}
