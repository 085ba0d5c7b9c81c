/*
 * Loads a learning plan's report and turns its daily completion records into month grids for the
 * view. subscribe fetches the report on the io scheduler. Then, on the main thread, it stores the
 * report, runs fillCalendar on its daily list and calls view.showReport; a failed request stores a
 * new empty report and takes the same two steps. fillCalendar annotates each record, indexes it by
 * month and day, and appends one padded list per month to calendarWeeks. getReport and
 * getCompletionColumns return these stored results, which stay null and empty until the first
 * response arrives.
 */
package com.fz.module.learn.learnPlan.report;

import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.ResponseObserver;
import com.fz.module.learn.data.source.LearnRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LearnPlanReportPresenter implements LearnPlanReportContract$Presenter{

	private LearnPlanReportContract$View view;
	private LearnRepository repository;
	private BaseSchedulerProvider schedulerProvider;
	private String planId;
	private CompositeDisposable disposables = new CompositeDisposable();
	private LearnPlanReport report;
	/**
	 * One list per calendar month in month order; each holds padding cells with day 0, then one
	 * cell per day of that month.
	 */
	private List<List<LearnPlanReport.DailyCompletion>> calendarWeeks = new ArrayList<>();
	/**
	 * Keys are month then day joined by a dash; month 3, day 15 gives "3-15".
	 */
	private Map<String, LearnPlanReport.DailyCompletion> dailyCompletionMap = new HashMap<>();

	/**
	 * Registers itself with the view before returning, so the view holds this presenter as soon as
	 * it is built.
	 */
	LearnPlanReportPresenter(LearnPlanReportContract$View view, LearnRepository repository,
							 BaseSchedulerProvider schedulerProvider, String planId) {
		this.view = view;
		this.repository = repository;
		this.schedulerProvider = schedulerProvider;
		this.planId = planId;
		view.setPresenter(this);
	}

	@Override
	public void unsubscribe() {
		// Clearing disposes the pending report request, so a response arriving after the view
		// detaches is not delivered.
		disposables.clear();
	}

	@Override
	public LearnPlanReport getReport() {
		return report;
	}

	@Override
	public void subscribe() {
		repository.getPlanReport(planId)
				  .subscribeOn(schedulerProvider.getIoScheduler())
				  .observeOn(schedulerProvider.getMainThreadScheduler())
				  .subscribe(new ResponseObserver<Response<LearnPlanReport>>() {
					  @Override
					  public void onData(Response<LearnPlanReport> o) {
						  report = o.data;
						  // The grids must be built before showReport so getCompletionColumns
						  // already returns them when the view renders.
						  fillCalendar(report.daily_completion);
						  view.showReport(report);
					  }

					  @Override
					  public void onError(Throwable e) {
						  // The error path still calls showReport, with grids built from a fresh
						  // LearnPlanReport's daily_completion; a null or empty list yields the
						  // current-month grid.
						  super.onError(e);
						  report = new LearnPlanReport();
						  fillCalendar(report.daily_completion);
						  view.showReport(report);
					  }

					  @Override
					  public void onSubscribe(Disposable d) {
						  disposables.add(d);
					  }
				  });
	}

	// Moves the calendar to the last day of its month and returns that day.
	private int daysInMonth (Calendar calendar) {
		// Starting from the 1st matters: from the 31st, adding a month would clamp to the next
		// month's last day and stepping back would land a day short. Example: from the 20th of a
		// 30-day month it goes to the 1st, then the next month's 1st, then back to the 30th,
		// returning 30.
		calendar.set(Calendar.DATE, 1);
		calendar.add(Calendar.MONTH, 1);
		calendar.add(Calendar.DATE, -1);
		return calendar.get(Calendar.DATE);
	}

	/**
	 * weekday runs 1 for Monday through 7 for Sunday; month is 1-based.
	 */
	private class TimeData{
		public int weekday;
		public int month;
		public int day;
	}

	private TimeData toTimeData(long timestamp){
		TimeData timeData = new TimeData();
		Date date = new Date(FZUtils.toMillis(timestamp));
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		timeData.month = calendar.get(Calendar.MONTH) + 1;
		// Calendar numbers Sunday 1 through Saturday 7; subtracting 1 and mapping Sunday's 0 to 7
		// gives Monday 1 through Sunday 7, so Saturday becomes 6.
		timeData.weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (timeData.weekday == 0){
			timeData.weekday = 7;
		}
		timeData.day = calendar.get(Calendar.DATE);
		return timeData;
	}

	private void fillCalendar(List<LearnPlanReport.DailyCompletion> list){

		if (list != null){
			for (LearnPlanReport.DailyCompletion dailyCompletion : list) {
				TimeData timeData = toTimeData(dailyCompletion.start_time);

				dailyCompletion.week = timeData.weekday;
				dailyCompletion.day = timeData.day;
				dailyCompletion.month = timeData.month;
				// Integer percent, truncated: 2 finished of 3 goal gives 200/3 = 66.
				dailyCompletion.progress = dailyCompletion.daily_finish_nums*100/dailyCompletion.daily_goal_nums;
				dailyCompletionMap.put("" + timeData.month + "-" + timeData.day, dailyCompletion);
			}
		}

		// With no records, a single grid for the current month is built from blank cells.
		if (list == null || list.isEmpty()) {

			List<LearnPlanReport.DailyCompletion> row = new ArrayList<>();

			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(System.currentTimeMillis());
			int month = calendar.get(Calendar.MONTH)+1;
			int daysCount = daysInMonth(calendar);
			// daysInMonth left the calendar on the last day, so it is reset to the 1st before
			// reading that day's weekday.
			calendar.set(Calendar.DATE, 1);
			int startDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
			if (startDay == 0){
				startDay = 7;
			}
			// startDay is the 1st's column, Monday 1 to Sunday 7, giving startDay - 1 padding
			// cells. Example: a 30-day month starting on Wednesday has startDay 3, so i runs 1 to
			// 32: two cells with day 0, then days 1 to 30.
			for (int i = 1; i < startDay + daysCount; i++) {
				LearnPlanReport.DailyCompletion dailyCompletion = new LearnPlanReport.DailyCompletion();
				if (i < startDay) {
					dailyCompletion.day = 0;
				}else{
					dailyCompletion.day = i - startDay +1;
				}
				dailyCompletion.month = month;
				row.add(dailyCompletion);
			}
			calendarWeeks.add(row);
		}else {

			LearnPlanReport.DailyCompletion firstItem = list.get(0);
			LearnPlanReport.DailyCompletion lastItem = list.get(list.size() -1);

			int startMonth = FZUtils.getMonth(firstItem.start_time);
			int endMonth = FZUtils.getMonth(lastItem.start_time);

			// Relies on the list being ordered by start_time and counts months inclusively across
			// years. A first record in month 11 and a last in month 2 of the next year give 1*12 +
			// 2 - 11 + 1 = 4 grids.
			int monthsCount = (FZUtils.getYear(lastItem.start_time) - FZUtils.getYear(firstItem.start_time)) * 12 + endMonth - startMonth + 1;

			List<LearnPlanReport.DailyCompletion> row;
			for (int i = 0; i < monthsCount; i++) {
				row = new ArrayList<>();
				// Rebuilt from the first record on each pass and then moved i months, so every
				// grid is counted from that fixed start.
				Calendar calendar = Calendar.getInstance(Locale.CHINA);
				calendar.setTimeInMillis(FZUtils.toMillis(firstItem.start_time));
				calendar.add(Calendar.MONTH, i);
				int month = calendar.get(Calendar.MONTH) + 1;
				int daysCount = daysInMonth(calendar);

				calendar.set(Calendar.DATE, 1);
				int startDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
				if (startDay == 0){
					startDay = 7;
				}
				for (int j = 1; j < startDay + daysCount; j++) {
					// Padding positions yield day numbers of 0 or below, which no key holds, so
					// they always get new cells; real days reuse the annotated record for that
					// month and day, or get a blank cell.
					LearnPlanReport.DailyCompletion dailyCompletion = dailyCompletionMap.get("" + month + "-" + (j - startDay + 1));
					if (dailyCompletion == null) {
						dailyCompletion = new LearnPlanReport.DailyCompletion();
					}
					if (j < startDay) {
						dailyCompletion.day = 0;
					} else {
						dailyCompletion.day = j - startDay + 1;
					}
					dailyCompletion.month = month;
					row.add(dailyCompletion);
				}
				calendarWeeks.add(row);
			}
		}
	}

	/**
	 * Returns the live list that fillCalendar appends to, not a copy.
	 */
	@Override
	public List<List<LearnPlanReport.DailyCompletion>> getCompletionColumns() {
		return calendarWeeks;
	}
}
