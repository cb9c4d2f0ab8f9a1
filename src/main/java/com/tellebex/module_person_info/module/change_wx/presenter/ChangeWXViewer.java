/*
 * View contract that lets the presenter tell the screen a WeChat ID was saved.
 */
package com.tellebex.module_person_info.module.change_wx.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface ChangeWXViewer extends Viewer {

    void saveSuccess();

}
