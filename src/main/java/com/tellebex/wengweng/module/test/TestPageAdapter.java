/*
 * Renders each TestPage as a plain Button whose text is the row's label. A row with a listener
 * uses it directly. A row without one starts the row's intent for a result, with request code 0,
 * through LauncherHelper.
 */
package com.tellebex.wengweng.module.test;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import tellebex.common.simplify.adapter.BaseListAdapter;
import tellebex.common.simplify.launcher.LauncherHelper;

public class TestPageAdapter extends BaseListAdapter<TestPage>{

	public TestPageAdapter(Context context) {
		super(context);
	}

	@Override
	protected View newView(Context context, int position, ViewGroup parent) {
		return new Button(context);
	}

	@Override
	protected void bindView(View convertView, int position, TestPage item) {
		// The cast holds because newView always creates a Button, which extends TextView.
		TextView textView = (TextView) convertView;
		textView.setText(item.getItemText());
		if (item.getClickListener() == null) {
			textView.setOnClickListener(view -> LauncherHelper.from(getContext()).startActivityForResult(item.getIntent(), 0));
		} else {
			textView.setOnClickListener(item.getClickListener());
		}
	}
}
