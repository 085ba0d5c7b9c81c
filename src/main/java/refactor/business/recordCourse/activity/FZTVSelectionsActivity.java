/*
 * Lists a course's episodes and lets the user share the course. newIntent packs the episode list,
 * the course and a title as extras. onCreate hands the list to FZTVSelectionsPresenter and keeps
 * the course in a field for the share button. A click on the share icon builds a ShareEntity and
 * an FZGroupShareInfo from the course's share fields, then opens the share dialog.
 */
package refactor.business.recordCourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.ShareUtils;

import java.util.ArrayList;

import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.business.recordCourse.model.bean.FZTVVideo;
import refactor.business.recordCourse.presenter.FZTVSelectionsPresenter;
import refactor.business.recordCourse.view.FZTVSelectionsFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZTVSelectionsActivity extends FZBaseFragmentActivity<FZTVSelectionsFragment> {

    public static Intent newIntent(Context context, FZTV course, ArrayList<FZTVVideo> courseVideo, String title) {
        Intent intent = new Intent(context, FZTVSelectionsActivity.class);
        // ArrayList is Serializable, so the list travels as a serializable extra and is read back
        // with getSerializableExtra; its FZTVVideo items must be serializable as well.
        intent.putExtra("videos", courseVideo);
        intent.putExtra("course", course);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected FZTVSelectionsFragment createFragment() {
        return new FZTVSelectionsFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Concatenating with "" turns a missing title into the text "null" rather than a null
        // title.
        setToolbarTitle("" + getIntent().getStringExtra("title"));
        new FZTVSelectionsPresenter(fragment,
                ((ArrayList<FZTVVideo>)getIntent().getSerializableExtra("videos")));
        course = (FZTV) getIntent().getSerializableExtra("course");
        rightTitleIcon.setVisibility(View.VISIBLE);
        rightTitleIcon.setImageResource(R.drawable.my_icon_share2);
        rightTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareEntity shareEntity = new ShareEntity();
                // course is read at click time, so the click uses the value onCreate assigned to
                // the field.
                shareEntity.imageUrl = course.share_pic;
                shareEntity.title = course.share_title;
                shareEntity.summary = course.share_description;
                shareEntity.url = course.share_url;
                FZGroupShareInfo shareInfo = new FZGroupShareInfo();
                shareInfo.type = 13;
                shareInfo.title = course.share_title;
                shareInfo.content = course.share_description;
                shareInfo.picture = course.share_pic;
                // course.id is converted to its string form; for example, 42 becomes "42".
                shareInfo.id = ""+course.id;
                new ShareUtils(activity, shareEntity, shareInfo).showShareDialog();
            }
        });

    }

    /**
     * Set once in onCreate from the "course" extra and read by the share click listener.
     */
    FZTV course;
}
