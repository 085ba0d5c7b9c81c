/*
 * Holds a candy total and link; the dialog shows only when is_pop equals 1.
 */
package com.fz.module.lightlesson.lessonHome.data;

import com.fz.module.lightlesson.data.IKeep;

public class CandyEntity implements IKeep {
    public String total;
    public int is_pop;

    public boolean isShowDialog() {
        return is_pop == 1;
    }

    public String url;
}
