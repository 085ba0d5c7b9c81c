/*
 * Album screen for adding group tasks: it loads an album's details and its course list, shows them
 * in a header and a grid, and lets the user toggle unlocked courses into the task selection kept
 * by AddGroupTaskCtrl. isInitEnabled validates the album id from the intent. initScreenData
 * registers this screen as a count observer and looks up the views, and initListeners sizes the
 * info panel and attaches the adapter. onAfterInit then starts two loads whose results come back
 * through onLoadFinished, told apart by their task ids, and onDestroy removes the observer
 * registration.
 */
package com.prilavex.peiyin.group.task;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.database.course.Course;
import com.prilavex.peiyin.model.CourseAlbum;
import com.prilavex.peiyin.net.task.GetAlbumCourseListTask;
import com.prilavex.peiyin.net.task.GetAlbumDetailTask;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.List;

import refactor.common.baseUi.FZToast;

/**
 * 小组任务专辑界面
 */
public class AddGroupTaskAlbumDetailActivity extends BaseInitActivity implements OnLoadFinishListener, AdapterView.OnItemClickListener, AddGroupTaskCtrl.TaskNumObserver {
    private GridView gridView;
    private TextView detailView;
    private ImageView coverView;
    private TextView titleView1;
    private TextView titleView2;
    private RatingBar ratingBar;
    private RatingBar ratingBar1;
    private AddGroupTaskAlbumCourseAdapter courseAdapter;
    private int albumId;
    private View detailTitleLayout;
    private View scrollView;
    private View infoLayout;

    @Override
    protected void onAfterInit() {
        // onLoadFinished matches on these task ids, but it compares only "getDetail" explicitly.
        new GetAlbumDetailTask(self2, "getDetail", albumId, this).execute();
        new GetAlbumCourseListTask(self2, "getCourseList", albumId, this).execute();
    }

    @Override
    protected boolean isInitEnabled() {
        // A missing extra yields -1 and is refused with a toast; any id of 0 or more, including 0,
        // is accepted.
        albumId = getIntent().getIntExtra("album_id", -1);
        if (albumId < 0) {
            FZToast.showText(self2, getResources().getString(R.string.toast_special_noexist));
            return false;
        }
        return true;
    }

    @Override
    protected void initScreenData() {
        AddGroupTaskCtrl.getInstance().addObserver(this);
        titleView.setText(R.string.text_add_task);
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddGroupTaskCtrl.getInstance().openTaskDetail(activity);
            }
        });
        // The title-right button is set here for the initial count and refreshed again in
        // onCountChanged whenever the selection count changes.
        AddGroupTaskCtrl.getInstance().updateButton(this, titleRightView);
        coverView = (ImageView) findViewById(R.id.album_cover);
        titleView1 = (TextView) findViewById(com.fz.peiyin.R.id.title);
        titleView2 = (TextView) findViewById(R.id.title1);
        ratingBar = (RatingBar) findViewById(R.id.diffcult_rating);
        ratingBar1 = (RatingBar) findViewById(R.id.diffcult_rating1);
        gridView = (GridView) findViewById(R.id.gridview);
        detailView = (TextView) findViewById(R.id.detail);
        detailTitleLayout = findViewById(R.id.rl_detail_title);
        scrollView = findViewById(R.id.scrollview);
        infoLayout = findViewById(R.id.fl_info);
    }

    @Override
    public void onCountChanged(int count) {
        AddGroupTaskCtrl.getInstance().updateButton(this, titleRightView);
        // Redraws the grid so the check icons follow the new selection.
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        // The views looked up in initScreenData and initListeners all come from this layout.
        setContentView(R.layout.activity_album_detail_2);
    }

    @Override
    protected void initListeners() {
        // infoLayout is looked up in initScreenData, so this must run after it; the cast also
        // requires infoLayout's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) infoLayout.getLayoutParams();
        // The info panel takes half of getActivityTotal(), so a value of 1920 gives 960.
        layoutParams.height = IShowDubbingApplication.getInstance().getActivityTotal() / 2;
        infoLayout.setLayoutParams(layoutParams);
        coverView.setImageResource(R.drawable.module_common_ic_placeholder);
        courseAdapter = new AddGroupTaskAlbumCourseAdapter(self2);
        gridView.setAdapter(courseAdapter);
        gridView.setOnItemClickListener(this);
        FZAppUtils.setActivityClickListenersSelf(new int[]{R.id.iv_detail, R.id.cancel, R.id.course_cache, R.id.album_cover}, self2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_detail:
            case R.id.album_cover:
            case R.id.cancel:
                // The detail title and the scroll view are shown and hidden together, keyed on the
                // title's current visibility.
                if (detailTitleLayout.getVisibility() != View.VISIBLE) {
                    detailTitleLayout.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                } else {
                    detailTitleLayout.setVisibility(View.GONE);
                    scrollView.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        AddGroupTaskCtrl.getInstance().removeObserver(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Course item = courseAdapter.getItem(position);
        // Null or locked courses are rejected with a toast and never reach the selection.
        if (item == null || item.is_unlock != 1) {
            FZToast.showRes(self2, R.string.toast_learn_before);
            return;
        }
        AddGroupTaskCtrl.getInstance().toggleCourse(item);
        // The grid is redrawn right after the toggle so the tapped cell's check icon updates.
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFinished(String nTaskid, Object object) {
        // A result with a null id or a null payload is dropped without any message.
        if (nTaskid == null || object == null) return;
        if (nTaskid.equals("getDetail")) {
            CourseAlbum album = (CourseAlbum) object;
            bindAlbum(album);
        } else {
            List<Course> courses = (List<Course>) object;
            for (Course course : courses) {
                // Each course is stamped with this album's id, so the objects placed into the
                // selection carry the album they came from.
                course.album_id = albumId;
            }
            courseAdapter.setList(courses);
        }
    }

    private void bindAlbum(CourseAlbum album) {
        ImageLoadHelper.getInstance().loadImage(this, coverView, album.pic);
        titleView1.setText(album.album_title);
        // titleView2 shows the special-name label followed by the album title, and both rating
        // bars get the same dif_level.
        titleView2.setText(getResources().getString(R.string.text_special_name) + album.album_title);
        detailView.setText(album.description);
        ratingBar.setRating(album.dif_level);
        ratingBar1.setRating(album.dif_level);
    }
}
