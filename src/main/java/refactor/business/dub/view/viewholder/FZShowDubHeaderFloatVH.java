/*
 * Renders the floating header of a dubbing work's page, holding a user-info block and a comment
 * button. findView inflates a FZShowDubUserInfoVH into the user layout. updateView keeps the
 * latest non-null work and fills that block once, after both the work and the layout are
 * available. Comment taps go to the header listener.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 作品详情页悬停头部
 */
public class FZShowDubHeaderFloatVH extends FZBaseViewHolder<DubbingArt> {
  @BindView(R.id.layoutUser)
  LinearLayout mLayoutUser;

  FZShowDubUserInfoVH userInfoVH;
  FZShowDubHeaderVH.ShowDubHeaderListener listener;
  DubbingArt dubbingArt;
  /**
   * Guards against re-binding: once set, later updateView calls only replace the stored work.
   */
  boolean userInfoBound;

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_show_header_float;
  }

  @Override
  public void updateView(DubbingArt dubbingArt, int position) {
    // A null argument keeps the previously stored work. Binding is deferred while mLayoutUser is
    // still null, that is, before findView.
    if (dubbingArt != null) this.dubbingArt = dubbingArt;
    if (this.dubbingArt != null && mLayoutUser != null && !userInfoBound) {
      userInfoBound = true;
      mLayoutUser.setVisibility(View.VISIBLE);
      userInfoVH.updateView(this.dubbingArt, 0);
    }
  }

  @Override
  public void findView(View v) {
    super.findView(v);

    userInfoVH = new FZShowDubUserInfoVH();
    // Only after this is userInfoVH ready, so updateView must run after findView.
    userInfoVH.inflateInto(mLayoutUser);
  }

  @OnClick({R.id.btnComment})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnComment:
        listener.onCommentClick();
        break;
      default:
        break;
    }
  }
}
