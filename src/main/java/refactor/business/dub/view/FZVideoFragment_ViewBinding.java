/*
 * Binds the video fragment's layout views into FZVideoFragment's fields and routes clicks on three
 * of them to onViewClicked. The constructor looks up and type-checks each view, keeping the three
 * clickable ones here as well. unbind then nulls the fragment's fields and detaches those
 * listeners, and it may run only once.
 */
package refactor.business.dub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * Implements ButterKnife's Unbinder; FZVideoFragment calls unbind from onDestroyView.
 */
public class FZVideoFragment_ViewBinding implements Unbinder {
    private FZVideoFragment target;

    /**
     * Kept so unbind can remove listeners after the fragment's fields are nulled.
     */
    private View viewLayoutRoot;
    private View viewImgBack;
    private View viewImgErrorReport;

    /**
     * Every id must exist in source with a matching type, or the lookup throws an exception naming
     * the quoted field.
     */
    public FZVideoFragment_ViewBinding(final FZVideoFragment target, View source) {
        this.target = target;

        View view;
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        // layout_root is bound as a plain View and also forwards clicks, which is how tapping the
        // video toggles play and pause.
        view = Utils.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot' and method 'onViewClicked'");
        target.mLayoutRoot = view;
        viewLayoutRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views; these get no listener.
        target.mImgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImgPlay'", ImageView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mSbPlayer = Utils.findRequiredViewAsType(source, R.id.sb_player, "field 'mSbPlayer'", SeekBar.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mLayoutControl = Utils.findRequiredViewAsType(source, R.id.layout_control, "field 'mLayoutControl'", LinearLayout.class);
        // Both remaining clickable views are found uncast first, so the same reference is kept for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.img_error_report, "field 'mImgErrorReport' and method 'onViewClicked'");
        target.mImgErrorReport = Utils.castView(view, R.id.img_error_report, "field 'mImgErrorReport'", ImageView.class);
        viewImgErrorReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FZVideoFragment target = this.target;
        // A second call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's null checks on mVideoView and mLayoutControl depend on these fields
        // becoming null here.
        target.mImgCover = null;
        target.mVideoView = null;
        target.mProgressBar = null;
        target.mLayoutRoot = null;
        target.mImgPlay = null;
        target.mTvStartTime = null;
        target.mSbPlayer = null;
        target.mTvEndTime = null;
        target.mLayoutControl = null;
        target.mImgErrorReport = null;
        target.mImgBack = null;

        // Detaching listeners drops their captured reference to the fragment.
        viewLayoutRoot.setOnClickListener(null);
        viewLayoutRoot = null;
        viewImgErrorReport.setOnClickListener(null);
        viewImgErrorReport = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
