/*
 * Binds fan records into rows of the shared fans-list layout. Each row shows an avatar, a nickname
 * that falls back to "粉丝", a rank badge whose background depends on teamType, and three figures:
 * this month's amount, last month's amount and the fan count. Null amounts are shown as "0".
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

public class FansRecyclerAdapter extends BaseRecyclerAdapter<FansVo> {
    public FansRecyclerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected View newView(Context mContext, ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.module_person_item_fans_list_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, FansVo fansVo) {
        ViewHolder vh = ViewHolder.getHolder(holder.itemView);

        // The avatar uses the default avatar drawable as its placeholder.
        vh.loadImage(R.id.avatar, fansVo.headImgUrl, R.drawable.module_person_default_avatar);
        vh.loadImage(R.id.avatar, fansVo.headImgUrl, new Options().setDefaultImageResource(R.drawable.module_person_default_avatar)
                .setFadeTime(100).setCircle(true));
        vh.setText(R.id.nickName, TextUtil.ifNullDefault(fansVo.nickName, "粉丝"));
        // rank
        vh.setText(R.id.rankName, fansVo.rankName);
        // A teamType of 2 gets the orange gradient badge, and any other value gets the main-colour
        // gradient.
        vh.get(R.id.rankName).setBackgroundResource(fansVo.teamType == 2 ?
                R.drawable.module_person_shape_orange_gradient_round_10 : R.drawable.module_person_shape_main_color_gradient_round_10);

        // A null monthly amount is shown as "0" so the column is never blank. fansCount is turned
        // into text by concatenation with "".
        vh.setText(R.id.column1, TextUtil.ifNullDefault(fansVo.thisMonthAmount, "0"));
        vh.setText(R.id.column2, TextUtil.ifNullDefault(fansVo.lastMonthAmount, "0"));
        vh.setText(R.id.column3, fansVo.fansCount + "");
    }
}
