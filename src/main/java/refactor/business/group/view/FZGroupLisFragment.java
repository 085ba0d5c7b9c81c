/*
 * Shows one group type's groups as a list with a tag grid on top, plus a floating tag bar that
 * takes over once that grid scrolls out of view. The group type comes from the hosting tab
 * activity in onAttach. onCreateView then builds the header grid and the floating bar, and they
 * share one tag adapter, so a selection made in either shows in both. Picking a tag marks it
 * selected, updates the floating label and asks the presenter to load that tag's groups. The list
 * adapter wraps the presenter's group list, and setLoadMoreEnabled refreshes it and resizes both
 * grids.
 */
package refactor.business.group.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.feizhu.publicutils.log.AppLog;
import com.fz.peiyin.R;
import com.prilavex.peiyin.group.GroupSimpleDetailAcitity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.group.activity.FZGroupSimpleDetailActivity;
import refactor.business.group.activity.FZTabGroupListActivity;
import refactor.business.group.contract.FZGroupListContract$Presenter;
import refactor.business.group.contract.FZGroupListContract$View;
import refactor.business.group.model.bean.FZGroupTag;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.group.view.viewholder.FZGroupTagVH;
import refactor.business.group.view.viewholder.FZGroupVH;
import refactor.common.base.FZBaseListFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;

