/*
 * Course row in an album list. Before styling the tag, it writes the purchase state given at
 * construction onto each FZCourse, so the tag reflects that state. Other video types are styled
 * unchanged. The first bind of each video clears its first flag and reports an exposure when the
 * row's visible area matches its measured height or width.
 */
package refactor.business.main.view.viewholder;

import android.graphics.Rect;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import refactor.business.main.model.bean.FZCourse;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.baseUi.FZCourseTag;

public class CourseAlbumVideoVH extends FZCourseVideoVH {

    private boolean isBought;
    private OnItemExposeListener exposeListener;

    @Override
    public void updateView(FZICourseVideo video, int position) {
        super.updateView(video, position);

        if (video instanceof FZCourse) {
            FZCourse course = (FZCourse) video;
            if (isBought) {
                // Changes the shared bean: album_isbuy is overwritten with 1 or 0 on every bind,
                // whatever value it held before.
                course.album_isbuy = 1;
            } else {
                course.album_isbuy = 0;
            }
            FZCourseTag.applyTagStyle(course, binding.tvTag);
        } else {
            FZCourseTag.applyTagStyle(video, binding.tvTag);
        }

        // With the no-argument constructor exposeListener stays null, so no exposure is ever
        // reported.
        if (exposeListener != null && video.isFirst()) {
            video.setFirst(false);
            Rect rect = new Rect();
            boolean localVisibleRect = mItemView.getGlobalVisibleRect(rect);
            boolean matchHeight = rect.height() == mItemView.getMeasuredHeight();
            boolean matchWidth = rect.width() == mItemView.getMeasuredWidth();
            if (localVisibleRect && (matchHeight || matchWidth)) {
                exposeListener.onItemViewVisible(true, position);
            }
        }
    }

    /**
     * Leaves isBought false, so every FZCourse bound here gets album_isbuy 0.
     */
    public CourseAlbumVideoVH() {
    }

    public CourseAlbumVideoVH(OnSelectListener onSelectListener, boolean is, OnItemExposeListener listener) {
        super(onSelectListener);
        isBought = is;
        exposeListener = listener;
    }

}
