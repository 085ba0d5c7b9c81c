/*
 * ButterKnife binding for ChangeRankCityActivity. The constructor looks up each of the six
 * annotated views in the given root and assigns it to the matching field, and unbind clears them
 * all again.
 */
package com.prilavex.peiyin.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.Sidebar;

public class ChangeRankCityActivity_ViewBinding implements Unbinder {
  private ChangeRankCityActivity target;

  public ChangeRankCityActivity_ViewBinding(ChangeRankCityActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type, so the layout must contain all six views.
    target.tvTextSearch = Utils.findRequiredViewAsType(source, R.id.text_search_group, "field 'tvTextSearch'", TextView.class);
    target.vIcoSearch = Utils.findRequiredView(source, R.id.ico_search, "field 'vIcoSearch'");
    target.clearSearch = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'clearSearch'", ImageButton.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_group, "field 'etSearch'", EditText.class);
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.list, "field 'lvCity'", ListView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", Sidebar.class);
  }

  @Override
  public void unbind() {
    ChangeRankCityActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextSearch = null;
    target.vIcoSearch = null;
    target.clearSearch = null;
    target.etSearch = null;
    target.lvCity = null;
    target.sidebar = null;
  }
}
