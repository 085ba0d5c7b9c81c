/*
 * Fills CourseIntroduceActivity's courseIntroduce field from its launch intent. It fetches
 * ARouter's SerializationService and, when one is found, parses the "courseIntroduce" string extra
 * into a CourseIntroduce; otherwise it logs an error and leaves the field as it was.
 */
package com.fz.module.lightlesson.courseIntroduce;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseIntroduceActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CourseIntroduceActivity substitute = (CourseIntroduceActivity)target;
        if (null != serializationService) {
          // The anonymous TypeWrapper subclass passes the full CourseIntroduce type to
          // parseObject.
          substitute.courseIntroduce = serializationService.parseObject(substitute.getIntent().getStringExtra("courseIntroduce"), new TypeWrapper<CourseIntroduce>(){}.getType());
        } else {
          Log.e("ARouter::", "You want automatic inject the field 'courseIntroduce' in class 'CourseIntroduceActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
