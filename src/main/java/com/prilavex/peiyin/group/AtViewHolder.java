/*
 * Renders one group member row in the mention list: bindView looks up the avatar and name views
 * once, and bindData fills them for each member shown.
 */
package com.prilavex.peiyin.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseViewHolder;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

public class AtViewHolder extends BaseViewHolder<GroupMember> {

    private ImageView avatarView;
    private TextView nameView;

    @Override
    public void bindView(View view) {
        super.bindView(view);
        avatarView = (ImageView) view.findViewById(R.id.img_head);
        nameView = (TextView) view.findViewById(R.id.tv_name);
    }

    @Override
    public void bindData(GroupMember data, int position) {
        // Views found in bindView are reused here, so bindView must run before any bindData call.
        ImageLoadHelper.getInstance().loadImage(context,avatarView, data.avatar);
        nameView.setText(data.nickname);
    }

    @Override public int getLayoutId() {
        return R.layout.adapter_at_list;
    }
}
