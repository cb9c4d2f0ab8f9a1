/*
 * Binds the menu row, view type 10, in the multi-type list. Its JSON data is parsed into a list of
 * menu entries and shown through IndexMenuGridAdapter in a GridView. The grid adapter is built
 * from the context passed to the constructor.
 */
package com.tellebex.module_home.adapter.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_home.R;
import com.tellebex.module_home.adapter.IndexMenuGridAdapter;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.TypeBannerListVo;

import java.util.List;

import tellebex.common.api_client_lib.utils.GsonUtils;
import tellebex.common.simplify.adapter.BaseListAdapter;
import tellebex.common.simplify.adapter.multi.BaseMultiAdapter;
import tellebex.common.simplify.adapter.multi.IAdapterHelper;

/**
 * 菜单项banner管理
 *
 */
public class TypeBanner10AdapterHelper implements IAdapterHelper<TypeBannerListVo> {
    /**
     * The constructor's context is used for the grid adapter, not the one newView receives.
     */
    private Context context;

    public TypeBanner10AdapterHelper(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.module_home_main_index_type_menu_item, parent, false);
    }

    @Override
    public TypeBannerListVo changeObject(Object item) {
        return (TypeBannerListVo)item;
    }

    @Override
    public void bindView(@NonNull View view, int position, TypeBannerListVo item) {
        ViewHolder h = ViewHolder.getHolder(view);
        // The grid view comes from this row's own holder.
        GridView gridView = h.get(R.id.menuGridView);
        // A fresh grid adapter is created and attached on every bind, replacing any adapter from
        // an earlier bind of this recycled view.
        BaseListAdapter adapter = new IndexMenuGridAdapter(context);
        gridView.setAdapter(adapter);

        // item.data is parsed as a JSON array of BannerVo.
        List<BannerVo> banner = GsonUtils.fromJson(item.data, new TypeToken<List<BannerVo>>() {});
        // The parsed list is set on the adapter after it is attached to the grid.
        adapter.setCollection(banner);
    }

    @Override
    public void bindMultiAdapter(BaseMultiAdapter adapter) {

    }

    @Override
    public int viewType() {
        // View type 10 selects this helper in the multi adapter.
        return 10;
    }
}
