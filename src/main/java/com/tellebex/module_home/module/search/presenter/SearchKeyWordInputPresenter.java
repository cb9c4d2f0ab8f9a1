/*
 * Fetches search suggestions for a keyword through Http.taobaoSuggest and hands them to the viewer
 * together with the keyword they were requested for. An empty keyword sends no request and reports
 * a null list right away.
 */
package com.tellebex.module_home.module.search.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_home.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.PojoResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.util_lib.java.TextUtil;

/**
 * 搜索关键字presenter
 *
 */
public class SearchKeyWordInputPresenter extends BaseViewPresenter<SearchKeyWordInputViewer> {

    public SearchKeyWordInputPresenter(SearchKeyWordInputViewer viewer) {
        super(viewer);
    }

    /**
     * 请求联想建议
     *
     * @param keyword 关键字
     */
    public void requestList(String keyword) {
        if (TextUtil.isEmpty(keyword)) {
            // The viewer may already be gone, in which case the update is dropped.
            if (getViewer() != null)
                getViewer().updateResultList(keyword, null);
            return;
        }

        InvokeCallback callback = Http.taobaoSuggest(keyword);
        callback.execute(new PojoResponse<List<String>>() {
            @Override
            public void onResponsePojo(int code, List<String> strings) {
                // Each callback carries its own keyword, because answers can arrive after the
                // input has changed.
                if (getViewer() != null)
                    getViewer().updateResultList(keyword, strings);
            }
        });
    }

    @Override
    public void willDestroy() {

    }
}
