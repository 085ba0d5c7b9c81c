/*
 * Shows a rule image row. A tap writes the drawable img_newhead_rule to a PNG in the app image
 * directory, reusing that file on later taps, and opens the picture viewer on the file's path. If
 * saving fails the path list is empty and nothing opens.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import aptintent.lib.AptIntent;

import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import refactor.business.FZAppConstants;
import refactor.business.FZIntentCreator;
import refactor.common.utils.FZFileUtils;
import refactor.common.utils.FZListUtils;
import refactor.thirdParty.FZLog;

public class StrategyImageVH<T> extends BaseViewHolder<T> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.view_strategy_image;
    }

    @Override
    public void bindData(T data, int position) {

    }

    @Override
    public void bindView(View convertView) {
        super.bindView(convertView);
        convertView.findViewById(R.id.mImageStrategy).setOnClickListener(this);
    }

    @Override
    @OnClick(R.id.mImageStrategy)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mImageStrategy:
                ArrayList<String> list = saveRuleImages();
                if (!FZListUtils.isListEmpty(list)) {
                    context.startActivity(AptIntent.create(FZIntentCreator.class).pictureViewActivity(context, 0, list));
                }
                break;
        }
    }

    /**
     * 将图片保存成文件
     */
    private ArrayList<String> saveRuleImages() {
        ArrayList<String> list = new ArrayList<>();
        // Declared outside the try so finally can release the stream and bitmap whichever step
        // failed.
        FileOutputStream fos = null;
        Bitmap bitmap = null;
        // Any exception is logged; the caller gets whatever paths were added, usually none.
        File f = new File(FZAppConstants.imageDir + "img_newhead_rule");
        try {
            // An existing file is reused without being rewritten.
            if (f.exists()) {
                FZLog.logTaggedInfoMessage("StrategyImageVH","文件" + f.getPath() + "已存在");
                list.add(f.getPath());
            } else {
                FZLog.logTaggedInfoMessage("StrategyImageVH", "开始转换图片， resId = R.drawable.img_newhead_rule");
                // Drops imageDir's last character, since the file path above joins imageDir
                // directly to the file name; a directory string ending in '/' is created without
                // it.
                FZFileUtils.makeDirectory(FZAppConstants.imageDir.substring(0, FZAppConstants.imageDir.length() - 1));
                f.createNewFile();
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_newhead_rule);
                if (bitmap != null) {
                    fos = new FileOutputStream(f);
                    boolean success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    // A false result from compress leaves the list empty, so finally deletes the
                    // new file.
                    if (success) list.add(f.getPath());
                }
            }
        } catch (Exception e) {
            FZLog.logTaggedInfoMessage("StrategyImageVH", "保存图片失败: " + e);
        } finally {
            if (bitmap != null) bitmap.recycle();
            FZUtils.flushQuietly(fos);
            FZUtils.closeQuietly(fos);
            // An empty list means the image was not saved, so the file made by createNewFile,
            // possibly partly written, is removed and the next tap converts again.
            if (list.isEmpty() && f.exists()) f.delete();
        }
        return list;
    }
}
