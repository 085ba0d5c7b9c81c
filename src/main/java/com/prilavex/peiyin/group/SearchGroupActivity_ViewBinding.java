/*
 * Binds the activity's annotated view fields by looking up each id in the given root view with the
 * expected type, and clears them again in unbind. Each lookup is a required one, so a missing view
 * fails when binding starts rather than later as a null field. Ids and types here have to match
 * the @BindView declarations in SearchGroupActivity.
 */
package com.prilavex.peiyin.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.groupCreating.AutoNextLineLayout;

public class SearchGroupActivity_ViewBinding implements Unbinder {
  private SearchGroupActivity target;

  public SearchGroupActivity_ViewBinding(SearchGroupActivity target, View source) {
    this.target = target;

    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'ivSearch'", ImageView.class);
    target.ivIcoSearch = Utils.findRequiredViewAsType(source, R.id.ico_search, "field 'ivIcoSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.text_search_group, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_group, "field 'etSearch'", EditText.class);
    target.autoNextLineLayout = Utils.findRequiredViewAsType(source, R.id.hot_keys, "field 'autoNextLineLayout'", AutoNextLineLayout.class);
    target.tvHotSearch = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'tvHotSearch'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredView(source, R.id.include_no_data, "field 'vNoData'");
    target.lvGroups = Utils.findRequiredViewAsType(source, R.id.list, "field 'lvGroups'", ListView.class);
  }

  @Override
  public void unbind() {
    SearchGroupActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.ivIcoSearch = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.autoNextLineLayout = null;
    target.tvHotSearch = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.lvGroups = null;
  }
}
