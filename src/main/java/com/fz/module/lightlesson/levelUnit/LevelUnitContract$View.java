/*
 * View for one level's unit list that can also show a cover image.
 */
package com.fz.module.lightlesson.levelUnit;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface LevelUnitContract$View extends ListDataContract$View<LevelUnitContract$Presenter> {

    void showCoverImage(String coverUrl);

}
