/*
 * Shows a list that mixes title rows and user rows, both taken from the presenter's data list,
 * with one view type for each row kind. Tapping a user row opens a private message that carries
 * the presenter's DubbingArt when it has one, and otherwise opens that user's home page. A long
 * press on a user row offers pin or unpin, and the follow button in each user row passes the uid
 * and position to the presenter. The presenter reports back through the view callbacks here, which
 * redraw one row or the whole list, or show a toast.
 */
package refactor.business.me.view;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.space.message.user.PrivateMsgActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.me.contract.FZMyFansContract$Presenter;
import refactor.business.me.contract.FZMyFansContract$View;
import refactor.business.me.model.bean.FZBaseUser;
import refactor.business.me.model.bean.FZTextTitle;
import refactor.business.me.view.viewholder.FZMyFansVH;
import refactor.business.me.view.viewholder.FZTitleFansVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZViewUtils;

public class FZMyFansFragment extends FZListDataFragment<FZMyFansContract$Presenter, Object> implements FZMyFansContract$View {

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        adapter.setOnItemLongClickListener(new CommonRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, final int position) {
                // Only user rows get the menu; title rows skip it but still consume the long
                // press, because true is returned below either way.
                if (mPresenter.getData().get(position) instanceof FZBaseUser) {
                    final FZBaseUser user = (FZBaseUser) mPresenter.getData().get(position);
                    // The single menu entry is chosen from the pinned state at the moment of the
                    // press: unpin for a pinned user, pin otherwise.
                    String[] items = new String[1];
                    if (user.isTop()) {
                        items[0] = "取消置顶";
                    } else {
                        items[0] = "置顶";
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle(user.nickname)
                            .setItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showProgress();
                                    // The pinned state is read again when the entry is picked.
                                    // Only setTop receives the row position; cancelTop gets the
                                    // uid alone, turned into a string by the empty-string
                                    // concatenation.
                                    if (user.isTop()) {
                                        mPresenter.cancelTop("" + user.uid);
                                    } else {
                                        mPresenter.setTop("" + user.uid, position);
                                    }
                                }
                            });
                    builder.create().show();
                }
                return true;
            }
        });
    }

    @Override
    protected CommonRecyclerAdapter<Object> createAdapter() {
        return new CommonRecyclerAdapter<Object>(mPresenter.getData()) {

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Types match getItemViewType below: 1 builds a title holder, 2 builds a user
                // holder with a follow callback, and any other type gets null.
                switch(viewType) {
                    case 1:
                        return (BaseViewHolder) new FZTitleFansVH<>();
                    case 2:
                        // Follow taps reach the presenter with the row position, so
                        // refreshItemAfterFollowed or refreshItemAfterFollowFailed can redraw just
                        // that row.
                        return new FZMyFansVH(new FZFollowListener() {
                            @Override
                            public void onFollow(final String uid, final int position) {
                                mPresenter.followUser(uid, position);
                            }
                        });
                    default:
                        return null;
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The row's class sets its type: an FZTextTitle row gives 1, an FZBaseUser row
                // gives 2, and anything else takes the adapter's default.
                if (getItem(position) instanceof FZTextTitle) {
                    return 1;
                } else if (getItem(position) instanceof FZBaseUser) {
                    return 2;
                }
                return super.getItemViewType(position);
            }
        };
    }

    @Override
    protected FZBaseViewHolder<Object> createItemViewHolder() {
        // Holders for this list come from the adapter built in createAdapter, so no single item
        // holder is supplied here.
        return null;
    }

    @Override
    protected void onItemClick(View itemView, int position) {
        if (adapter.getItem(position) instanceof FZBaseUser) {
            FZBaseUser user = (FZBaseUser) adapter.getItem(position);
            if (user == null) {
                return;
            }
            // When the presenter holds a DubbingArt, tapping a user sends that art to them in a
            // private message instead of opening their home page.
            DubbingArt art = mPresenter.getDubbingArt();
            if (art != null) {
                startActivity(PrivateMsgActivity.createIntentWithArt(user.avatar, user.nickname, String.valueOf(user.uid), art));
            } else {
                //点击进入个人主页
                int type = mPresenter.isFansList() ? 0 : 1;
                // The home page type is 0 when the presenter shows the fans list, else 1. The uid is
                // passed as a string.
                startActivity(AptIntent.create(FZIntentCreator.class)
                        .personHomeActivity(mActivity, user.uid + "", type));
            }
        }
    }

    @Override
    public void refreshItemAfterFollowed(int position) {
        // A follow that succeeds and one that fails both rebind the row at that position, so the
        // row shows whatever follow state its data now holds.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showSetTopFailed() {
        showToast(R.string.top_fail);
    }

    @Override
    public void showCancelTopFailed() {
        showToast(R.string.top_cancel_fail);
    }

    @Override
    public void showSetTopSuccess() {
        showToast(R.string.top_success);
    }

    @Override
    public void showCancelTopSuccess() {
        showToast(R.string.top_cancel_success);
    }

    @Override
    public void refreshItemAfterFollowFailed(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public String getRecentContactTitle() {
        // Titles are returned from string resources for the presenter to use.
        return getString(R.string.recent_contact);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadMoreEnabled(boolean b) {
        super.setLoadMoreEnabled(b);
        // Besides switching load-more, this hides the soft keyboard through the list view.
        FZViewUtils.hideInput(refreshView.getRecyclerView());
    }

    @Override
    public String getMyFollowTitle() {
        return getString(R.string.my_follow);
    }
}
