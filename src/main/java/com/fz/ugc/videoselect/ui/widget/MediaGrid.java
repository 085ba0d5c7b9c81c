package com.fz.ugc.videoselect.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.ugc.videoselect.entity.Item;
import com.fz.ugc.videoselect.entity.SelectionSpec;

/**
 * A cell of the picker grid: the video's thumbnail, its length and a check mark. A tap on the
 * thumbnail previews the video, a tap on the mark selects it.
 */
public class MediaGrid extends FrameLayout {
    public final ImageView thumbnail;
    public final ImageView checkView;
    private final TextView durationView;
    private Item media;
    private PreBindInfo preBindInfo;
    private OnMediaGridClickListener listener;

    public MediaGrid(Context context) {
        this(context, null);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbnail, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        durationView = new TextView(context);
        durationView.setTextColor(Color.WHITE);
        addView(durationView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        checkView = new ImageView(context);
        StateListDrawable check = new StateListDrawable();
        check.addState(new int[]{android.R.attr.state_selected}, context.getDrawable(android.R.drawable.checkbox_on_background));
        check.addState(new int[]{}, context.getDrawable(android.R.drawable.checkbox_off_background));
        checkView.setImageDrawable(check);
        addView(checkView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        thumbnail.setOnClickListener(v -> {
            if (listener != null) {
                listener.onThumbnailClick(thumbnail, media, preBindInfo.viewHolder);
            }
        });
        checkView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCheckClick(checkView, media, preBindInfo.viewHolder);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square cells.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setPreBindInfo(PreBindInfo info) {
        preBindInfo = info;
    }

    public void bind(Item item) {
        media = item;
        durationView.setText(DateUtils.formatElapsedTime(item.duration / 1000));
        SelectionSpec.getInstance().imageEngine.loadThumbnail(getContext(), preBindInfo.resize,
                preBindInfo.placeholder, thumbnail, item.uri);
    }

    public Item getMedia() {
        return media;
    }

    public void setOnMediaGridClickListener(OnMediaGridClickListener listener) {
        this.listener = listener;
    }

    public interface OnMediaGridClickListener {
        void onThumbnailClick(ImageView thumbnail, Item item, RecyclerView.ViewHolder holder);

        void onCheckClick(ImageView checkView, Item item, RecyclerView.ViewHolder holder);
    }

    public static class PreBindInfo {
        int resize;
        Drawable placeholder;
        boolean checkViewCountable;
        RecyclerView.ViewHolder viewHolder;

        public PreBindInfo(int resize, Drawable placeholder, boolean checkViewCountable, RecyclerView.ViewHolder viewHolder) {
            this.resize = resize;
            this.placeholder = placeholder;
            this.checkViewCountable = checkViewCountable;
            this.viewHolder = viewHolder;
        }
    }
}
