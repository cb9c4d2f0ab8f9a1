/*
 * Presenters hold this interface rather than the activity type and ask it for the Activity.
 */
package tellebex.base.framework.mvp;

import android.app.Activity;

/**
 * The view side of a presenter: a screen that can hand out its activity.
 */
public interface Viewer {
    Activity getActivity();
}
