/*
 * Presenter contract for the reality-show list, with Object items.
 */
package com.fz.module.dub.works.detail;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

public interface RealityShowContract$Presenter extends ListDataContract$Presenter<Object> {

}
