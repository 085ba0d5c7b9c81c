/*
 * Keeps one list's check flags in step with the ChooseHelper selection and reports changes through
 * GiveUserListener. Subclasses supply fetchData and pass results through buildUser, which
 * pre-checks users already chosen, and then through handleData, which reports whether the whole
 * page is selected. selectUser, deselectUser and toggleAll change both the bean and ChooseHelper,
 * then call onSelectionChanged and setAllSelected. syncSelection rebuilds the flags from
 * ChooseHelper when a page becomes visible. Network subscriptions collect in one
 * CompositeDisposable, which unsubscribe disposes.
 */
package com.fz.module.viparea.giftCardGive.base;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.data.javabean.GiveUserEntity;
import com.fz.module.viparea.giftCardGive.ChooseHelper;
import com.fz.module.viparea.giftCardGive.GiveUserListener;
import com.fz.module.viparea.giftCardGive.GiveUserVH;
import com.fz.module.viparea.net.INetApi;
import com.fz.module.viparea.provider.ServiceProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class BaseGiveUserPresenter extends ListDataPresenter<GiveUserContract$View, GiveUserVH.GiveUser> implements GiveUserContract$Presenter {

    protected CompositeDisposable disposables;
    protected INetApi netApi;
    protected GiveUserListener listener;

    public BaseGiveUserPresenter(GiveUserContract$View view, GiveUserListener listener) {
        super(view);
        disposables = new CompositeDisposable();
        netApi = ServiceProvider.getInstance().getNetService().createApi(INetApi.class);
        this.listener = listener;
    }

    /**
     * Returns true for an empty list, because no item fails the check. In that case handleData
     * reports all selected, and toggleAll takes the clearing branch.
     */
    private boolean isAllChecked() {
        for (GiveUserVH.GiveUser bean : items) {
            if (!bean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void selectUser(GiveUserVH.GiveUser bean) {
        bean.setChecked(true);
        ChooseHelper.getInstance().addUser(bean);
        listener.onSelectionChanged();
        listener.setAllSelected(isAllChecked());
    }

    @Override
    public void deselectUser(GiveUserVH.GiveUser bean) {
        bean.setChecked(false);
        ChooseHelper.getInstance().removeUser(bean);
        listener.onSelectionChanged();
        // Removing any one user means the page can no longer be fully selected, so no scan is
        // needed here, unlike in selectUser.
        listener.setAllSelected(false);
    }

    @Override
    public void unsubscribe() {
        disposables.dispose();
    }

    @Override
    public void syncSelection() {
        if (FZUtils.isListNotEmpty(items)) {
            // Restore each user's check state from the shared selection
            List<GiveUserVH.GiveUser> chosenUsers = ChooseHelper.getInstance().getChosenUsers();
            for (GiveUserVH.GiveUser user : items) {
                boolean checked = false;
                for (GiveUserVH.GiveUser bean : chosenUsers) {
                    // Matches by uid rather than by object identity, because each page builds its
                    // own GiveUser objects. The same user on two pages is therefore two distinct
                    // beans.
                    if (user.getUid().equals(bean.getUid())) {
                        checked = true;
                        break;
                    }
                }
                user.setChecked(checked);
            }
            view.notifyDataChanged();
            listener.setAllSelected(isAllChecked());
        }
    }

    @Override
    public void toggleAll() {
        // If every row is checked, the toggle clears the page; otherwise it checks all rows,
        // including ones already checked. Example: with row A checked and row B unchecked, this is
        // false, so both rows become checked and addUser is called for each.
        boolean toUnChecked = isAllChecked();
        if (toUnChecked) {
            for (GiveUserVH.GiveUser user : items) {
                user.setChecked(false);
                ChooseHelper.getInstance().removeUser(user);
            }
            listener.setAllSelected(false);
        } else {
            for (GiveUserVH.GiveUser user : items) {
                user.setChecked(true);
                ChooseHelper.getInstance().addUser(user);
            }
            listener.setAllSelected(true);
        }
        listener.onSelectionChanged();
        view.notifyDataChanged();
    }

    @Override
    protected void handleData(List<GiveUserVH.GiveUser> data) {
        super.handleData(data);
        listener.setAllSelected(isAllChecked());
    }

    protected GiveUserVH.GiveUser buildUser(GiveUserEntity entity) {
        GiveUserVH.GiveUser bean = new GiveUserVH.GiveUser(entity.uid, entity.nickname, entity.avatar,
                entity.shows, entity.fans, entity.isVip(), entity.isSvip());
        List<GiveUserVH.GiveUser> chosenUsers = ChooseHelper.getInstance().getChosenUsers();
        if (FZUtils.isListNotEmpty(chosenUsers)) {
            for (GiveUserVH.GiveUser user : chosenUsers) {
                if (user.getUid().equals(bean.getUid())) {
                    bean.setChecked(true);
                    break;
                }
            }
        }
        return bean;
    }
}
