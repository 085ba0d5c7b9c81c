/*
 * Contract between the level-switching presenter and its view: the presenter either pushes the
 * full level list together with the chosen level's units and lesson data, or reports an empty
 * state when the course has no levels.
 */
package com.fz.module.lightlesson.modifyLevel;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.lightlesson.data.entity.LearnLevelEntity;
import com.fz.module.lightlesson.data.entity.LevelLessonEntity;

import java.util.List;

interface LightLessonModifyLevelContact$View extends IBaseView<LightLessonModifyLevelPresenter> {
    void showLevelData(List<LearnLevelEntity> levels,List<LevelLessonEntity.UnitEntity> units, LevelLessonEntity levelLesson);

    void showEmpty();
}
