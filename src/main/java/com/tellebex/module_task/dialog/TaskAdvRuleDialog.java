/*
 * Dialog that shows rule text. Cancelling is turned off, so it is left through its close button.
 */
package com.tellebex.module_task.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellebex.common_module.ui.window.BaseDialog;
import com.tellebex.module_task.R;

public class TaskAdvRuleDialog extends BaseDialog {
    public TaskAdvRuleDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.module_task_dialog_task_adv_rule);
        setCancelable(false);

        findViewById(R.id.dialog_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Sets the text before the base show. The inherited no-argument show keeps whatever text the
     * layout holds.
     */
    public void show(String message) {
        ((TextView) findViewById(R.id.text)).setText(message);

        super.show();
    }
}
