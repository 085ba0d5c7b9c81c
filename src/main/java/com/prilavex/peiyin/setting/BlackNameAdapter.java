/*
 * List adapter for blacklisted users. Each row shows a nickname and a button; after the user
 * confirms in a dialog, the button sends a request to lift the block for that user and removes the
 * row from the list. Rows reuse their views through a ViewHolder stored as the view's tag. The
 * request runs as CancelBlackTask, a ProgressTask that calls NetInterface.cancelBlackUser.
 */
package com.prilavex.peiyin.setting;

import com.feizhu.publicutils.StringUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.feizhu.publicutils.NetworkUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.model.BlackInfo;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.ProgressTask;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

public class BlackNameAdapter extends BaseListAdapter<BlackInfo> {
	/**
	 * Holds the most recent confirmation dialog; each button click replaces it.
	 */
	SimpleAlertDialog dialog;
	Context context;

	public BlackNameAdapter(Context context) {
        this.context = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		final BlackInfo item = getItem(position);
		if(convertView==null){
			holder=new ViewHolder();
			// Inflated with a null parent, so the root layout params in the row XML are not
			// applied against the list.
			convertView = LayoutInflater.from(context).inflate(R.layout.blackname_item, null);
			bindViewHolder(convertView, holder);
			
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		holder.nickname.setText(item.nickname);
		final int blackUid = StringUtil.toInt(item.black_uid);
		// A new listener is set on every bind and replaces the one from the row's previous item,
		// so a recycled view always acts on its current position and uid.
		holder.moveButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
                dialog = new SimpleAlertDialog(context, new OnButtonClick(){

					@Override
					public void onNegative() {
                        // Runs only if checkNetwork passes; removeItem follows straight after
                        // execute() is called, so the row is removed without waiting for the
                        // server's answer.
                        if(NetworkUtils.checkNetwork(context, true)){
                            new CancelBlackTask(context, blackUid).execute();
                            removeItem(position);
                            notifyDataSetChanged();
                        }
					}

					@Override
					public void onPositive() {
					}
                }, context.getResources().getString(R.string.text_dlg_cancel_black_name_list));
                dialog.show();

			}
		});
		
		
		return convertView;
	}

	
	
	public class CancelBlackTask extends ProgressTask<Result> {
		private int blackUid;

		protected CancelBlackTask(Context context, int blackUid) {
			super(context);
			this.blackUid = blackUid;
		}

		@Override
		protected Result loadData() throws Exception {
			return NetInterface.getInstance().cancelBlackUser(blackUid);
		}
	
	}
	
	

	public void bindViewHolder(View convertView, ViewHolder holder){
		holder.nickname = (TextView) convertView.findViewById(R.id.tvNickName);
		holder.moveButton = (Button) convertView.findViewById(R.id.btn_move);
	}
	public static class ViewHolder{
		private TextView nickname;
		private Button moveButton;
	}
}
