/*
 * A content provider used only for when it starts: the system creates it before
 * Application.onCreate, and its onCreate stores the application context in a static field. Every
 * data method returns null or zero, so queries and changes through its authority do nothing.
 */
package tellebex.common.imageloader.glide.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Created by the system before the Application's onCreate; keeps the application context for the libraries that
 * have no init call (image loading, toasts, resources). It serves no data.
 */
public class InitProvider extends ContentProvider {

    /**
     * Null until this provider's onCreate runs.
     */
    public static Context sDefaultApplicationContext;

    @Override
    public boolean onCreate() {
        // getApplicationContext keeps the process-wide context instead of the provider's own.
        sDefaultApplicationContext = getContext().getApplicationContext();
        // true tells the system that the provider started.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // No data is served, so every query gets no cursor.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Reports zero rows changed.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Reports zero rows changed.
        return 0;
    }
}
