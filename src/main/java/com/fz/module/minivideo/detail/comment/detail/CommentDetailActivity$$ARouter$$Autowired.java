/*
 * Fills the comment-detail activity's fields from its launch Intent extras and from router
 * lookups. inject decodes the comment extra into a MiniVideoComment through a serialization
 * service. It copies three string extras as they are and resolves the tracking service by its
 * route path.
 */
package com.fz.module.minivideo.detail.comment.detail;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;
import com.fz.module.service.service.TrackService;

public class CommentDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is looked up again on each inject call. If none is registered,
        // miniVideoComment keeps whatever value it had, and only an error is logged.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CommentDetailActivity substitute = (CommentDetailActivity)target;
        if (null != serializationService) {
            substitute.miniVideoComment = serializationService.parseObject(substitute.getIntent().getStringExtra("miniVideoComment"), new TypeWrapper<MiniVideoComment>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'miniVideoComment' in class 'CommentDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        // A missing extra leaves the field null, since no default is applied here or below.
        substitute.courseId = substitute.getIntent().getStringExtra("courseId");
        substitute.reportUrl = substitute.getIntent().getStringExtra("reportUrl");
        // Unlike the other fields, this one comes from a route lookup rather than the Intent.
        substitute.mTrackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
        substitute.authorId = substitute.getIntent().getStringExtra("authorId");
    }
}
