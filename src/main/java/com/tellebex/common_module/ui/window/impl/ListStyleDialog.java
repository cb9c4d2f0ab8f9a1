/*
 * Shows a cancelable dialog with an optional title and a list of text rows that a TextTransform
 * produces. setSimpleTextItems fills the list and can mark one row as selected, by index or by
 * item. Tapping a row reports its position, data and transformed text to the caller's listener,
 * then dismisses. show does nothing while the list has no adapter or no rows, so the items must be
 * set before show is called.
 */
package com.tellebex.common_module.ui.window.impl;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellebex.common_module.R;
import com.tellebex.common_module.ui.window.BaseDialog;
import com.tellebex.common_module.ui.window.impl.transform.ItemClickListener;
import com.tellebex.common_module.ui.window.impl.transform.TextItemClickListener;
import com.tellebex.common_module.ui.window.impl.transform.TextTransform;
import com.tellebex.common_module.ui.window.impl.transform.TextTransformAdapter;

import java.util.List;

public class ListStyleDialog extends BaseDialog {

    private TextView mTitle;
    private ListView mListView;
    private View mTitleLine;

    public ListStyleDialog(@NonNull Context context) {
		super(context);
        setContentView(R.layout.lb_cm_dialog_common_list_view);
        initViews();

        setCancelable(true);
    }

    private void initViews() {
        mListView = findViewById(R.id.list_dialog_list_view);
        mTitle = findViewById(R.id.list_dialog_title);
        mTitleLine = findViewById(R.id.list_dialog_line);
    }

    public ListStyleDialog setTitle(String title) {
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // The divider under the title follows the title's visibility, so an empty title removes
        // both.
        mTitleLine.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mTitle.setText(title);
        return this;
    }

    public ListStyleDialog setDialogDismissListener(@Nullable DialogInterface.OnDismissListener dismissListener) {
        super.setOnDismissListener(dismissListener);
        return this;
    }

    public <T> ListStyleDialog setSimpleTextItems(List<T> list, TextTransform<T> transform, TextItemClickListener<T> listener) {
        // Index -1 means no row starts selected.
        return setSimpleTextItems(list, -1, transform, listener);
    }

    public <T> ListStyleDialog setSimpleTextItems(List<T> list, T needCheckedItem, TextTransform<T> transform, TextItemClickListener<T> listener) {
        int index = -1;
        if (needCheckedItem != null && list != null) {
            // indexOf matches by equals and returns the first match, or -1 when the item is
            // absent, which leaves no row selected.
            index = list.indexOf(needCheckedItem);
        }
        return setSimpleTextItems(list, index, transform, listener);
    }

    public <T> ListStyleDialog setSimpleTextItems(List<T> list, int index, TextTransform<T> transform, TextItemClickListener<T> listener) {
        TextTransformAdapter adapter = new TextTransformAdapter<>(getContext(), transform);
        // Every row tap goes through this handler; the caller's listener, if any, runs before the
        // dialog dismisses.
        adapter.setItemClickListener((ItemClickListener<Object, String>) (position, data, transferText) -> {
            if (listener != null) {
                ((ItemClickListener) listener).onItemClick(position, data, transferText);
            }
            dismiss();
        });
        // The selected position is given to the adapter before it is attached and receives its
        // rows, so the first draw already shows it.
        adapter.setSelectedPos(index);
        mListView.setAdapter(adapter);
        adapter.setCollection(list);
        // Scrolls the list to the preselected row; a negative index skips the scroll.
        if (index >= 0) {
            mListView.setSelection(index);
        }
        return this;
    }

    @Override
    public void show() {
        // An unset adapter or an empty list makes show return silently, so an empty dialog never
        // appears.
        if (mListView.getAdapter() == null || mListView.getAdapter().getCount() <= 0) {
            return;
        }

        super.show();
    }
}
