/*
 * Walks a JSON array once, turning each object element into a TypeBannerListVo; any parse failure
 * drops the whole result to null rather than returning a partial list.
 */
package com.tellebex.module_home.utils;

import androidx.annotation.Nullable;

import com.tellebex.module_home.bean.TypeBannerListVo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.util_lib.java.TextUtil;

/**
 * 首页数据解析：[{type, data}]，data 保留为 JSON 文本，由各类型的 helper 再解析
 */
public class TypeBannerUtils {

    /**
     * Returns null for null, empty or unparsable text. A data value that is an array or object
     * rather than a string is kept as its JSON text.
     */
    @Nullable
    public static List<TypeBannerListVo> parseTypeBannerList(@Nullable String json) {
        if (TextUtil.isEmpty(json)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            List<TypeBannerListVo> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // Elements that are not objects, such as numbers or nested arrays, are skipped, so
                // [{"type":1,"data":"x"},5] gives one record.
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                TypeBannerListVo vo = new TypeBannerListVo();
                // A missing or non-numeric type becomes 0.
                vo.type = item.optInt("type");
                Object data = item.opt("data");
                // opt returns null for an absent key and JSONObject.NULL for an explicit null;
                // both give null, while any other value becomes its text.
                vo.data = data == null || data == JSONObject.NULL ? null : data.toString();
                list.add(vo);
            }
            return list;
        } catch (JSONException e) {
            return null;
        }
    }
}
