/*
 * Fetches one page of messages and hands the list to a MessageListViewer together with the
 * caller's RefreshStatus. The refresh layout, refresh status and status-view helper go into a
 * RefreshResponseApply that is attached to the request before it runs. The parsed list reaches the
 * viewer only while one is still attached.
 */
package com.tellebex.module_message.presenter;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_message.bean.MessageVo;
import com.tellebex.module_message.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class MessageListPresenter extends BaseViewPresenter<MessageListViewer> {

    public MessageListPresenter(MessageListViewer self) {
        super(self);
    }

    @Override
    public void willDestroy() {
    }

    public void requestMessageList(final int page, int pageSize, SmartRefreshLayout refresh,
                                   final RefreshStatus refreshStatus, StatusViewHelper statusViewHelper) {
        InvokeCallback callBack = Http.requestMessageList(page, pageSize);
        // The response applier must be set before execute so that it is in place when this
        // request's response arrives.
        callBack.setResponseApply(new RefreshResponseApply(refresh, refreshStatus, statusViewHelper));
        callBack.execute(new PojoContextResponse<List<MessageVo>>(getActivity(), false, "list") {
            @Override
            public void onResponsePojo(int code, @Nullable List<MessageVo> messageVos) {
                // The viewer can be gone by the time the response arrives, so the list is dropped
                // then; a null list is passed through unchanged.
                if (getViewer() != null) {
                    getViewer().updateMessageList(messageVos, refreshStatus);
                }
            }
        });
    }
}
