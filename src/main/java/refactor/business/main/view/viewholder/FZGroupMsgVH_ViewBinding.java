/*
 * Connects an FZGroupMsgVH to its inflated layout. The constructor looks up each annotated view by
 * id and stores it in the holder's field, and unbind clears those fields again. The holder
 * reference allows unbind to run once; a second call finds it null and throws.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZRoundImageView;

public class FZGroupMsgVH_ViewBinding implements Unbinder {
  private FZGroupMsgVH holder;

  public FZGroupMsgVH_ViewBinding(FZGroupMsgVH holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted string names the field in that error.
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", FZRoundImageView.class);
    holder.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    FZGroupMsgVH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvContent = null;
    holder.tvTime = null;
    holder.tvCount = null;
    holder.tvName = null;
    holder.imgHead = null;
    holder.viewLine = null;
  }
}
