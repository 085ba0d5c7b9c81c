/*
 * Looks up each view of the video preview fragment's layout by id and stores it in the fragment's
 * fields. Four of those views (back, small play/pause, bottom text, large play/pause) are wired to
 * the fragment's single onViewClicked handler. The constructor does all the binding in one pass,
 * so the fragment's view must already be inflated when it runs. unbind reverses this by clearing
 * the fragment fields and detaching the listeners, and it may run only once.
 */
package refactor.business.classTask.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class VideoPreviewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private VideoPreviewFragment target;

    /**
     * The clickable views are held here as well as in the fragment so that unbind can still detach
     * their listeners; all four are non-null from construction until unbind.
     */
    private View viewImgBack;
    private View viewImgPlayPauseSmall;
    private View viewTvBottom;
    private View viewImgPlayPause;

    public VideoPreviewFragment_ViewBinding(final VideoPreviewFragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is missing from source,
        // so a layout without one of these ids fails at bind time rather than on first use.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        View view;
        // Clickable views are first found as a plain View and then cast, so one reference serves
        // both the typed fragment field and the listener bookkeeping; the cast fails, naming the
        // field, if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        viewImgBack = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one is
        // handled, so a double tap calls onViewClicked once; the fragment tells the four buttons
        // apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'mTvLessonTitle'", TextView.class);
        target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_play_pause_small, "field 'mImgPlayPauseSmall' and method 'onViewClicked'");
        target.mImgPlayPauseSmall = Utils.castView(view, R.id.img_play_pause_small, "field 'mImgPlayPauseSmall'", ImageView.class);
        viewImgPlayPauseSmall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSbPlayer = Utils.findRequiredViewAsType(source, R.id.sb_player, "field 'mSbPlayer'", SeekBar.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'mTvBeginTime'", TextView.class);
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
        target.mRvSrt = Utils.findRequiredViewAsType(source, R.id.rv_srt, "field 'mRvSrt'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'mTvBottom' and method 'onViewClicked'");
        target.mTvBottom = Utils.castView(view, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
        viewTvBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no type check, so any view class under this id is accepted.
        target.mLayoutVideo = Utils.findRequiredView(source, R.id.layout_video, "field 'mLayoutVideo'");
        view = Utils.findRequiredView(source, R.id.img_play_pause, "field 'mImgPlayPause' and method 'onViewClicked'");
        target.mImgPlayPause = Utils.castView(view, R.id.img_play_pause, "field 'mImgPlayPause'", ImageView.class);
        viewImgPlayPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLayoutVideoRoot = Utils.findRequiredView(source, R.id.layout_video_root, "field 'mLayoutVideoRoot'");
    }

    @Override
    public void unbind() {
        VideoPreviewFragment target = this.target;
        // A second unbind finds target null and throws instead of touching views that are already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's references lets the destroyed view hierarchy be collected while
        // the fragment instance itself lives on.
        target.mVideoView = null;
        target.mImgCover = null;
        target.mProgressBar = null;
        target.mImgBack = null;
        target.mTvLessonTitle = null;
        target.mLayoutTop = null;
        target.mImgPlayPauseSmall = null;
        target.mSbPlayer = null;
        target.mTvEndTime = null;
        target.mTvBeginTime = null;
        target.mLayoutBottom = null;
        target.mRvSrt = null;
        target.mTvBottom = null;
        target.mLayoutVideo = null;
        target.mImgPlayPause = null;
        target.mLayoutVideoRoot = null;

        // Each anonymous listener holds the fragment, so leaving it attached would keep the
        // fragment reachable from these views.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewImgPlayPauseSmall.setOnClickListener(null);
        viewImgPlayPauseSmall = null;
        viewTvBottom.setOnClickListener(null);
        viewTvBottom = null;
        viewImgPlayPause.setOnClickListener(null);
        viewImgPlayPause = null;
    }
}
