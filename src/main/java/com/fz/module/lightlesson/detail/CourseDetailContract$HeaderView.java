package com.fz.module.lightlesson.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The course detail page's header, in the layout the course asks for: its title, the "today"
 * label, the cover and the three stars.
 */
public interface CourseDetailContract$HeaderView {

    View getView();

    TextView getTodayCourseView();

    TextView getTitleView();

    ImageView getCoverView();

    ImageView getFirstStarView();

    ImageView getSecondStarView();

    ImageView getThirdStarView();
}
