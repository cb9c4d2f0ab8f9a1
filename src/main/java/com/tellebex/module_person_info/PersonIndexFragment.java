/*
 * Builds the personal-center page: a header showing either the user's info or a signed-out state,
 * earnings figures, a scrolling message marquee, a waist banner, an option list and menu shortcuts
 * that route elsewhere. PersonIndexPresenter drives the screen through the PersonIndexViewer
 * callbacks, and onPageInTop and onResume each ask it to refresh the user info. setView must run
 * before those callbacks, because they use the adapter and marquee fields it assigns. The marquee
 * animation runs between onResume and onStop, and willDestroy detaches the scroll listener.
 */
package com.tellebex.module_person_info;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.sensor.SensorsMap;
import com.tellebex.common_module.sensor.TrackSensorsUtils;
import com.tellebex.common_module.ui.banner.BannerView;
import com.tellebex.common_module.utils.BarUtils;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_person_info.adapter.PersonOptionRecyclerAdapter;
import com.tellebex.module_person_info.bean.BannerVo;
import com.tellebex.module_person_info.bean.MessageVo;
import com.tellebex.module_person_info.bean.MyInfo;
import com.tellebex.module_person_info.bean.OptionVo;
import com.tellebex.module_person_info.presenter.PersonIndexPresenter;
import com.tellebex.module_person_info.presenter.PersonIndexViewer;
import com.tellebex.module_person_info.utils.BgColorGradientScrollChangeListener;

import java.util.ArrayList;
import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.CopyUtils;
import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.device.StatusBarFontColorUtil;
import tellebex.common.util_lib.java.CollectionUtils;
import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/person/index_fragment")
public class PersonIndexFragment extends BaseFragment implements PersonIndexViewer {
    /*** presenter **/
    @PresenterLifeCycle
    PersonIndexPresenter presenter = new PersonIndexPresenter(this);
    private NestedScrollView nestedScrollView;
    private TextBannerView marqueeView;
    /**
     * Created in setView; setColumnList feeds it, so it is null before setView.
     */
    private PersonOptionRecyclerAdapter personOptionRecyclerAdapter;

    @Override
    protected void onPageInTop() {
        super.onPageInTop();
        StatusBarFontColorUtil.setStatusBarWhiteFontMode(getActivity());
        // This is the same refresh that onResume triggers, so both a page coming to the top and a
        // resume can each request user info.
        presenter.updateUserInfo();
    }

    //每次显示都要刷新一次用户信息
    @Override
    public void onResume() {
        super.onResume();
        // The marquee is null until setView has run, hence the guard here and in onStop.
        if (marqueeView != null)
            marqueeView.startViewAnimator();
        presenter.updateUserInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (marqueeView != null)
            marqueeView.stopViewAnimator();
    }


    /**
     * 未登录: the views as the layout and setView first show them, the invite code and its 复制 hidden.
     */
    @Override
    public void clearUserInfo() {
        ViewHolder viewHolder = getViewHolder();
        viewHolder.setImageResource(R.id.user_avatar, R.drawable.module_person_default_avatar);
        viewHolder.setText(R.id.user_name, "未登录");
        viewHolder.setVisible(R.id.user_invite_code, false);
        viewHolder.setVisible(R.id.user_invite_code_copy, false);
        // A resource id of 0 matches the icon-less first entry of vipIcons in updateUserInfo.
        viewHolder.setImageResource(R.id.vip_level, 0);
        viewHolder.setText(R.id.vip_name, "");
        viewHolder.setText(R.id.totalEarnings, "-");
        viewHolder.setText(R.id.thisMonthAdvEstimate, "-");
        viewHolder.setText(R.id.thisMonthOrderEstimate, "-");
        viewHolder.setText(R.id.todayOrderEstimate, "-");
        viewHolder.setText(R.id.todayAdvEstimate, "-");
        // Passing null makes the marquee fall back to its placeholder text.
        updateMessageList(null);
    }

