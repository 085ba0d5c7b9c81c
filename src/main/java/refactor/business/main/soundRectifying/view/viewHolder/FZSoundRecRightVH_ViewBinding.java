/*
 * Binds the holder's five view fields to the views with matching ids in a source view, and nulls
 * them in unbind. A missing id or a wrong view class throws during binding.
 */
package refactor.business.main.soundRectifying.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSoundRecRightVH_ViewBinding implements Unbinder {
  private FZSoundRecRightVH target;

  public FZSoundRecRightVH_ViewBinding(FZSoundRecRightVH target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.imgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'imgAudio'", ImageView.class);
    target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'tvAudioTime'", TextView.class);
    target.layoutAudio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layoutAudio'", RelativeLayout.class);
    target.imgRetry = Utils.findRequiredViewAsType(source, R.id.img_retry, "field 'imgRetry'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZSoundRecRightVH target = this.target;
    // A null target means unbind already ran, so a second call throws rather than repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared here; click listeners set by the holder stay attached to the
    // views.
    target.imgHead = null;
    target.imgAudio = null;
    target.tvAudioTime = null;
    target.layoutAudio = null;
    target.imgRetry = null;
  }
}
