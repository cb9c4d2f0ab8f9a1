/*
 * Contract the share-source presenter uses to deliver a fetched material list, together with the
 * refresh status of the request that produced it.
 */
package com.tellebex.module_community.module.share_source.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_community.bean.MaterialVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface ShareSourceViewer extends Viewer {

    void updateMaterialList(List<MaterialVo> pojo, RefreshStatus refreshStatus);
}
