/*
 * Declares how the photo viewer asks for more photos and is told the results or that none are
 * left.
 */
package com.prilavex.peiyin.space.photo;

import java.io.Serializable;
import java.util.List;

public interface IPhotoDataLoader extends Serializable {

    void loadData(PhotoCallback callback);

    interface PhotoCallback {

        void onDataLoaded(List<String> localPaths);

        void onNoMoreData();

    }
}
