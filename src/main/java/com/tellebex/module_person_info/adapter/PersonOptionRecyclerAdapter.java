/*
 * Shows personal-centre option rows, each with an icon, a name and a divider on every row except
 * the last. A click first offers the option's skipUrl to RouteHandle. If that does not handle it,
 * the option's type selects an ARouter destination, and any unknown type shows a "敬请期待" toast.
 */
package com.tellebex.module_person_info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.OptionVo;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.ToastUtil;

// 个人中心列表
public class PersonOptionRecyclerAdapter extends BaseRecyclerAdapter<OptionVo> {

    public PersonOptionRecyclerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected View newView(Context mContext, ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.module_person_item_option_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, OptionVo optionVo) {
        ViewHolder vh = ViewHolder.getHolder(holder.itemView);

        vh.loadImage(R.id.left_icon, optionVo.columnImg);
        vh.setText(R.id.option_name, optionVo.name);
        // The divider is hidden on the last row only, because position < getItemCount() - 1.
        vh.setVisible(R.id.line, position < getItemCount() - 1);

        vh.setClickListener(view -> {
            // When RouteHandle.handle returns true, the URL has been handled and the type is
            // ignored. This lets skipUrl override the fixed routes.
            if (RouteHandle.handle(optionVo.skipUrl)) {
                return;
            }

            // Types 2 to 6 each open one route, type 1 does nothing, and any other value reaches
            // default even though it is written first.
            switch (optionVo.type) {
                default:
                    ToastUtil.showToast("敬请期待");
                    break;

                case 1:
                    // no action for this option
                    break;

                case 2:
                    ARouter.getInstance().build("/person/my_profit")
                            .navigation();
                    break;

                case 3:
                    ARouter.getInstance().build("/home/order_list_index")
                            .navigation();
                    break;

                case 4:
                    ARouter.getInstance().build("/person/my_team")
                            .navigation();
                    break;

                case 5:
                    ARouter.getInstance().build("/person/invite_friend")
                            .navigation();
                    break;

                case 6:
                    ARouter.getInstance().build("/person/my_qrcode")
                            .navigation();
                    break;
            }
        });
    }
}
