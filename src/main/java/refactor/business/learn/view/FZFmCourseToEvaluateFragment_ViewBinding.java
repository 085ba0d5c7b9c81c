/*
 * Connects FZFmCourseToEvaluateFragment to its layout by looking up each view by id and storing it
 * in the matching fragment field. The submit and emoji views also get debouncing click listeners
 * that both call onViewClicked. unbind reverses this by clearing every field and both listeners,
 * and it may run only once per binding.
 */
package refactor.business.learn.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import org.apmem.tools.layouts.FlowLayout;

public class FZFmCourseToEvaluateFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the fragment's fields; null once unbind has run.
   */
  private FZFmCourseToEvaluateFragment target;

  /**
   * Kept so unbind can detach the submit click listener.
   */
  private View submitView;

  private View emojiView;

  public FZFmCourseToEvaluateFragment_ViewBinding(final FZFmCourseToEvaluateFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.mRbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'mRbStar'", RatingBar.class);
    target.mLayoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'mLayoutTags'", FlowLayout.class);
    target.mEtEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'mEtEvaluate'", EditText.class);
    target.mTvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'mTvTextLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate submits; the view
    // itself is passed so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutPoint = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'mLayoutPoint'", LinearLayout.class);
    target.mLayoutEmoji = Utils.findRequiredViewAsType(source, R.id.layout_emoji, "field 'mLayoutEmoji'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_emoji, "field 'mImgEmoji' and method 'onViewClicked'");
    target.mImgEmoji = Utils.castView(view, R.id.img_emoji, "field 'mImgEmoji'", ImageView.class);
    emojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZFmCourseToEvaluateFragment target = this.target;
    // A second unbind throws instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why isEmojiShowing checks for null.
    target.mRbStar = null;
    target.mLayoutTags = null;
    target.mEtEvaluate = null;
    target.mTvTextLimit = null;
    target.mTvSubmit = null;
    target.mLayoutPoint = null;
    target.mLayoutEmoji = null;
    target.mViewPager = null;
    target.mImgEmoji = null;

    submitView.setOnClickListener(null);
    submitView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
  }
}
