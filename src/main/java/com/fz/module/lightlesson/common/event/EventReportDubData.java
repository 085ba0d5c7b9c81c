package com.fz.module.lightlesson.common.event;

/**
 * Posted by LightLessonService.reportDubData when a light-lesson dub is finished in the dub
 * module; the lesson detail page stores the score and reports the dub. The dub page hands the
 * show id in the "from" slot and the score in the "type" slot.
 */
public class EventReportDubData {
    public String courseId;
    public String lessonId;
    public String classId;
    public String dubData;
    public int level;
    public int score;
    public int candyNum;
    public int dubTime;

    public EventReportDubData(String courseId, String lessonId, String lessonDetailId, String from,
                              int level, int type, int candyNum, int recordLen) {
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.classId = lessonDetailId;
        this.dubData = from;
        this.level = level;
        this.score = type;
        this.candyNum = candyNum;
        this.dubTime = recordLen;
    }
}
