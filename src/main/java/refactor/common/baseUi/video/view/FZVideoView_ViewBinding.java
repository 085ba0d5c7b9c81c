/*
 * Binds FZVideoView to its views: the constructor looks up the four views it declares with
 * @BindView in a source view and assigns them to its fields, then routes play-icon clicks through
 * a debouncing listener to FZVideoView.onClick. unbind nulls the fields and detaches that
 * listener; a second call throws IllegalStateException because the target is cleared first.
 */
package refactor.common.baseUi.video.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVideoView_ViewBinding implements Unbinder {
  private FZVideoView target;

  private View imgPlayView;

  public FZVideoView_ViewBinding(final FZVideoView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.videoRoot = Utils.findRequiredViewAsType(source, R.id.videoRoot, "field 'videoRoot'", RelativeLayout.class);
    target.viewVideo = Utils.findRequiredViewAsType(source, R.id.viewVideo, "field 'viewVideo'", VideoView.class);
    target.viewActionRoot = Utils.findRequiredViewAsType(source, R.id.viewActionRoot, "field 'viewActionRoot'", FZVideoActionRootView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    // The play icon has no field, so only its view is kept here, for detaching the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.imgPlay, "method 'onClick'");
    imgPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRoot = null;
    target.viewVideo = null;
    target.viewActionRoot = null;
    target.mTvTag = null;

    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
  }
}
