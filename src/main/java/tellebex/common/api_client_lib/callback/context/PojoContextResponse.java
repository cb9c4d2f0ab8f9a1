/*
 * Combines the loader and finish hook of ResultContextResponse with PojoResponse's parsing, so a
 * screen gets a typed object and a loader in one callback.
 */
package tellebex.common.api_client_lib.callback.context;

import android.app.Activity;

import androidx.annotation.Nullable;

import tellebex.common.api_client_lib.callback.PojoResponse;
import tellebex.common.api_client_lib.json.JSONResp;

/**
 * A ResultContextResponse that parses the reply as PojoResponse does; contentKey picks a field of
 * the content to parse.
 */
public abstract class PojoContextResponse<T> extends ResultContextResponse {
    /**
     * null parses the whole data text.
     */
    private final String contentKey;

    public PojoContextResponse(Activity activity, boolean showLoading) {
        this(activity, showLoading, null);
    }

    public PojoContextResponse(Activity activity, boolean showLoading, String contentKey) {
        super(activity, showLoading);
        this.contentKey = contentKey;
    }

    public abstract void onResponsePojo(int requestCode, @Nullable T pojo);

    @Override
    public void onResponseSuccess(int requestCode, JSONResp resp) {
        // Passing PojoContextResponse.class bounds the type search, so the type comes from the
        // class that extends this one. For example, new PojoContextResponse<AdVo>(this, true){..}
        // yields AdVo.
        onResponsePojo(requestCode, PojoResponse.parse(this, PojoContextResponse.class, contentKey, resp));
    }
}
