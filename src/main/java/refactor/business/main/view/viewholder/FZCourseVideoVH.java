package refactor.business.main.view.viewholder;

import refactor.business.main.model.bean.FZICourseVideo;

/**
 * The course row of any list of courses; with a select listener the row can be picked.
 */
public class FZCourseVideoVH extends FZBaseCourseVideoVH<FZICourseVideo> {

    public FZCourseVideoVH() {
        super();
    }

    public FZCourseVideoVH(OnSelectListener onSelectListener) {
        super(onSelectListener);
    }
}
