/*
 * Empty subclass of Umeng's share callback activity, placed in this package.
 */
package com.tellebex.common_module.wxapi;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