    /**
     * 更新用户信息
     */
    @Override
    public void updateUserInfo(MyInfo userInfo) {
        ViewHolder viewHolder = getViewHolder();
        //用户头像
        viewHolder.loadImage(R.id.user_avatar, userInfo.headImgUrl, R.drawable.module_person_default_avatar);
        //用户名称
        viewHolder.setText(R.id.user_name, userInfo.nickName);
        // 邀请码
        viewHolder.setVisible(R.id.user_invite_code, !TextUtil.isEmpty(userInfo.inviteCode));
        viewHolder.setVisible(R.id.user_invite_code_copy, !TextUtil.isEmpty(userInfo.inviteCode));
        // When the code is empty the label still gets text, but it stays hidden by the visibility
        // calls above.
        viewHolder.setText(R.id.user_invite_code, "邀请码：" + userInfo.inviteCode);
        // The lambda captures this userInfo, so each update rebinds the copy action to the latest
        // invite code.
        viewHolder.setClickListener(R.id.user_invite_code_copy, (View v) -> {
            CopyUtils.copy(getActivity(), userInfo.inviteCode);
            ToastUtil.showToast("邀请码已复制");
        });
        //用户等级
        int[] vipIcons = new int[]{
                0,
                R.drawable.module_person_vip1,
                R.drawable.module_person_vip2,
                R.drawable.module_person_vip3,
                R.drawable.module_person_vip4,
                R.drawable.module_person_vip5,
                R.drawable.module_person_vip6,
                R.drawable.module_person_vip7,
        };
        // The modulo keeps the index inside the eight-entry table: rank 3 gives vip3, while ranks
        // 0 and 8 both give 0, so no icon is shown.
        viewHolder.setImageResource(R.id.vip_level, vipIcons[userInfo.rank % vipIcons.length]);
        viewHolder.setText(R.id.vip_name, userInfo.rankName);
        // Replaces the header click set in setView; both routes open the same setting page.
        viewHolder.setClickListener(R.id.user_info_layout, (View view) -> {
            ARouter.getInstance().build("/person/setting_page").navigation();
        });
        // Each figure defaults to "-", the same placeholder that clearUserInfo shows.
        viewHolder.setText(R.id.totalEarnings, TextUtil.ifNullDefault(userInfo.totalEarnings, "-"));
        viewHolder.setText(R.id.thisMonthAdvEstimate, TextUtil.ifNullDefault(userInfo.thisMonthAdvEstimate, "-"));
        viewHolder.setText(R.id.thisMonthOrderEstimate, TextUtil.ifNullDefault(userInfo.thisMonthOrderEstimate, "-"));
        viewHolder.setText(R.id.todayOrderEstimate, TextUtil.ifNullDefault(userInfo.todayOrderEstimate, "-"));
        viewHolder.setText(R.id.todayAdvEstimate, TextUtil.ifNullDefault(userInfo.todayAdvEstimate, "-"));

    }

