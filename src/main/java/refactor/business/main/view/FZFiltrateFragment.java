/*
 * Shows the home filter settings as a vertical stack of item views, one FZFiltrateItemVH per
 * FZFiltrateItem. The stack is built by hand into a LinearLayout inside a ScrollView rather than
 * through a list adapter. The presenter drives it through the view contract: setFilterItems builds
 * the stack, updateItemCount and refresh update holders by position, and the edit-mode and save
 * calls switch every holder's edit state. Holder callbacks go back to the presenter for level
 * toggles and module changes. An empty view attached to the root layout covers the loading, error
 * and empty states, and its retry reloads through subscribe.
 */
package refactor.business.main.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.contract.FZFiltrateContract$Presenter;
import refactor.business.main.contract.FZFiltrateContract$View;
import refactor.business.main.model.bean.FZFiltrateItem;
import refactor.business.main.model.bean.FZFiltrateModule;
import refactor.business.main.view.viewholder.FZFiltrateItemVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZScreenUtils;

public class FZFiltrateFragment extends FZBaseFragment<FZFiltrateContract$Presenter>
        implements FZFiltrateContract$View {

    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;

    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    Unbinder unbinder;

    private FZIEmptyView emptyView;

    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_filtrate, container, false);
        // With no presenter the raw layout is returned unbound, so the bound fields, the empty
        // view and the inflater stay null.
        if (mPresenter == null) return view;
        unbinder = ButterKnife.bind(this, view);
        // Kept for setFilterItems, which inflates holder layouts after this method has returned.
        this.inflater = inflater;

        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo(mLayoutRoot);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.subscribe();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setLoadMoreEnabled(boolean b) {

    }

    @Override
    public void refresh() {
        for (FZFiltrateItemVH vh : itemViewHolders) {
            vh.refresh();
        }
    }

    /**
     * Holders are kept in the same order as the items they were built from, so a contract position
     * indexes both this list and the presenter's items.
     */
    private List<FZFiltrateItemVH> itemViewHolders = new ArrayList<>();

    @Override
    public void updateItemCount(int position, int count) {
        // A visible holder only gets the new count, while a hidden one is rebuilt from the
        // presenter's item at that position. A position past the holder count throws
        // IndexOutOfBoundsException.
        FZFiltrateItemVH vh = itemViewHolders.get(position);
        if (vh.getItemView().getVisibility() == View.VISIBLE) {
            vh.onItemInserted(count);
        }else {
            vh.updateView(mPresenter.getFilterItem(position), position);
        }
    }

    @Override
    public void exitEditMode() {
        // Leaving edit mode here is the counterpart of enterEditMode entering it.
        hideProgress();
        for (FZFiltrateItemVH vh : itemViewHolders) {
            vh.setEditMode(false);
        }
    }

    @Override
    public void enterEditMode() {
        for (FZFiltrateItemVH vh : itemViewHolders) {
            vh.setEditMode(true);
        }
    }

    @Override
    public void showLoading() {
        mScrollView.setVisibility(View.GONE);
        emptyView.showErrorView();
    }

    @Override
    public void hideLoading() {
        mScrollView.setVisibility(View.GONE);
        emptyView.showLoadingView();
    }

    @Override
    public void showEmpty() {
        mScrollView.setVisibility(View.GONE);
        emptyView.showEmptyView();
    }

    @Override
    public void showSaveSuccess() {
        hideProgress();
        FZToast.show(mActivity, R.string.save_filtrate_success);
        for (FZFiltrateItemVH vh : itemViewHolders) {
            vh.setEditMode(false);
        }
    }

    /**
     * Indexed by level minus one: level 1 logs home_filter_entry and level 5 logs
     * home_filter_specialty. A level outside 1 to 5 throws when the event is logged.
     */
    private static final String[] filterEventNames = new String[]{
            "home_filter_entry",
            "home_filter_junior",
            "home_filter_middle",
            "home_filter_high",
            "home_filter_specialty",
    };

    @Override
    public void setFilterItems(final List<FZFiltrateItem> items) {
        FZFiltrateItemVH.OnFiltrateListener listener = new FZFiltrateItemVH.OnFiltrateListener() {
            @Override
            public void onLevelChanged(int level) {
                mPresenter.toggleItem(level);
                mPresenter.enterEditMode();
                umengEvent(filterEventNames[level - 1]);
            }

            @Override
            public void onModuleRemoved(int position, FZFiltrateModule.Module module) {
                mPresenter.setModule(position, module);
            }
        };
        for (FZFiltrateItem item : items) {
            FZFiltrateItemVH vh = new FZFiltrateItemVH(listener);
            // Each holder inflates its own layout against mLayoutContent without attaching it,
            // then is added explicitly so it can also be tracked in itemViewHolders.
            vh.bindView(inflater.inflate(vh.getLayoutResId(), mLayoutContent, false));
            vh.updateView(item, items.indexOf(item));
            mLayoutContent.addView(vh.getItemView());
            itemViewHolders.add(vh);
            vh.getItemView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // An oldBottom of 0 marks the first layout, which is ignored. After that,
                    // growth of at least 80dp scrolls to the end. For example, if 80dp comes to
                    // 240 px, a bottom moving from 400 to 700 grows by 300 px and scrolls.
                    if (oldBottom != 0 && bottom - oldBottom >= FZScreenUtils.dp2px(mActivity, 80)) {
                        // 使scrollview滚动到最底部
                        mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }
            });
        }
        // The content is shown and the empty view hidden only after every holder has been added.
        mScrollView.setVisibility(View.VISIBLE);
        emptyView.hide();
    }
}
