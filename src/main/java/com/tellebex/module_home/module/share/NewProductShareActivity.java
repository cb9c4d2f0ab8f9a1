/*
 * Shows a product's share page. It reads pdtId and platform from the route, asks
 * NewProductSharePresenter to load data, and fills the page as the viewer callbacks arrive.
 * updateDetail stores the base text, builds the image grid and merged preview, and wires the
 * toggles and the bottom button. updateInviteCode, updateTkl and updateLink each store one value
 * and rebuild the share text through updateShareContent, which adds optional sections based on the
 * toggle states. The bottom button opens ShareMaterialDialog with the chosen images and the
 * current text, and results from other activities are passed on to UMShareAPI.
 */
package com.tellebex.module_home.module.share;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMShareAPI;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_home.R;
import com.tellebex.module_home.adapter.SharePicChooseGridAdapter;
import com.tellebex.module_home.bean.DetailBean;
import com.tellebex.module_home.module.share.dialog.ShareMaterialDialog;
import com.tellebex.module_home.module.share.helper.ShareProductHelper;
import com.tellebex.module_home.module.share.presenter.NewProductSharePresenter;
import com.tellebex.module_home.module.share.presenter.NewProductShareViewer;

import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.CopyUtils;
import tellebex.common.util_lib.java.CollectionUtils;
import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/home/product_share")
public class NewProductShareActivity extends BaseBarActivity implements NewProductShareViewer {

    /**
     * Filled from the "pdtId" extra by the inject call in setView, then passed to the presenter as
     * the product to load.
     */
    @Autowired(name = "pdtId")
    public String pdtId;
    /**
     * Stays at its current value (0 unless set) when the route carries no "platform" extra.
     */
    @Autowired(name = "platform")
    public int platform;

    /**
     * Switches the page between its loading, error and content states; loadData relies on it
     * having been built in setView.
     */
    private StatusViewHelper statusViewHelper;
    private SharePicChooseGridAdapter sharePicChooseGridAdapter;
    /**
     * Base text from the detail callback; updateShareContent always starts the share text with it.
     */
    private String shareContent;
    /**
     * inviteCode, tkl and goodsLink arrive through separate callbacks in any order, and each
     * arrival rebuilds the text.
     */
    private String inviteCode;
    private String tkl;
    private String goodsLink;

