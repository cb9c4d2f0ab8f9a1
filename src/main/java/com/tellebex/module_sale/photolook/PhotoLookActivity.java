/*
 * Full-screen picture pager opened by PhotoLook that shows the URLs from its intent under a
 * position title such as 2/5. Deleting a picture asks for confirmation, removes it from the
 * adapter and reports the remaining URLs through PhotoLook.onChange. Deleting the last one reports
 * an empty list and closes the screen. The listener is released when the screen is destroyed.
 */
package com.tellebex.module_sale.photolook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.window.impl.MessageStyleDialog;
import com.tellebex.module_sale.R;
import com.tellebex.module_sale.adapter.PhotoLookAdapter;
import com.tellebex.module_sale.photolook.presenter.PhotoLookPresenter;
import com.tellebex.module_sale.photolook.presenter.PhotoLookViewer;

import java.util.ArrayList;
import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.color.ColorUtil;
import tellebex.common.util_lib.view.Res;

public class PhotoLookActivity extends BaseBarActivity implements PhotoLookViewer {

	@PresenterLifeCycle
	PhotoLookPresenter presenter = new PhotoLookPresenter(this);

	@Override
	public Activity getActivity() {
		super.getActivity();
		return this;
	}

	/**
	 * The URLs are copied into an ArrayList because the intent extra needs that type; pos picks
	 * the first page shown.
	 */
	public static Intent newIntent(Context context, List<String> urls, int pos) {
		Intent intent = new Intent(context, PhotoLookActivity.class);
		intent.putStringArrayListExtra("urls", new ArrayList<>(urls));
		intent.putExtra("pos", pos);
		return intent;
	}

	@Override
	protected int getActionBarLayoutId() {
		return R.layout.module_sale_action_bar;
	}

	private PhotoLookAdapter photoLookAdapter;

	@Override
	protected void setView(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.module_sale_activity_photo_look);
		ViewPager viewPager = bindView(R.id.viewpager);
		photoLookAdapter = new PhotoLookAdapter();
		photoLookAdapter.setUrls(getIntent().getStringArrayListExtra("urls"));
		viewPager.setAdapter(photoLookAdapter);
		viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
		// The title counts from one, so item 0 of 3 pictures shows 1/3.
		setTitle(viewPager.getCurrentItem() + 1 + "/" + photoLookAdapter.getCount());
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageSelected(int position) {
				setTitle(viewPager.getCurrentItem() + 1 + "/" + photoLookAdapter.getCount());
			}
		});
		bindView(R.id.action_delete, true);
		bindView(R.id.action_delete, v -> {
			new MessageStyleDialog(getActivity())
					  .setMessage("要删除图片吗？")
					  .setNegativeButton("取消", ColorUtil.parseColor("#999999"), null)
					  .setPositiveButton("确定", Res.color(R.color.lb_cm_main),
								 confirmView -> {
									 // With one picture or fewer left, removing it would leave the
									 // pager empty, so the listener gets an empty list and the
									 // screen finishes instead.
									 if (photoLookAdapter.getCount() <= 1) {
										 PhotoLook.onChange(new ArrayList<>());
										 finish();
									 } else {
										 photoLookAdapter.remove(viewPager.getCurrentItem());
										 setTitle(viewPager.getCurrentItem() + 1 + "/" + photoLookAdapter.getCount());
										 // A new list copy is passed, so the listener does not
										 // share the adapter's own list.
										 PhotoLook.onChange(new ArrayList<>(photoLookAdapter.getUrls()));
									 }
								 }
					  ).show();
		});
	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void willDestroy() {
		super.willDestroy();
		// Clears the static listener so PhotoLook holds no reference to the caller once this
		// screen is gone.
		PhotoLook.release();
	}
}
