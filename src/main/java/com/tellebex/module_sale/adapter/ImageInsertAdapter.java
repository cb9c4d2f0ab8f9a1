/*
 * Shows picked image paths in a grid capped at maxSize, with one extra add cell while below the
 * cap. A cell whose item is null or empty shows the add button, and tapping it starts image
 * selection and appends the chosen file's path. Tapping an image opens PhotoLook over the whole
 * list, and setCollection is passed as its callback to replace the data. getItemCount reports
 * changes in the real image count to the listener. getParamsData wraps each path in a PicDto.
 */
package com.tellebex.module_sale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.crop.CropUtils;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.module_sale.R;
import com.tellebex.module_sale.bean.PicDto;
import com.tellebex.module_sale.photolook.PhotoLook;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.imageloader.glide.options.Options;
import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.device.DensityUtil;

public class ImageInsertAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Starts at -1, which a list size never equals, so the first getItemCount call always notifies
     * the listener.
     */
    private int itemCountRecord = -1;
    private int maxSize;
    private ItemCountChangeListener itemCountChangeListener;

    public ImageInsertAdapter(Context context, int max) {
        super(context);
        this.maxSize = max;
    }

    /**
     * 根据屏幕的总宽,设定每一项的高度
     *
     * @return int
     */
    public static int getGridHeight() {
        // For example, a 1080 px wide screen at density 3 gives dip2px(60) = 180, so (1080 - 180)
        // / 4 = 225 px per cell.
        return (DensityUtil.getScreenWidth() - DensityUtil.dip2px(60)) / 4;
    }

    @Override
    protected View newView(Context context, ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.module_sale_item_grid_image, parent, false);
        // Inflating with the parent gives the view layout params, so the height can be set here
        // before the view is laid out.
        view.getLayoutParams().height = getGridHeight();
        return view;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, String item) {
        ViewHolder viewHolder = ViewHolder.getHolder(holder.itemView);
        if (TextUtils.isEmpty(item)) {
            viewHolder.setVisible(R.id.image_add, true);
            viewHolder.setVisible(R.id.image, false);
            viewHolder.setClickListener(R.id.image_add, v -> {
                // add grows the list, so the add cell moves one slot right, or disappears once
                // maxSize is reached.
                CropUtils.startSelectImage(getContext(), file -> add(file.getAbsolutePath()));
            });
        } else {
            viewHolder.setVisible(R.id.image_add, false);
            viewHolder.setVisible(R.id.image, true);
            viewHolder.loadImage(R.id.image, item, new Options().setFadeTime(100).setRoundedRadius(6));
            // The position is read at click time, so it stays correct after earlier items were
            // removed.
            viewHolder.setClickListener(R.id.image, v -> PhotoLook.show(getContext(), getList(), holder.getAdapterPosition(), this::setCollection));
        }
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // The listener gets the number of real images, not the displayed cell count. It fires only
        // when that number differs from the previous call, which can happen during layout because
        // RecyclerView calls this often.
        if (itemCountRecord != count) {
            itemCountRecord = count;
            if (itemCountChangeListener != null) {
                itemCountChangeListener.onChange(itemCountRecord);
            }
        }
        // With maxSize 9, three images give 4 cells (three plus the add cell), and nine images
        // give 9 cells with no add cell.
        return count < maxSize ? count + 1 : maxSize;
    }

    public List<PicDto> getParamsData() {
        List<String> list = new ArrayList<>(getList());
        List<PicDto> base64List = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            base64List.add(new PicDto(list.get(i)));
        }
        return base64List;
    }

    public void setItemCountChangeListener(ItemCountChangeListener itemCountChangeListener) {
        this.itemCountChangeListener = itemCountChangeListener;
    }
}