    @Override
    protected int getContentViewId() {
        return R.layout.module_person_activity_person_index;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        BarUtils.setActionBarLayout(bindView(R.id.m_action_bar));
        // The header background gets status-bar top padding using a 48dp value converted to pixels
        // by DensityUtil.
        BarUtils.setStatusBarTopPadding(bindView(R.id.person_head_bg), DensityUtil.dip2px(48.0F));

        // 常用菜单
        RecyclerView optionRecyclerView = bindView(R.id.optionRecyclerView);
        optionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL
                , false));
        personOptionRecyclerAdapter = new PersonOptionRecyclerAdapter(getActivity());
        optionRecyclerView.setAdapter(personOptionRecyclerAdapter);
        nestedScrollView = bindView(R.id.scrollView);
        //滚动时背景渐变色改变
        nestedScrollView.setOnScrollChangeListener(new BgColorGradientScrollChangeListener(bindView(R.id.m_action_bar)));
        bindView(R.id.user_info_layout, (v) -> RouteHandle.handle("/person/setting_page"));

        bindView(R.id.profit_layout, (v) -> RouteHandle.handle("/person/my_profit"));
        bindView(R.id.vip_profit_layout, (v) -> RouteHandle.handle("/person/profit_vip_explain"));
        // 滚动消息
        this.marqueeView = findViewById(R.id.marqueeView);
        List<String> infoList = new ArrayList<>();
        // Placeholder shown until updateMessageList supplies messages; the same text is used there
        // when none are given.
        infoList.add("暂无消息");
        marqueeView.setDatas(infoList);
        marqueeView.setItemOnClickListener((s, position) -> {
            ARouter.getInstance().build("/message/index_page")
                    .navigation();
        });

        // Tapping the whole marquee area or any single item opens the message index page.
        bindView(R.id.marqueeViewLayout, (v) -> ARouter.getInstance().build("/message/index_page")
                .navigation());

        initMenuListener();

    }

    /**
     * Left empty because data arrives through the presenter refreshes triggered in onPageInTop and
     * onResume.
     */
    @Override
    protected void loadData() {

    }

    private void initMenuListener() {
        bindView(R.id.vip_menu_dd, (v) -> RouteHandle.handle("/home/order_list_index"));
        bindView(R.id.vip_menu_yq, (v) -> RouteHandle.handle("/person/invite_friend"));
        bindView(R.id.vip_menu_fs, (v) -> RouteHandle.handle("/person/fans_index"));
        bindView(R.id.vip_menu_td, (v) -> RouteHandle.handle("/person/my_team"));

        bindView(R.id.tools_menu_kf, (v) -> RouteHandle.handle("/person/profit_kefu"));
        // Uses the same boolean form of bindView that setColumnList ties to a non-empty list; here
        // the flag is fixed at false.
        bindView(R.id.tools_menu_dd, false);
        bindView(R.id.tools_menu_tg, (v) -> RouteHandle.handle("/delivery/coupon_page"));
        bindView(R.id.tools_menu_xs, (v) -> RouteHandle.handle("http://www.app.example/3"));
    }

    @Override
    public void setIndexWaistBannerList(List<BannerVo> bannerVos) {
        // 腰部轮播图
        BannerView<BannerVo> bannerView = bindView(R.id.banner_layout, !CollectionUtils.isEmpty(bannerVos));
        bannerView.setRatio(0.25641027F);
        bannerView.updateBanner(bannerVos, 5000);
        //埋点并跳转
        bannerView.setClickBannerListener((int position, BannerVo vo) -> {
            // The click is tracked with the banner's ad name before routing to its target URL.
            TrackSensorsUtils.getInstance().statisContent("My_WaistBanner",
                    SensorsMap.create().put("adName", vo.adName));
            RouteHandle.handle(vo.toUrl);
        });

    }

    @Override
    public void setColumnList(List<OptionVo> columnVoList) {
        // The list view is shown only when there are options, while the adapter receives the
        // collection regardless.
        bindView(R.id.optionRecyclerView, !CollectionUtils.isEmpty(columnVoList));
        personOptionRecyclerAdapter.setCollection(columnVoList);
    }

    @Override
    public void updateMessageList(List<MessageVo> messageVos) {
        List<String> infoList = new ArrayList<>();
        // The null check sits in the loop condition, so a null list simply yields an empty
        // infoList.
        for (int i = 0; messageVos != null && i < messageVos.size(); i++)
            infoList.add(messageVos.get(i).getMarqueeShow());
        // An empty list is replaced by the placeholder, so the marquee is never handed an empty
        // list.
        if (CollectionUtils.isEmpty(infoList))
            infoList.add("暂无消息");
        marqueeView.setDatas(infoList);
    }

    // 解除滚动监听
    @Override
    protected void willDestroy() {
        super.willDestroy();
        // The cast picks NestedScrollView's own listener overload over View's, which a bare null
        // would leave ambiguous.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
    }
}
