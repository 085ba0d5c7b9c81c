/*
 * Fills CourseIntroduceFragment's mLightLessonDependence by navigating to the
 * /dependenceLightLesson/lightLesson route and casting the result. The fragment uses it to open
 * the web pages for the teacher and explain steps.
 */
package com.fz.module.lightlesson.courseIntroduce;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.service.LightLessonDependence;

public class CourseIntroduceFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CourseIntroduceFragment substitute = (CourseIntroduceFragment)target;
        substitute.mLightLessonDependence = (LightLessonDependence) ARouter.getInstance().build("/dependenceLightLesson/lightLesson").navigation();
    }
}
