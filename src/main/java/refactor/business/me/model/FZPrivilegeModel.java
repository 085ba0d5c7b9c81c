/*
 * Fetches the VIP privilege list through the inherited api and returns that call's Observable
 * unchanged for callers to subscribe to.
 */
package refactor.business.me.model;

import com.fz.module.viparea.data.javabean.VipPrivilege;

import java.util.List;

import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZPrivilegeModel extends FZBaseModel {
    public Observable<FZResponse<List<VipPrivilege>>> getVipPrivileges() {
        return api.getVipPrivilegeList();
    }
}
