/*
 * Caches child-view lookups under a root view and offers chainable setters that quietly skip ids
 * that are missing or of the wrong view type. The holder stores itself in the root's tag, so
 * getHolder on the same view returns the same instance together with its cache. The Activity and
 * Fragment overloads resolve to the activity's content view or the fragment's view. A holder built
 * from null has no root, so its lookups return null and its setters do nothing. The click setters
 * wrap listeners with ClickDelegate.delay, using 300 as the default delay.
 */
package com.tellebex.common_module.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import tellebex.common.imageloader.glide.ImageLoader;
import tellebex.common.imageloader.glide.options.Options;
import tellebex.common.ui_lib.widget.delegate.ClickDelegate;

public class ViewHolder {
    /**
     * Maps an id to its view and is filled by get. A null lookup result is stored too, but it is
     * looked up again on the next call, because get treats null as missing.
     */
    private SparseArray<View> viewMap = new SparseArray<>();
    public  View             itemView;

    private ViewHolder(View itemView) {
        if (itemView != null) {
            this.itemView = itemView;
            // The tag is how getHolder finds this holder again; it replaces any tag the view
            // already had.
            itemView.setTag(this);
        }
    }

    /**
     * After this call get returns only null. The root's tag still points to this holder, so
     * getHolder on that view returns the cleared holder.
     */
    public void clear() {
        viewMap.clear();
        itemView = null;
    }

    /**
     * item View holder 函数;
     */
    public static ViewHolder getHolder(@Nullable Activity activity) {
        // android.R.id.content is the frame that holds the activity's layout.
        return activity == null ? new ViewHolder(null) : getHolder(activity.findViewById(android.R.id.content));
    }

    /**
     * item View holder 函数;
     */
    public static ViewHolder getHolder(@Nullable Fragment fragment) {
        // getView is null before the view is created or after it is destroyed, which gives an
        // empty holder.
        return fragment == null ? new ViewHolder(null) : getHolder(fragment.getView());
    }

    /**
     * item View holder 函数;
     */
    public static ViewHolder getHolder(@Nullable View itemView) {
        if (itemView == null) {
            return new ViewHolder(null);
        }
        Object tag = itemView.getTag();
        // A tag that is not a ViewHolder gets overwritten by the new holder.
        return tag instanceof ViewHolder ? (ViewHolder) tag : new ViewHolder(itemView);
    }

    public <T extends View> T get(@IdRes int id) {
        View view = viewMap.get(id);
        if (view == null && this.itemView != null) {
            view = this.itemView.findViewById(id);
            viewMap.put(id, view);
        }
        // Unchecked cast, so a wrong type argument surfaces as a ClassCastException at the caller.
        return (T) view;
    }

    /* 常用的BaseView操作 */

    public ViewHolder setText(@IdRes int id, CharSequence s) {
        View view = get(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(s);
        }
        return this;
    }

    public ViewHolder setTextColor(@IdRes int id, int color) {
        View view = get(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
        return this;
    }

    public ViewHolder setImageResource(@IdRes int id, @DrawableRes int r) {
        View v = get(id);
        if (v instanceof ImageView) {
            ((ImageView) v).setImageResource(r);
        } else if (v != null) {
            // A view that is not an ImageView gets the drawable as its background.
            v.setBackgroundResource(r);
        }
        return this;
    }

    public ViewHolder setVisible(@IdRes int id, boolean b) {
        View view = get(id);
        // Hiding uses GONE, so the view also gives up its layout space.
        if (view != null)
            view.setVisibility(b ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setSelected(@IdRes int id, boolean b) {
        View view = get(id);
        if (view != null)
            view.setSelected(b);
        return this;
    }

    public ViewHolder setClickListener(View.OnClickListener listener) {
        // Sets the listener on the root view itself, passing 300 as the delay.
        return setDelayClickListener(listener, 300);
    }

    public ViewHolder setDelayClickListener(View.OnClickListener listener, int delay) {
        if (itemView != null)
            itemView.setOnClickListener(ClickDelegate.delay(listener, delay));
        return this;
    }

    public ViewHolder setClickListener(@IdRes int id, View.OnClickListener listener) {
        return setDelayClickListener(id, listener, 300);
    }

    public ViewHolder setDelayClickListener(@IdRes int id, View.OnClickListener listener, int delay) {
        View view = get(id);
        if (view != null)
            view.setOnClickListener(ClickDelegate.delay(listener, delay));
        return this;
    }

    public ViewHolder setLongClickListener(@IdRes int id, View.OnLongClickListener listener) {
        View view = get(id);
        if (view != null)
            view.setOnLongClickListener(listener);
        return this;
    }

    public ViewHolder loadImage(@IdRes int id, Bitmap bitmap) {
        View view = get(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        }
        return this;
    }

    public ViewHolder loadImage(@IdRes int id, String url) {
        loadImage(id, url, 0);
        return this;
    }

    public ViewHolder loadImage(@IdRes int id, String url, Options options) {
        View view = get(id);
        if (view instanceof ImageView) {
            // 协议相对地址补全为https
            if (url != null && url.startsWith("//")) {
                url = "https:" + url;
            }
            ImageLoader.getInstance().displayImage((ImageView) view, url, options);
        }
        return this;
    }

    public ViewHolder loadImage(@IdRes int id, String url, @DrawableRes int def) {
        Options options = new Options();
        options.setDefaultImageResource(def);
        // With def 0 the fade time is 100; with a placeholder set it is 0.
        options.setFadeTime(def == 0 ? 100 : 0);
        loadImage(id, url, options);
        return this;
    }
}
