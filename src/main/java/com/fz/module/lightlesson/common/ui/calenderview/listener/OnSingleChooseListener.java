package com.fz.module.lightlesson.common.ui.calenderview.listener;

import android.view.View;

import com.fz.module.lightlesson.common.ui.calenderview.bean.DateBean;

/**
 * Told when a day of the calendar is tapped.
 */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean dateBean);
}
