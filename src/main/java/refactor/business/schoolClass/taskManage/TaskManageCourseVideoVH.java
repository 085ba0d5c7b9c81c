/*
 * Grid cell for a task course that reuses the base course-video cell.
 */
package refactor.business.schoolClass.taskManage;

import android.view.View;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;

public class TaskManageCourseVideoVH extends FZBaseCourseVideoVH<FZICourseVideo> {
    @Override
    public void updateView(FZICourseVideo data, int pos) {
        super.updateView(data, pos);
        // These views are hidden after super.updateView, so the base fill cannot show them again.
        binding.videoLl.setVisibility(View.GONE);
        binding.tvTag.setVisibility(View.GONE);
    }
}
