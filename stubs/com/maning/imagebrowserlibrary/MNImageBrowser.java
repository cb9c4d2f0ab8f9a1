/*
 * A stand-in for MNImageBrowser (not served here): shows the given images full screen in a pager, opening at
 * the given position, each loaded through the given ImageEngine; a tap closes it.
 */
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MNImageBrowser {
    private final Context context;
    private int currentPosition;
    private ImageEngine imageEngine;
    private List<String> imageList = new ArrayList<>();

    public interface ImageEngine {
        void loadImage(Context context, String url, ImageView imageView, View progressView);
    }

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setCurrentPosition(int position) {
        currentPosition = position;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public MNImageBrowser setImageUrl(String url) {
        imageList = Collections.singletonList(url);
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> urls) {
        imageList = urls;
        return this;
    }

    /**
     * The view argument is ignored and a full-screen dialog is shown instead; MNImageBrowser
     * itself opens its own activity and uses the view for the opening transition.
     */
    public void show(View view) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View page, @NonNull Object object) {
                return page == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (imageEngine != null) {
                    // The progress view is always null in this stub, whereas the library hands the
                    // engine a progress view to show until the image has loaded.
                    imageEngine.loadImage(context, imageList.get(position), imageView, null);
                }
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(currentPosition, false);
        dialog.setContentView(pager);
        dialog.show();
    }
}
