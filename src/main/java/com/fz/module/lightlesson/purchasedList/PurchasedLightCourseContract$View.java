/*
 * Types the purchased-list view as a generic list view driven by PurchasedLightCoursePresenter.
 */
package com.fz.module.lightlesson.purchasedList;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface PurchasedLightCourseContract$View extends ListDataContract$View<PurchasedLightCoursePresenter> {

}
