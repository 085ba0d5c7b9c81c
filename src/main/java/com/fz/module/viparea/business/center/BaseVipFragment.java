/*
 * Abstract base for the VIP center fragments; adds nothing to BaseFragment.
 */
package com.fz.module.viparea.business.center;

import com.fz.lib.base.fragment.BaseFragment;

abstract public class BaseVipFragment extends BaseFragment {

}
