package com.fz.module.viparea.giftCardGive.fans;

import com.fz.module.viparea.giftCardGive.base.BaseGiveUserFragment;

/**
 * The user's fans, to pick gift-card receivers from.
 */
public class FansListFragmnet extends BaseGiveUserFragment {
}
