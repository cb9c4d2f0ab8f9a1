/*
 * Lists the invite rule strings, one per row, in a BaseListAdapter. Before each string is put into
 * the content text view, one leading "*" or "·" marker is removed.
 */
package com.tellebex.module_person_info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_person_info.R;

import tellebex.common.simplify.adapter.BaseListAdapter;

public class InviteRuleAdapter extends BaseListAdapter<String> {
    public InviteRuleAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected View newView(Context mContext, int position, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.module_person_item_invite_rule_item, parent, false);
    }

    @Override
    protected void bindView(View view, int position, String s) {
        // Only the first character is removed, so "·invite friends" shows as "invite friends".
        // Entries must be non-null because startsWith is called on them directly.
        if (s.startsWith("*") || s.startsWith("·")) {
            s = s.substring(1);
        }

        ViewHolder.getHolder(view).setText(R.id.content, s);
    }
}
