/*
 * Shows one product's detail page, opened by route with a product id and a platform. setView reads
 * those extras, closes the screen when the id is empty, and builds the picture list and a status
 * view. loadData shows loading and asks the presenter for data, which comes back through
 * setHeadBannerList, setDetailPicList and updateDetail. updateDetail fills the title, price,
 * description, coupon and share areas and wires the bottom buttons to a platform jump or to
 * sharing. A login event reloads the data.
 */
package com.tellebex.module_home.module.detail;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.base.BaseActivity;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.ui.banner.BannerView;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_module.utils.BarUtils;
import com.tellebex.common_service.events.LoginEvent;
import com.tellebex.module_home.R;
import com.tellebex.module_home.adapter.DetailPicRecyclerAdapter;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.bean.DetailBean;
import com.tellebex.module_home.module.detail.presenter.ProductDetailPresenter;
import com.tellebex.module_home.module.detail.presenter.ProductDetailViewer;
import com.tellebex.module_home.utils.LogoTitleUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.MathUtil;
import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/home/product_detail")
public class ProductDetailActivity extends BaseActivity implements ProductDetailViewer {
    @PresenterLifeCycle
    ProductDetailPresenter presenter = new ProductDetailPresenter(this);

    private StatusViewHelper statusViewHelper;
    private DetailPicRecyclerAdapter detailPicRecyclerAdapter;

    @Autowired(name = "pdtId")
    public String pdtId;
    @Autowired(name = "platform")
    public int platform;

    @Override
    public Activity getActivity() {
        // The base result is ignored; this activity itself is always returned.
        super.getActivity();
        return this;
    }

    @Override
    protected boolean darkMode() {
        return false;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // Injection has to run first so that pdtId and platform hold the intent values before the
        // empty check below.
        ARouter.getInstance().inject(this);
        if (TextUtil.isEmpty(pdtId)) {
            // With no product id the screen closes before any layout or status view is set up.
            finish();
            return;
        }
        setContentView(R.layout.module_home_activity_product_detail);
        BarUtils.setActionBarLayout(bindView(R.id.m_action_bar));
        bindView(R.id.action_back, (View.OnClickListener) v -> finish());

        RecyclerView picRecyclerView = bindView(R.id.picRecyclerView);
        picRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Nested scrolling is turned off so the picture list scrolls with its parent instead of on
        // its own.
        picRecyclerView.setNestedScrollingEnabled(false);
        detailPicRecyclerAdapter = new DetailPicRecyclerAdapter(getActivity());
        picRecyclerView.setAdapter(detailPicRecyclerAdapter);
        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        // The content layout is the view swapped against the status views, so it hides while
        // loading or showing an error.
        builder.setOpposeView(bindView(R.id.content_layout));
        builder.setEmptyText("数据请求出错，请点击重试~");
        // Tapping the error view retries the whole load through loadData.
        builder.setEmptyClickListener(v -> loadData());
        builder.setFitSystemWindow(true);
        statusViewHelper = builder.build();
    }

    @Override
    protected void loadData() {
        statusViewHelper.statusLoading();
        // The current platform and product id are sent along with the status helper, which the
        // presenter is given to update.
        presenter.preLoad(platform, pdtId, statusViewHelper);
    }

    @Override
    public void setHeadBannerList(List<BannerVo> result) {
        // The banner view is looked up on each call, so a repeated load refreshes the same banner.
        BannerView view = bindView(R.id.banner_layout);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.updateBanner(result, 5000);
    }

