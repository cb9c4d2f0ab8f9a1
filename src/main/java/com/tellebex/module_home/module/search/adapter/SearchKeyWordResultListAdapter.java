/*
 * Shows search-suggestion strings as rows and tints the first occurrence of the current keyword in
 * each row with the main color. The keyword is kept in a field that setKeyword writes and bindView
 * reads for every row, so rows only pick up a new keyword after a rebind.
 */
package com.tellebex.module_home.module.search.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_home.R;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.java.TextUtil;
import tellebex.common.util_lib.view.Res;

/**
 * 搜索列表adapter
 *
 */
public class SearchKeyWordResultListAdapter extends BaseRecyclerAdapter<String> {

    private String keyword;

    public SearchKeyWordResultListAdapter(Context context) {
        super(context);
    }


    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context)
                .inflate(R.layout.module_home_item_search_result_list_item, parent, false);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Rebinds every row so rows already on screen drop the old highlight and apply the new
        // one.
        notifyDataSetChanged();
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, String data) {
        ViewHolder viewHolder = ViewHolder.getHolder(holder.itemView);

        // With a null or empty keyword, or one not found in the row, the plain string is shown
        // with no span.
        if (!TextUtil.isEmpty(keyword)) {
            // indexOf is case-sensitive and finds only the first match: keyword "口红" in "迪奥口红口红"
            // gives index 2, so only characters 2 to 4 are tinted.
            int index = data.indexOf(keyword);
            if (index >= 0) {
                SpannableString ss = new SpannableString(data);
                ss.setSpan(new ForegroundColorSpan(Res.color(R.color.lb_cm_main)), index
                        , index + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.setText(R.id.search_title, ss);
            } else {
                viewHolder.setText(R.id.search_title, data);
            }
        } else {
            viewHolder.setText(R.id.search_title, data);
        }
    }
}
