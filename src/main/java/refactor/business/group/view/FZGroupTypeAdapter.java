/*
 * Renders each FZGroupType as a row with an icon loaded from its path_img and its name as text,
 * reusing row views through a ViewHolder kept in each row's tag.
 */
package refactor.business.group.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import refactor.business.group.model.bean.FZGroupType;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZGroupTypeAdapter extends BaseListAdapter<FZGroupType> {
    public FZGroupTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A null convertView means there is no recycled row, so the layout is inflated and its two
        // child views are looked up once and cached in the tag; recycled rows skip those lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_group_type, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.ico);
            viewHolder.title = (TextView) convertView.findViewById(R.id.name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FZGroupType type = getItem(position);
        // The image is requested on every call, recycled rows included, so a reused icon always
        // gets the current item's picture.
        FZImageLoadHelper
                .create()
                .loadImage(mContext, viewHolder.icon, type.path_img, R.color.c7, R.color.c7);
        viewHolder.title.setText(type.name);
        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        TextView title;
    }
}
