/*
 * Builds the product upload form: emoji-filtered text inputs, two image grids whose titles count
 * up to 3 and 8, a SKU list, a province picker and a submit button that calls
 * GoodsUploadPresenter.submit. Through GoodsUploadViewer it hands the presenter a ProductBean read
 * from the form, and it clears the form or reacts to success when asked. Success posts
 * RefreshProductListEvent and switches SaleIndexActivity to item 1. willDestroy empties PicDto's
 * static URL map along with the adapters.
 */
package com.tellebex.module_sale.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_module.base.BaseFragment;
import com.tellebex.common_module.soso.EmojiFilter;
import com.tellebex.common_module.ui.recyclerView.GridSpacingItemDecoration;
import com.tellebex.common_module.ui.window.impl.ListStyleDialog;
import com.tellebex.common_module.utils.URLUtils;
import com.tellebex.module_sale.R;
import com.tellebex.module_sale.SaleIndexActivity;
import com.tellebex.module_sale.adapter.ImageInsertAdapter;
import com.tellebex.module_sale.adapter.SkuInsertAdapter;
import com.tellebex.module_sale.bean.PicDto;
import com.tellebex.module_sale.bean.ProductBean;
import com.tellebex.module_sale.bean.SkuDto;
import com.tellebex.module_sale.events.RefreshProductListEvent;
import com.tellebex.module_sale.presenter.GoodsUploadPresenter;
import com.tellebex.module_sale.presenter.GoodsUploadViewer;
import com.tellebex.module_sale.utils.ProvinceList;

import org.greenrobot.eventbus.EventBus;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.device.SoftInputUtils;
import tellebex.common.util_lib.view.Res;

public class GoodsUploadFragment extends BaseFragment implements GoodsUploadViewer {

    @PresenterLifeCycle
    GoodsUploadPresenter presenter = new GoodsUploadPresenter(this);

    private ImageInsertAdapter primaryImageInsertAdapter;
    private ImageInsertAdapter detailImageInsertAdapter;
    private SkuInsertAdapter skuInsertAdapter;


    private NestedScrollView scrollView;

