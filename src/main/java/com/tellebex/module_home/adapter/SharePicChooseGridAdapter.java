/*
 * Shows a grid of up to six share pictures, each with a choose or unchoose icon. Tapping a cell
 * toggles its position in chooseSet and redraws the grid. getSelectedPic then maps the chosen
 * positions back to picture URLs.
 */
package com.tellebex.module_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_home.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import tellebex.common.simplify.adapter.BaseListAdapter;

public class SharePicChooseGridAdapter extends BaseListAdapter<String> {

    /**
     * Holds grid positions, not URLs, so selections refer to indexes in the current list.
     */
    private HashSet<Integer> chooseSet = new HashSet<>();

    public SharePicChooseGridAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.module_home_item_share_choose_pic_item2, viewGroup, false);
    }

    @Override
    protected void bindView(View view, final int position, String pic) {
        ViewHolder h = ViewHolder.getHolder(view);
        h.loadImage(R.id.pic, pic);

        if (chooseSet.contains(position)) {
            h.setImageResource(R.id.choose_icon, R.drawable.module_home_ic_share_pic_choose_icon);
        } else {
            h.setImageResource(R.id.choose_icon, R.drawable.module_home_ic_share_pic_unchoose_icon);
        }

        // The position is captured in the listener. A tap flips membership, so two taps on the
        // same cell return it to unchosen.
        h.setClickListener(view1 -> {
            if (chooseSet.contains(position)) {
                chooseSet.remove(position);
            } else {
                chooseSet.add(position);
            }

            // The whole grid is redrawn so that bindView sets the icon again from chooseSet.
            notifyDataSetChanged();
        });
    }

    /**
     * Results follow list order, not the order of taps. For example, tapping position 3 and then
     * position 0 returns [pic0, pic3].
     */
    public List<String> getSelectedPic() {
        List<String> pics = new ArrayList<>();
        List<String> all = getList();

        for (int i = 0; i < all.size(); i++) {
            if (chooseSet.contains(i)) {
                pics.add(all.get(i));
            }
        }

        return pics;
    }

    @Override
    public int getCount() {
        // Caps the grid at six cells. With ten pictures only the first six show, so only those six
        // can be chosen.
        return Math.min(6, super.getCount());
    }
}
