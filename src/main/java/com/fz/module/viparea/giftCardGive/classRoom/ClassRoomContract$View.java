/*
 * Screen contract for class-room tabs: show the rooms or an empty or error state, and forward
 * selection actions to the current tab.
 */
package com.fz.module.viparea.giftCardGive.classRoom;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.viparea.giftCardGive.GiveUserListener;

import java.util.List;

public interface ClassRoomContract$View extends IBaseView<ClassRoomContract$Presenter> {

    void showClassRooms(List<ClassRoom> classRooms, GiveUserListener listener);

    void showEmpty();

    void showError();

    void syncSelection();

    void toggleAll();
}
