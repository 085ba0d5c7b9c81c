/*
 * Fills each bound view field of SearchCourseContentActivity by looking up its id under the given
 * root view, and sets the fields back to null in unbind.
 */
package com.prilavex.peiyin.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * Holds the activity only until unbind, so a later unbind call can be detected.
 */
public class SearchCourseContentActivity_ViewBinding implements Unbinder {
  private SearchCourseContentActivity target;

  public SearchCourseContentActivity_ViewBinding(SearchCourseContentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in the message.
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'mSearchEditText'", EditText.class);
    target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchButton'", ImageView.class);
    target.contaner = Utils.findRequiredViewAsType(source, R.id.contaner, "field 'contaner'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.searchlistlayout, "field 'linearLayout'", LinearLayout.class);
    target.cleanhistorylinearLayout = Utils.findRequiredViewAsType(source, R.id.cleanhistorylayout, "field 'cleanhistorylinearLayout'", LinearLayout.class);
    target.historyList = Utils.findRequiredViewAsType(source, R.id.historyList, "field 'historyList'", ListView.class);
    target.autoList = Utils.findRequiredViewAsType(source, R.id.autoList, "field 'autoList'", ListView.class);
  }

  @Override
  public void unbind() {
    SearchCourseContentActivity target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared so the activity no longer refers to these
    // views.
    target.mSearchEditText = null;
    target.mSearchButton = null;
    target.contaner = null;
    target.noData = null;
    target.button = null;
    target.linearLayout = null;
    target.cleanhistorylinearLayout = null;
    target.historyList = null;
    target.autoList = null;
  }
}
