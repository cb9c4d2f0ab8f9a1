/*
 * Builds request parameters for the sale module's server calls and returns an InvokeCallback for
 * each without running it, so callers attach their own response handling and call execute. Three
 * calls are wrapped: fetching an OSS upload token with no parameters, fetching one page of the
 * user's products, and publishing a product whose text fields, picture lists and SKU list are
 * flattened into Params.
 */
package com.tellebex.module_sale.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tellebex.common_api.api.Post_api_oss_info;
import com.tellebex.common_api.api.Post_api_product_upload;
import com.tellebex.common_api.api.Post_api_product_uploadlist;
import com.tellebex.module_sale.bean.ProductBean;

import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.InvokeClient;

public class Http {

	public static InvokeCallback requestAliOssToken() {
		Params params = new Params();
		return InvokeClient.with(Post_api_oss_info.class).newInvoke(params);
	}

	/**
	 * pageNo is passed through unchanged; no range check is done here.
	 */
	public static InvokeCallback requestMyProductList(int pageNo) {
		Params params = new Params();
		params.put("pageNo", pageNo);
		return InvokeClient.with(Post_api_product_uploadlist.class).newInvoke(params);
	}

	public static InvokeCallback uploadProduct(ProductBean productBean) {
		Params params = new Params();
		params.put("title", productBean.title);
		params.put("description", productBean.description);
		params.put("name", productBean.name);
		params.put("mobile", productBean.mobile);
		params.put("address", productBean.address);
		JsonArray picList = new JsonArray();
		// The null check sits in the loop condition, so a null list gives an empty JSON array
		// instead of an exception; each picture adds only its conUrl, so two pictures give
		// [{conUrl:a},{conUrl:b}].
		for (int i = 0; productBean.primaryPicList != null && i < productBean.primaryPicList.size(); i++) {
			JsonObject object = new JsonObject();
			object.addProperty("conUrl", productBean.primaryPicList.get(i).getConUrl());
			picList.add(object);
		}
		params.put("primaryPicList", picList);
		JsonArray dPicList = new JsonArray();
		for (int i = 0; productBean.detailPicList != null && i < productBean.detailPicList.size(); i++) {
			JsonObject object = new JsonObject();
			object.addProperty("conUrl", productBean.detailPicList.get(i).getConUrl());
			dPicList.add(object);
		}
		params.put("detailPicList", dPicList);
		JsonArray skuList = new JsonArray();
		// Each SKU becomes one object holding skuValue, price and stockNum, kept in list order.
		for (int i = 0; productBean.skuList != null && i < productBean.skuList.size(); i++) {
			JsonObject object = new JsonObject();
			object.addProperty("skuValue", productBean.skuList.get(i).skuValue);
			object.addProperty("price", productBean.skuList.get(i).price);
			object.addProperty("stockNum", productBean.skuList.get(i).stockNum);
			skuList.add(object);
		}
		params.put("skuList", skuList);
		return InvokeClient.with(Post_api_product_upload.class).newInvoke(params);
	}
}
