/*
 * Lets the user pick a different tag for a group type from a grid and returns the changed group
 * type to the calling activity. The grid's adapter reads the presenter's tag list. A tap on an
 * unselected tag moves the selection from the type's current tag to the tapped one, puts the group
 * type in the result under "key_group_type" with RESULT_OK, and closes the screen. The loading and
 * empty callbacks do nothing here.
 */
package refactor.business.group.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.group.contract.FZGroupTagEditContract$Presenter;
import refactor.business.group.contract.FZGroupTagEditContract$View;
import refactor.business.group.model.bean.FZGroupTag;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.group.view.viewholder.FZGroupTagVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.widget.FZNoScrollGridView;

/**
 * 标签编辑
 */

public class FZGroupTagEditFragment extends FZBaseFragment<FZGroupTagEditContract$Presenter> implements FZGroupTagEditContract$View {

    @BindView(R.id.grid_view)
    FZNoScrollGridView mGridView;
    private CommonAdapter<FZGroupTag> tagAdapter;
    Unbinder unbinder;

    @Override
    public void showLoading() {

    }

    /**
     * Whatever the flag, the grid is only redrawn.
     */
    @Override
    public void setLoadMoreEnabled(boolean isSelectGroup) {
        tagAdapter.notifyDataSetChanged();
    }
    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fz_fragment_group_edit, container, false);
        unbinder = ButterKnife.bind(this, view);
        tagAdapter = new CommonAdapter<FZGroupTag>(mPresenter.getTags()) {
            @Override
            public BaseViewHolder<FZGroupTag> createViewHolder(int viewType) {
                return new FZGroupTagVH();
            }
        };
        mGridView.setAdapter(tagAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the tag that is already selected sets no result and leaves the screen
                // open.
                try {
                    FZGroupTag fzGroupTag = tagAdapter.getItem(position);
                    if (fzGroupTag.isSelect) {
                        //do nothing
                        return;
                    }
                    FZGroupType groupType = mPresenter.getGroupType();
                    FZGroupTag selectTag = groupType.getSelectTag();
                    // Unmarks the type's current tag if it has one; a type with no selection
                    // simply gains the tapped tag.
                    if (selectTag != null) {
                        selectTag.isSelect = false;
                    }

                    fzGroupTag.isSelect = true;
                    Intent intent = new Intent();
                    // The whole group type goes back to the caller, with its previous tag now
                    // unmarked.
                    intent.putExtra("key_group_type", mPresenter.getGroupType());
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    finish();
                } catch (Exception e) {

                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, so mGridView no longer points at
        // the destroyed view.
        unbinder.unbind();
    }
}
