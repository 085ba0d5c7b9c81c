/*
 * Watermark overlay whose child views are bound once inflation finishes, after which it starts
 * scaled to 60%. hide cancels any running animation and removes the view from layout;
 * showWithAnimation cancels, makes it visible and plays the fz_video_watermark_in animation with
 * the context kept by the constructors. resetScale and scaleDown switch between full and 60% size
 * without animation.
 */
package refactor.common.baseUi.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

public class FZVideoWaterMarkView extends RelativeLayout {

  @BindView(R.id.imgWaterMarkAvatar) ImageView imgWaterMarkAvatar;
  @BindView(R.id.imgWaterMarkTitle) ImageView imgWaterMarkTitle;
  @BindView(R.id.layoutWaterMarkInfo) LinearLayout layoutWaterMarkInfo;
  @BindView(R.id.textWaterMarkName) TextView textWaterMarkName;
  @BindView(R.id.textWaterMarkDefaultName) TextView textWaterMarkDefaultName;
  @BindView(R.id.textWaterMarkNameTip) TextView textWaterMarkNameTip;
  @BindView(R.id.viewWatermarkPoint) View viewWatermarkPoint;
  private Context context;

  public FZVideoWaterMarkView(Context context) {
    super(context);
    storeContext(context);
  }

  public FZVideoWaterMarkView(Context context, AttributeSet attrs) {
    super(context, attrs);
    storeContext(context);
  }

  public FZVideoWaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    storeContext(context);
  }

  /**
   * The stored context is used only to load the entry animation.
   */
  private void storeContext(Context context) {
    this.context = context;
  }

  public void hide() {
    this.clearAnimation();
    this.setVisibility(GONE);
  }

  public void resetScale() {
    this.setScaleX(1.0f);
    this.setScaleY(1.0f);
  }

  public void scaleDown() {
    this.setScaleX(0.6f);
    this.setScaleY(0.6f);
  }

  public void showWithAnimation() {
    // Any running animation is cancelled first, so repeated calls replay the entry animation from
    // its start.
    this.clearAnimation();
    this.setVisibility(VISIBLE);

    Animation outAnim = AnimationUtils.loadAnimation(context, R.anim.fz_video_watermark_in);
    startAnimation(outAnim);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Binding against itself needs the children to exist, so it runs after inflation; the
    // scale-down follows so every inflated watermark starts small.
    ButterKnife.bind(this, this);
    this.scaleDown();
  }
}
