/*
 * Binds each ongoing advertising task to a list row and wires three actions: a billing-tips popup,
 * opening the task's share web view, and joining the task by sharing. Joining goes through the
 * share provider found at "/p_home/share_web_link", and a join report is sent only when that
 * provider's callback reports true.
 */
package com.tellebex.module_task.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_service.providers.IShareWebLinkProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_task.R;
import com.tellebex.module_task.bean.AdvertiseVO;
import com.tellebex.module_task.dialog.BillingTipsWindow;
import com.tellebex.module_task.http.Http;
import com.tellebex.module_task.utils.LogoTitleUtils;

import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.java.TextUtil;

public class OngoingTaskListAdapter extends BaseRecyclerAdapter<AdvertiseVO> {

    public OngoingTaskListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_task_ongong_task_list_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, AdvertiseVO vo) {

        ViewHolder helper = ViewHolder.getHolder(holder.itemView);

        helper.setText(R.id.task_title, LogoTitleUtils.addNewerLogo(vo.title,vo.type));
        helper.setText(R.id.task_billingType, "计费方式：" + vo.getBillingTypeStr());
        helper.setText(R.id.task_price, vo.getPriceTypeStr());
        helper.setText(R.id.task_time, "发布时间：" + vo.releaseTime);
        // Only billingType 1 shows the click-count label and its help icon. Both are set hidden in
        // every other case because recycled rows keep the visibility of the task they showed
        // before.
        if (vo.billingType == 1) {
            helper.setVisible(R.id.count_times, true);
            helper.setVisible(R.id.count_times_question, true);
            // This help text is fixed for all tasks, unlike the per-task billing tips below.
            helper.setClickListener(R.id.count_times_question, v -> new BillingTipsWindow(getContext())
                    .setTips("平台规定：单个用户每条任务分享计费点击次数")
                    .showAsDropDown(v, DensityUtil.dip2px(-110), DensityUtil.dip2px(-4), Gravity.TOP));
        } else {
            helper.setVisible(R.id.count_times, false);
            helper.setVisible(R.id.count_times_question, false);
        }
        helper.setClickListener(R.id.task_tip_question, v ->
                new BillingTipsWindow(getContext())
                        .setTips(vo.getBillingTypeTips())
                        .showAsDropDown(v, DensityUtil.dip2px(-110), DensityUtil.dip2px(-4), Gravity.TOP));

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
        helper.setClickListener(R.id.join_task, v -> {
            // With no provider registered at this path, the tap does nothing.
            IShareWebLinkProvider provider = (IShareWebLinkProvider) RouteServiceManager.provide("/p_home/share_web_link");
            if (provider == null) {
                return;
            }
            // The adapter's context must be an Activity for this cast. The join report to the
            // server is sent only when the callback's flag is true; on false nothing is reported.
            provider.show((Activity) getContext(), 2, vo.link, vo.title, vo.shareContent, "", "", b -> {
                if (b) {
                    // 上报分享完成
                    Http.joinTask(vo.advertiseId).execute();
                }
            });
        });
    }
}
