/*
 * Operations the splash screen asks of its presenter: one-time start-up work, advert loading and
 * reporting, and access to the chosen advert.
 */
package refactor.business.splash;

import refactor.business.advert.model.FZAdvertBean;
import refactor.common.base.FZIBasePresenter;

public interface FZSplashContract$IPresenter extends FZIBasePresenter {

        void loadAdvert();

        /**
         * 广告展示和点击统计
         */
        void reportAdvertStat(String stat);

        FZAdvertBean getAdvert();

        /**
         * 闪屏时的初始化(缓存目录、通知设置、版本改变、搜索列表)，只执行一次
         */
        void init();
    }
