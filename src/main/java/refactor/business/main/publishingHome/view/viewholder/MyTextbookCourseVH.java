/*
 * Course row that first lets the base course-video holder bind the item. When the item has a
 * non-empty tag, it then replaces the tag text and gives the tag the purchased-tag background.
 */
package refactor.business.main.publishingHome.view.viewholder;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;

public class MyTextbookCourseVH extends FZBaseCourseVideoVH<FZICourseVideo> {

    public MyTextbookCourseVH(OnSelectListener listener) {
        super(listener);
    }

    @Override
    public void updateView(FZICourseVideo data, int position) {
        super.updateView(data, position);
        if (!FZUtils.isEmptyString(data.getTag())) {
            binding.tvTag.setText(data.getTag());
            binding.tvTag.setBackgroundResource(R.drawable.bg_tag_free_purchased);
        }
    }

}