public class FZGroupLisFragment extends FZBaseListFragment<FZGroupListContract$Presenter> implements FZGroupListContract$View
        ,View.OnClickListener {

    private GridView headerTagGrid;
    private GridView floatTagGrid;
    private TextView floatSelectTagText;
    private ViewGroup rootLayout;
    private View headerView;
    private View floatTagView;
    private View floatSmallView;
    private View floatBigView;
    /**
     * True from a touch scroll until the list goes idle; a fling leaves it unchanged, so a fling
     * after a touch still moves the floating bar.
     */
    private boolean isScrolling;
    /**
     * Set only in onAttach and only when the host is FZTabGroupListActivity; the tag views, tag
     * selection and reloads all read it.
     */
    private FZGroupType groupType;
    private CommonAdapter<FZGroupTag> tagAdapter;
    private CommonAdapter<FZPersonGroup.FZPersonGroupItem> personGroupAdapter;

    /**
     * Every tag of the group type is cleared before the tapped one is set, so only the tapped tag
     * stays selected; tapping the third tag unselects whichever was marked and loads groups for
     * the third tag's id.
     */
    private void onTagSelected(int position) {
        FZGroupTag fzGroupTag = tagAdapter.getItem(position);
        for (FZGroupTag tag : groupType.tag) {
            tag.isSelect = false;
        }
        fzGroupTag.isSelect = true;
        // One notify redraws both grids, because the header and floating grids share this adapter.
        tagAdapter.notifyDataSetChanged();
        floatSelectTagText.setText((fzGroupTag.name));
        mPresenter.loadGroups(true,groupType.id,fzGroupTag.id);
    }

    /**
     * The bar is appended to rootLayout rather than to the list, so it does not scroll with the
     * rows.
     */
    private void initFloatTagView() {
        floatTagView = LayoutInflater.from(mActivity).inflate(R.layout.fz_view_float_group_tab, null);
        floatSmallView = floatTagView.findViewById(R.id.float_tag_small);
        floatSelectTagText = (TextView) floatTagView.findViewById(R.id.float_select_tag_text);
        floatSelectTagText.setText(groupType.getSelectTag().name);

        floatBigView = floatTagView.findViewById(R.id.float_tag_big);
        floatTagGrid = (GridView) floatBigView.findViewById(R.id.group_tag_gridview);
        floatTagGrid.setAdapter(tagAdapter);
        floatBigView.findViewById(R.id.divider).setVisibility(View.GONE);

        floatSmallView.setOnClickListener(this);
        floatTagGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onTagSelected(position);
            }
        });
        rootLayout.addView(floatTagView);
    }

    private void initHeaderTagView() {
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.fz_view_header_group_tag, null);
        headerTagGrid = (GridView) headerView.findViewById(R.id.group_tag_gridview);

        // Built on groupType.tag itself, so selection flags set on those tag objects show directly
        // in the grid.
        tagAdapter = new CommonAdapter<FZGroupTag>(groupType.tag) {
            @Override
            public BaseViewHolder<FZGroupTag> createViewHolder(int viewType) {
                return new FZGroupTagVH();
            }
        };
        headerTagGrid.setAdapter(tagAdapter);
        headerTagGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                onTagSelected(position);

            }
        });
        // The grid is a list header, which is why onScroll and the item click handler compare or
        // offset positions by the header count.
        refreshView.getListView().addHeaderView(headerView);
    }

    /**
     * Order matters: initHeaderTagView creates tagAdapter, and the floating grid reuses it.
     */
    private void initTagViews() {
        initHeaderTagView();
        initFloatTagView();
    }

    // Four tags per row, each row 55dp high
    private void setGridHeight(int size,GridView gridView) {
        // Rows round up: 9 tags give 9 / 4 = 2 plus 1 for the remainder, so 3 rows and 165dp,
        // while 8 tags give exactly 2 rows and 110dp.
        int line = size / 4;
        if (size % 4 > 0) {
            line += 1;
        }
        // The cast requires the grid's parent to be a RelativeLayout; any other parent makes it
        // throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
        layoutParams.height = FZAppUtils.dpToPx(55 * line);
        gridView.setLayoutParams(layoutParams);
    }

    /**
     * Unlike onTagSelected, nothing is marked here; it redraws from the tag already selected in
     * groupType, so getSelectTag must not return null.
     */
    public void reloadTagGroups() {
        tagAdapter.notifyDataSetChanged();
        floatSelectTagText.setText((groupType.getSelectTag()).name);
        mPresenter.loadGroups(true,groupType.id,groupType.getSelectTag().id);
    }

    /**
     * Besides passing the flag on, redraws the group rows and resizes both tag grids to fit the
     * current tag count.
     */
    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        personGroupAdapter.notifyDataSetChanged();
        setGridHeight(groupType.tag.size(), headerTagGrid);
        setGridHeight(groupType.tag.size(),floatTagGrid);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves groupType null, and the tag views built in onCreateView need it.
        if (context instanceof FZTabGroupListActivity) {
            groupType = ((FZTabGroupListActivity) context).getGroupType();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the collapsed bar expands it into the full tag grid; the next user scroll
        // collapses it again.
        if (id == R.id.float_tag_small) {
            floatSmallView.setVisibility(View.GONE);
            floatBigView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootLayout = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        if (rootLayout != null) {
            rootLayout.setBackgroundResource(R.color.c9);
        }
        initTagViews();

        // Pull-to-refresh is off. Loading more goes through presenter.loadMore().
        refreshView.setRefreshEnable(false);
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });

        refreshView.setLoadMoreEnabled(false);
        final ListView listView = refreshView.getListView();
        // The adapter wraps the presenter's own group list, so the rows follow the presenter's
        // changes once the adapter is notified.
        personGroupAdapter = new CommonAdapter<FZPersonGroup.FZPersonGroupItem>(mPresenter.getGroups()) {
            @Override
            public BaseViewHolder<FZPersonGroup.FZPersonGroupItem> createViewHolder(int viewType) {
                // Each holder gets the total count as it stands when the holder is created.
                return new FZGroupVH(mPresenter.getTotalCount());
            }

        };

        // While the user scrolls, show the small floating tag bar once the header is scrolled away
        refreshView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                AppLog.debug(TAG, "onScrollStateChanged:" + scrollState);
                if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                    isScrolling = true;
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    isScrolling = false;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                AppLog.debug(TAG, "onScroll,firstVisibleItem:" + firstVisibleItem);
                if (!isScrolling) {
                    return;
                }
                // While a header row is still the first visible item, the header grid is on
                // screen, so both floating views hide; past it, the small bar shows and any
                // expanded grid collapses.
                if (firstVisibleItem < listView.getHeaderViewsCount()) {
                    floatSmallView.setVisibility(View.GONE);
                    floatBigView.setVisibility(View.GONE);
                } else {
                    floatSmallView.setVisibility(View.VISIBLE);
                    floatBigView.setVisibility(View.GONE);
                }

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions count header rows: with one header, the first group row at
                // position 1 maps to adapter index 0.
                position -= listView.getHeaderViewsCount();
                FZPersonGroup.FZPersonGroupItem item = personGroupAdapter.getItem(position);
                if (item != null) {
                    // gtype 1 opens FZGroupSimpleDetailActivity; any other value opens
                    // GroupSimpleDetailAcitity with the id under "group_id".
                    if(item.gtype == 1){
                        FZGroupSimpleDetailActivity.createJump(mActivity).putGroupId(item.id).start();
                    } else {
                        GroupSimpleDetailAcitity.createOriginJump(mActivity).putString("group_id", item.id).start();
                    }

                }
            }
        });
        listView.setAdapter(personGroupAdapter);
        return rootLayout;
    }

}
