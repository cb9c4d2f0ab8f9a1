/*
 * Delivers a scan result to whoever launched the scanner and lets the user decode a barcode from a
 * saved image instead of the camera. chooseAlbum opens a single-image picker, decodes the chosen
 * file off the main thread and passes the text back through the viewer's handleResult, so album
 * and camera results share one path. That path posts a ScanResultEvent with the launcher's event
 * code and then finishes the activity.
 */
package com.tellebex.module_scan.presenter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.king.zxing.util.CodeUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.widget.Widget;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_service.events.ScanResultEvent;
import com.tellebex.module_scan.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import tellebex.common.util_lib.file.FileUtil;
import tellebex.common.util_lib.view.Res;

public class ScanPresenter extends BaseViewPresenter<ScanViewer> {

    public ScanPresenter(ScanViewer viewer) {
        super(viewer);
    }

    public void chooseAlbum() {
        // Images of fewer than 10 * 1024 = 10240 bytes are filtered out and, with
        // afterFilterVisibility false, are not shown in the grid.
        Album.image(getActivity()) // Image selection.
                .singleChoice()
                .widget(
                        Widget.newLightBuilder(getActivity())
                                .statusBarColor(Color.WHITE) // StatusBar color.
                                .toolBarColor(Color.WHITE) // Toolbar color.
                                .mediaItemCheckSelector(Color.WHITE, Res.color(R.color.lb_cm_main)) // Image select/check box color.
                                .bucketItemCheckSelector(Color.WHITE, Res.color(R.color.lb_cm_main)) // Bucket select/check box color.
                                .navigationBarColor(Color.WHITE)
                                .build()
                )
                .camera(true)
                .columnCount(3)
                .filterSize((Filter<Long>) size -> size < 10 * 1024)
                .afterFilterVisibility(false)
                .onResult(result -> {
                    // A selection with no items returns without posting anything, so the scanner
                    // stays open.
                    if (result.size() == 0) return;
                    // RxJava 2 does not allow a map step to emit null, so a missing file becomes
                    // an empty string. Decoding runs on the io scheduler and the result is
                    // delivered on the main thread.
                    Observable.just(result.get(0).getPath())
                            .map(path -> FileUtil.isFileExist(path) ? CodeUtils.parseCode(path) : "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(String s) {
                                    // The viewer may be gone by the time decoding finishes, hence
                                    // the check. An empty string still goes on and is posted as
                                    // the result.
                                    if (getViewer() != null) {
                                        getViewer().handleResult(s);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                })
                .start();
    }

    public void handleResult(int eventCode, @NonNull String result) {
        // Camera and album results both end here.
        defaultReturn(eventCode, result);
    }

    private void defaultReturn(int eventCode, @NonNull String result) {
        // The event is posted before finish, so subscribers receive it while this screen is still
        // open. Finishing is skipped if there is no activity.
        EventBus.getDefault().post(new ScanResultEvent(eventCode, result));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void willDestroy() {
    }

}
