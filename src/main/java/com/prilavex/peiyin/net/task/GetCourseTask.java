/*
 * Loads one course by id in the background with the default loading dialog and hands it to the
 * listener.
 */
package com.prilavex.peiyin.net.task;

import android.app.Activity;

import com.prilavex.peiyin.database.course.Course;
import com.prilavex.peiyin.net.NetInterface;

@Deprecated
public class GetCourseTask extends ProgressTask<Course> {

	private OnLoadFinishListener listener;
	private long courseId;

	public GetCourseTask(Activity activity, OnLoadFinishListener listener, long courseId) {
		super(activity);
		this.listener = listener;
		this.courseId = courseId;
	}
	
	@Override
	protected Course loadData() throws Exception {
		return NetInterface.getInstance().getCourse(courseId);
	}

	@Override
	protected void deliverResult(Course data) {
		// Reports under the literal "GetCourseTask" instead of the tag field, which this
		// constructor leaves empty; data is null after a failure.
		if(listener != null)
			listener.onLoadFinished("GetCourseTask",data);
	}
}
