/*
 * A course video holder that reuses FZBaseCourseVideoVH and only stores a position, given at
 * construction and read back through getPosition.
 */
package refactor.business.main.view.viewholder;

import refactor.business.main.model.bean.FZICourseVideo;

public class FZTrackCourseVideoVH extends FZBaseCourseVideoVH<FZICourseVideo> {

    private int position;

    public FZTrackCourseVideoVH(int position) {
        this.position = position;
    }


    public int getPosition() {
        return position;
    }
}
