/*
 * Lets the message presenter push the message-centre summary to its view; MessageIndexActivity
 * implements it to fill its rows.
 */
package com.tellebex.module_message.presenter;

import androidx.annotation.Nullable;

import com.tellebex.module_message.bean.MessageInfo;

import tellebex.base.framework.mvp.Viewer;

public interface MessageViewer extends Viewer {

    /**
     * info may be null when the request failed.
     */
    void updateMessageInfo(@Nullable MessageInfo info);
}
