/*
 * Opens the photo viewer screen and keeps one static listener that the screen calls when the
 * picture list changes; opening a new viewer replaces the old listener, and release clears it.
 */
package com.tellebex.module_sale.photolook;

import android.content.Context;

import java.util.List;

import tellebex.common.simplify.launcher.LauncherHelper;

public class PhotoLook {

	private static Action action;

	public static void show(Context context, List<String> urls, int pos, Action action) {
		PhotoLook.action = action;
		LauncherHelper.from(context).startActivity(PhotoLookActivity.newIntent(context, urls, pos));
	}

	public static void onChange(List<String> urls) {
		if (action != null) {
			action.onChange(urls);
		}
	}

	public static void release() {
		action = null;
	}

	public interface Action {
		void onChange(List<String> list);
	}
}
