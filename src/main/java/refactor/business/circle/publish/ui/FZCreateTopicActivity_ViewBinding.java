/*
 * Connects the activity's annotated fields to views found in the given source view, and installs
 * listeners that call its handler methods. Each id is looked up as required, so a missing view or
 * a wrong type fails at bind time, with the quoted text naming the field or method. It keeps its
 * own references to the five views that got listeners. Because of that, unbind can detach those
 * listeners and clear both those references and the activity fields. unbind may run only once.
 */
package refactor.business.circle.publish.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCreateTopicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is caught.
   */
  private FZCreateTopicActivity target;

  /**
   * These view references are held only so unbind can remove the listeners after the activity
   * fields are cleared.
   */
  private View titleRightView;

  private View coverView;

  private View selectCoverView;

  private View debateSwitchView;

  private View debateCheckBoxView;

  public FZCreateTopicActivity_ViewBinding(final FZCreateTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgTitleLeft = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'mImgTitleLeft'", ImageView.class);
    // Views that also need a listener are found as a plain View first, then cast into the field,
    // and the plain reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onRightClick'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    // The debouncing listener drops a click that comes while an earlier one is still being
    // handled, so a quick double tap on the title action calls onRightClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    // The cover image and the placeholder layout both route to onPicSelectedClick with the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'imgCover' and method 'onPicSelectedClick'");
    target.imgCover = Utils.castView(view, R.id.img_cover, "field 'imgCover'", ImageView.class);
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPicSelectedClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_select_cover, "field 'laySelectCover' and method 'onPicSelectedClick'");
    target.laySelectCover = Utils.castView(view, R.id.lay_select_cover, "field 'laySelectCover'", ViewGroup.class);
    selectCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPicSelectedClick(v);
      }
    });
    target.etTpoicName = Utils.findRequiredViewAsType(source, R.id.et_topic_name, "field 'etTpoicName'", EditText.class);
    target.etTopicDes = Utils.findRequiredViewAsType(source, R.id.et_topic_des, "field 'etTopicDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_debate_switch, "field 'laySwitch' and method 'onLaySwitchClick'");
    target.laySwitch = Utils.castView(view, R.id.lay_debate_switch, "field 'laySwitch'", ViewGroup.class);
    debateSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLaySwitchClick();
      }
    });
    // The checked listener is not debounced, so every state change reaches onDebateCheckedChanged,
    // including setChecked from onLaySwitchClick.
    view = Utils.findRequiredView(source, R.id.cbox_debate, "field 'cboxDebate' and method 'onDebateCheckedChanged'");
    target.cboxDebate = Utils.castView(view, R.id.cbox_debate, "field 'cboxDebate'", CheckBox.class);
    debateCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam checks that the button is a CheckBox before the handler receives it.
        target.onDebateCheckedChanged(Utils.castParam(button, "onCheckedChanged", 0, "onDebateCheckedChanged", 0, CheckBox.class), isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    FZCreateTopicActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImgTitleLeft = null;
    target.mTvTitleRight = null;
    target.imgCover = null;
    target.laySelectCover = null;
    target.etTpoicName = null;
    target.etTopicDes = null;
    target.laySwitch = null;
    target.cboxDebate = null;

    // Listeners are removed through the saved references, since the activity fields were already
    // nulled above.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    selectCoverView.setOnClickListener(null);
    selectCoverView = null;
    debateSwitchView.setOnClickListener(null);
    debateSwitchView = null;
    ((CompoundButton) debateCheckBoxView).setOnCheckedChangeListener(null);
    debateCheckBoxView = null;
  }
}
