/*
 * Shows a list of topics from the presenter's data, choosing a view holder per item. HASJOIN items
 * use FZTopicHasJoinVH and LIST items use FZTopicListItemVH. Anything else, including a null item,
 * gets the base view type and FZUndefineVH. onCreateView keeps the base class's view but replaces
 * the empty view's retry action. Retrying then reloads only when the presenter reports a non-empty
 * keyword.
 */
package refactor.business.circle.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.circle.main.vh.FZUndefineVH;
import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.business.circle.topic.contract.FZTopicListContract;
import refactor.business.circle.topic.vh.FZTopicHasJoinVH;
import refactor.business.circle.topic.vh.FZTopicListItemVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZTopicListFragment extends FZListDataFragment<FZTopicListContract.IPresenter, FZTopicBaseInfo> implements FZTopicListContract.IView {

    @Override
    protected CommonRecyclerAdapter<FZTopicBaseInfo> createAdapter() {
        // Backed directly by the presenter's list, so changes the presenter makes to it show after
        // the adapter is notified.
        return new CommonRecyclerAdapter<FZTopicBaseInfo>(mPresenter.getData()) {
            @Override
            public BaseViewHolder<FZTopicBaseInfo> createViewHolder(int type) {
                switch (type) {
                    case 1: return new FZTopicHasJoinVH();
                    case 2: return new FZTopicListItemVH();
                    default:
                        return new FZUndefineVH();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Types 1 and 2 here must match the cases in createViewHolder above.
                FZTopicBaseInfo info = getItem(position);
                if (info != null) {
                    if (info.itemType.equals("HASJOIN"))
                        return 1;
                    if (info.itemType.equals("LIST"))
                        return 2;
                }
                return super.getItemViewType(position);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view and refreshView, which must exist before the retry
        // listener is set below.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        refreshView.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null or empty keyword, tapping retry does nothing.
                if (!TextUtils.isEmpty(mPresenter.getKeyword())) {
                    reloadData();
                }
            }
        });

        return view;
    }

    @Override
    protected FZBaseViewHolder<FZTopicBaseInfo> createItemViewHolder() {
        return null;
    }

    @Override
    protected void onItemClick(View v, int position) {

    }
}
