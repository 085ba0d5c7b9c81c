/*
 * Gives subclasses the request API taken from the FZNetManager singleton when they are
 * constructed.
 */
package com.fz.ugc.model;

import com.fz.ugc.net.FZNetManager;
import com.fz.ugc.net.FZRequestApi;

public class FZBaseModel {

    protected FZRequestApi api;

    public FZBaseModel() {
        api = FZNetManager.getInstance().getApi();
    }

}
