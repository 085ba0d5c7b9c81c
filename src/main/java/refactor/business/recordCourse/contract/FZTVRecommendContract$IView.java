package refactor.business.recordCourse.contract;

import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * View of the recommended TV courses list, whose presenter lists FZTV items.
 */
public interface FZTVRecommendContract$IView extends FZListDataContract$View<FZListDataContract$Presenter<FZTV>>{}
