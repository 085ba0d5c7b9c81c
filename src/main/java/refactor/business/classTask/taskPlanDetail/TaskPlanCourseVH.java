/*
 * Course grid cell for the plan detail screen. It adds a mm:ss duration label to the shared course
 * video cell, shown for single videos and hidden for albums.
 */
package refactor.business.classTask.taskPlanDetail;

import android.view.View;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;

public class TaskPlanCourseVH extends FZBaseCourseVideoVH<FZICourseVideo> {
    public TaskPlanCourseVH(OnSelectListener listener) {
        super(listener);
    }

    /**
     * Takes a count of seconds and zero-pads each part to two digits. Minutes are taken modulo 60,
     * so 3725 gives 62 % 60 = 2 minutes and 5 seconds, printed as 02:05.
     */
    private String formatDuration(int duration) {
        int second = duration % 60;
        int min = duration / 60 % 60;
        StringBuilder result = new StringBuilder();
        result.append(min < 10 ? "0" : "").append(min);
        result.append(":");
        result.append(second < 10 ? "0" + second : "" + second);
        return result.toString();
    }

    @Override
    public void updateView(FZICourseVideo data, int position) {
        super.updateView(data, position);
        // With null data the duration view is left as the base class set it.
        if (data != null) {
            if (!data.isAlbum()) {
                binding.tvDuration.setVisibility(View.VISIBLE);
                binding.tvDuration.setText(formatDuration(data.getDuration()));
            } else {
                binding.tvDuration.setVisibility(View.GONE);
            }
        }
    }
}
