/*
 * Drives the settings screen: each public method fires one request or background task and, on
 * success, pushes the result into the attached SettingViewer. Every callback first checks
 * getViewer() for null and returns early, so a reply that arrives after the screen has gone is
 * dropped. Resuming the screen fetches the account's mobile and WeChat details again. Version
 * checks, bind status, cache clearing and logout run only when the screen calls them.
 */
package com.tellebex.module_person_info.module.setting.presenter;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_person_info.bean.CheckVersionVo;
import com.tellebex.module_person_info.http.Http;
import com.tellebex.module_person_info.utils.TmpCacheUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import tellebex.common.api_client_lib.callback.ResultResponse;
import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.ui_lib.loading.LoadingDialog;

public class SettingPresenter extends BaseViewPresenter<SettingViewer> {

    public SettingPresenter(SettingViewer viewer) {
        super(viewer);
    }

    /**
     * showWaiting is handed to the response callback together with the activity. A null body is
     * ignored, so the version item only changes when a parsed CheckVersionVo arrives.
     */
    public void checkVersion(final boolean showWaiting) {
        Http.checkVersion().execute(new PojoContextResponse<CheckVersionVo>(getActivity(), showWaiting) {
            @Override
            public void onResponsePojo(int code, @Nullable CheckVersionVo pojo) {
                if (getViewer() == null || pojo == null) {
                    return;
                }
                getViewer().updateCheckVersionItem(pojo);
            }
        });
    }

    public void getTbStatus() {
        Http.getTbBindStatus().execute(new ResultResponse() {
            @Override
            public void onResponseSuccess(int code, JSONResp resp) {
                if (getViewer() == null) {
                    return;
                }
                // Only the exact string "1" counts as bound; "0", any other text or a null data
                // value all give false.
                getViewer().updateBindStatus("1".equals(resp.getResult().data()));
            }
        });
    }

    public void clearCache() {
        LoadingDialog.showLoading(getActivity());
        // The fixed 500 ms delay runs before the delete. The deletion happens off the main thread,
        // and observeOn brings the result back to it for the dialog and view calls.
        Observable.just(1)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(integer -> {
                    TmpCacheUtils.deleteTmpCache();
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (getViewer() == null) {
                            return;
                        }
                        // The loading dialog is dismissed only when a viewer is still attached.
                        // The size label is then set to "0B" without measuring the cache again.
                        LoadingDialog.dismissLoading();
                        getViewer().updateImageCacheSize("0B");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void resume() {
        super.resume();
        // Requesting on every resume shows the current contact details after the user returns from
        // another screen.
        requestInfo();
    }

    private void requestInfo() {
        Http.requestMyInfo().execute(new ResultContextResponse(getActivity(), false) {
            @Override
            public void onResponseSuccess(int code, JSONResp resp) {
                if (getViewer() == null) {
                    return;
                }
                getViewer().updateMobile(resp.optString("mobile"), resp.optString("wechatNum"));
            }
        });
    }

    public void logout() {
        // Unlike the info request, this request passes true as the waiting flag.
        Http.logout()
                .execute(new ResultContextResponse(getActivity(), true) {
                    @Override
                    public void onResponseSuccess(int code, JSONResp resp) {
                        if (getViewer() == null) {
                            return;
                        }
                        // The view is told to log out only after the server reports success.
                        getViewer().logout();
                    }
                });
    }

    @Override
    public void willDestroy() {

    }
}
