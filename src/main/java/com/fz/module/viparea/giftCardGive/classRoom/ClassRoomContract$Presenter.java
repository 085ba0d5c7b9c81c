package com.fz.module.viparea.giftCardGive.classRoom;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.viparea.giftCardGive.base.GiveUserContract$HostPresenter;

/**
 * Loads the user's class rooms; selection calls go to the class room shown.
 */
public interface ClassRoomContract$Presenter extends IBasePresenter, GiveUserContract$HostPresenter {
}
