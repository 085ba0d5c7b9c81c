/*
 * Lists the task kinds, each with a display label, an icon drawable and a colour resource.
 */
package refactor.business.schoolClass.model.bean;

import com.fz.peiyin.R;

public enum WorkType {
    DUB("配音活动", R.drawable.jigou_icon_dubbingtask, R.color.c1),

    EXERCISE("配套活动", R.drawable.jigou_icon_practice, R.color.class_pb_work_exercise),

    CLICKREAD("绘本活动", R.drawable.jigou_icon_pic_book, R.color.class_pb_work_clickread),

    CUSTOM("语音自定义", R.drawable.jigou_icon_customtask, R.color.class_pb_work_custom),

    OPEN("开放式活动", R.drawable.jigou_icon_kaifang, R.color.class_pb_work_open),

    OCR("教材配音", R.drawable.banji_icon_saomiao, R.color.class_pb_work_picbook);

    /**
     * Every constant declared here uses this three-argument form, so isNew stays false for all of
     * them.
     */
    WorkType(String name, int iconResId, int backgroundColor) {
        this.name = name;
        this.iconResId = iconResId;
        this.backgroundColor = backgroundColor;
    }

    WorkType(String name, int iconResId, int backgroundColor, boolean isNew) {
        this.name = name;
        this.iconResId = iconResId;
        this.backgroundColor = backgroundColor;
        this.isNew = isNew;
    }

    /**
     * This public field holds the label; Enum.name() still returns the constant identifier, such
     * as DUB.
     */
    public String name;
    public int iconResId;
    public int backgroundColor;
    public boolean isNew;
}
