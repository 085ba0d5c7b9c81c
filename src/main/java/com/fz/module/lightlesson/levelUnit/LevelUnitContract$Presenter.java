/*
 * Presenter for one level's unit list, exposing that level's id and name.
 */
package com.fz.module.lightlesson.levelUnit;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

public interface LevelUnitContract$Presenter extends ListDataContract$Presenter<LevelUnit> {

    String getLevelId();

    String getLevelName();
}
