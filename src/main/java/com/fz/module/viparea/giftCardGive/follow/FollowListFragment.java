package com.fz.module.viparea.giftCardGive.follow;

import com.fz.module.viparea.giftCardGive.base.BaseGiveUserFragment;

/**
 * The users the user follows, to pick gift-card receivers from.
 */
public class FollowListFragment extends BaseGiveUserFragment {
}
