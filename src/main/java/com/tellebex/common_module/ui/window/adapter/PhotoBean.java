/*
 * Gives each photo pager item the image URL that PhotoLookAdapter loads into its page.
 */
package com.tellebex.common_module.ui.window.adapter;

public interface PhotoBean {
	String getUrl();
}
