/*
 * Loads the course list of one album in the background behind a loading dialog. It then passes the
 * list, or null after a failed load, to the listener under the given tag.
 */
package com.prilavex.peiyin.net.task;

import android.content.Context;

import com.fz.peiyin.R;
import com.prilavex.peiyin.database.course.Course;
import com.prilavex.peiyin.net.NetInterface;

import java.util.List;

@Deprecated
public class GetAlbumCourseListTask extends ProgressTask<List<Course>> {

	private int albumId;
	private OnLoadFinishListener listener;

	public GetAlbumCourseListTask(Context context, String tag, int albumId, OnLoadFinishListener listener) {
		super(context, tag);
		// This only takes effect if the base constructor built a wait dialog, which needs a
		// non-null context with a theme.
		setDialogMessage(context.getString(R.string.text_dlg_get_special));
		this.albumId = albumId;
		this.listener = listener;
	}

	@Override
	protected List<Course> loadData() throws Exception {
		// The values 0 and 100 are fixed, so every run sends them unchanged with the album id.
		return NetInterface.getInstance().getAlbumCourses(albumId, 0, 100);
	}

	@Override
	protected void deliverResult(List<Course> data) {
		if(listener != null) {
			listener.onLoadFinished(tag, data);
		}
	}	
}
