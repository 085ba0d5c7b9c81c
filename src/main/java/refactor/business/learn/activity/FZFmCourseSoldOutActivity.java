/*
 * Shows a sold-out page for an FM course, with the "title" extra in the title bar; the left title
 * icon closes the page.
 */
package refactor.business.learn.activity;

import android.os.Bundle;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.common.base.FZBaseActivity;

public class FZFmCourseSoldOutActivity extends FZBaseActivity{

    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_fm_course_sold_out);
        // Binding comes before setText so the title field is filled. A missing extra leaves it
        // null.
        AptIntent.bind(this);
        titleView.setText(title);

        leftTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
