/*
 * Connects an FZBirthDayCommentVH to its layout. It fills the edit field, name and avatar fields,
 * and routes debounced taps on the send view to target.onClick. unbind nulls those fields and
 * detaches the send listener, and it throws IllegalStateException if called twice.
 */
package refactor.business.main.dynamic.view.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZBirthDayCommentVH_ViewBinding implements Unbinder {
  private FZBirthDayCommentVH target;

  private View view2131300548;

  public FZBirthDayCommentVH_ViewBinding(final FZBirthDayCommentVH target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type.
    target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.textSend, "method 'onClick'");
    view2131300548 = view;
    // A rapid repeat tap is dropped while an earlier click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZBirthDayCommentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so a later unbind call fails with the exception above.
    this.target = null;

    target.editComment = null;
    target.textName = null;
    target.imgAvatar = null;

    view2131300548.setOnClickListener(null);
    view2131300548 = null;
  }
}
