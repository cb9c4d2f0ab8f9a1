/*
 * Holds one test-list row: its label and the click listener that TestPageAdapter attaches to it.
 * createClickButton is the only way to build a row, and setItemText returns this so calls can be
 * chained. The adapter reads intent only when a row has no listener.
 */
package com.tellebex.wengweng.module.test;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public class TestPage {
	private Context context;
	private String itemText;
	private boolean needLogin = false;
	private Intent intent;
	private View.OnClickListener clickListener;
    private TestPage(Context context, View.OnClickListener listener) {
        this.context = context;
        this.clickListener = listener;
    }

    public static TestPage createClickButton(Context context, View.OnClickListener listener) {
        return new TestPage(context, listener);
    }

    public TestPage setItemText(String text) {
        this.itemText = text;
        return this;
    }

    public String getItemText() {
        return itemText;
    }

    public Intent getIntent() {
        return intent;
    }

	public View.OnClickListener getClickListener() {
		return clickListener;
	}
}
