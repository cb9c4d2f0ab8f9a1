/*
 * Each bind refills the recycled row from the bound MessageVo and replaces its click listener, so
 * a row never keeps the previous message's text, dot or link.
 */
package com.tellebex.module_message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_message.R;
import com.tellebex.module_message.bean.MessageVo;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;

/**
 * Message rows: time chip, title, content, unread dot; a message with a link (skipType 2) opens it.
 */
public class MessageListAdapter extends BaseRecyclerAdapter<MessageVo> {

    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_message_item_message, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, MessageVo vo) {
        ViewHolder vh = ViewHolder.getHolder(holder.itemView);
        vh.setText(R.id.time, vo.gmtCreate);
        vh.setText(R.id.title, vo.title);
        vh.setText(R.id.content, vo.content);
        // Only readStatus 0 counts as unread; any other value hides the dot.
        vh.setVisible(R.id.unread_dot, vo.readStatus == 0);
        vh.setClickListener(v -> {
            // Any skipType other than 2 makes the tap do nothing; skipUrl is handed to RouteHandle
            // unchanged.
            if (vo.skipType == 2) {
                RouteHandle.handle(vo.skipUrl);
            }
        });
    }
}
