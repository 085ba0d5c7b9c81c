package refactor.business.learn.contract;

import refactor.business.learn.model.bean.FZFmRecommendCourse;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * View of the recommended FM courses list; its presenter lists FZFmRecommendCourse items.
 */
public interface FZFmRecommendListContract$View extends FZListDataContract$View<FZListDataContract$Presenter<FZFmRecommendCourse>> {}
