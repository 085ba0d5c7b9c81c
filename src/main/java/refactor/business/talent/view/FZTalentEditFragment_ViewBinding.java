/*
 * ButterKnife binding for FZTalentEditFragment. The constructor looks up each required view by id
 * and stores it in the fragment's fields. It also wires tv_go_complete, btn_get_code and tv_commit
 * to the fragment's onClick through debouncing listeners. unbind undoes this once, setting the
 * fields to null and removing the listeners; the fragment calls it from onDestroyView.
 */
package refactor.business.talent.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTalentEditFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds null and throws.
   */
  private FZTalentEditFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewGoComplete;

  private View viewGetCode;

  private View viewCommit;

  public FZTalentEditFragment_ViewBinding(final FZTalentEditFragment target, View source) {
    this.target = target;

    View view;
    // The findRequiredView methods throw if the id is missing from the layout, and the quoted text
    // names the field in the error message.
    target.mTvCompleeness = Utils.findRequiredViewAsType(source, R.id.tv_completeness, "field 'mTvCompleeness'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_complete, "field 'mTvGoComplete' and method 'onClick'");
    target.mTvGoComplete = Utils.castView(view, R.id.tv_go_complete, "field 'mTvGoComplete'", TextView.class);
    viewGoComplete = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtTrueName = Utils.findRequiredViewAsType(source, R.id.edt_true_name, "field 'mEdtTrueName'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_telephone, "field 'mEdtPhone'", TextView.class);
    target.mEdtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_vertify_code, "field 'mEdtVerifyCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onClick'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGrideView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGrideView'", GridView.class);
    target.mImgGuide = Utils.findRequiredViewAsType(source, R.id.img_guide, "field 'mImgGuide'", ImageView.class);
    // tv_commit has no field; it only gets the click wiring.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZTalentEditFragment target = this.target;
    // Prevents unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompleeness = null;
    target.mTvGoComplete = null;
    target.mEdtTrueName = null;
    target.mEdtPhone = null;
    target.mEdtVerifyCode = null;
    target.mBtnGetCode = null;
    target.mGrideView = null;
    target.mImgGuide = null;

    viewGoComplete.setOnClickListener(null);
    viewGoComplete = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
