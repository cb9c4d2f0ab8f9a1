/*
 * Checks a BaseBarActivity screen. The bar title and content container are bound, the first child
 * of the content is a ScrollView, and the presenter is wired to the activity. The lifecycle calls
 * resume, pause and willDestroy in that order, with the viewer still attached at willDestroy and
 * cleared afterwards. The second test checks that the bar's back button finishes the screen.
 */
package com.tellebex.module_home.module.order_recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tellebex.common_module.R;
import com.tellebex.module_home.module.order_recovery.presenter.OrderRecoveryPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A BaseBarActivity screen: bar and content bound, lifecycle forwarded to its presenter, viewer dropped on destroy. */
@RunWith(RobolectricTestRunner.class)
public class OrderRecoveryActivityTest {

    @Test
    public void barScreenBindsViewsAndDrivesItsPresenter() {
        // buildActivity runs no lifecycle yet, so the presenter can be replaced before onCreate.
        ActivityController<OrderRecoveryActivity> controller = Robolectric.buildActivity(OrderRecoveryActivity.class);
        OrderRecoveryActivity activity = controller.get();
        StringBuilder calls = new StringBuilder();
        // The subclass records each callback. willDestroy also records whether the viewer is still
        // set at that moment.
        OrderRecoveryPresenter presenter = new OrderRecoveryPresenter(activity) {
            @Override public void resume() { calls.append("resume,"); }
            @Override public void pause() { calls.append("pause,"); }
            @Override public void willDestroy() { calls.append("destroy:").append(getViewer() != null); }
        };
        // The recording presenter is assigned before setup, so the lifecycle calls below go to it.
        activity.presenter = presenter;

        // setup runs create, start and resume, which produces the "resume," entry.
        controller.setup();
        assertEquals("订单查询/找回", ((TextView) activity.findViewById(R.id.action_title)).getText().toString());
        // The content container's id comes from common_module's R, as the base bar layout's ids
        // do.
        ViewGroup content = activity.findViewById(R.id.lb_cm_content_container);
        assertTrue(content.getChildAt(0) instanceof ScrollView);
        assertSame(activity, presenter.getActivity());

        // The expected string shows that stop calls nothing on the presenter, and destroy:true
        // shows that willDestroy runs before the viewer is dropped.
        controller.pause().stop().destroy();
        assertEquals("resume,pause,destroy:true", calls.toString());
        assertNull(presenter.getViewer());
        assertNull(presenter.getActivity());
    }

    @Test
    public void backInTheBarClosesTheScreen() {
        OrderRecoveryActivity activity = Robolectric.setupActivity(OrderRecoveryActivity.class);
        activity.findViewById(R.id.action_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
