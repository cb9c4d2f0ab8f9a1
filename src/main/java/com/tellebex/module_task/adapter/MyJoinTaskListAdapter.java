/*
 * Binds each joined task order to a list row showing its title, billing type, price, creation time
 * and expected income. A question icon opens a billing-tips popup above it, and the detail button
 * routes to the share web view with the order's link, ad id, title and share text.
 */
package com.tellebex.module_task.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_task.R;
import com.tellebex.module_task.bean.AdvertiseOrderVO;
import com.tellebex.module_task.dialog.BillingTipsWindow;
import com.tellebex.module_task.utils.LogoTitleUtils;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.java.TextUtil;

public class MyJoinTaskListAdapter extends BaseRecyclerAdapter<AdvertiseOrderVO> {

    public MyJoinTaskListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_task_my_join_task_list_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, AdvertiseOrderVO vo) {

        // Gets the row's view-lookup helper for the inflated item view, so each setText or
        // setClickListener below works on a view id.
        ViewHolder helper = ViewHolder.getHolder(holder.itemView);

        // The title passes through LogoTitleUtils with the order's type, which may add a logo to
        // the text.
        helper.setText(R.id.task_title, LogoTitleUtils.addNewerLogo(vo.title,vo.type));
        helper.setText(R.id.task_billingType, "计费方式：" + vo.getBillingTypeStr());
        helper.setText(R.id.task_price, vo.getPriceTypeStr());
        helper.setText(R.id.task_time, "发布时间：" + vo.gmtCreate);
        // The popup is placed 110dp left and 4dp up from the icon, aligned to the top, and shows
        // the order's own billing-type tips.
        helper.setClickListener(R.id.task_tip_question, v ->
                new BillingTipsWindow(getContext())
                        .setTips(vo.getBillingTypeTips())
                        .showAsDropDown(v, DensityUtil.dip2px(-110), DensityUtil.dip2px(-4), Gravity.TOP));
        helper.setText(R.id.task_income, "预计收入:¥" + vo.expectPrice);

        helper.setClickListener(R.id.go_detail, v -> {
            // Rows without a link ignore the tap, since the web view needs a URL.
            if (TextUtil.isEmpty(vo.link)) {
                return;
            }
            ARouter.getInstance().build("/task/share_webview")
                    .withString("url", vo.link)
                    .withString("advertiseId", vo.advertiseId)
                    .withString("share_title", vo.title)
                    .withString("share_message", vo.shareContent)
                    .navigation();
        });
    }
}
