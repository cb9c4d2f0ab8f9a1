/*
 * Base screen with an action bar. setContentView wraps every layout in a container that holds the
 * bar above the content, then binds the bar; setTitle also writes into the bar's title view.
 */
package com.tellebex.common_module.base;

import androidx.annotation.LayoutRes;

import com.tellebex.common_module.R;

/**
 * A base screen with an action bar (getActionBarLayoutId) above its content: back closes the
 * screen, setTitle writes into the bar's title.
 */
public abstract class BaseBarActivity extends BaseActivity {

    @LayoutRes
    protected int getActionBarLayoutId() {
        return R.layout.lb_cm_action_bar;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The container layout goes in first, then the bar and the requested layout are inflated
        // into its two slots.
        super.setContentView(R.layout.lb_cm_activity_bar_container);
        getLayoutInflater().inflate(getActionBarLayoutId(), findViewById(R.id.lb_cm_action_bar_container), true);
        getLayoutInflater().inflate(layoutResID, findViewById(R.id.lb_cm_content_container), true);
        // Bound only now, after the bar has been inflated, so that action_back can be found.
        barActionInit();
    }

    /**
     * Binds the bar once the content is set.
     */
    protected void barActionInit() {
        bindView(R.id.action_back, v -> onBackPressed());
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        bindText(R.id.action_title, title);
    }
}
