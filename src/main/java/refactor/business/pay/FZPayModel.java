/*
 * Turns request API calls into observables: mock exam packet details, account info, and placing a
 * paid order built from a parameter map.
 */
package refactor.business.pay;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZPayModel {
	private FZRequestApi api;
	/**
	 * The api is fetched once per model from the shared net manager.
	 */
	public FZPayModel() {
		api = FZNetManager.getInstance().getRequestApi();
	}

	public Observable<FZResponse<List<FZMockExamPayDetail>>> getMockExamDetails() {
		return api.getModelTestPackets();
	}
	public Observable<FZResponse<FZAccountBean>> getAccountInfo(){
		return api.getMyAccountInfo();
	}

	/**
	 * amount uses Locale.US so the separator is always a dot, so 18.5f becomes 18.50.
	 * user_coupon_id is sent only when the id is neither null nor empty.
	 */
	public Observable<FZResponse<FZVipPayOrder>> createVipOrder(String albumId, float vipPrice, int payType, String mUserCouponId) {
		Map<String, String> payParams = new HashMap<>();
		payParams.put("amount", String.format(Locale.US, "%.2f", vipPrice));
		payParams.put("type", payType + "");
		payParams.put("album_id", albumId);
		if(!TextUtils.isEmpty(mUserCouponId))
			payParams.put("user_coupon_id", mUserCouponId);
		return api.payStrategy(payParams);
	}
}
