/*
 * Presents share targets as a three-column grid in a full-width dialog at the bottom of the
 * screen, with a cancel button. Callers add targets with chained addItem calls. The adapter and
 * the click handler both read the same items list by position. Tapping a cell passes the matching
 * ShareItem to the ShareListener and dismisses. Each ShareItem constant pairs a drawable with a
 * string resource, which the adapter shows as the cell's icon and title.
 */
package refactor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {

    private ShareListener listener;
    /**
     * Keeps insertion order and allows duplicates, each shown as its own cell. An empty list
     * leaves only the cancel button.
     */
    private List<ShareItem> items = new ArrayList<>();

    public ShareDialog(Context context, ShareListener listener) {
        super(context, R.style.QpyBottomDialog);

        this.listener = listener;
    }

    public ShareDialog addItem(ShareItem item) {
        items.add(item);
        // Returns this so calls can chain, e.g. new ShareDialog(ctx,
        // l).addItem(ShareItem.WECHAT).addItem(ShareItem.QQ).
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_share);

        // Window settings come after setContentView. They make the dialog span the screen width,
        // sit at the bottom and use its own enter and exit animation.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDlgAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        GridView gvShare = (GridView) findViewById(R.id.gv_share);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ShareAdapter adapter = new ShareAdapter();

        gvShare.setNumColumns(3);
        gvShare.setAdapter(adapter);
        gvShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items directly because the adapter shows items in list order.
                // listener is not null-checked, so it must be non-null.
                listener.onShareItemClick(items.get(position));
                dismiss();
            }
        });
    }

    private class ShareAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // The click handler reads items by position, so it does not use getItem or getItemId.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a row is inflated and its views cached in a ViewHolder tag only
            // when convertView is null. Otherwise the holder is read back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fz_item_dialog_share, parent, false);
                holder.icon = (ImageView) convertView.findViewById(R.id.img_icon);
                holder.title = (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ShareItem item = items.get(position);
            holder.icon.setImageResource(item.mImg);
            holder.title.setText(item.mTitle);
            return convertView;
        }

        private class ViewHolder {
            public ImageView icon;
            public TextView title;
        }
    }

    /**
     * Grid order comes from the addItem calls, not from the order of these constants.
     */
    public enum ShareItem {
        WECHAT (R.drawable.btn_share_wechat, R.string.share_wechat),
        FRIENDS (R.drawable.btn_share_moments, R.string.share_friend),
        QQ (R.drawable.btn_share_qq, R.string.share_qq),
        QZONE (R.drawable.btn_share_qzone, R.string.share_qq_zone),
        WEIBO (R.drawable.btn_share_weibo, R.string.text_sina_weibo),
        FOLLOW (R.drawable.share_icon_like, R.string.my_follow),
        DOWNLOAD(R.drawable.share_icon_download,R.string.text_download_dub_art),
        SHOW(R.drawable.ic_share_to_suggest,R.string.text_master_show),
        GROUP(R.drawable.btn_share_group, R.string.group),
        POSTER(R.drawable.share_icon_poster, R.string.share_screeshot),
        MORE (R.drawable.btn_share_more, R.string.text_share_more),;

        /**
         * Drawable and string resource ids, read directly by the adapter.
         */
        int mImg;
        int mTitle;

        ShareItem(int img, int title) {
            mImg = img;
            mTitle = title;
        }
    }

    public interface ShareListener {
        void onShareItemClick(ShareItem item);
    }
}
