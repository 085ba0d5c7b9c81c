/*
 * Backs the photo grid with a list of image paths, where an empty string marks an empty slot.
 * Filled slots load their image and show a delete icon when the adapter is deletable; empty slots
 * show an upload placeholder. Taps are reported through ITalentPictureListener: onAddPicture for
 * an empty slot, onPictureClick for a filled one and onDeletePicture for the icon.
 */
package refactor.business.talent.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

public class FZTalentImageGridAdapter extends BaseAdapter {

    private Context context;

    /**
     * 图片路径
     */
    private List<String> pictures;

    private LayoutInflater inflater;

    private boolean deletable;

    /**
     * 图片点击回调
     */
    private ITalentPictureListener pictureListener;

    public FZTalentImageGridAdapter(Context context, ArrayList<String> pictures, boolean deletable) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The list reference is stored as given, so changes the caller makes to it appear after
        // notifyDataSetChanged.
        this.pictures = pictures;
        this.deletable = deletable;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPictureListener(ITalentPictureListener pictureListener) {
        this.pictureListener = pictureListener;
    }

    @Override
    public int getCount() {
        // Every entry, empty or not, is one grid cell.
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift when an entry is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row keeps its views in its tag, and a recycled row reads them back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.fz_item_talent_picture, null);
            holder.imageView = ((ImageView) convertView.findViewById(R.id.img_talent_picture));
            holder.deleteView = ((ImageView) convertView.findViewById(R.id.img_delete_picture));
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reset on every bind, because a recycled row may still show the icon from its previous
        // slot.
        holder.deleteView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(pictures.get(position))) {
            //默认图片
            holder.imageView.setImageResource(R.drawable.authentication_img_uploadimg_error);
        }else {
            holder.deleteView.setVisibility(View.VISIBLE);
            ImageLoadHelper.getInstance().loadImage(context, holder.imageView, pictures.get(position));
        }

        // A non-deletable adapter hides the icon even for filled slots.
        if (!deletable){
            holder.deleteView.setVisibility(View.GONE);
        }

        //删除
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps on the delete icon are ignored.
                if (ViewUtils.isFastDoubleClick()){
                    return;
                }

                if (pictureListener != null){
                    pictureListener.onDeletePicture(position);
                }
            }
        });

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureListener != null){
                    // The path is read when tapped, not when bound, so the choice follows the
                    // current list contents.
                    if (TextUtils.isEmpty(pictures.get(position))){
                        pictureListener.onAddPicture(position);
                    }else {
                        pictureListener.onPictureClick(position);
                    }
                }
            }
        });

        return convertView;
    }


    public class ViewHolder{
        public ImageView imageView;
        public ImageView deleteView;

    }

    /**
     * Package-private; the edit fragment implements it.
     */
    interface ITalentPictureListener{
        void onPictureClick(int position);
        void onAddPicture(int position);
        void onDeletePicture(int position);
    }

}
