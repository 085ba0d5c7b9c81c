/*
 * List presenter over FZICourseVideo items that adds no methods of its own.
 */
package refactor.business.learn.contract;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZFmCourseContract$Presenter extends FZListDataContract$Presenter<FZICourseVideo> {}
