package com.fz.module.lightlesson.modifyLevel.list;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.module.lightlesson.data.entity.LevelLessonEntity;

/**
 * ListDataContract$Presenter for the units (with their lessons) of one level.
 */
public interface ModifyLevelListContract$Presenter extends ListDataContract$Presenter<LevelLessonEntity.UnitEntity> {
}
