/*
 * Uploads edited user info in the background with no loading dialog. On a non-null returned user
 * it stores that user in the login manager, shows a success toast, then notifies the optional
 * success listener.
 */
package com.prilavex.peiyin.net.task;

import android.content.Context;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.net.NetInterface;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;

@Deprecated
public class ModifyUserInfoTask extends ProgressTask<FZUser>{

	public interface IOnSuccess{
		void onSuccess();
	}
	private FZUser user;
	private IOnSuccess successListener;
	public ModifyUserInfoTask(Context context, FZUser user, IOnSuccess successListener) {
		super(context);
		setShowDialog(false);
		this.user = user;
		this.successListener = successListener;
	}

	@Override 
	protected FZUser loadData() throws Exception {
		return NetInterface.getInstance().updateUserInfo(context, user, null);
	}
	
	@Override
	protected void deliverResult(FZUser data) {
		// A null result, as after a failed request, skips the store, the toast and the callback
		// alike.
		if (data != null){
			FZLoginManager.getInstance().updateUser(data);
			ToastUtils.show(context, R.string.toast_modify_succeed);
			if (null != successListener){
				successListener.onSuccess();
			}
		}
	}
	
}
