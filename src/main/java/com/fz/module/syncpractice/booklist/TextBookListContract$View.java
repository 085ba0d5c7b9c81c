package com.fz.module.syncpractice.booklist;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.syncpractice.base.BaseListDataView;

/**
 * 教材列表 View 接口
 */
interface TextBookListContract$View extends IBaseView<TextBookListContract$Presenter>, BaseListDataView {
}