    @Override
    public void setDetailPicList(List<String> result) {
        detailPicRecyclerAdapter.setCollection(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // A login can change what this page shows, so the detail is fetched again with the current
        // id and platform.
        loadData();
    }

    @Override
    public void updateDetail(@NonNull DetailBean result) {
        // The status view is set to empty and then hidden, which leaves only the content layout
        // visible.
        statusViewHelper.statusEmpty();
        statusViewHelper.hide();
        // The platform from the response replaces the routed one, so later reloads and jumps use
        // the value the server returned.
        this.platform = result.platform;
        ViewHolder holder = getViewHolder();
        // 标题栏平台标签 --start-----------------
        CharSequence title = LogoTitleUtils.addPlatformLogo(result.platform, result.shortTitle, result.label);
        holder.setText(R.id.product_title, title);
        // 标题栏平台标签 --end-------------------

        // 价格区域 --start-----------------
        holder.setText(R.id.price, "" + TextUtil.ifNullDefault(result.price, "0"));
        TextView origin_price = holder.get(R.id.origin_price);
        // The original price is drawn struck through next to the current price.
        origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.origin_price, "¥" + TextUtil.ifNullDefault(result.orgPrice, "0"));
        // 价格区域 --end-------------------

        // 标题描述 ---start-------------------
        holder.setVisible(R.id.desc_layout, !TextUtil.isEmpty(result.introduce));
        holder.setText(R.id.introduce, result.introduce);
        // 标题描述 ---end-------------------

        // 优惠券区域 ---start-----------------------------
        if (MathUtil.parseDouble(result.quanPrice) <= 0d) {
            holder.setVisible(R.id.no_coupon_layout, true);
            holder.setVisible(R.id.has_coupon_layout, false);
            holder.setText(R.id.detail_coupon_get_btn, "立即\n购买");
        } else {
            holder.setVisible(R.id.no_coupon_layout, false);
            holder.setVisible(R.id.has_coupon_layout, true);
            holder.setText(R.id.couponPrice, result.quanPrice);
            String stringBuilder = "";
            // The validity line gets its "使用期限:" prefix only when a coupon time is present;
            // otherwise it is set to an empty string.
            if (!TextUtil.isEmpty(result.quanTime)) {
                stringBuilder = "使用期限:" + result.quanTime;
            }
            holder.setText(R.id.couponDate, stringBuilder);
            holder.setText(R.id.detail_coupon_get_btn, "立即\n领取");
        }
        // 优惠券区域 ---end-----------------------------

        // 分享区域 ---start-----------------------------
        holder.setVisible(R.id.expectPrice, MathUtil.parseDouble(result.expectPrice) > 0d);
        holder.setText(R.id.expectPrice, "分享赚¥" + result.expectPrice);
        holder.setVisible(R.id.expectPrice2, MathUtil.parseDouble(result.expectPrice) > 0d);
        holder.setText(R.id.expectPrice2, "购买省¥" + result.expectPrice);

        // The bottom buttons always show an amount, falling back to "0" when the expected price is
        // null.
        holder.setText(R.id.detail_share_expectPrice, "分享赚¥" + TextUtil.ifNullDefault(result.expectPrice, "0"));
        holder.setText(R.id.detail_buy_expectPrice, "购买省¥" + TextUtil.ifNullDefault(result.expectPrice, "0"));

        // 分享区域 ---end-----------------------------

        // 底部功能区域 ---start-----------------------------

        holder.setClickListener(R.id.detail_coupon_get_btn, (View.OnClickListener) v -> jumpThirdApp(result));
        holder.setClickListener(R.id.detail_buy_btn, (View.OnClickListener) v -> jumpThirdApp(result));
        holder.setClickListener(R.id.detail_share_btn, (View.OnClickListener) v -> {
            // Sharing uses the product id and platform of the result that was just shown.
            presenter.jumpShare(result.getPdtId(), result.platform);
        });

        // 底部功能区域 ---end-----------------------------
    }

    /**
     * Picks the jump by platform and passes the goods id; a platform outside the three known ones
     * only shows a toast naming that platform.
     */
    private void jumpThirdApp(@NonNull final DetailBean result) {
        switch (result.platform) {
            case CommodityVo.PLATFORM_TB:
                presenter.jumpTbk(result.getGoodsId());
                break;
            case CommodityVo.PLATFORM_JD:
                presenter.jumpJd(result.getGoodsId());
                break;
            case CommodityVo.PLATFORM_PDD:
                presenter.jumpPdd(result.getGoodsId());
                break;
            default:
                ToastUtil.showToast("此版本暂不支持！[platform=" + result.platform + "]");
                break;
        }
    }
}
