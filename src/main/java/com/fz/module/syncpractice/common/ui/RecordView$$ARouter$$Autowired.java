/*
 * Sets a RecordView's mTrackService by asking the router for the service registered at the path
 * /serviceTrack/track. RecordView starts this injection from its init, except in the layout
 * editor.
 */
package com.fz.module.syncpractice.common.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;

public class RecordView$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RecordView substitute = (RecordView)target;
        substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    }
}
