/*
 * Lists special columns, with date titles between them, using the presenter's shared data list.
 * Filter confirmations write the selection into the presenter and reload. The selected tag names
 * appear in a tip bar that is made on first use over the root view. A click on a column opens its
 * detail screen and sends the click event that matches the presenter's exposure event.
 */
package refactor.business.specialColumn.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import refactor.business.specialColumn.activity.FZSpeColDetailActivity;
import refactor.business.specialColumn.contract.FZSpecialColListContract$IPresenter;
import refactor.business.specialColumn.contract.FZSpecialColListContract$IView;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.business.specialColumn.model.bean.FZSpecialColTimeTitle;
import refactor.business.specialColumn.view.viewholder.FZSpecialColListItemVH;
import refactor.business.specialColumn.view.viewholder.FZSpecialColListTitleVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.filterTag.FZFilterTagTipVH;
import refactor.common.baseUi.filterTag.FZFilterTagVH;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZSpecialColListFragment extends FZListDataFragment<FZSpecialColListContract$IPresenter, Object> implements FZSpecialColListContract$IView,
        FZFilterTagVH.FilterTagListener, FZSpecialColListItemVH.SpecialColListItemListener {

    ViewGroup rootView;
    /**
     * Created on the first showFilterTagTip() call, then only updated.
     */
    FZFilterTagTipVH filterTagTipVH;

    /**
     * The first call creates the tip, attaches it to rootView and sets a white background; later
     * calls only change the names.
     */
    private void showFilterTagTip(ArrayList<String> tags) {
        if (filterTagTipVH == null) {
            filterTagTipVH = new FZFilterTagTipVH();
            filterTagTipVH.attachToParent(rootView);
            filterTagTipVH.setTipBackgroundColor(FZResourceUtils.getColor(R.color.white));
        }
        filterTagTipVH.updateView(tags, 0);
    }

    @Override
    public void onFilterConfirmed(ArrayList<String> selectedValues, HashMap<String, String> selectedParams) {
        showFilterTagTip(selectedValues);
        // The filter must be applied before subscribe() so that the reload uses the new params.
        mPresenter.applyFilter(selectedParams);
        mPresenter.subscribe();
    }

    @Override
    public void onSpecialColClick(FZSpecialCol specialCol) {
        // Opens the detail screen by column id.
        mActivity.startActivity(FZSpeColDetailActivity.newIntent(mActivity, specialCol.id));
        Map<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("nterbehavior", "点击");
        sensorsMap.put("article_id", specialCol.id);
        sensorsMap.put("article_title", specialCol.title);
        FZSensorsTrack.trackEvent("home_page_article_list", sensorsMap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // Leave room for the filter tag bar when not listing a single member's columns
        if (TextUtils.isEmpty(mPresenter.getMemberId())) {
            // The 40dp top padding applies in the same case where the presenter fetches filter
            // tags (no member id), leaving room for the tip bar.
            refreshView.getRecyclerView().setPadding(0, FZScreenUtils.dpToPx(mActivity, 40), 0, 0);
        }
        refreshView.getSwipeRefreshLayout().setBackgroundColor(FZResourceUtils.getColor(R.color.c9));
        return rootView;
    }

    @Override
    public void showFilterTags(ArrayList<String> selectedNames) {
        showFilterTagTip(selectedNames);
    }

    @Override
    protected void onItemClick(View view, int position) {

    }

    @Override
    protected FZBaseViewHolder<Object> createItemViewHolder() {
        // Returns null because createAdapter() builds its own holder for each view type.
        return null;
    }

    @Override
    protected CommonRecyclerAdapter<Object> createAdapter() {
        // The adapter shares the presenter's data list, so date titles added by the presenter show
        // up here.
        return new CommonRecyclerAdapter<Object>(mPresenter.getData()) {

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Type 2 is a column and type 1 a date title; any other type gets the one-argument
                // item holder, wherever default sits in the switch.
                switch (viewType) {
                    default:
                        return new FZSpecialColListItemVH(FZSpecialColListFragment.this);
                    case 1:
                        return new FZSpecialColListTitleVH();
                    case 2:
                        return new FZSpecialColListItemVH(false, true, FZSpecialColListFragment.this);
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The presenter only adds columns and titles, so the fallback to super applies to
                // anything else.
                if (adapter.getItem(position) instanceof FZSpecialCol) {
                    return 2;
                }
                if (adapter.getItem(position) instanceof FZSpecialColTimeTitle) {
                    return 1;
                }
                return super.getItemViewType(position);
            }
        };
    }

}
