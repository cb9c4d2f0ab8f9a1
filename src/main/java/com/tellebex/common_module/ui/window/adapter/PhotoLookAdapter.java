/*
 * Pages through a list of photo items, inflating one image view per page and loading the item's
 * URL into it. Callers hand over the list with setDataList, which replaces it and refreshes the
 * pager. They may also register a click listener that receives the page position and its item. The
 * listener field is read at click time, so one set after pages already exist still takes effect.
 */
package com.tellebex.common_module.ui.window.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tellebex.common_module.R;
import com.tellebex.common_module.helper.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.simplify.adapter.BasePageAdapter;
import tellebex.common.simplify.adapter.ItemClickListener;
import tellebex.common.util_lib.java.CollectionUtils;

public class PhotoLookAdapter<T extends PhotoBean> extends BasePageAdapter {

	private List<T> dataList = new ArrayList<>();
	private ItemClickListener<T> itemClickListener;

	public void setDataList(List<T> dataList) {
		// A null list becomes an empty one, so getCount reports no pages and instantiateItem never
		// calls get on null.
		this.dataList = dataList != null ? dataList : new ArrayList<>();
		notifyDataSetChanged();
	}

	public void setItemClickListener(ItemClickListener<T> itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public int getCount() {
		return CollectionUtils.getSize(dataList);
	}

	@NonNull
	@Override
	public View instantiateItem(@NonNull ViewGroup container, final int position) {
		View view = LayoutInflater.from(container.getContext()).inflate(R.layout.lb_cm_item_photo_look_item_view, container, false);
		ViewHolder holder = ViewHolder.getHolder(view);
		final T bean = dataList.get(position);
		holder.loadImage(R.id.image, bean.getUrl());
		view.setOnClickListener(v -> {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(position, bean);
			}
		});

		// The view was inflated with attachToRoot false, so the page is added to the container
		// here before it is returned.
		container.addView(view);

		return view;
	}

}
