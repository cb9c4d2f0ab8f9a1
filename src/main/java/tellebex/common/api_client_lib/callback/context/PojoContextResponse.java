package tellebex.common.api_client_lib.callback.context;

import android.app.Activity;

import tellebex.common.api_client_lib.callback.PojoResponse;
import tellebex.common.api_client_lib.loading.RequestLoadingManager;

/**
 * A PojoResponse with the loader and onResponseFinish of ResultContextResponse; contentKey picks
 * a field of the content to parse.
 */
public abstract class PojoContextResponse<T> extends PojoResponse<T> {
    private final Activity activity;
    private final boolean showLoading;

    public PojoContextResponse(Activity activity, boolean showLoading) {
        this(activity, showLoading, null);
    }

    public PojoContextResponse(Activity activity, boolean showLoading, String contentKey) {
        super(contentKey);
        this.activity = activity;
        this.showLoading = showLoading;
    }

    @Override
    public void onResponseStart(int requestCode) {
        if (showLoading) RequestLoadingManager.showLoading(activity);
    }

    @Override
    public void onResponseEnd(int requestCode) {
        if (showLoading) RequestLoadingManager.dismissLoading();
        onResponseFinish(requestCode);
    }

    public void onResponseFinish(int requestCode) {
    }
}
