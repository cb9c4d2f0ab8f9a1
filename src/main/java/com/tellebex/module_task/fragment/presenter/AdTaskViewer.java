/*
 * Receives the video ad list that AdTaskPresenter loads from cache or network.
 */
package com.tellebex.module_task.fragment.presenter;

import com.tellebex.module_task.bean.VideoAdVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface AdTaskViewer extends Viewer {

    void updateList(List<VideoAdVo> data);
}
