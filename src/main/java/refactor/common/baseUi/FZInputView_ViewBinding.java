/*
 * Connects FZInputView to its inflated layout. The constructor looks up each of the twelve bound
 * views, checks its type and stores it in the matching field. For the eight clickable views it
 * also installs a debouncing listener that forwards to onClick, and keeps a reference so unbind
 * can detach it. unbind may run at most once; it clears all fields and listeners.
 */
package refactor.common.baseUi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import kpswitch.widget.KPSwitchPanelLinearLayout;

public class FZInputView_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to reject a second call.
   */
  private FZInputView target;

  /**
   * Kept only so unbind can remove the listener installed on this view.
   */
  private View viewImgBtnAudio;

  private View viewImgBtnEmoji;

  private View viewImgBtnMore;

  private View viewBtnSend;

  private View viewEtContent;

  private View viewTvCamera;

  private View viewTvPhoto;

  private View viewTvWork;

  /**
   * source must be the inflated view_input root that contains every id below.
   */
  public FZInputView_ViewBinding(final FZInputView target, View source) {
    this.target = target;

    // Holds the view just found; each castView call assigns it inline, so the listener goes on the
    // same view that was stored in the field.
    View view;
    // findRequiredView fails with an exception if the id is missing, and castView fails if the
    // view is of another type; the quoted description names the field and method in that message.
    target.mImgBtnAudio = Utils.castView(view = Utils.findRequiredView(source, R.id.img_btn_audio, "field 'mImgBtnAudio' and method 'onClick'"), R.id.img_btn_audio, "field 'mImgBtnAudio'", ImageButton.class);
    viewImgBtnAudio = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick, which then
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgBtnEmoji = Utils.castView(view = Utils.findRequiredView(source, R.id.img_btn_emoji, "field 'mImgBtnEmoji' and method 'onClick'"), R.id.img_btn_emoji, "field 'mImgBtnEmoji'", ImageButton.class);
    viewImgBtnEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgBtnMore = Utils.castView(view = Utils.findRequiredView(source, R.id.img_btn_more, "field 'mImgBtnMore' and method 'onClick'"), R.id.img_btn_more, "field 'mImgBtnMore'", ImageButton.class);
    viewImgBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnSend = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onClick'"), R.id.btn_send, "field 'mBtnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The EditText also gets a click listener, so tapping the field reaches the et_content branch
    // of onClick and hides the emoji panel.
    target.mEtContent = Utils.castView(view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onClick'"), R.id.et_content, "field 'mEtContent'", EditText.class);
    viewEtContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCamera = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_camera, "field 'mTvCamera' and method 'onClick'"), R.id.tv_camera, "field 'mTvCamera'", TextView.class);
    viewTvCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPhoto = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_photo, "field 'mTvPhoto' and method 'onClick'"), R.id.tv_photo, "field 'mTvPhoto'", TextView.class);
    viewTvPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvWork = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_work, "field 'mTvWork' and method 'onClick'"), R.id.tv_work, "field 'mTvWork'", TextView.class);
    viewTvWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views take no clicks, so they are only looked up, type-checked and stored.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", KPSwitchPanelLinearLayout.class);
    target.mLayoutPoint = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'mLayoutPoint'", LinearLayout.class);
    target.mLayoutEmoji = Utils.findRequiredViewAsType(source, R.id.layout_emoji, "field 'mLayoutEmoji'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FZInputView target = this.target;
    // A repeated unbind throws instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; then listeners are removed from the remembered views so they stop
    // calling into the detached target.
    target.mImgBtnAudio = null;
    target.mImgBtnEmoji = null;
    target.mImgBtnMore = null;
    target.mBtnSend = null;
    target.mEtContent = null;
    target.mTvCamera = null;
    target.mTvPhoto = null;
    target.mTvWork = null;
    target.mViewPager = null;
    target.mLayoutMore = null;
    target.mLayoutPoint = null;
    target.mLayoutEmoji = null;

    viewImgBtnAudio.setOnClickListener(null);
    viewImgBtnAudio = null;
    viewImgBtnEmoji.setOnClickListener(null);
    viewImgBtnEmoji = null;
    viewImgBtnMore.setOnClickListener(null);
    viewImgBtnMore = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewEtContent.setOnClickListener(null);
    viewEtContent = null;
    viewTvCamera.setOnClickListener(null);
    viewTvCamera = null;
    viewTvPhoto.setOnClickListener(null);
    viewTvPhoto = null;
    viewTvWork.setOnClickListener(null);
    viewTvWork = null;
  }
}
