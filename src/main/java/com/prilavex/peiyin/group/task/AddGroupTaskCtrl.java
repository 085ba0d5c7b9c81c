/*
 * Keeps one app-wide list of picked courses, capped at maxCourseNum, and tells registered
 * observers the new count whenever a toggle changes it. updateButton turns the same count into a
 * next-button label and an enabled state.
 */
package com.prilavex.peiyin.group.task;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.course.Course;

import java.util.ArrayList;
import java.util.List;

public class AddGroupTaskCtrl {
	public static int nextTextRes = R.string.text_next;
	/** 最多可以添加的课程 */
	public static int maxCourseNum = 6;
	/**
	 * Created on the first call to getInstance and then kept in this static field for the life of
	 * the process.
	 */
	private static AddGroupTaskCtrl instance;
	private List<Course> selectedCourses = new ArrayList<Course>();
	private List<TaskNumObserver> observers = new ArrayList<TaskNumObserver>();

	public static AddGroupTaskCtrl getInstance() {
		if (null == instance) {
			instance = new AddGroupTaskCtrl();
		}
		return instance;
	}

	private AddGroupTaskCtrl() {
	}

	/**
	 * 生成按钮文字，例如“下一步(3/6)”
	 */
	private String formatButtonText(Context context, int size) {
		return context.getString(nextTextRes) + "(" + size + "/" + maxCourseNum + ")";
	}

	private void notifyObservers() {
		for (TaskNumObserver observer : observers) {
			observer.onCountChanged(selectedCourses.size());
		}
	}

	public void toggleCourse(Course course) {
		// A course that is already picked is removed, and removal is allowed even at the cap.
		if (selectedCourses.contains(course)) {
			selectedCourses.remove(course);
			notifyObservers();
			return;
		}
		// At the cap (6 by default), a new course is refused with a toast and nothing changes, so
		// no observer is told.
		if (selectedCourses.size() >= maxCourseNum) {
           
			ToastUtils.showToastText(IShowDubbingApplication
					.getInstance().getAppContext(), IShowDubbingApplication.getInstance()
			                        .getAppContext().getString(R.string.toast_max_course_num_must_less_than_six));
			return;
		}
		if (!selectedCourses.contains(course)) {
			selectedCourses.add(course);
			notifyObservers();
		}
	}

	public void addObserver(TaskNumObserver o) {
		// Duplicates are ignored, so each observer hears each change once.
		if (!observers.contains(o)) {
			observers.add(o);
		}
	}

	public void removeObserver(TaskNumObserver o) {
		if (observers.contains(o)) {
			observers.remove(o);
		}
	}

	public List<Course> getSelectedCourses() {
		// Returns the list itself, not a copy.
		return selectedCourses;
	}

	public int getSelectedCount() {
		return selectedCourses.size();
	}

	public void openTaskDetail(Context context) {
		Intent i = TaskDetailActivity.newIntent(context);
		context.startActivity(i);
	}

	/**
	 * 更新按钮的文字和enable状态
	 */
	public void updateButton(Context context, TextView textView) {
		if (textView == null|| context == null) {
			return;
		}
		int courseSize = getSelectedCount();
		// Zero picks gives a disabled button showing the next text followed by (0/6); one or more
		// picks enables it.
		if (courseSize > 0) {
			textView.setEnabled(true);
		} else {
			textView.setEnabled(false);
		}
		textView.setText(formatButtonText(context, courseSize));
	}

	/**
	 * Receives the new count after each add or remove made through toggleCourse.
	 */
	public interface TaskNumObserver {
		public void onCountChanged(int num);
	}
}
