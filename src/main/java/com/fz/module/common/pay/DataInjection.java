/*
 * Hands out the scheduler provider as the BaseSchedulerProvider type, taken from
 * SchedulerProvider.getInstance().
 */
package com.fz.module.common.pay;

import com.fz.module.common.pay.common.schedulers.BaseSchedulerProvider;
import com.fz.module.common.pay.common.schedulers.SchedulerProvider;

public class DataInjection {

    public static BaseSchedulerProvider getSchedulerProvider(){
        return SchedulerProvider.getInstance();
    }
}
