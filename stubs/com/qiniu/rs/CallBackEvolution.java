// Stand-in for the Qiniu Android SDK 6.x: an upload listener that carries the index of its file in a batch.
package com.qiniu.rs;

public abstract class CallBackEvolution extends CallBack {
    private final int index;

    public CallBackEvolution(int index) {
        this.index = index;
    }

    public abstract void onSuccess(int index, UploadCallRet ret);

    public abstract void onFailure(int index, CallRet ret);

    @Override
    public void onSuccess(UploadCallRet ret) {
        onSuccess(index, ret);
    }

    @Override
    public void onFailure(CallRet ret) {
        onFailure(index, ret);
    }
}
