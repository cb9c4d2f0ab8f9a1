/*
 * Lists video-ad tasks with today's watch count against the allowed count, and plays a full-screen
 * ad when a row's button is tapped. The flow runs in order: startAdvTask on the server, then
 * loadVideoAd with the order id from the reply, then on video completion either completeAdvTask or
 * a direct TaskCompleteEvent. Results leave this class only as TaskCompleteEvent posts on the
 * default EventBus.
 */
package com.tellebex.module_task.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.tellebex.common_api.result.ImplResult;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_task.R;
import com.tellebex.module_task.bean.VideoAdVo;
import com.tellebex.module_task.events.TaskCompleteEvent;
import com.tellebex.module_task.http.Http;
import com.tellebex.module_task.providers.AdNativeProvider;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import thirdparty.http.lib.callback.EmptyResponse;
import thirdparty.http.lib.data.Result;

import tellebex.common.api_client_lib.callback.EmptyToastResponse;
import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.TextUtil;
import tellebex.common.util_lib.view.Res;

public class VideoAdListAdapter extends BaseRecyclerAdapter<VideoAdVo> {

    public VideoAdListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_task_item_video_ad_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, VideoAdVo vo) {
        ViewHolder helper = ViewHolder.getHolder(holder.itemView);
        helper.setText(R.id.advName, vo.advName);

        // Builds a text like "(2/5)" for todayCount 2 and watchCount 5, with only the 2 coloured
        // in the main colour.
        SpannableStringBuilder countRecord = new SpannableStringBuilder();
        final SpannableString todayCountSpan = new SpannableString("" + vo.todayCount);
        todayCountSpan.setSpan(new ForegroundColorSpan(Res.color(R.color.lb_cm_main)), 0, todayCountSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        countRecord = countRecord
                .append("(")
                .append(todayCountSpan)
                .append("/")
                .append(String.valueOf(vo.watchCount))
                .append(")");
        helper.setText(R.id.countRecord, countRecord);

        helper.setText(R.id.priceUnit, "预计单价:" + vo.amount + "元/条");

        // The label reads "去完成" while todayCount is below watchCount, e.g. 2 < 5, and "已完成"
        // otherwise. The click handler below is attached in both cases.
        helper.setText(R.id.btn, vo.todayCount < vo.watchCount ? "去完成" : "已完成");
        helper.setClickListener(R.id.btn, v ->
                Http.startAdvTask(vo.id).execute(new EmptyToastResponse() {

                    @Override
                    public void onResponseSuccess(int code, JSONObject jsonObject) {
                        super.onResponseSuccess(code, jsonObject);
                        // A body code of 10009 starts the ad with an empty order id, so completion
                        // posts TaskCompleteEvent(-1) instead of calling the server. Any other
                        // accepted reply passes its "content" on as the order id.
                        final int bodyCode = jsonObject.optInt("code");
                        if (bodyCode == 10009) {
                            loadVideoAd(vo, "");
                        } else {
                            loadVideoAd(vo, jsonObject.optString("content"));
                        }
                    }

                    @Override
                    public Result jsonToResult(int code, JSONObject jsonObject) {
                        // Widens success to codes 200 and 10009, so a 10009 reply takes the
                        // success path above instead of failing.
                        return new ImplResult(jsonObject) {
                            @Override
                            public boolean isSuccess() {
                                return code() == 200 || code() == 10009;
                            }
                        };
                    }
                }));
    }

    /**
     * Loads and shows a full-screen video ad for this task. orderId decides what completion and
     * skip report. It does nothing if no ad provider is registered at "/p_task/ad_native".
     */
    final void loadVideoAd(VideoAdVo vo, String orderId) {
        // The ad slot is keyed by the task's businessId and requests 1080x1920 images and
        // orientation 1.
        AdSlot slot =
                new AdSlot.Builder()
                        .setCodeId(vo.businessId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        .setOrientation(1)
                        .build();

        AdNativeProvider adNativeProvider = (AdNativeProvider) RouteServiceManager.provide("/p_task/ad_native");
        if (adNativeProvider == null) {
            return;
        }
        TTAdNative ttAdNative = adNativeProvider.getTTAdNative();
        ttAdNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtil.showToast(message);
                // After showing the error message, the provider is asked to create a new
                // TTAdNative, so the next load uses that one.
                adNativeProvider.createNewTTAdNative();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

                // The listener is set before the ad is shown, so completion and skip callbacks are
                // received.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        PLog.d("TTFullScreenVideoAd", "onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        PLog.d("TTFullScreenVideoAd", "onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        PLog.d("TTFullScreenVideoAd", "onAdClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        PLog.d("TTFullScreenVideoAd", "onVideoComplete");
                        // An empty order id posts -1 at once. Otherwise the server is told first,
                        // and the event carries the reply's "content" only if that call succeeds.
                        if (TextUtil.isEmpty(orderId)) {
                            EventBus.getDefault().post(new TaskCompleteEvent(-1));
                        } else {
                            Http.completeAdvTask(orderId).execute(new EmptyResponse() {
                                @Override
                                public void onResponseSuccess(int i, JSONObject jsonObject) {
                                    super.onResponseSuccess(i, jsonObject);
                                    EventBus.getDefault().post(new TaskCompleteEvent(jsonObject.optString("content")));
                                }
                            });
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        PLog.d("TTFullScreenVideoAd", "onSkippedVideo");
                        // A skip posts -1 when there is no order id and -2 when there is one,
                        // without calling the server.
                        EventBus.getDefault().post(new TaskCompleteEvent(TextUtil.isEmpty(orderId) ? -1 : -2));
                    }
                });

                // The ad is shown only when the context is an Activity that is not finishing.
                // Otherwise the loaded ad is dropped and no event is posted.
                if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
                    ad.showFullScreenVideoAd((Activity) getContext());
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }
}
