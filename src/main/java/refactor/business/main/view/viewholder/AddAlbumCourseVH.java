/*
 * Course row that marks the course whose id equals courseId with a fixed tag text and background;
 * any other row gets its tag styled from the video by FZCourseTag. On the first bind of a video it
 * clears the video's first flag. If the row is then visible and fills its measured height or
 * width, it reports an exposure.
 */
package refactor.business.main.view.viewholder;

import android.graphics.Rect;
import android.view.View;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.baseUi.FZCourseTag;

public class AddAlbumCourseVH extends FZBaseCourseVideoVH<FZICourseVideo> {

    private String courseId;
    private OnItemExposeListener exposeListener;

    public AddAlbumCourseVH(String courseId, OnItemExposeListener listener) {
        this.courseId = courseId;
        this.exposeListener = listener;
    }

    @Override
    public void updateView(FZICourseVideo video, int position) {
        super.updateView(video, position);

        // A row is marked only when courseId is non-empty and equals this video's id.
        if (!FZUtils.isEmptyString(courseId) && courseId.equals(video.getId())) {
            binding.tvTag.setVisibility(View.VISIBLE);
            binding.tvTag.setText("正在打卡");
            binding.tvTag.setBackgroundResource(R.drawable.bg_tag_add_album);
        } else {
            // The tag is made visible in both branches, so a recycled row that was marked is
            // restyled rather than keeping the marked text.
            binding.tvTag.setVisibility(View.VISIBLE);
            FZCourseTag.applyTagStyle(video, binding.tvTag);
        }
        if (exposeListener != null && video.isFirst()) {
            // The flag is cleared before the visibility check, so a video that is off screen on
            // its first bind is not reported by a later bind.
            video.setFirst(false);
            Rect rect = new Rect();
            boolean localVisibleRect = mItemView.getGlobalVisibleRect(rect);
            boolean matchHeight = rect.height() == mItemView.getMeasuredHeight();
            boolean matchWidth = rect.width() == mItemView.getMeasuredWidth();
            // A full match in either dimension is enough. For example, a row 300px high with only
            // 120px showing still counts when its full width is visible.
            if (localVisibleRect && (matchHeight || matchWidth)) {
                exposeListener.onItemViewVisible(true, position);
            }
        }
    }

}
