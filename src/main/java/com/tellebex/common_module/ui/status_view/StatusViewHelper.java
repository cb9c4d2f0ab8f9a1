/*
 * Controls a status layout that holds three child views, empty, network error and loading, and
 * shows one of them at a time. A Builder fills in the text, image, click listeners and padding,
 * then creates the helper. Optional hooks keep the status layout in step with a RecyclerView and
 * with an opposite view, which is hidden whenever the status layout is shown. Each state method
 * ends in checkStatusViewVisible, so when a RecyclerView was registered, its item count decides
 * whether the status layout itself is visible, not the chosen state.
 */
package com.tellebex.common_module.ui.status_view;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.R;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.utils.BarUtils;

import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.device.NetWorkUtil;
import tellebex.common.util_lib.java.TextUtil;

public class StatusViewHelper {

    private ViewHolder holder;
    private View opposeView;
    private StatusViewHelper.CheckVisible checkVisible;

    private StatusViewHelper(ViewHolder viewHolder, CheckVisible checkVisible, View opposeView) {
        this.holder = viewHolder;
        this.checkVisible = checkVisible;
        this.opposeView = opposeView;
        // The status layout is shown at construction only when an opposite view exists, so that
        // view starts hidden. Without one, the status layout keeps its inflated visibility.
        if (null != opposeView) {
            show();
        }
    }

    public void statusLoading() {
        holder.setVisible(R.id.status_empty_view, false);
        holder.setVisible(R.id.status_net_error_view, false);
        holder.setVisible(R.id.status_loading_view, true);
        checkStatusViewVisible();
    }

    public void hide() {
        holder.itemView.setVisibility(View.GONE);
        if (null != opposeView) {
            opposeView.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        holder.itemView.setVisibility(View.VISIBLE);
        if (null != opposeView) {
            opposeView.setVisibility(View.GONE);
        }
    }

    public void statusEmpty() {
        // The empty view is chosen when the network is up or when the layout has no network-error
        // view. Only an offline device whose layout has that view gets the network-error state.
        if (NetWorkUtil.isNetworkAvailable(holder.itemView.getContext())
                || holder.get(R.id.status_net_error_view) == null) {
            holder.setVisible(R.id.status_net_error_view, false);
            holder.setVisible(R.id.status_loading_view, false);
            holder.setVisible(R.id.status_empty_view, true);
        } else {
            holder.setVisible(R.id.status_net_error_view, true);
            holder.setVisible(R.id.status_loading_view, false);
            holder.setVisible(R.id.status_empty_view, false);
        }
        checkStatusViewVisible();
    }

    /**
     * Runs last in each state method so that the RecyclerView check can override the status
     * layout's visibility.
     */
    private void checkStatusViewVisible() {
        if (null != checkVisible) {
            checkVisible.changeViewVisible();
        }
    }

    public static class Builder {

        private ViewHolder holder;
        private CheckVisible checkVisible;
        private CharSequence emptyText;
        private View opposeView;
        private boolean fitSystemWindow;
        private View.OnClickListener netErrorClickListener;
        private View.OnClickListener emptyClickListener;
        @DrawableRes
        private int emptyResourceId;

        public Builder(View itemView) {
            holder = ViewHolder.getHolder(itemView);
        }

        public Builder setEmptyText(CharSequence emptyText) {
            this.emptyText = emptyText;
            return this;
        }

        public Builder setEmptyClickListener(View.OnClickListener emptyClickListener) {
            this.emptyClickListener = emptyClickListener;
            // The network-error view reuses this listener unless a separate one is already set.
            if (null == this.netErrorClickListener) {
                this.netErrorClickListener = emptyClickListener;
            }
            return this;
        }

        public Builder setEmptyResourceId(int emptyResourceId) {
            this.emptyResourceId = emptyResourceId;
            return this;
        }

        public Builder setHolderRecyclerView(RecyclerView recyclerView) {
            // The list counts as visible only when it has a layout manager, an adapter and at
            // least one item. The list and the status layout are then given opposite visibilities.
            // A null RecyclerView makes this hook do nothing.
            checkVisible = () -> {
                if (null != recyclerView) {
                    boolean isVisible = recyclerView.getLayoutManager() != null
                            && null != recyclerView.getAdapter()
                            && recyclerView.getAdapter().getItemCount() > 0;
                    recyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    holder.itemView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                }
            };
            return this;
        }

        public Builder setOpposeView(View opposeView) {
            this.opposeView = opposeView;
            return this;
        }

        public Builder setFitSystemWindow(boolean fitSystemWindow) {
            this.fitSystemWindow = fitSystemWindow;
            return this;
        }

        public StatusViewHelper build() {
            // Zero means no image was set, so the layout's own image stays.
            if (emptyResourceId != 0) {
                holder.setImageResource(R.id.empty_inc, emptyResourceId);
            }
            holder.setText(R.id.empty_text, TextUtil.isEmpty(emptyText) ? "暂时没有数据哦~" : emptyText);

            if (null != emptyClickListener) {
                holder.setClickListener(R.id.status_empty_view, emptyClickListener);
            }

            // The network-error view is optional in the layout, so its listener is attached only
            // when the view is found.
            if (null != netErrorClickListener && null != holder.get(R.id.status_net_error_view)) {
                holder.setClickListener(R.id.status_net_error_view, netErrorClickListener);
            }

            if (fitSystemWindow) {
                View itemView = holder.itemView;
                if (itemView != null) {
                    // Passes 48dp converted to pixels as the status-bar top padding.
                    BarUtils.setStatusBarTopPadding(itemView, DensityUtil.dip2px(48.0F));
                }
            }

            return new StatusViewHelper(holder, checkVisible, opposeView);
        }
    }

    private interface CheckVisible {
        // 根据列表数据切换列表与状态视图的显示
        void changeViewVisible();
    }
}
