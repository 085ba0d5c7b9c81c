/*
 * Binds an FZHomeBookVH2 to its layout. The constructor finds the icon, title, more link, cover
 * and tag views by id and stores them in the holder, throwing if any one is missing or of the
 * wrong class. unbind nulls the same five fields and throws IllegalStateException when the
 * bindings are already cleared.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeBookVH2_ViewBinding implements Unbinder {
  private FZHomeBookVH2 holder;

  public FZHomeBookVH2_ViewBinding(FZHomeBookVH2 holder, View source) {
    this.holder = holder;

    holder.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    holder.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    holder.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    holder.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    FZHomeBookVH2 holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mImgIcon = null;
    holder.mTvTitle = null;
    holder.mTvMore = null;
    holder.mImgCover = null;
    holder.mTvTag = null;
  }
}
