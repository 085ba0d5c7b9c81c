/*
 * ButterKnife binding for FZDubbingVideoFragment. The constructor finds the required btnPlay view
 * and sends its clicks through a debouncing listener to target.onClick, keeping the view so that
 * unbind can remove that listener. unbind works once; a second call throws IllegalStateException.
 */
package refactor.business.dub.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDubbingVideoFragment_ViewBinding implements Unbinder {
  private FZDubbingVideoFragment target;

  private View viewBtnPlay;

  public FZDubbingVideoFragment_ViewBinding(final FZDubbingVideoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnPlay, "method 'onClick'");
    viewBtnPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZDubbingVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops later taps from reaching the fragment after unbinding.
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;
  }
}
