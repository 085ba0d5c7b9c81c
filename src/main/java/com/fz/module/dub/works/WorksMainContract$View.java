/*
 * Declares the view side of the works screen, which receives the tab list to display.
 */
package com.fz.module.dub.works;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.dub.works.data.TabListEntity;

import java.util.List;

public interface WorksMainContract$View extends IBaseView<IBasePresenter> {

    void showTabList(List<TabListEntity> tabList);
}
