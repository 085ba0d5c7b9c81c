package refactor.business.recordCourse.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * Items are plain Objects, so the recommend list can mix item types.
 */
public interface FZTVRecommendContract$IView extends FZListDataContract$View<Object>{}
