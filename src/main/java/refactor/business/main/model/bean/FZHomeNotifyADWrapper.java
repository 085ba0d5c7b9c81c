package refactor.business.main.model.bean;

import refactor.business.advert.model.FZAdInterface;
import refactor.business.main.home.model.bean.FZHomeDataWrapper;

/**
 * 广告通知的数据封装类
 *
 */
public class FZHomeNotifyADWrapper extends FZHomeDataWrapper<FZAdInterface> {
}