    @Override
    protected int getContentViewId() {
        return R.layout.module_sale_fragment_goods_upload;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        scrollView = bindView(R.id.scrollView);

        EditText input_goods_title = bindView(R.id.input_goods_title);
        // The title is limited to 35 characters and filtered for emoji. The other three inputs
        // only get the emoji filter.
        InputFilter[] filters = {new InputFilter.LengthFilter(35), new EmojiFilter()};
        input_goods_title.setFilters(filters);
        ((EditText) bindView(R.id.input_goods_sku_name)).setFilters(new InputFilter[]{new EmojiFilter()});
        ((EditText) bindView(R.id.input_goods_desc)).setFilters(new InputFilter[]{new EmojiFilter()});
        ((EditText) bindView(R.id.input_goods_contacts)).setFilters(new InputFilter[]{new EmojiFilter()});

        // 商品主图
        RecyclerView primaryImageRecyclerView = bindView(R.id.goods_main_image_recyclerView);
        // Four columns with 12dp spacing. The adapter is given 3, the same maximum shown in the
        // section title.
        primaryImageRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        primaryImageRecyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dip2px(12), DensityUtil.dip2px(12), true));
        primaryImageInsertAdapter = new ImageInsertAdapter(getActivity(), 3);
        primaryImageRecyclerView.setAdapter(primaryImageInsertAdapter);
        // Each count change rebuilds the title. For example, two images give "* 商品主图：(2/3)" with
        // the star and the 2 in the theme colour.
        primaryImageInsertAdapter.setItemCountChangeListener(itemCount -> setGoodsTitle(R.id.goods_title_main, "商品主图：", itemCount, 3));
        // 商品详情图片
        RecyclerView detailImageRecyclerView = bindView(R.id.goods_detail_image_recyclerView);
        detailImageRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        detailImageRecyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dip2px(12), DensityUtil.dip2px(12), true));
        // Same setup as the primary grid, with 8 in place of 3.
        detailImageInsertAdapter = new ImageInsertAdapter(getActivity(), 8);
        detailImageRecyclerView.setAdapter(detailImageInsertAdapter);
        detailImageInsertAdapter.setItemCountChangeListener(itemCount -> setGoodsTitle(R.id.goods_title_detail, "商品详情图：", itemCount, 8));

        // A max of 0 skips the count suffix, so these titles only get the coloured star.
        setGoodsTitle(R.id.goods_title, "商品标题：", 0, 0);
        setGoodsTitle(R.id.goods_title_tips, "商品规格：", 0, 0);
        setGoodsTitle(R.id.goods_title_desc, "商品描述：", 0, 0);
        setGoodsTitle(R.id.goods_title_contacts, "联系人：", 0, 0);
        setGoodsTitle(R.id.goods_title_mobile, "联系电话：", 0, 0);
        setGoodsTitle(R.id.goods_title_province, "省份：", 0, 0);

        RecyclerView skuRecyclerView = bindView(R.id.sku_recyclerView);
        skuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        skuInsertAdapter = new SkuInsertAdapter(getActivity());
        skuRecyclerView.setAdapter(skuInsertAdapter);
        // Updates sku_title_layout with whether at least one SKU exists, each time the SKU count
        // changes.
        skuInsertAdapter.setItemCountChangeListener(itemCount -> postDelayed(() -> bindView(R.id.sku_title_layout, itemCount > 0), 0));

        // Rejects an empty name or one the adapter already reports through isExist. Otherwise it
        // adds a SKU with price and stock -1, which fail SkuDto.isAvailable until changed, and
        // clears the name field. The keyboard is hidden in every case.
        bindView(R.id.goods_sku_add_btn, v -> {
            String skuName = getViewText(R.id.input_goods_sku_name);
            if (!TextUtils.isEmpty(skuName)) {
                if (skuInsertAdapter.isExist(skuName)) {
                    ToastUtil.showToast("【" + skuName + "】已存在");
                } else {
                    skuInsertAdapter.add(new SkuDto(skuName, -1, -1));
                    bindText(R.id.input_goods_sku_name, "");
                }
            } else {
                ToastUtil.showToast("请输入规格名");
            }
            SoftInputUtils.hideSoftInput(v);
        });
        bindView(R.id.input_goods_province, v -> {
            // The field's current text is passed as the preselected item. Picking an entry writes
            // its text back into the field, which getProductBean later reads as address.
            new ListStyleDialog(getActivity())
                    .setTitle("省份选择")
                    .setSimpleTextItems(ProvinceList.getProvinceList(), getViewText(R.id.input_goods_province), null, (pos, is, text) -> bindText(R.id.input_goods_province, text))
                    .show();
        });
        bindView(R.id.submit_btn, v -> presenter.submit());
        bindView(R.id.goods_upload_protocol, v -> {
            // The target URL is encoded so it stays a single query parameter of the webview route.
            ARouter.getInstance().build(Uri.parse("/app/webview?title=商品上架须知&url=" + URLUtils.encode("http://protocol.example/shelves"))).navigation();
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Stops once the fragment has no activity, because the check below reads the current
            // focus from it.
            if (getActivity() == null) return;
            // A bottom edge that moved up by more than 200dp is treated as the keyboard opening.
            // Smaller changes are ignored.
            int keyboardHeight = oldBottom - bottom;
            if (keyboardHeight > DensityUtil.dip2px(200)) {
                View focusView = getActivity().getCurrentFocus();
                if (focusView instanceof EditText) {
                    int[] location = new int[2];
                    focusView.getLocationOnScreen(location);
                    // location[1] is the focused field's top on screen. If keyboard height plus
                    // that top plus 6dp exceeds the screen height, the view scrolls 12dp after
                    // 10ms. Example: screen 2000px, keyboard 800px, field top 1250px gives 2050px
                    // before the margin, so it scrolls.
                    if (DensityUtil.getScreenHeight() < keyboardHeight + location[1] + DensityUtil.dip2px(6)) {
                        if (scrollView != null) {
                            scrollView.postDelayed(() -> scrollView.smoothScrollBy(0, DensityUtil.dip2px(12)), 10);
                        }
                    }
                }
            }
        });
    }

    /**
     * Prefixes title with "* " in the theme colour. When max > 0 it appends "(cur/max)" with cur
     * in the same colour, then sets the result on viewId.
     */
    private void setGoodsTitle(@IdRes int viewId, String title, int cur, int max) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("* ");
        spannableString.setSpan(new ForegroundColorSpan(Res.color(R.color.lb_cm_main)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(spannableString).append(title);
        if (max > 0) {
            SpannableString cSpan = new SpannableString(String.valueOf(cur));
            cSpan.setSpan(new ForegroundColorSpan(Res.color(R.color.lb_cm_main)), 0, cSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.append("(").append(cSpan).append("/")
                    .append(String.valueOf(max)).append(")");
        }
        bindText(viewId, sb);
    }

    // GoodsUploadViewer start

    @Override
    public ProductBean getProductBean() {
        // Builds a new bean on each call from the current field text and adapter data, so it
        // reflects the form at the moment it is asked for.
        ProductBean productBean = new ProductBean();
        productBean.title = getViewText(R.id.input_goods_title);
        productBean.description = getViewText(R.id.input_goods_desc);
        productBean.name = getViewText(R.id.input_goods_contacts);
        productBean.mobile = getViewText(R.id.input_goods_mobile);
        productBean.address = getViewText(R.id.input_goods_province);
        productBean.primaryPicList = primaryImageInsertAdapter.getParamsData();
        productBean.detailPicList = detailImageInsertAdapter.getParamsData();
        productBean.skuList = skuInsertAdapter.getParamsData();
        return productBean;
    }

    @Override
    public void clearPageData() {
        // Passing null empties the three adapters. Then every EditText under the fragment's root
        // is cleared and the form scrolls back to the top.
        skuInsertAdapter.setCollection(null);
        primaryImageInsertAdapter.setCollection(null);
        detailImageInsertAdapter.setCollection(null);
        clearAllEditText(getView());
        bindView(R.id.scrollView).scrollTo(0, 0);
    }

    @Override
    public void uploadSuccess() {
        // Posts the refresh first, then switches to item 1 only when the host is a
        // SaleIndexActivity.
        EventBus.getDefault().post(new RefreshProductListEvent());
        if (getActivity() instanceof SaleIndexActivity) {
            ((SaleIndexActivity) getActivity()).setCurrentItem(1);
        }
    }

    // GoodsUploadViewer end

    private void clearAllEditText(View view) {
        // Walks the view tree depth-first, clearing every EditText. Views that are AdapterViews
        // are not descended into, so EditTexts inside them keep their text.
        if (view != null) {
            if (view instanceof EditText) {
                ((EditText) view).setText("");
            } else if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
                for (int i = 0, size = ((ViewGroup) view).getChildCount(); i < size; i++) {
                    clearAllEditText(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }

    /**
     * Nothing to fetch, because the form starts empty.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void willDestroy() {
        super.willDestroy();
        // Clearing the static map drops every path-to-URL entry, so PicDto objects created
        // afterwards start without URLs, in any code using PicDto.
        PicDto.urlMap.clear();
        skuInsertAdapter.clear();
        primaryImageInsertAdapter.clear();
        detailImageInsertAdapter.clear();
    }
}
