/*
 * Loads VIP privileges on subscribe and flattens the groups into display rows. Each type-1 group
 * gives a title then vertical rows, and each type-2 group gives a title then horizontal rows; a
 * trailing "more" row ends the list. The same privileges are also collected in a flat list. The
 * view reads both lists through the getters after showPrivileges is called, and they are returned
 * as the presenter's own instances.
 */
package refactor.business.me.presenter;

import com.fz.module.viparea.data.javabean.VipPrivilege;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.contract.FZVipPrivilegeContract$Presenter;
import refactor.business.me.contract.FZVipPrivilegeContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZPrivilegeWrapper;
import refactor.business.me.model.bean.FZTextMore;
import refactor.business.me.model.bean.FZTextTitle;
import refactor.business.me.model.bean.FZVipPrivilegeHorizontal;
import refactor.business.me.model.bean.FZVipPrivilegeVertical;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZVipPrivilegePresenter extends FZBasePresenter implements FZVipPrivilegeContract$Presenter {

    private FZVipPrivilegeContract$View view;
    private FZMeModel model;
    /**
     * Never cleared, so each successful load appends to the rows already held.
     */
    private List<Object> items = new ArrayList<>();
    private List<VipPrivilege> privileges = new ArrayList<>();
    /**
     * Set only through setTitle and returned as is by getVipDescription.
     */
    private String title;

    public FZVipPrivilegePresenter(FZVipPrivilegeContract$View view, FZMeModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getPrivileges(), new FZNetBaseSubscriber<FZResponse<List<FZPrivilegeWrapper>>>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
            }

            @Override
            public void onSuccess(FZResponse<List<FZPrivilegeWrapper>> result) {
                super.onSuccess(result);
                // Example: a type-1 group with two privileges and a type-2 group with one give six
                // rows (title, vertical, vertical, title, horizontal, more) and three privileges.
                for (FZPrivilegeWrapper wrapper : result.data) {
                    int type = wrapper.type;
                    // Groups of any other type are skipped entirely, title included.
                    if (type == 1) {
                        items.add(new FZTextTitle(wrapper.title));
                        for (VipPrivilege privilege : wrapper.list) {
                            items.add(new FZVipPrivilegeVertical(privilege));
                            privileges.add(privilege);
                        }
                    } else if (type == 2) {
                        items.add(new FZTextTitle(wrapper.title));
                        for (VipPrivilege privilege : wrapper.list) {
                            items.add(new FZVipPrivilegeHorizontal(privilege));
                            privileges.add(privilege);
                        }
                    }
                }
                // The "more" row is added even when no group produced rows.
                items.add(new FZTextMore());
                view.showPrivileges();
            }
        }));
    }

    @Override
    public List<VipPrivilege> getVipPrivileges() {
        return privileges;
    }

    @Override
    public List<Object> getPrivilegeItems() {
        return items;
    }

    @Override
    public String getVipDescription() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
