/*
 * View contract for the index screen: banner and column setters run only when the lists change,
 * messages only when non-empty, and clearUserInfo when logged out.
 */
package com.tellebex.module_person_info.presenter;

import com.tellebex.module_person_info.bean.BannerVo;
import com.tellebex.module_person_info.bean.MessageVo;
import com.tellebex.module_person_info.bean.MyInfo;
import com.tellebex.module_person_info.bean.OptionVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface PersonIndexViewer extends Viewer {

    void updateUserInfo(MyInfo data);

    void updateMessageList(List<MessageVo> data);

    void setIndexWaistBannerList(List<BannerVo> waistBannerList);

    void setColumnList(List<OptionVo> columnList);
    void clearUserInfo();
}
