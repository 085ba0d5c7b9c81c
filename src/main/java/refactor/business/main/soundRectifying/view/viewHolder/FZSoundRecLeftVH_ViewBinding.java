/*
 * Binds each of the row holder's twelve annotated view fields to the view with the matching id in
 * a source view, and nulls them all in unbind. findRequiredViewAsType throws when an id is missing
 * or the view has another class, so the layout must contain every id with the stated type. No
 * listeners are attached here; the holder sets its own in updateView.
 */
package refactor.business.main.soundRectifying.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSoundRecLeftVH_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which nulls it to mark the bindings as
   * cleared.
   */
  private FZSoundRecLeftVH target;

  public FZSoundRecLeftVH_ViewBinding(FZSoundRecLeftVH target, View source) {
    this.target = target;

    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.imgPlayIcon = Utils.findRequiredViewAsType(source, R.id.img_play_icon, "field 'imgPlayIcon'", ImageView.class);
    target.layoutWorkCover = Utils.findRequiredViewAsType(source, R.id.layout_work_cover, "field 'layoutWorkCover'", RelativeLayout.class);
    target.imgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'imgAudio'", ImageView.class);
    target.layoutAudio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layoutAudio'", RelativeLayout.class);
    target.imgWorkCover = Utils.findRequiredViewAsType(source, R.id.img_work_cover, "field 'imgWorkCover'", ImageView.class);
    target.tvWorkDesc = Utils.findRequiredViewAsType(source, R.id.tv_work_desc, "field 'tvWorkDesc'", TextView.class);
    target.layoutWork = Utils.findRequiredViewAsType(source, R.id.layout_work, "field 'layoutWork'", RelativeLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'tvAudioTime'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZSoundRecLeftVH target = this.target;
    // A second unbind throws rather than silently doing nothing, since the target reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the holder's references to the row's views once the bindings are
    // released.
    target.tvWorkTitle = null;
    target.imgPic = null;
    target.imgPlayIcon = null;
    target.layoutWorkCover = null;
    target.imgAudio = null;
    target.layoutAudio = null;
    target.imgWorkCover = null;
    target.tvWorkDesc = null;
    target.layoutWork = null;
    target.layoutContent = null;
    target.tvAudioTime = null;
    target.imgHead = null;
  }
}
