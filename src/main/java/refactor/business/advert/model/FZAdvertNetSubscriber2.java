/*
 * Receives the advert list from a network call and hands it to a listener that is held only
 * softly, filtered by the current user's VIP status. A network error and a missing data list both
 * reach the listener as a null list with a message. The filtered list also replaces the response's
 * own data.
 */
package refactor.business.advert.model;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber2;
import refactor.service.net.FZResponse;

/**
 * Desc: 获取广告调接口
 * <p>
 */

public class FZAdvertNetSubscriber2 extends
        FZNetBaseSubscriber2<FZResponse<List<FZAdvertBean>>> {

    /**
     * Soft reference, so the subscriber does not keep the listener alive; once the reference is
     * cleared under memory pressure, every callback is skipped silently.
     */
    SoftReference<FZAdvertManager.AdvertListener> listenerRef;

    public FZAdvertNetSubscriber2(FZAdvertManager.AdvertListener listener) {
        super();
        listenerRef = new SoftReference<>(listener);
    }

    @Override
    public void showError(String s) {
        FZAdvertManager.AdvertListener listener = listenerRef.get();
        if (listener != null) {
            listener
                    .onLoaded(null, s == null ? "广告数据获取失败!" : s);
        }
    }

    @Override
    public void onSuccess(FZResponse<List<FZAdvertBean>> listFZResponse) {
        super.onSuccess(listFZResponse);
        FZAdvertManager.AdvertListener listener = listenerRef.get();
        if (listener != null) {
            if (listFZResponse.data != null) {
                List<FZAdvertBean> list = listFZResponse.data;
                List<FZAdvertBean> tempList = new ArrayList<>();
                boolean isVip = FZLoginManager.getInstance().getUser().isVip();
                for (FZAdvertBean bean : list) {
                    // Type 0 passes for everyone, type 1 and negatives only for VIP users, and 2
                    // and above only for non-VIP users: types [0, 1, 2] give VIP [0, 1] and
                    // non-VIP [0, 2].
                    if (isVip && bean.show_type <= 1) {
                        tempList.add(bean);
                    } else if (!isVip && (bean.show_type == 0 || bean.show_type > 1)) {
                        // 非vip 显示type=0 && type>1的广告
                        tempList.add(bean);
                    }
                }
                listFZResponse.data = tempList;
                listener.onLoaded(tempList, null);
            } else {
                listener.onLoaded(null, "广告数据获取失败!");
            }
        }
    }

    public void setListener(FZAdvertManager.AdvertListener listener) {
        listenerRef = new SoftReference<>(listener);
    }
}
