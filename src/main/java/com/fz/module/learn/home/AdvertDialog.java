package com.fz.module.learn.home;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.imageloader.DownloadListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.With;
import com.fz.module.learn.R;
import com.fz.module.learn.data.bean.AdvertEntity;

import java.io.File;

/**
 * The learn home's advert: its picture, which opens the advert, and a close button.
 */
public class AdvertDialog extends AlertDialog {

    private final Activity activity;
    private final AdvertEntity entity;
    private final OnAdClickListener listener;

    public interface OnAdClickListener {
        void onAdClicked(AdvertEntity item);

        void onCloseClicked();
    }

    public AdvertDialog(Activity activity, AdvertEntity entity, OnAdClickListener listener) {
        super(activity, R.style.module_learn_transparent_dialog);
        this.activity = activity;
        this.entity = entity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_learn_dialog_advert);
        final ImageView imgAdvert = findViewById(R.id.img_advert);
        imgAdvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(entity);
                dismiss();
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseClicked();
                dismiss();
            }
        });
        ImageLoader.getInstance().load(new With(activity), entity.pic, new DownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                imgAdvert.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            }
        });
    }
}
