package refactor.business.learn.view.viewholder;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseHorCourseVideoVH;

/** Course cell of the learn page's horizontal audio (fm) strip. */
public class FZCourseVideoTvVH extends FZBaseHorCourseVideoVH<FZICourseVideo> {
}
