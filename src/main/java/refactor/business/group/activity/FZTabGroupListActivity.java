/*
 * Lists the groups of one category, filtered by tag. initViews reads the FZGroupType from
 * "key_group_tag_info" and puts an "all" tag at the head of its tag list. onCreate titles the
 * screen with the type name and builds a FZGroupListPresenter for the type id and tag 0. onCreate
 * uses groupType after super, which only initViews assigns, so it relies on initViews having run
 * by then.
 */
package refactor.business.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.group.model.bean.FZGroupTag;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.group.presenter.FZGroupListPresenter;
import refactor.business.group.view.FZGroupLisFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZTabGroupListActivity extends FZBaseFragmentActivity<FZGroupLisFragment> {

    private FZGroupType groupType;//分组的信息

    public static Intent newIntent(Context context, FZGroupType groupType) {
        Intent intent = new Intent(context, FZTabGroupListActivity.class);
        intent.putExtra("key_group_tag_info", groupType);
        return intent;
    }

    @Override
    protected void initViews() {
        super.initViews();
        groupType = (FZGroupType) getIntent().getSerializableExtra("key_group_tag_info");
        FZGroupTag tag = new FZGroupTag();
        tag.id = 0;
        tag.name = "全部";
        tag.isSelect = true;
        // The added tag has id 0, matching the tag id 0 passed to the presenter in onCreate, so
        // the list opens on this selected "all" tag.
        groupType.tag.add(0, tag);
    }

    @Override
    protected FZGroupLisFragment createFragment() {
        return new FZGroupLisFragment();
    }

    public FZGroupType getGroupType() {
        return groupType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(groupType.name);
        new FZGroupListPresenter(fragment, "categoryGroup", false, false, groupType.id, 0, false);
    }

    /**
     * Skipping super keeps the framework from saving view or fragment state into outState, so a
     * recreated screen starts again from the intent.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存数据
    }
}
