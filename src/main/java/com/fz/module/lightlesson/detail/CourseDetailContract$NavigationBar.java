package com.fz.module.lightlesson.detail;

import android.view.View;

/**
 * The course detail page's top bar, in the layout the course asks for: back and work-wall buttons.
 */
public interface CourseDetailContract$NavigationBar {

    View getView();

    View getBackView();

    View getWorkWallView();
}
