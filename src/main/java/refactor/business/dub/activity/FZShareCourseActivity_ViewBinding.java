package refactor.business.dub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * Binds the share card's views of FZShareCourseActivity; save and share go to onClick.
 */
public class FZShareCourseActivity_ViewBinding implements Unbinder {
  private FZShareCourseActivity target;

  private View saveView;

  private View shareView;

  public FZShareCourseActivity_ViewBinding(final FZShareCourseActivity target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
    target.layoutPic = Utils.findRequiredViewAsType(source, R.id.layoutPic, "field 'layoutPic'", LinearLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textFrom = Utils.findRequiredViewAsType(source, R.id.textFrom, "field 'textFrom'", TextView.class);
    target.textCaption = Utils.findRequiredViewAsType(source, R.id.textCaption, "field 'textCaption'", TextView.class);
    target.layoutFrom = Utils.findRequiredViewAsType(source, R.id.layoutFrom, "field 'layoutFrom'", LinearLayout.class);
    target.textDubsSins = Utils.findRequiredViewAsType(source, R.id.textDubsSins, "field 'textDubsSins'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.imgCode, "field 'imgCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZShareCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.layoutPic = null;
    target.imgBg = null;
    target.imgAvatar = null;
    target.textName = null;
    target.textFrom = null;
    target.textCaption = null;
    target.layoutFrom = null;
    target.textDubsSins = null;
    target.textTime = null;
    target.imgCode = null;

    saveView.setOnClickListener(null);
    saveView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