    @PresenterLifeCycle
    NewProductSharePresenter presenter = new NewProductSharePresenter(this);

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_home_action_bar;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_home_activity_new_product_share);
        setTitle("商品分享");

        // Must run before loadData, which passes pdtId and platform to the presenter.
        ARouter.getInstance().inject(this);

        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setOpposeView(bindView(R.id.activity_content_layout));
        builder.setEmptyText("数据请求出错，请点击重试~");
        // Tapping the error view reruns the whole load, including the loading state.
        builder.setEmptyClickListener(view -> loadData());
        builder.setFitSystemWindow(true);
        statusViewHelper = builder.build();
    }

    @Override
    protected void loadData() {
        statusViewHelper.statusLoading();
        // The status helper is handed over so the presenter can change the page state too.
        presenter.preLoad(platform, pdtId, statusViewHelper);
    }

    /**
     * Local path of the first image merged with a QR code; it stays null until the merge callback
     * fires, so a share started earlier sends only the grid picks.
     */
    private String mergeImagePath;

    @Override
    public void updateDetail(DetailBean data) { // 商品数据回调
        shareContent = data.shareContent;

        statusViewHelper.statusEmpty();
        statusViewHelper.hide();

        bindView(R.id.bottom_btn_layout, true);
        bindView(R.id.bottom_btn_layout, v -> {
            // The merged image is included only while the preview is selected, and it starts
            // selected at the setSelected call below.
            String path = bindView(R.id.share_pre_image).isSelected() ? this.mergeImagePath : null;
            // 未选中合成图且未选择其他图片时提示
            if (TextUtil.isEmpty(path) &&
                    CollectionUtils.isEmpty(sharePicChooseGridAdapter.getSelectedPic())) {
                ToastUtil.showToast("至少选择一张图片");
                return;
            }
            new ShareMaterialDialog(getActivity())
                    .setData(path, sharePicChooseGridAdapter.getSelectedPic(), getViewText(R.id.shareContent))
                    .showPopupWindow();
        });
        // Created after the button listener that reads it, which works because that listener only
        // runs on a tap.
        sharePicChooseGridAdapter = new SharePicChooseGridAdapter(getActivity());

        GridView gridView = bindView(R.id.gridView);
        gridView.setAdapter(sharePicChooseGridAdapter);

        final ViewHolder holder = ViewHolder.getHolder(bindView(R.id.activity_content_layout));

        holder.setClickListener(R.id.btn_copy_shareContent, v -> {
            CopyUtils.copy(getActivity(), getViewText(R.id.shareContent));
            ToastUtil.showToast("文案已复制");
        });
        // Defaults: the merged preview and the invite code section start on, and the goods link
        // starts off.
        holder.setSelected(R.id.share_pre_image, true);
        holder.setClickListener(R.id.share_pre_image, v -> {
            v.setSelected(!v.isSelected());
            holder.setImageResource(R.id.mainPicSelect, v.isSelected() ?
                    R.drawable.module_home_ic_share_pic_choose_icon : R.drawable.module_home_ic_share_pic_unchoose_icon);
        });
        holder.setSelected(R.id.inviteCode_click_layout, true);
        holder.setClickListener(R.id.inviteCode_click_layout, v -> {
            v.setSelected(!v.isSelected());
            holder.setImageResource(R.id.inviteCodeSwitch, v.isSelected() ?
                    R.drawable.module_home_ic_share_pic_choose_icon : R.drawable.module_home_ic_share_pic_unchoose_icon2);
            // Rebuilding after each toggle keeps the text view matching the switches.
            updateShareContent();
        });
        holder.setSelected(R.id.goodsLink_click_layout, false); // 默认不选中商品链接
        holder.setClickListener(R.id.goodsLink_click_layout, v -> {
            v.setSelected(!v.isSelected());
            holder.setImageResource(R.id.linkSwitch, v.isSelected() ?
                    R.drawable.module_home_ic_share_pic_choose_icon : R.drawable.module_home_ic_share_pic_unchoose_icon2);
            updateShareContent();
        });

        holder.setText(R.id.expectPrice, "奖励收益预估：¥" + data.expectPrice);

        holder.setLongClickListener(R.id.shareContent, v -> {
            CopyUtils.copy(getActivity(), getViewText(R.id.shareContent));
            ToastUtil.showToast("文案已复制");
            // Returning false leaves the long press unconsumed, so the view's own handling still
            // runs.
            return false;
        });

        // Needs sharePicChooseGridAdapter, which is created above.
        mergeShareImage(data);

        // Builds the text once with whatever of inviteCode, tkl and goodsLink has already arrived.
        updateShareContent();
    }

    /**
     * Splits the merge URLs, so that [a, b, c] merges a with a QR code into the preview and offers
     * b and c in the grid. The list needs at least one entry for get(0).
     */
    private void mergeShareImage(DetailBean detailBean) {
        List<String> mergeUrls = detailBean.getMergeUrls();
        sharePicChooseGridAdapter.setCollection(CollectionUtils.subList(mergeUrls, 1, mergeUrls.size()));
        new ShareProductHelper(getActivity(), bindView(R.id.share_pic))
                .mergeImageWithQrCode(detailBean, mergeUrls.get(0), path -> {
                    // Stored for the bottom button, which shares it only while the preview is
                    // selected.
                    this.mergeImagePath = path;
                    getViewHolder().loadImage(R.id.share_pre_image, path); // 加载生成的图片
                });
    }

    @Override
    public void updateInviteCode(String inviteCode) { // 邀请码回调
        this.inviteCode = inviteCode;
        updateShareContent();
    }

    @Override
    public void updateTkl(final String tkl) { // 淘口令回调
        this.tkl = tkl;
        // The listener captures this call's tkl, and a later call replaces it.
        bindView(R.id.btn_copy_tkl, v -> {
            CopyUtils.copy(NewProductShareActivity.this.getActivity(), tkl);
            ToastUtil.showToast("淘口令已复制");
        });
        updateShareContent();
    }

    @Override
    public void updateLink(final String goodsLink) { // 商品链接回调
        this.goodsLink = goodsLink;
        bindView(R.id.btn_copy_link, v -> {
            // Reads the field rather than the parameter, so it copies the latest link.
            CopyUtils.copy(NewProductShareActivity.this.getActivity(), this.goodsLink);
            ToastUtil.showToast("链接已复制");
        });
        updateShareContent();
    }

    /**
     * The text is the base text, then the invite code if its toggle is on and the code is
     * non-empty, then tkl whenever non-empty (it has no toggle), then the link if its toggle is
     * on. Each section starts on a new line after a dashed rule, so a page with only tkl set gets
     * base + "\n-----------------\n【口令】…".
     */
    private void updateShareContent() {
        StringBuilder builder = new StringBuilder();
        builder.append(shareContent);

        if (bindView(R.id.inviteCode_click_layout).isSelected() && !TextUtil.isEmpty(this.inviteCode)) {
            builder.append("\n");
            builder.append("------------------\n【邀请码】").append(this.inviteCode);
        }

        if (!TextUtil.isEmpty(this.tkl)) {
            builder.append("\n");
            builder.append("-----------------\n【口令】复制此（").append(this.tkl).append("）去【tao寶】下单");
        }

        if (bindView(R.id.goodsLink_click_layout).isSelected() && !TextUtil.isEmpty(this.goodsLink)) {
            builder.append("\n");
            builder.append("------------------\n【商品链接】").append(this.goodsLink);
        }

        // The copy buttons and the bottom button read this view's text, so they always use the
        // latest build.
        bindText(R.id.shareContent, builder.toString());

        // Each copy button stays hidden until its value has arrived.
        bindView(R.id.btn_copy_tkl, !TextUtil.isEmpty(tkl));
        bindView(R.id.btn_copy_link, !TextUtil.isEmpty(goodsLink));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets UMShareAPI finish share flows that return through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
