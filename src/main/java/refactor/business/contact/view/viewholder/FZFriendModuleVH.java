/*
 * Renders one titled friend module as a vertical list of friends, with an optional see-more link
 * and a bottom divider. The constructor receives the full module list, used only to spot the last
 * module, a flag that allows see-more, and a listener shared with every FZFriendVH it creates.
 * updateView stores the bound module so that the see-more click, wired by the binding class, can
 * report it to the listener.
 */
package refactor.business.contact.view.viewholder;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import java.util.List;

import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.contact.model.bean.FZFriendModuleInfo;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 好友列表模块
 * 展示模块标题，一组好友，带"查看更多"按钮
 */

public class FZFriendModuleVH extends FZBaseViewHolder<FZFriendModuleInfo> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.friend_list)
    ListView mListView;
    @BindView(R.id.tv_see_more)
    TextView mTvSeeMore;

    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;

    private boolean showMoreEnabled; // 是否需要“查看更多”
    private List<FZFriendModuleInfo> modules;
    private FZFriendModuleListener listener;

    /**
     * Stays null until the first non-null bind; onClick passes on whatever is stored here.
     */
    private FZFriendModuleInfo moduleInfo;

    public FZFriendModuleVH(List<FZFriendModuleInfo> modules, boolean showMoreEnabled, FZFriendModuleListener listener) {
        this.modules = modules;
        this.showMoreEnabled = showMoreEnabled;
        this.listener = listener;
    }

    @Override
    public void updateView(final FZFriendModuleInfo fzFriendModuleInfo, int i) {
        if (null == fzFriendModuleInfo) return;

        moduleInfo = fzFriendModuleInfo;

        // For example, with showMoreEnabled true, a module of 4 friends hides the link and one of
        // 5 shows it.
        if (showMoreEnabled && fzFriendModuleInfo.list.size() >= 5) { // 可显示查看更多并且满5项可显示
            mTvSeeMore.setVisibility(View.VISIBLE);
        } else {
            mTvSeeMore.setVisibility(View.GONE);
        }
        // Type 1 overrides the rule above and shows the link even with fewer than five friends or
        // with the flag off.
        if (1 == fzFriendModuleInfo.type) {
            mTvSeeMore.setVisibility(View.VISIBLE);
        }
        // i is the module's position, so with 3 modules only position 2 hides its bottom divider;
        // visibility is set both ways so a reused row does not keep the old state.
        if (i == modules.size() - 1) { // 最后一组
            mLine2.setVisibility(View.GONE);
        } else {
            mLine2.setVisibility(View.VISIBLE);
        }

        mTvTitle.setText(fzFriendModuleInfo.name);

        // Each friend row gets this module's own list, which lets FZFriendVH tell when it is the
        // last row.
        CommonAdapter<FZFriendInfo> adapter = new CommonAdapter<FZFriendInfo>(fzFriendModuleInfo.list) {
            @Override
            public BaseViewHolder<FZFriendInfo> createViewHolder(int viewType) {
                return new FZFriendVH(fzFriendModuleInfo.list, listener);
            }
        };
        mListView.setAdapter(adapter);
    }

    @OnClick(R.id.tv_see_more)
    public void onClick() {
        if (null != listener) {
            listener.onModuleClick(moduleInfo);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_friend_module;
    }

    public interface FZFriendModuleListener {
        void onFriendItemClick(FZFriendInfo friendInfo); // 好友列表点击事件

        void onModuleClick(FZFriendModuleInfo moduleInfo); // 点击模块

        void onFollowClick(FZFriendInfo friendInfo); // 点击关注
    }
}
