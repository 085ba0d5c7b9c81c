/*
 * Shows one person's name and framed avatar and turns a tap on the avatar into a user-id callback.
 * updateView stores the bound entity, so onClick reports the uid of the person currently shown in
 * this reused holder.
 */
package com.fz.module.dub.follow.viewholder;

import android.view.View;
import android.widget.TextView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.dub.R;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * One avatar in the row of other people who dubbed. A tap reports that person's getUid value.
 */
public class HomeFollowOtherDubbingViewHolder extends BaseViewHolder<WorksFollowEntity.LastShowPeoplesEntity> implements View.OnClickListener {
    private AvatarView headView;
    private TextView nameView;
    private Callback callback;
    private WorksFollowEntity.LastShowPeoplesEntity people;

    public HomeFollowOtherDubbingViewHolder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateView(WorksFollowEntity.LastShowPeoplesEntity data, int position) {
        // Kept so that onClick reads the uid of the item bound most recently, not of an earlier
        // item this holder showed.
        this.people = data;
        nameView.setText(people.getName());
        headView.setAvatarAndFrame(people.getAvatarUrl(),people.getPicUrl());
    }

    @Override
    public void findView(View v) {
        v.getContext();
        headView = v.findViewById(R.id.head_image);
        nameView = v.findViewById(R.id.name_text);

        // Only the avatar gets a listener, so taps on the name are never reported.
        headView.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_follow_other_dubbing;
    }

    @Override
    public void onClick(View v) {
        if (v == headView) {
            // The callback passed to the constructor must be non-null because it is called without
            // a check, and a tap before the first bind would find people null.
            callback.onAvatarClick(people.getUid());
        }
    }

    public interface Callback {
        void onAvatarClick(String userId);
    }
}
