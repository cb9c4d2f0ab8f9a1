/*
 * Builds a debug screen that shows a list of buttons, and each button runs one lambda. The lambdas
 * open app pages through ARouter, pass route strings to RouteHandle, show a dialog for typing a
 * route, switch the network environment, or start the scanner once camera permission is granted.
 * setView creates the adapter empty, and loadData fills it from createList, so setView must run
 * before loadData. Labels are computed when createList runs, so the environment label shows
 * NET_TYPE as it was at that moment.
 */
package com.tellebex.wengweng.module.test;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.tellebex.common_api.NetConfig;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.soso.CropManager;
import com.tellebex.common_module.ui.window.impl.ListStyleDialog;
import com.tellebex.common_module.utils.URLUtils;
import com.tellebex.common_service.events.LoginEvent;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.module.ninenine.NineNineActivity;
import com.tellebex.module_scan.ScanActivity;
import com.tellebex.wengweng.R;
import com.tellebex.wengweng.sp.PublicProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tellebex.common.simplify.launcher.LauncherHelper;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.SoftInputUtils;

public class RNTestListView extends BaseBarActivity{
	private ListView mListView;
	private TestPageAdapter mAdapter;
	/**
	 * Receives forwarded activity results and is released on destroy, but only while it is
	 * non-null.
	 */
	private CropManager cropManager;

