/*
 * Loads a MessageInfo and passes it to a MessageViewer. Because resume calls requestMessageInfo
 * after the base resume, each resume issues a fresh request. willDestroy is an empty override.
 */
package com.tellebex.module_message.presenter;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_message.bean.MessageInfo;
import com.tellebex.module_message.http.Http;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;

public class MessagePresenter extends BaseViewPresenter<MessageViewer> {

    public MessagePresenter(MessageViewer self) {
        super(self);
    }

    @Override
    public void willDestroy() {
    }

    public void requestMessageInfo() {
        Http.requestMessageInfo().execute(new PojoContextResponse<MessageInfo>(getActivity(), false) {
            @Override
            public void onResponsePojo(int code, @Nullable MessageInfo messageInfo) {
                // The result is dropped if the viewer is detached; a null MessageInfo is forwarded
                // as is.
                if (getViewer() != null) {
                    getViewer().updateMessageInfo(messageInfo);
                }
            }
        });
    }

    @Override
    public void resume() {
        super.resume();
        // Runs after super.resume so the base presenter finishes resuming before the request
        // starts.
        requestMessageInfo();
    }
}
