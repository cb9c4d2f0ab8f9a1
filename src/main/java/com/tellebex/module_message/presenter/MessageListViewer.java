/*
 * Declares the single callback a message-list screen implements to receive a page of messages
 * together with its RefreshStatus.
 */
package com.tellebex.module_message.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_message.bean.MessageVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface MessageListViewer extends Viewer {

    void updateMessageList(List<MessageVo> list, RefreshStatus refreshStatus);
}
