/*
 * Shows a bottom-anchored sheet with a grid of share targets and an optional image preview, and
 * reports the tapped target to the caller's ShareListener. Callers pick targets by chaining
 * addItem or addShareItem with ShareItem constants before the dialog is shown. onCreate then
 * styles the window, builds the grid and binds the inner ShareAdapter, which reads the same items
 * list by position. Tapping a grid cell passes the matching constant to the listener and then
 * dismisses; the cancel text and the preview image only dismiss. ShareHorizontalDialog also uses
 * the ShareItem enum and reads its resource fields directly.
 */
package com.fz.lib.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.ui.R;
import com.fz.lib.utils.FZUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {

    public interface ShareListener {
        void onItemSelected(ShareItem item);
    }

    /**
     * Binds each position of items to a cell holding an icon and a title. The click handler in
     * onCreate indexes items itself rather than going through getItem, so selection does not
     * depend on getItem or getItemId.
     */
    private class ShareAdapter extends BaseAdapter {
        private class ViewHolder {
            public ImageView icon;
            public TextView title;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Reuses a recycled cell when the grid offers one. The looked-up views are kept in the
            // cell's tag, so findViewById runs once per inflated cell rather than on every bind.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_ui_item_dialog_share, parent, false);
                holder.icon = convertView.findViewById(R.id.img_icon);
                holder.title = convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ShareItem item = items.get(position);
            holder.icon.setImageResource(item.mImg);
            holder.title.setText(item.mTitle);

            return convertView;
        }
    }

    /**
     * Each constant pairs a drawable id with a string id, and several constants share a title and
     * differ only in icon, as DOWNLOAD, DOWNLOAD_2 and DOWNLOAD_3 do. Enum constants are single
     * process-wide instances, so the setters below change that constant for every dialog that
     * shows it afterward, not just for one dialog.
     */
    public static enum ShareItem {
        WECHAT(R.drawable.btn_share_wechat, R.string.lib_ui_share_wechat),
        WECHAT_2(R.drawable.btn_share_wechat2, R.string.lib_ui_share_wechat),
        WECHAT_MINI_PROGRAM(R.drawable.btn_share_wechat_min_program, R.string.lib_ui_share_wechat_program),
        FRIENDS(R.drawable.btn_share_moments, R.string.lib_ui_share_friend),
        FRIENDS_2(R.drawable.btn_share_moments2, R.string.lib_ui_share_friend),
        QQ(R.drawable.btn_share_qq, R.string.lib_ui_share_qq),
        QZONE(R.drawable.btn_share_qzone, R.string.lib_ui_share_qq_zone),
        WEIBO(R.drawable.btn_share_weibo, R.string.lib_ui_share_weibo),
        WEIBO2(R.drawable.btn_share_weibo2, R.string.lib_ui_share_weibo),
        FANS(R.drawable.share_icon_fans, R.string.lib_ui_share_fans),
        FOLLOW(R.drawable.share_icon_like, R.string.lib_ui_share_follow),
        DOWNLOAD(R.drawable.share_icon_download, R.string.lib_ui_share_download),
        DOWNLOAD_2(R.drawable.share_icon_download2, R.string.lib_ui_share_download),
        DOWNLOAD_3(R.drawable.share_icon_download3,R.string.lib_ui_share_download),
        DOWNLOAD_MISSAUDIO(R.drawable.share_icon_download3, R.string.lib_ui_share_download_missaudio),
        SHOW(R.drawable.ic_share_to_suggest, R.string.lib_ui_share_best_show),
        GROUP(R.drawable.btn_share_group, R.string.lib_ui_share_group),
        POSTER(R.drawable.share_icon_poster, R.string.lib_ui_share_poster),
        TIKTOK_KID(R.drawable.btn_share_tiktok_kid,R.string.lib_ui_share_tiktok),
        DINGDING(R.drawable.btn_share_dingding,R.string.lib_ui_share_dingding),
        MORE(R.drawable.btn_share_more, R.string.lib_ui_share_more),
        IMAGE(R.drawable.lib_ui_img_share_image, R.string.lib_ui_share_image),
        FACEBOOK(R.drawable.btn_share_facebook, R.string.lib_ui_share_image),
        ;

        /**
         * These fields are package-private so that both dialogs' adapters can read the resource
         * ids directly.
         */
        int mImg;
        int mTitle;
        int mType;
        ShareItem(int img, int title) {
            mImg = img;
            mTitle = title;
        }

        public void setImg(int mImg) {
            this.mImg = mImg;
        }

        public void setTitle(int mTitle) {
            this.mTitle = mTitle;
        }

        public void setType(int type) {
            mType = type;
        }
    }

    private ShareListener listener;
    private String imagePath;

    private List<ShareItem> items = new ArrayList<>();
    /**
     * This is read only in onCreate, so a change made after the dialog is first shown does not
     * reach the grid. Both constructors default it to 3, so seven items, for example, fill rows of
     * 3, 3 and 1.
     */
    public int numColumns;

    public ShareDialog(Context context, ShareListener listener) {
        super(context, R.style.lib_ui_BottomDialog);
        this.listener = listener;
        numColumns = 3;
    }

    public ShareDialog(Context context, String imagePath, ShareListener listener) {
        super(context, R.style.lib_ui_BottomDialog);
        this.listener = listener;
        this.imagePath = imagePath;
        numColumns = 3;
    }

    /**
     * Appends without checking for duplicates, so a constant added twice shows as two cells. The
     * adapter is not notified of the change, so add items before show(). Returns this for
     * chaining.
     */
    public ShareDialog addItem(ShareItem item) {
        items.add(item);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_ui_dialog_share);

        Window window = getWindow();
        // getWindow can return null, in which case the bottom gravity, animation and full-width
        // layout are skipped rather than failing.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        GridView gridView = findViewById(R.id.gv_share);
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ShareAdapter adapter = new ShareAdapter();
        gridView.setNumColumns(numColumns);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight into items because the adapter serves that same list in
                // the same order. The listener runs before dismiss, so it is called while the
                // dialog is still showing.
                listener.onItemSelected(items.get(position));
                dismiss();
            }
        });
        ImageView imageView = findViewById(R.id.image_preview);
        // The preview appears only when FZUtils.isEmptyString reports imagePath as non-empty. Only
        // the three-argument constructor sets imagePath.
        if (!FZUtils.isEmptyString(imagePath)) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            imageView.setVisibility(View.VISIBLE);
            // try-with-resources closes the stream even if decoding throws. A missing file raises
            // FileNotFoundException, which is an IOException, so it is logged and the preview
            // stays visible with no bitmap. decodeStream returns null for data it cannot decode,
            // which also leaves the view blank.
            try (FileInputStream in = new FileInputStream(imagePath)) {
                imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Behaves the same as addItem, including returning this for chaining.
     */
    public ShareDialog addShareItem(ShareItem item) {
        return addItem(item);
    }
}
