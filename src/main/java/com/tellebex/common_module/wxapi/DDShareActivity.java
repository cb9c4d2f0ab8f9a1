/*
 * Empty subclass of Umeng's DingTalk share callback, placed in this package.
 */
package com.tellebex.common_module.wxapi;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {
}
