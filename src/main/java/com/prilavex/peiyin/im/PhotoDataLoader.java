/*
 * Pages photo urls out of locally stored messages for one target. Each loadData call asks
 * ImManager's local store for up to mLoadCount messages starting at the mOldMsgId cursor. It keeps
 * only image messages that have a source, then moves the cursor to the batch's last message so the
 * next call continues from there.
 */
package com.prilavex.peiyin.im;

import android.text.TextUtils;

import com.prilavex.peiyin.space.photo.IPhotoDataLoader;

import java.util.ArrayList;
import java.util.List;

public class PhotoDataLoader implements IPhotoDataLoader {
    private int mOldMsgId;
    private String mTargetId;
    private int mLoadCount;

    public PhotoDataLoader(int old_msg_id, int load_count, String as_id) {
        this.mOldMsgId = old_msg_id;
        this.mTargetId = as_id;
        this.mLoadCount = load_count;
    }

    @Override
    public void loadData(final PhotoCallback callback) {
        ImManager.getImLocal().loadMessages(2, mTargetId, mOldMsgId, mLoadCount, 1, new ResultCallback<List<ImMessage>>() {
            @Override
            public void onSuccess(List<ImMessage> result) {
                // An empty batch ends paging and leaves the cursor where it was.
                if (result.size() == 0) {
                    callback.onNoMoreData();
                    return;
                }
                ArrayList<String> photos = new ArrayList<>();
                for (ImMessage msgContent : result) {
                    // only image messages with a source contribute photos
                    if (msgContent.msgContent.type == 1) {
                        if (!TextUtils.isEmpty(msgContent.imgSource)) {
                            // Inserting at index 0 reverses the batch order; for example, sources
                            // A, B, C arrive as C, B, A.
                            photos.add(0, msgContent.imgSource);
                        }
                    }
                }
                // The cursor takes the last message's id even when that message held no photo, so
                // skipped messages are not read again. The cast keeps only the low 32 bits of the
                // id.
                mOldMsgId = (int) result.get(result.size() - 1).msgId;
                callback.onDataLoaded(photos);
            }

            @Override
            public void onError(int code) {
                // Errors are reported to the caller the same way as running out of data.
                callback.onNoMoreData();
            }
        });
    }
}
