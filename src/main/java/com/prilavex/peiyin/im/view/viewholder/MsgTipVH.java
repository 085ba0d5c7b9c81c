/*
 * Shows a message tip row from view_msg_tip. The icon, title and content views are bound by
 * MsgTipVH_ViewBinding, and bindData leaves them as the layout defines them, whatever the item.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseViewHolder;

/**
 * 消息提示
 */
public class MsgTipVH<T> extends BaseViewHolder<T> {
    @BindView(R.id.mImageIcon)
    ImageView mImageIcon;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvContent)
    TextView mTvContent;

    @Override
    public int getLayoutId() {
        return R.layout.view_msg_tip;
    }

    @Override
    public void bindData(T data, int position) {

    }

    @Override
    public void bindView(View convertView) {
        super.bindView(convertView);
    }
}
