/*
 * Binds team leader records into the same fans-list row layout that FansRecyclerAdapter uses, but
 * fills the three columns with the join time, the team count and this month's amount. The avatar,
 * the nickname fallback "粉丝" and the teamType badge rule work the same way as in the fans list.
 */
package com.tellebex.module_person_info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.FansVo;

import tellebex.common.imageloader.glide.options.Options;
import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.java.TextUtil;

public class LeaderRecyclerAdapter extends BaseRecyclerAdapter<FansVo> {

    public LeaderRecyclerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected View newView(Context mContext, ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.module_person_item_fans_list_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, FansVo fansVo) {
        ViewHolder vh = ViewHolder.getHolder(holder.itemView);

        // The avatar is loaded as a circle with a 100 fade and uses the default avatar drawable as
        // its placeholder.
        vh.loadImage(R.id.avatar, fansVo.headImgUrl, new Options().setDefaultImageResource(R.drawable.module_person_default_avatar)
                .setFadeTime(100).setCircle(true));
        vh.setText(R.id.nickName, TextUtil.ifNullDefault(fansVo.nickName, "粉丝"));
        vh.setText(R.id.rankName, fansVo.rankName);
        // A teamType of 2 gets the orange gradient badge, and any other value gets the main-colour
        // gradient.
        vh.get(R.id.rankName).setBackgroundResource(fansVo.teamType == 2 ?
                R.drawable.module_person_shape_orange_gradient_round_10 : R.drawable.module_person_shape_main_color_gradient_round_10);
        // becomeTeamTime and teamCount are turned into text by concatenation with "" and are shown
        // without any formatting.
        vh.setText(R.id.column1, fansVo.becomeTeamTime + "");
        vh.setText(R.id.column2, fansVo.teamCount + "");
        // A null monthly amount is shown as "0".
        vh.setText(R.id.column3, TextUtil.ifNullDefault(fansVo.thisMonthAmount, "0"));
    }
}
