/*
 * Attaches TextbookWordVH to its layout. The constructor stores the title TextView and the flow
 * layout in the holder, failing if either id is missing, and sends debounced title taps to
 * onViewClicked. unbind nulls those fields and the title listener, and throws when called a second
 * time.
 */
package refactor.business.classTask.selectWord.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import org.apmem.tools.layouts.FlowLayout;

public class TextbookWordVH_ViewBinding implements Unbinder {
  private TextbookWordVH target;

  private View viewTextbookTitle;

  public TextbookWordVH_ViewBinding(final TextbookWordVH target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_textbook_title, "field 'mTvTextbookTitle' and method 'onViewClicked'");
    target.mTvTextbookTitle = Utils.castView(view, R.id.tv_textbook_title, "field 'mTvTextbookTitle'", TextView.class);
    viewTextbookTitle = view;
    // The listener calls onViewClicked without the view, matching that method's no-argument
    // signature.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mLayoutFlow = Utils.findRequiredViewAsType(source, R.id.layout_flow, "field 'mLayoutFlow'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    TextbookWordVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTextbookTitle = null;
    target.mLayoutFlow = null;

    viewTextbookTitle.setOnClickListener(null);
    // This reference is kept only so the listener can be removed here.
    viewTextbookTitle = null;
  }
}
