/*
 * Feeds ImageBucket items to a list. Each row's view type is the item's style, and a new view is
 * built only for style 1, as a PickPhotoSingleTypeView. That view receives its item through
 * IData.setData, whether it is newly built or a reused convertView.
 */
package com.prilavex.peiyin.localaImageManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.android.adapter.CommonBaseAdapter;
import com.baidu.android.itemview.helper.IData;
import com.baidu.android.itemview.helper.IStyle;
import com.prilavex.peiyin.localaImageManager.adapter.itemview.PickPhotoSingleTypeView;
import com.prilavex.peiyin.localaImageManager.entity.ImageBucket;

public class ImageBucketAdapter extends CommonBaseAdapter<ImageBucket>{

    public ImageBucketAdapter(Context context) {
        super(context);
    }

    @Override
    protected View generateView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        if (convertView == null) {
            if (type == 1) {
                // PickPhotoActivity sets style 1 on every bucket before handing them over, so this
                // branch builds each row.
                convertView = new PickPhotoSingleTypeView(mContext);
            }
        }
        IStyle itemvalue = (IStyle) mData.get(position);
        if(itemvalue != null){
            ((IData) convertView).setData(itemvalue);
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        if( position >= mData.size()) {
            // Positions past the end of the data report -1 instead of reading mData.
            return -1;
        }
        IStyle style = getItem(position);
        return style.getStyle();
    }

    /**
     * 获取视图类型总数
     */
    @Override
    public int getViewTypeCount() {
        // Android expects every getItemViewType result to fall in 0 to this count minus one, so
        // item styles must stay below 9.
        return 9;
    }
}
