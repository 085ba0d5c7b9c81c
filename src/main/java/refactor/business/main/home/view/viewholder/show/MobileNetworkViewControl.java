/*
 * Shows a mobile-network control inside the given container.
 */
package refactor.business.main.home.view.viewholder.show;

import android.view.ViewGroup;

/**
 * 流量控制器
 */

public interface MobileNetworkViewControl {
    void showInContainer(ViewGroup container);
}
