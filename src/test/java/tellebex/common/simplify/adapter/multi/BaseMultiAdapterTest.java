/*
 * Builds a BaseMultiAdapter with one helper and feeds it a row of the unregistered type 7 and a
 * PaddingTopMultiData. It checks that only the second row is kept, as view type 100, and that a
 * holder for that type can be created and bound without throwing.
 */
package tellebex.common.simplify.adapter.multi;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.module_home.adapter.helper.TopRoundPaddingAdapterHelper;
import com.tellebex.module_home.module.main.data.PaddingTopMultiData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The home list's multi-type adapter: rows of a registered type are built by their helper, others are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMultiAdapterTest {

    @Test
    public void registeredTypesAreShownAndOthersDropped() {
        BaseMultiAdapter<IMultiData> adapter = new BaseMultiAdapter<>(RuntimeEnvironment.getApplication());
        adapter.registerAdapterHelper(new TopRoundPaddingAdapterHelper());
        // No helper is registered for type 7.
        IMultiData<String> unknown = new IMultiData<String>() {
            public int getViewType() { return 7; }
            public String getData() { return "x"; }
        };
        adapter.addCollection(Arrays.<IMultiData>asList(unknown, new PaddingTopMultiData()));
        // Two rows go in and one is counted, so the type-7 row is dropped before counting.
        assertEquals(1, adapter.getItemCount());
        // 100 is the view type of PaddingTopMultiData, the one the registered helper handles.
        assertEquals(100, adapter.getItemViewType(0));
        // A FrameLayout parent gives the inflated row its layout params. The holder is asked for
        // type 100 directly.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 100);
        // There is no assertion here: the test passes as long as binding throws nothing.
        adapter.onBindViewHolder(holder, 0); // the helper inflates its row and binds the Integer data
    }
}
