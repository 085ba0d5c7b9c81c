/*
 * Connects SignCalendarFragment's view fields to views in a layout by id and clears them again.
 * The constructor looks up each required view under source and stores it on the target; unbind
 * nulls those same fields and works only once for each binding.
 */
package refactor.business.sign.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class SignCalendarFragment_ViewBinding implements Unbinder {
  private SignCalendarFragment target;

  /**
   * Each lookup throws if the id is missing from source or holds a view of another type; the
   * quoted field name is put into that error message.
   */
  public SignCalendarFragment_ViewBinding(SignCalendarFragment target, View source) {
    this.target = target;

    target.mImgArrowLeft = Utils.findRequiredViewAsType(source, R.id.img_arrow_left, "field 'mImgArrowLeft'", ImageView.class);
    target.mTvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'mTvYearMonth'", TextView.class);
    target.mImgArrowRight = Utils.findRequiredViewAsType(source, R.id.img_arrow_right, "field 'mImgArrowRight'", ImageView.class);
    target.mDayLayout = Utils.findRequiredViewAsType(source, R.id.day_layout, "field 'mDayLayout'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'mCalendarLayout'", ConstraintLayout.class);
    target.mMedalRecycleView = Utils.findRequiredViewAsType(source, R.id.medal_recycle, "field 'mMedalRecycleView'", RecyclerView.class);
    target.mSumSingDay = Utils.findRequiredViewAsType(source, R.id.sum_sing_day, "field 'mSumSingDay'", TextView.class);
    target.mWeekRecycleView = Utils.findRequiredViewAsType(source, R.id.week_recycle_view, "field 'mWeekRecycleView'", RecyclerView.class);
    target.mTitleMedal = Utils.findRequiredViewAsType(source, R.id.title_medal, "field 'mTitleMedal'", TextView.class);
    // mLine is declared as a plain View, so this lookup checks only that the id exists and applies
    // no type check.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mTitleMedalTip = Utils.findRequiredViewAsType(source, R.id.title_medal_tip, "field 'mTitleMedalTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SignCalendarFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, so the binding stops referring to the
    // fragment even if clearing a field fails.
    this.target = null;

    target.mImgArrowLeft = null;
    target.mTvYearMonth = null;
    target.mImgArrowRight = null;
    target.mDayLayout = null;
    target.mViewPager = null;
    target.mCalendarLayout = null;
    target.mMedalRecycleView = null;
    target.mSumSingDay = null;
    target.mWeekRecycleView = null;
    target.mTitleMedal = null;
    target.mLine = null;
    target.mTitleMedalTip = null;
  }
}
