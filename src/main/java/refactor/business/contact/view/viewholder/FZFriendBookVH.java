/*
 * Renders the address-book friend module as a horizontal strip of avatars. updateView builds a
 * CommonAdapter over the module's friend list, with each cell made by FZFriendBookItemVH, and
 * sends taps to the listener given to the constructor. A tap on an avatar reports that friend, and
 * a tap anywhere on the row reports the whole module. If the listener is null, taps do nothing.
 */
package refactor.business.contact.view.viewholder;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.HorizontalListViewNew;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.contact.model.bean.FZFriendModuleInfo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZViewUtils;

/**
 * 通讯录好友模块
 */

public class FZFriendBookVH extends FZBaseViewHolder<FZFriendModuleInfo> {
    @BindView(R.id.horizontial_lv)
    HorizontalListViewNew mHorListView;

    private FZFriendModuleVH.FZFriendModuleListener listener;

    public FZFriendBookVH(FZFriendModuleVH.FZFriendModuleListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(final FZFriendModuleInfo fzFriendModuleInfo, int i) {
        // A new adapter is made on each bind, so the strip shows the list of the module bound now;
        // fzFriendModuleInfo must not be null, since its list is read at once.
        CommonAdapter<FZFriendInfo> adapter = new CommonAdapter<FZFriendInfo>(fzFriendModuleInfo.list) {
            @Override
            public BaseViewHolder<FZFriendInfo> createViewHolder(int viewType) {
                return new FZFriendBookItemVH();
            }
        };
        mHorListView.setAdapter(adapter);
        mHorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter was built from, so a tap at position
                // 2 reports the third friend.
                if (null != listener) {
                    listener.onFriendItemClick(fzFriendModuleInfo.list.get(position));
                }
            }
        });
        // A tap on the whole row opens the module; it is handled apart from the per-avatar taps
        // above.
        FZViewUtils.setClickListener(getItemView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onModuleClick(fzFriendModuleInfo);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_find_friend_book;
    }

}
