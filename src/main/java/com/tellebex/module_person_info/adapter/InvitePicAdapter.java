/*
 * Shows invite posters in a recycler list. For each row, bindView downloads the poster bitmap on
 * the io scheduler, stamps a QR code made from qrContent onto it with mergeBitmap, and shows the
 * result on the main thread. The Disposable for that job is stored as a tag on the item view. When
 * the view is bound again, the earlier job is disposed first, so a recycled row cannot later
 * receive the previous item's poster. mergeBitmap is static and positions the QR code relative to
 * a reference width of 1125 pixels.
 */
package com.tellebex.module_person_info.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.utils.CodeUtils;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.PosterVo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import tellebex.common.imageloader.glide.ImageLoader;
import tellebex.common.simplify.adapter.BaseRecyclerAdapter;
import tellebex.common.util_lib.java.TextUtil;

public class InvitePicAdapter extends BaseRecyclerAdapter<PosterVo> {
    public InvitePicAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected View newView(Context mContext, ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.module_person_item_invite_pic_item, parent, false);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, PosterVo posterVo) {
        ViewHolder viewHolder = ViewHolder.getHolder(holder.itemView);
        // A recycled view may still have an unfinished job for the item it showed before.
        // Disposing that job stops the old poster from arriving after the new one.
        Object previous = holder.itemView.getTag(R.id.pic);
        if (previous instanceof Disposable) {
            ((Disposable) previous).dispose();
        }
        ImageView picView = holder.itemView.findViewById(R.id.pic);
        // The image is cleared so the previous item's poster is not shown while the new one loads.
        picView.setImageDrawable(null);

        // The download and the merge run on the io scheduler and the result arrives on the main
        // thread. A failure goes to onError, which does nothing, so the row stays without an
        // image.
        Observable.just(1).
                map(integer -> mergeBitmap(ImageLoader.getInstance().
                        loadBitmap(posterVo.url), posterVo.qrContent)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is saved under the R.id.pic tag so the next bind of this
                        // view can find it and cancel it.
                        holder.itemView.setTag(R.id.pic, d);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The merged bitmap is displayed only while the adapter's getContext()
                        // returns non-null.
                        if (getContext() != null) {
                            viewHolder.loadImage(R.id.pic, bitmap);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The input bitmap is returned unchanged when it is null, when qrContent is empty, or when QR
     * creation returns null. Otherwise a new bitmap with the same size and config is returned,
     * showing the poster with the QR code drawn over it.
     */
    public static Bitmap mergeBitmap(Bitmap bottomBitmap, String qrContent) {
        if (bottomBitmap == null || TextUtil.isEmpty(qrContent)) {
            return bottomBitmap;
        }

        int width = bottomBitmap.getWidth();
        // Every size is given for a 1125-pixel-wide poster and scaled to the real width. At width
        // 750 the scale is about 0.667, which makes white_wh 312, qr_wh 290 and margin_bottom 156.
        float scale = width / 1125f;
        /** 白色区域 */
        int white_wh = (int) (468f * scale);
        /** 二维码 */
        int qr_wh = (int) (435f * scale);


        /** 下边距 */
        int margin_bottom = (int) (234f * scale);

        Bitmap qr = CodeUtils.createCode(qrContent, qr_wh, qr_wh);

        if (qr == null) {
            return bottomBitmap;
        }
        Bitmap result = Bitmap.createBitmap(
                bottomBitmap.getWidth(), bottomBitmap.getHeight(), bottomBitmap.getConfig());
        // This centres the QR code horizontally: at width 750, (750 - 290) / 2 = 230.
        int left = (width - qr_wh) / 2;
        // The QR code is centred inside a square of side white_wh whose bottom edge sits
        // margin_bottom above the poster's bottom. At height 1334 that gives 1334 - (290 + 312) /
        // 2 - 156 = 877.
        int top = bottomBitmap.getHeight() - ((qr_wh + white_wh) / 2) - margin_bottom;

        Canvas pic = new Canvas(result);
        // The identity Matrix draws the poster unscaled at the origin, so it fills the same-sized
        // result bitmap.
        pic.drawBitmap(bottomBitmap, new Matrix(), null);
        pic.drawBitmap(qr, left, top, null);
        // The QR pixels are already drawn onto result, so the temporary QR bitmap is recycled.
        qr.recycle();

        return result;
    }
}
