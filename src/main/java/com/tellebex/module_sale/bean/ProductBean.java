/*
 * Holds a product form's text fields, its two picture lists and its SKU list, and answers two
 * questions about them: which pictures still have no URL, and whether the form is complete. The
 * completeness check tests fields in a fixed order, stops at the first failure and can show a
 * toast for it.
 */
package com.tellebex.module_sale.bean;

import android.text.TextUtils;

import com.tellebex.common_module.utils.PhoneUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.CollectionUtils;

public class ProductBean implements Serializable {

    public String title;
    public String description;
    public String name;
    public String mobile;
    public String address;
    public List<PicDto> primaryPicList;
    public List<PicDto> detailPicList;
    public List<SkuDto> skuList;

    /**
     * Returns a new list of the primary pictures, then the detail pictures, whose getConUrl() is
     * empty. Calling getConUrl() may fill a URL from PicDto's shared map as a side effect. The
     * list is empty when every picture has a URL.
     */
    public List<PicDto> getAllUnUploadPics() {
        List<PicDto> useImages = new ArrayList<>();
        for (int i = 0; i < CollectionUtils.getSize(primaryPicList); i++) {
            if (TextUtils.isEmpty(primaryPicList.get(i).getConUrl())) {
                useImages.add(primaryPicList.get(i));
            }
        }
        for (int i = 0; i < CollectionUtils.getSize(detailPicList); i++) {
            if (TextUtils.isEmpty(detailPicList.get(i).getConUrl())) {
                useImages.add(detailPicList.get(i));
            }
        }

        return useImages;
    }

    /**
     * Returns true only when every check passes. The first failing check ends the call, so at most
     * one toast appears per call. detailPicList is not checked, so detail pictures may be empty.
     */
    public boolean simpleCheck(boolean showTips) {
        if (TextUtils.isEmpty(title)) {
            if (showTips) ToastUtil.showToast("商品标题不能为空");
            return false;
        }
        if (TextUtils.isEmpty(description)) {
            if (showTips) ToastUtil.showToast("商品描述不能为空");
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            if (showTips) ToastUtil.showToast("联系人不能为空");
            return false;
        }
        // The mobile value is handed to PhoneUtils.checkPhoneNumber as is, so its format rules
        // decide this step.
        if (!PhoneUtils.checkPhoneNumber(mobile)) {
            if (showTips) ToastUtil.showToast("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            if (showTips) ToastUtil.showToast("请添加省份");
            return false;
        }
        if (CollectionUtils.isEmpty(primaryPicList)) {
            if (showTips) ToastUtil.showToast("请上传商品主图");
            return false;
        }
        if (CollectionUtils.isEmpty(skuList)) {
            if (showTips) ToastUtil.showToast("请添加商品规格");
            return false;
        }

        // skuList is known to be non-empty here. Any SKU failing isAvailable fails the whole form,
        // for example one just added with price -1 and stock -1.
        for (int i = 0; i < skuList.size(); i++) {
            if (!skuList.get(i).isAvailable()) {
                if (showTips) ToastUtil.showToast("请填写正确的成本价和库存");
                return false;
            }
        }

        return true;
    }
}
