/*
 * Base list row for follow-up items, plus the item model it binds. findView sizes the cover image
 * and hides the row. updateView then shows the row and either hides the cover or loads it, so a
 * row stays hidden until it has been bound. FollowUp carries fixed content from its constructor
 * and mutable practice state (checked, score, grade result); the presenter reads the grade result
 * when it builds the report.
 */
package com.fz.module.syncpractice.followUp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.utils.FZUtils;
import com.fz.module.syncpractice.Injection;
import com.fz.module.syncpractice.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public abstract class FollowUpVH<D extends FollowUpVH.FollowUp> extends BaseViewHolder<D> {

    private ImageView coverView;

    @Override
    public void updateView(D data, int index) {
        mItemView.setVisibility(View.VISIBLE);
        // An empty cover URL collapses the image instead of loading it. Otherwise the image is
        // center-cropped and rounded with a 10dp border width.
        if (FZUtils.isEmptyString(data.getCoverUrl())) {
            coverView.setVisibility(View.GONE);
        } else {
            coverView.setVisibility(View.VISIBLE);
            LoaderOptions options = Injection.createLoaderOptions()
                    .setUrl(data.getCoverUrl())
                    .setBorderWidth(FZUtils.dip2px(mContext, 10))
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);
            ImageLoader.getInstance().display(coverView, options);
        }
    }

    @Override
    public void findView(View view) {
        coverView = view.findViewById(R.id.img_cover);
        ViewGroup.LayoutParams params = coverView.getLayoutParams();
        // The cover height keeps a 320:180 ratio against the screen width less 64dp. A 1080px
        // screen at density 3 gives (1080 - 192) * 180 / 320 = 499px.
        params.height = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 64)) * 180 / 320;
        coverView.setLayoutParams(params);
        // The row starts hidden and becomes visible only in updateView.
        mItemView.setVisibility(View.GONE);
    }

    public static class FollowUp {

        private String id;
        private String title;
        private String description;
        private String coverUrl;
        private int count;
        private int duration;
        private String translation;
        private String note;

        /**
         * Arguments are positional, and translation comes before duration, unlike the field order,
         * so callers must follow this order.
         */
        public FollowUp(String id,
                        String title,
                        String description,
                        String coverUrl,
                        int count,
                        String translation,
                        int duration,
                        String note) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.coverUrl = coverUrl;
            this.count = count;
            this.translation = translation;
            this.duration = duration;
            this.note = note;
        }

        /**
         * Practice state set after construction. A null gradeResult is what marks an item as
         * unscored in FollowUpPresenter.submitReport.
         */
        private boolean checked;
        private int score;
        private GradeResult gradeResult;

        public String getTranslation() {
            return translation;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getCount() {
            return count;
        }

        public String getDescription() {
            return description;
        }

        public GradeResult getGradeResult() {
            return gradeResult;
        }

        public int getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getNote() {
            return note;
        }

        public String getTitle() {
            return title;
        }

        public int getScore() {
            return score;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGradeResult(GradeResult gradeResult) {
            this.gradeResult = gradeResult;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
