package com.fz.module.viparea.giftCardGive.classRoom;

import com.fz.module.viparea.giftCardGive.base.BaseGiveUserFragment;

/**
 * The members of one class room, to pick gift-card receivers from.
 */
public class ClassRoomListFragment extends BaseGiveUserFragment {
}
