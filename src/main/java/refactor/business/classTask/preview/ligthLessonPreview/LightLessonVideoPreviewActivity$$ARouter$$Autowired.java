/*
 * Copies the activity's launch intent extras into its @Autowired fields under the same names, as
 * the router's injection step. A String field becomes null when its extra is absent. Each int
 * extra falls back to the field's current value, so a missing score keeps whatever the field
 * already held, 0 by default. The target passed in must be a LightLessonVideoPreviewActivity, or
 * the cast fails.
 */
package refactor.business.classTask.preview.ligthLessonPreview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LightLessonVideoPreviewActivity$$ARouter$$Autowired
        implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LightLessonVideoPreviewActivity substitute = (LightLessonVideoPreviewActivity)target;
        substitute.videoId = substitute.getIntent().getStringExtra("videoId");
        substitute.lightLessonCourseId = substitute.getIntent().getStringExtra("lightLessonCourseId");
        substitute.lightLessonDetailId = substitute.getIntent().getStringExtra("lightLessonDetailId");
        substitute.lightLessonId = substitute.getIntent().getStringExtra("lightLessonId");
        substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
        substitute.audioUrl = substitute.getIntent().getStringExtra("audioUrl");
        substitute.lightLessonHighestScore = substitute.getIntent().getIntExtra("lightLessonHighestScore", substitute.lightLessonHighestScore);
        substitute.accuracy = substitute.getIntent().getIntExtra("accuracy", substitute.accuracy);
        substitute.fluency = substitute.getIntent().getIntExtra("fluency", substitute.fluency);
        substitute.integrity = substitute.getIntent().getIntExtra("integrity", substitute.integrity);
    }
}
