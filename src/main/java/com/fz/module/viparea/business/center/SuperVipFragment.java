package com.fz.module.viparea.business.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.module.viparea.R;

/**
 * Super VIP tab; it only inflates its layout without attaching it to the container.
 */
public class SuperVipFragment extends BaseVipFragment {
    public static SuperVipFragment newInstance() {
        return new SuperVipFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_viparea_fragment_center_super_vip, container, false);
    }

}
