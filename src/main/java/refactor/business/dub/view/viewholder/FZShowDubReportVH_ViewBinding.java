/*
 * Binds the score report holder to its layout. The constructor finds each required view, stores it
 * in the holder, and sends clicks on the report button and on the second report link to the
 * holder's onClick. unbind releases the holder once, clearing its fields and both click listeners.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZShowDubReportVH_ViewBinding implements Unbinder {
  private FZShowDubReportVH target;

  /**
   * Kept so that unbind can detach the listener; the holder's mBtnReport is cleared separately.
   */
  private View btnReportView;

  /**
   * This view has no holder field, so only this reference lets unbind detach its click listener.
   */
  private View openVipReportView;

  public FZShowDubReportVH_ViewBinding(final FZShowDubReportVH target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is missing from source, so binding
    // never leaves one of these fields null.
    target.mImgScore = Utils.findRequiredViewAsType(source, R.id.imgScore, "field 'mImgScore'", ImageView.class);
    target.mTextScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field 'mTextScore'", TextView.class);
    target.mTextScoreTip = Utils.findRequiredViewAsType(source, R.id.textScoreTip, "field 'mTextScoreTip'", TextView.class);
    target.mLayoutCount = Utils.findRequiredViewAsType(source, R.id.layoutCount, "field 'mLayoutCount'", LinearLayout.class);
    target.mTextWord = Utils.findRequiredViewAsType(source, R.id.textWord, "field 'mTextWord'", TextView.class);
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.textTip, "field 'mTextTip'", TextView.class);
    target.mTextSentence = Utils.findRequiredViewAsType(source, R.id.textSentence, "field 'mTextSentence'", TextView.class);
    target.mLayoutWord = Utils.findRequiredViewAsType(source, R.id.layoutWord, "field 'mLayoutWord'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutExample = Utils.findRequiredView(source, R.id.layout_example, "field 'mLayoutExample'");
    target.mLayoutScore = Utils.findRequiredView(source, R.id.layout_score, "field 'mLayoutScore'");
    // One lookup gives both the holder's mBtnReport field, kept as a plain View, and the click
    // source.
    view = Utils.findRequiredView(source, R.id.btnReport, "field 'mBtnReport' and method 'onClick'");
    target.mBtnReport = view;
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPhonetic = Utils.findRequiredViewAsType(source, R.id.tv_phonetic, "field 'mTvPhonetic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip_see_report, "method 'onClick'");
    openVipReportView = view;
    // Both listeners call the same onClick, which tells the two views apart by id; the debouncing
    // listener drops clicks that come too quickly in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZShowDubReportVH target = this.target;
    // Because target is cleared first, a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgScore = null;
    target.mTextScore = null;
    target.mTextScoreTip = null;
    target.mLayoutCount = null;
    target.mTextWord = null;
    target.mTextTip = null;
    target.mTextSentence = null;
    target.mLayoutWord = null;
    target.mRecyclerView = null;
    target.mLayoutExample = null;
    target.mLayoutScore = null;
    target.mBtnReport = null;
    target.mTvPhonetic = null;

    btnReportView.setOnClickListener(null);
    btnReportView = null;
    openVipReportView.setOnClickListener(null);
    openVipReportView = null;
  }
}
