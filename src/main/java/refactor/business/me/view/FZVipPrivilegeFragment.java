/*
 * Lays out VIP privileges in a three-column grid that mixes title rows, "more" rows, and
 * horizontal and vertical privilege cards, all taken from the presenter's getPrivilegeItems list.
 * The adapter turns each item's class into a view type. The span lookup uses the same classes to
 * give widths, so vertical cards sit three to a row and every other known kind fills the whole
 * row. Tapping a card finds its url in getVipPrivileges and opens the detail screen at that index.
 * showPrivileges is the presenter's hook for redrawing once the items change.
 */
package refactor.business.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.module.viparea.data.javabean.VipPrivilege;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;

import refactor.business.me.activity.FZPrivilegeDetailActivity;
import refactor.business.me.contract.FZVipPrivilegeContract$Presenter;
import refactor.business.me.contract.FZVipPrivilegeContract$View;
import refactor.business.me.model.bean.FZTextMore;
import refactor.business.me.model.bean.FZTextTitle;
import refactor.business.me.model.bean.FZVipPrivilegeHorizontal;
import refactor.business.me.model.bean.FZVipPrivilegeVertical;
import refactor.business.me.view.viewholder.FZTextMoreVH;
import refactor.business.me.view.viewholder.FZTextTitleVH;
import refactor.business.me.view.viewholder.FZVipPrivilegeHorizontalVH;
import refactor.business.me.view.viewholder.FZVipPrivilegeVerticalVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZErrorViewHolder;

public class FZVipPrivilegeFragment extends FZBaseFragment<FZVipPrivilegeContract$Presenter> implements FZVipPrivilegeContract$View {

    @BindView(R.id.rv_root) RecyclerView mRvRoot;
    Unbinder unbinder;

    @Override
    public void showPrivileges() {
        // getAdapter() is only set once onCreateView has run, so calling this earlier has no
        // adapter to notify.
        mRvRoot.getAdapter().notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_vip_privilege, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter is built on the presenter's item list, so mPresenter must already be
        // attached when the view is created.
        CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<Object>(mPresenter.getPrivilegeItems()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // These numbers must match those returned by getItemViewType below; any other type
                // value gets an FZErrorViewHolder.
                switch (viewType) {
                    case 3:
                        return new FZTextTitleVH();
                    case 4:
                        return new FZTextMoreVH();
                    case 2:
                        return new FZVipPrivilegeHorizontalVH();
                    case 1:
                        return new FZVipPrivilegeVerticalVH();

                }
                return new FZErrorViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                // Each instanceof check calls getItem again. For example, a title row fails the
                // first test, passes the second and yields 3, which creates FZTextTitleVH.
                if (getItem(position) instanceof FZVipPrivilegeVertical) {
                    return 1;
                } else if (getItem(position) instanceof FZTextTitle) {
                    return 3;
                } else if (getItem(position) instanceof FZTextMore) {
                    return 4;
                } else if (getItem(position) instanceof FZVipPrivilegeHorizontal) {
                    return 2;
                }
                // Items of any other class take the base adapter's type, which reaches
                // FZErrorViewHolder unless it happens to be 1 to 4.
                return super.getItemViewType(position);
            }
        };

        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Only horizontal and vertical cards carry a privilege; title and "more" rows
                // leave url null, so tapping them does nothing.
                String url = null;

                if (adapter.getItem(position) instanceof FZVipPrivilegeHorizontal) {
                    url = ((FZVipPrivilegeHorizontal) adapter.getItem(position)).privilege.url;
                } else if (adapter.getItem(position) instanceof FZVipPrivilegeVertical) {
                    url = ((FZVipPrivilegeVertical) adapter.getItem(position)).privilege.url;
                }

                if (url != null) {
                    // pos stays 0 when no url matches, so the detail screen then opens at the
                    // first privilege. With urls [a, b, c] and b tapped, the loop stops with pos =
                    // 1; for duplicate urls the first match wins.
                    int pos = 0;
                    for (VipPrivilege vipPrivilege : mPresenter.getVipPrivileges()) {
                        if (vipPrivilege.url.equals(url)) {
                            pos = mPresenter.getVipPrivileges().indexOf(vipPrivilege);
                            break;
                        }
                    }

                    // A new ArrayList holding the privileges is passed, with pos as the page to
                    // open first.
                    FZPrivilegeDetailActivity.createJumpIntent(getContext(), pos, new ArrayList<>(mPresenter.getVipPrivileges()), false).start();

                    String des = mPresenter.getVipDescription();
                    // The analytics event is sent only when the presenter supplies a description.
                    if (des != null)
                        YouMengEvent.trackEvent(des);
                }

            }
        });


        // The grid has 3 spans per row, and getSpanSize below divides them among the items.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A width of 1 puts three vertical cards side by side; titles, "more" rows and
                // horizontal cards take all 3 spans and so fill a row alone.
                if (adapter.getItem(position) instanceof FZVipPrivilegeVertical) {
                    return 1;
                } else if (adapter.getItem(position) instanceof FZTextTitle) {
                    return 3;
                } else if (adapter.getItem(position) instanceof FZTextMore) {
                    return 3;
                } else if (adapter.getItem(position) instanceof FZVipPrivilegeHorizontal) {
                    return 3;
                }
                return 0;
            }
        });

        // The layout manager is set before the adapter, so the span lookup is already in place
        // when the first rows are laid out.
        mRvRoot.setLayoutManager(layoutManager);
        mRvRoot.setAdapter(adapter);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the RecyclerView binding; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
