/*
 * Fetches a user's person space by user name through the inherited api, with a fixed second
 * argument of 1.
 */
package com.prilavex.peiyin.im.view.model;

import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZImModel extends FZBaseModel {


    public Observable<FZResponse<FZPersonSpace>> fetchPersonSpace(String userName) {
        return api.getMemberSpaceFiltered(userName, 1);
    }
}
