/*
 * Loads the details of one album in the background behind a loading dialog and reports them to the
 * listener under the caller's tag.
 */
package com.prilavex.peiyin.net.task;

import android.content.Context;

import com.fz.peiyin.R;
import com.prilavex.peiyin.model.CourseAlbum;
import com.prilavex.peiyin.net.NetInterface;

@Deprecated
public class GetAlbumDetailTask extends ProgressTask<CourseAlbum> {

	private long albumId;
	private OnLoadFinishListener listener;

	public GetAlbumDetailTask(Context context, String tag, long albumId, OnLoadFinishListener listener) {
		super(context, tag);
		// This does nothing when no wait dialog was built.
		setDialogMessage(context.getString(R.string.text_dlg_get_special));
		this.albumId = albumId;
		this.listener = listener;
	}

	@Override
	protected CourseAlbum loadData() throws Exception {
		return NetInterface.getInstance().getCourseAlbum(albumId);
	}

	@Override
	protected void deliverResult(CourseAlbum data) {
		// This is reached even after a failed load, in which case data is null.
		if(listener != null) {
			listener.onLoadFinished(tag, data);
		}
	}	
}
