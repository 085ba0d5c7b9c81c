/*
 * Binds an already inflated share-card view: bind looks up six required child views by resource id
 * and wraps the root, cast to ConstraintLayout, in a new binding only when every lookup succeeds.
 * The lookups run in a fixed order, and the first one that returns null ends the chain and leads
 * to an exception naming that view's resource. The binding exposes tvJapanTag as its public field.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.dub.R;

public final class ModuleDubViewShowMiniProgramShareBinding {

    /**
     * Private, so instances are created only through bind, after every view argument has been
     * checked for null.
     */
    private ModuleDubViewShowMiniProgramShareBinding(ConstraintLayout rootView,
                                                     ImageView imgVideoCover, ImageView imgVideoPlay, RatingBar rbDifficult,
                                                     TextView tvContent, TextView tvDifficult, TextView tvJapanTag) {
        this.tvJapanTag = tvJapanTag;
    }

    /**
     * Each nested check reassigns id before its lookup, so when control falls through to the
     * throw, id holds the id of the first missing view; for example, if img_video_cover and
     * img_video_play are found but rb_difficult is not, id is R.id.rb_difficult. A root that is
     * not a ConstraintLayout fails the cast with ClassCastException even when all six views exist.
     */
    public static ModuleDubViewShowMiniProgramShareBinding bind(View rootView) {
        int id;
        id = R.id.img_video_cover;
        ImageView imgVideoCover = (ImageView) rootView.findViewById(id);
        if (imgVideoCover != null) {
            id = R.id.img_video_play;
            ImageView imgVideoPlay = (ImageView) rootView.findViewById(id);
            if (imgVideoPlay != null) {
                id = R.id.rb_difficult;
                RatingBar rbDifficult = (RatingBar) rootView.findViewById(id);
                if (rbDifficult != null) {
                    id = R.id.tv_content;
                    TextView tvContent = (TextView) rootView.findViewById(id);
                    if (tvContent != null) {
                        id = R.id.tv_difficult;
                        TextView tvDifficult = (TextView) rootView.findViewById(id);
                        if (tvDifficult != null) {
                            id = R.id.tvJapanTag;
                            TextView tvJapanTag = (TextView) rootView.findViewById(id);
                            if (tvJapanTag != null) {
                                return new ModuleDubViewShowMiniProgramShareBinding((ConstraintLayout) rootView,
                                        imgVideoCover, imgVideoPlay, rbDifficult, tvContent, tvDifficult, tvJapanTag);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Assigned once in the constructor and never null, because bind only constructs the binding
     * after this view's lookup succeeds.
     */
    public final TextView tvJapanTag;
}
