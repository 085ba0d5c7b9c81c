/*
 * Binds the fragment's view fields to the views with matching ids in a source view, and routes
 * clicks on three of them to the fragment's single onClick. unbind undoes all of it. The
 * constructor needs the inflated layout as source. unbind may run only once, because it clears the
 * stored target and a second call throws. Each view that gets a click handler is also kept in this
 * object, so unbind can detach its listener after the fragment's fields are nulled.
 */
package refactor.business.main.soundRectifying.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSoundRectifyingFragment_ViewBinding implements Unbinder {
  private FZSoundRectifyingFragment target;

  private View ukSoundView;

  private View usSoundView;

  private View tvDubView;

  public FZSoundRectifyingFragment_ViewBinding(final FZSoundRectifyingFragment target,
      View source) {
    this.target = target;

    // This one variable is reused for each clickable view: the view is looked up, cast into the
    // fragment field, stored here, and then given a listener.
    View view;
    target.learningWord = Utils.findRequiredViewAsType(source, R.id.learningWord, "field 'learningWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.uk_sound, "field 'ukSound' and method 'onClick'");
    target.ukSound = Utils.castView(view, R.id.uk_sound, "field 'ukSound'", TextView.class);
    ukSoundView = view;
    // DebouncingOnClickListener filters out repeated clicks that come in quick succession. All
    // three buttons share one onClick, which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.us_sound, "field 'usSound' and method 'onClick'");
    target.usSound = Utils.castView(view, R.id.us_sound, "field 'usSound'", TextView.class);
    usSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.badWordLayout = Utils.findRequiredViewAsType(source, R.id.badWordLayout, "field 'badWordLayout'", LinearLayout.class);
    target.rectifyList = Utils.findRequiredViewAsType(source, R.id.rectifyList, "field 'rectifyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dub, "field 'tvDub' and method 'onClick'");
    target.tvDub = Utils.castView(view, R.id.tv_dub, "field 'tvDub'", TextView.class);
    tvDubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewWave = Utils.findRequiredViewAsType(source, R.id.view_wave, "field 'viewWave'", SoundRecWaveformView.class);
  }

  @Override
  public void unbind() {
    FZSoundRectifyingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningWord = null;
    target.ukSound = null;
    target.usSound = null;
    target.badWordLayout = null;
    target.rectifyList = null;
    target.tvDub = null;
    target.viewWave = null;

    // Listeners are removed through this object's own references, because the fragment's fields
    // for these views were already nulled above.
    ukSoundView.setOnClickListener(null);
    ukSoundView = null;
    usSoundView.setOnClickListener(null);
    usSoundView = null;
    tvDubView.setOnClickListener(null);
    tvDubView = null;
  }
}
