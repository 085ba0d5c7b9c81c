/*
 * Consumes one FZResponse and routes it by status. Success calls onSuccess and then shows the
 * first mini_toast entry through the manager's listener. A 403 asks the manager's re-login
 * listener. Offline and unlisted statuses go to onFailStatus, and a fail status toasts the
 * message. The paired errorConsumer turns thrown errors into short toasts. Subclasses override
 * onSuccess and onFailStatus, and all user feedback goes through showToast, which uses the
 * manager's context.
 */
package com.fz.lib.net.base;

import android.widget.Toast;

import com.fz.lib.net.FZNetManager;
import com.fz.lib.net.bean.FZResponse;
import com.fz.lib.net.bean.MiniData;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class FZNetBaseSubscriber<T extends FZResponse> implements Consumer<T> {
	public static String defaultErrorMessage = "网络异常,请重新尝试";

	@Override
	public void accept(T u) throws Exception {
		if (u != null) {
			switch (u.status) {
				case FZResponse.STATUS_SUCCESS: {
					onSuccess(u);
					try {
						List<MiniData> miniData = u.mini_toast;
						if (miniData != null && miniData.size() > 0){
							// Runs after onSuccess; any exception here, such as from a missing
							// listener, is swallowed so the success path is not disturbed.
							FZNetManager.getInstance().getShowMiniDataListener().onShowMiniData(miniData.get(0));
						}
					}catch (Exception e){
					}
				}
				break;
				case FZResponse.STATUS_403: {
					try {
						if (FZNetManager.getInstance().getReLoginListener() != null) {
							FZNetManager.getInstance().getReLoginListener().onReLogin();
						}
					} catch (Exception e) {
						// A toast appears only when the re-login call throws; a null listener
						// shows nothing at all.
						showToast(u.msg);
					}
				}
				break;
				case FZResponse.STATUS_OFFLINE: {
					onFailStatus(u.status, u.msg);
				}
				break;
				case FZResponse.STATUS_FAIL: {
					showToast(u.msg);
				}
				break;
				default: {
					onFailStatus(u.status, u.msg);
				}
			}
		} else {
			showToast(defaultErrorMessage);
		}
	}

	public OnError<Throwable> errorConsumer = new OnError<>();

	public class OnError<Throwable> implements Consumer<Throwable> {
		@Override
		public void accept(Throwable t) throws Exception {
			if (t != null) {
				if (t instanceof UnknownHostException || t instanceof UnknownServiceException) {
					showToast("当前网络不可用");
				} else if (t instanceof SocketTimeoutException || t instanceof TimeoutException) {
					showToast("请求超时，确保网络畅通后重试");
				} else {
					showToast(t.toString());
				}
			} else {
				showToast("网络异常!");
			}
		}
	}

	public void showToast(String msg) {
		try {
			if (msg != null) {
				Toast.makeText(FZNetManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(FZNetManager.getInstance().getContext(), defaultErrorMessage, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {

		}
	}

	public void onSuccess(T response) {

	}

	public void onFailStatus(int status, String msg) {
		showToast(msg);
	}

}
