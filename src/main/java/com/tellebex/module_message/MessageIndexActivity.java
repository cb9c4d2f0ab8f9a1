/*
 * Shows the message centre: the presenter delivers a MessageInfo through updateMessageInfo, which
 * fills the system and order rows and posts the combined unread count over EventBus. Tapping a row
 * routes to /message/list_page with the row's type, which MessageListActivity reads.
 */
package com.tellebex.module_message;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_service.events.UnReadMessageEvent;
import com.tellebex.module_message.bean.MessageInfo;
import com.tellebex.module_message.bean.MessageVo;
import com.tellebex.module_message.presenter.MessagePresenter;
import com.tellebex.module_message.presenter.MessageViewer;

import org.greenrobot.eventbus.EventBus;

import tellebex.base.framework.mvp.PresenterLifeCycle;

/**
 * 消息中心: one row per category (system, order) with its latest message and unread dot; a row
 * opens that category's list.
 */
@Route(path = "/message/index_page")
public class MessageIndexActivity extends BaseBarActivity implements MessageViewer {

    @PresenterLifeCycle
    MessagePresenter presenter = new MessagePresenter(this);

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_message_activity_index);
        setTitle("消息中心");
        // These types must match what MessageListActivity reads, where 1 means order and anything
        // else means system.
        bindView(R.id.system_message_item, v -> openList(0));
        bindView(R.id.order_message_item, v -> openList(1));
    }

    private void openList(int type) {
        ARouter.getInstance().build("/message/list_page").withInt("type", type).navigation();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void updateMessageInfo(@Nullable MessageInfo info) {
        // With a null info the rows keep their last values and no event is posted.
        if (info == null) {
            return;
        }
        updateRow(info.systemMsg, info.systemUnReadNum, R.id.system_message_content, R.id.system_message_time, R.id.system_message_dot);
        updateRow(info.orderMsg, info.orderUnReadNum, R.id.order_message_content, R.id.order_message_time, R.id.order_message_dot);
        UnReadMessageEvent event = new UnReadMessageEvent();
        // Example: 2 unread system and 3 unread order messages post unReadNum 5 to EventBus
        // subscribers.
        event.unReadNum = info.systemUnReadNum + info.orderUnReadNum;
        EventBus.getDefault().post(event);
    }

    private void updateRow(@Nullable MessageVo latest, int unRead, int contentId, int timeId, int dotId) {
        // With no latest message the row reads 暂无消息 with an empty time; the dot depends only on
        // the unread count, so it can still show then.
        bindText(contentId, latest == null ? "暂无消息" : latest.title);
        bindText(timeId, latest == null ? "" : latest.gmtCreate);
        bindView(dotId, unRead > 0);
    }
}
