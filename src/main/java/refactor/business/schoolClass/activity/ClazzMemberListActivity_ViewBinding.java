/*
 * Connects the member list activity's view fields to the views in its layout, and clears them
 * again. The constructor finds each required id in the source view and casts it to the field's
 * type. unbind nulls the same fields.
 */
package refactor.business.schoolClass.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.business.schoolClass.view.widget.ClassSidebar;

public class ClazzMemberListActivity_ViewBinding implements Unbinder {
  private ClazzMemberListActivity target;

  public ClazzMemberListActivity_ViewBinding(ClazzMemberListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.mlvMember = Utils.findRequiredViewAsType(source, R.id.list, "field 'mlvMember'", ListView.class);
    target.mbtnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mbtnDelete'", Button.class);
    target.mtvClazzInfo = Utils.findRequiredViewAsType(source, R.id.clazz_info, "field 'mtvClazzInfo'", TextView.class);
    target.mtvHeader = Utils.findRequiredViewAsType(source, R.id.floating_header, "field 'mtvHeader'", TextView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", ClassSidebar.class);
  }

  @Override
  public void unbind() {
    ClazzMemberListActivity target = this.target;
    // unbind may run only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlvMember = null;
    target.mbtnDelete = null;
    target.mtvClazzInfo = null;
    target.mtvHeader = null;
    target.sidebar = null;
  }
}