	@Override
	protected void setView(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.activity_rn_test_layout);
		setTitle("测试列表页面");
		// The layout must contain a ListView with the platform id android.R.id.list.
		mListView = bindView(android.R.id.list);
		mAdapter = new TestPageAdapter(this);
		mListView.setAdapter(mAdapter);
	}

	/**
	 * Builds a fresh list of rows on each call, and the rows appear in the order they are added
	 * here.
	 */
	private List<TestPage> createList() {
		List<TestPage> list = new ArrayList<>();
		list.add(TestPage.createClickButton(this, view -> {
					// tab is sent as a String and subIndex as an int, so the receiving page must
					// read each with the matching type.
					ARouter.getInstance().build(Uri.parse("/app/home_page"))
							.withString("tab", "3").withInt("subIndex",1).navigation();
				}).setItemText("zzzz")
		);
		list.add(TestPage.createClickButton(this, view -> {
                    String uri = "https://s.click.ele.me/t?&e=-s021Ipqp30kpOhq8be3jDsKD8ZwiRCIirmlwyvDwyxn39JjpdsT1hjL8nJ06NyShQoeSXx1i55KrTKfZP39VUcX2NCcaOnDijFScaGsonspy3CZAOQrAn2TH9nuFDmSNEfh8QgH1fJ5lHhkAMs90teO5cfSySI5b4Ih9KJYMRaB1RaLWWxgm7Qlfj2M7a3s7abIksBxoJS0QVy2MQCR3tQipZHWi5QLvPiiUMDfMQiqLCD9Wn2eKkZgsGzj5fboUj8iYPxiMDltZF1ZEtiELeoXmK0l2wQ4cBFj8fWD3BpGc8n1BBR3SR3OSwS878bU0yi6yBKzkaVagL70VaTj2M0X77T6FnUNGnNf7IeNDbcQnVEW2iTFFGZi5gDPRxXO5mInMsYMTo8bGy0bqZEx4xBGvpWFQRVC5gJCFs93TYwdQ3ntNdFjFlVRYdGD8v4fKVufRN9tGT3sZ8UABBSh9aa7Wc8kCVnOjs4ICoLJOZhT7o1AlmpYsPNwVQlIry&&union_lens=lensId:MAPI@1584581792@0b588f3e_0e84_170f06f5397_05d0@01";
                    // The target URL is percent-encoded before it becomes the url query value, so
                    // its own ? and & characters are not split into separate route parameters.
                    RouteHandle.handle("/tb_h5/jump?url=" + URLUtils.encode(uri));
                }).setItemText("唤起淘宝")
		);
		list.add(TestPage.createClickButton(this, view -> {
					View inflate = getLayoutInflater().inflate(R.layout.demo_edit_test_layout, null);
					EditText url = inflate.findViewById(R.id.input);
					url.setHint("请输入完整的URL");
					// Prefills the last URL that the positive button below saved to PublicProfile.
					url.setText(PublicProfile.getInstance().getTestInputUrl());
					new AlertDialog.Builder(getActivity())
							.setView(inflate)
							.setCancelable(false)
							.setPositiveButton("确定", (dialogInterface, i) -> {
								SoftInputUtils.hideSoftInput(url);
								// The trimmed text is routed first and then stored, so the next
								// dialog opens with it; empty input is still passed to
								// RouteHandle.
								RouteHandle.handle(url.getText().toString().trim());
                                PublicProfile.getInstance().setTestInputUrl(url.getText().toString().trim());
							})
							.setNegativeButton("取消", (dialogInterface, i) -> {
								SoftInputUtils.hideSoftInput(url);
							})
							.show();
					// The keyboard is requested after a 50 ms delay, which gives the dialog time
					// to show before the field takes focus.
					postDelayed(() -> {SoftInputUtils.showSoftInput(url);}, 50);
    		    }).setItemText("手动输入URL")
		);
		list.add(TestPage.createClickButton(this, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The three values are offered as choices, NetConfig.getNetTypeName supplies each
				// label, and the current NET_TYPE marks the selected one.
				Integer[] array = new Integer[]{0, 1, 2};
				new ListStyleDialog(getActivity())
						.setTitle("选择环境")
						.setSimpleTextItems(Arrays.asList(array), NetConfig.NET_TYPE, NetConfig::getNetTypeName, (i, text, index) -> {
							// The chosen value goes into the static NET_TYPE, which is shared by
							// the whole app.
							NetConfig.NET_TYPE = text;
							ILoginDataProvider provider = (ILoginDataProvider) RouteServiceManager.provide("/p_login/user_data");
							// The login provider is re-initialised so the token is read again
							// after the switch; an empty token posts a logged-out LoginEvent, and
							// any other token posts a logged-in one.
							provider.init(getApplicationContext());
							if (TextUtils.isEmpty(provider.getToken())) {
								EventBus.getDefault().post(new LoginEvent(false));
							} else {
								EventBus.getDefault().post(new LoginEvent(true));
							}
							ToastUtil.showToast("切换完成请手动刷新页面");
							// Closing the screen drops the environment label that createList built
							// earlier; pages already open are not refreshed, which is why the
							// toast asks for a manual refresh.
							finish();
						})
						.show();
			}
		}).setItemText("切换环境(目前是" + NetConfig.getNetTypeName(NetConfig.NET_TYPE))
		);
		list.add(TestPage.createClickButton(this, view -> ARouter.getInstance().build(Uri.parse("/home/search_input")).navigation()).setItemText("搜索")
		);
		list.add(TestPage.createClickButton(this, view -> ARouter.getInstance().build(Uri.parse("/home/search_result"))
				.withString("keyword", "白酒")
				.withInt("platform", CommodityVo.PLATFORM_TB)
				.navigation()).setItemText("搜索结果")
		);
		list.add(TestPage.createClickButton(this, view -> ARouter.getInstance().build(Uri.parse("/delivery/destroy_page")).navigation()).setItemText("核销快递券")
		);
		list.add(TestPage.createClickButton(this, view -> ARouter.getInstance().build(Uri.parse("/delivery/coupon_page")).navigation()).setItemText("快递券列表")
		);
		list.add(TestPage.createClickButton(this, view -> ARouter.getInstance().build(Uri.parse("/sale/index_page"))
				.navigation()).setItemText("上传商品")
		);
		list.add(TestPage.createClickButton(this, view -> ARouter.getInstance()
				.build(Uri.parse("/login/page")).navigation()).setItemText("登录")
		);
		// The query parameters are embedded in the path string, and categoryId is sent with an
		// empty value.
		list.add(TestPage.createClickButton(this, view -> ARouter.getInstance()
				.build(Uri.parse("/home/day_choosy?adCode=1&title=随便标题&productChannel=1&categoryId=")).navigation()).setItemText("每日精选")
		);
		// Builds from a plain String path rather than a parsed Uri, and passes the channel
		// constant as an int extra.
		list.add(TestPage.createClickButton(this, view -> ARouter.getInstance()
				.build("/home/category_area")
				.withString("title", "低价包邮专区")
				.withInt("productChannel", NineNineActivity.CHANNEL_FREE_SHIPPING)
				.navigation()).setItemText("低价包邮专区")
		);
		list.add(TestPage.createClickButton(this, view -> ARouter.getInstance()
				.build(Uri.parse("/home/brand_area")).navigation()).setItemText("品牌专区")
		);
		list.add(TestPage.createClickButton(this, view -> ARouter.getInstance()
				.build(Uri.parse("/home/brand_commodity_show?brandId=1&brandName=哈哈哈")).navigation()).setItemText("品牌类目专区")
		);
		// The page path and id are placed in the route query without encoding.
		list.add(TestPage.createClickButton(this, view -> RouteHandle.handle("/wx_miniProgram/jump?path=pages/feeds/home/index&id=gh_placeholder"))
				.setItemText("小程序跳转")
		);
		list.add(TestPage.createClickButton(this, view -> ARouter.getInstance().build(Uri.parse("/app/home_page?tab=2")).navigation())
				.setItemText("示例应用跳转")
		);
		// ScanActivity starts only from the onGranted callback; no denial handler is set, so a
		// refusal does nothing.
		list.add(TestPage.createClickButton(this, view -> {
			final PermissionRequest permissionRequest = AndPermission.with(getActivity())
					.runtime()
					.permission(Manifest.permission.CAMERA);
			permissionRequest.onGranted(permissions -> {
				LauncherHelper.from(getActivity()).startActivity(ScanActivity.class);
			});
			permissionRequest.start();
		})
				.setItemText("扫描二维码")
		);
		list.add(TestPage.createClickButton(this, view -> {
			// Only shows a toast, whose text is the same as the scanner label.
			ToastUtil.showToast("扫描二维码");
		})
				.setItemText("Toast")
		);
		list.add(TestPage.createClickButton(this, v -> {
			// link is already URL-encoded, the other parameters are passed as they are
			RouteHandle.handle("/share/link?link=https%3A%2F%2Fapi.shop.example%2F&title=示例双十一会场?&shareContent=&thumbUrl=https://img.shop.example/shareImg.png");
		})
				.setItemText("TestProvider")
		);
		return list;
	}

	@Override
	protected void loadData() {
		// Replaces the adapter's contents with a newly built list each time loadData runs.
		mAdapter.setCollection(createList());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (cropManager != null) {cropManager.onActivityResult(requestCode, resultCode, data);}
	}

	@Override
	protected void willDestroy() {
		super.willDestroy();
		if (cropManager != null) {
			// The field is nulled after release, so a later willDestroy call skips the release.
			cropManager.release();
			cropManager = null;
		}
	}
}
