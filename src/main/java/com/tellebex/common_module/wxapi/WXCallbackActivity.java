/*
 * Empty subclass of Umeng's WeChat callback activity, placed in this package.
 */
package com.tellebex.common_module.wxapi;

public class WXCallbackActivity extends com.umeng.socialize.weixin.view.WXCallbackActivity {
}
