/*
 * Runs a spoken question-and-answer drill in a RecyclerView, showing the exercise's entries one at
 * a time. A tip is shown first with its audio clip. When the clip ends or fails, a 3-2-1 countdown
 * runs, and then showNextItem steps currentIndex through exercise.getAnswers(). A question moves
 * on after its explanation audio or a one-second delay. An answer starts a recording that streams
 * microphone audio into the grade engine and a cache file. Grading results are posted to the main
 * thread and scored in handleScore, which either advances or, on the last entry, shows a star
 * report and moves to the next exercise.
 */
package com.fz.module.lightlesson.exercise.questionAnswer;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.LightLessonConfig;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.LightLessonException;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.common.ui.ErrorViewHolder;
import com.fz.module.lightlesson.common.ui.WaveformView;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.exercise.base.NextBaseExerciseVH;
import com.fz.module.lightlesson.exercise.questionAnswer.QuestionAnswerExercise.Answer;
import com.fz.module.lightlesson.exercise.questionAnswer.QuestionAnswerExercise.Question;
import com.fz.module.lightlesson.exercise.questionAnswer.QuestionAnswerExercise.QuestionAnswer;
import com.fz.module.lightlesson.exercise.questionAnswer.QuestionAnswerExercise.Tip;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuestionAnswerExerciseVH<D extends QuestionAnswerExercise> extends NextBaseExerciseVH<D> {
	/**
	 * Used as the countdown's error hook, so an error in the interval stream is swallowed.
	 */
	private static void ignoreError(Throwable e) throws Exception {
		// Do nothing
	}
	
	/**
	 * Supplies the computation, io and main-thread schedulers for every Rx chain in this class.
	 */
	private BaseSchedulerProvider schedulerProvider3;
	
	/**
	 * Collects the delay, countdown and recording subscriptions so destroy can cancel them
	 * together.
	 */
	private CompositeDisposable disposables2 = new CompositeDisposable();
	private TrackService trackService;
	
	private SimpleExoPlayer player;
	
	private GradeEngine gradeEngine;
	private DubService dubService;
	
	/**
	 * Set in updateView; its answers list is the full script that currentIndex walks through.
	 */
	private QuestionAnswerExercise exercise;
	
	private RecyclerView recyclerView;
	private CommonRecyclerAdapter<QuestionAnswer> adapter;
	/**
	 * Rows shown so far, backing the adapter; entries are only appended, so it reflects progress
	 * rather than the whole exercise.
	 */
	private List<QuestionAnswer> items = new ArrayList<>();
	
	private WaveformView waveformView;
	private TextView countDownView;
	private Guideline bottomGuideline;
	
	/**
	 * Starts at -1 so the first showNextItem call lands on entry 0.
	 */
	private int currentIndex = -1;
	private Group recordGroup;
	private String recordFilePath;
	/**
	 * Opened per recording and closed when the recording stream completes or errors.
	 */
	private FileOutputStream recordOutput;
	private TextView stopRecordHint;
	/**
	 * Auto-stop timer of the current recording, kept outside disposables2 so stopRecord can cancel
	 * it alone.
	 */
	private Disposable recordDisposable;
	/**
	 * Set in destroy; grading callbacks and the recording completion check it so they do nothing
	 * after teardown.
	 */
	private boolean destroyed;

	public QuestionAnswerExerciseVH(DubService dubService, GradeEngine gradeEngine) {
		this.dubService = dubService;
		this.gradeEngine = gradeEngine;
		schedulerProvider3 = DataInjection.provideSchedulerProvider();
		// Looked up by path through the router; used here only to report errors.
		trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
	}
	
	/**
	 * Waits one second on the computation scheduler, then advances on the main thread; an error
	 * advances too, so the flow does not stall here.
	 */
	private void delayThenNext() {
		Single.just(1).delay(1L, TimeUnit.SECONDS).subscribeOn(schedulerProvider3.computation())
				.observeOn(schedulerProvider3.mainThread()).subscribe(new SingleObserver<Integer>() {
			@Override
			public void onSubscribe(Disposable d) {
				disposables2.add(d);
			}
			
			@Override
			public void onSuccess(Integer integer) {
				showNextItem();
			}

			@Override
			public void onError(Throwable e) {
				showNextItem();
			}
		});
	}

	/**
	 * Emits 0, 1, 2, 3 one second apart, the first immediately; completion hides the view and
	 * advances.
	 */
	private void startCountDown() {
		disposables2.add(
                Flowable.intervalRange(0L, 4L, 0L, 1L, TimeUnit.SECONDS)
				.observeOn(schedulerProvider3.mainThread())
				.subscribeOn(schedulerProvider3.computation())
				.doOnNext(this::updateCountDown)
				.doOnError(QuestionAnswerExerciseVH::ignoreError)
				.doOnComplete(this::onCountDownFinished).subscribe());
	}
	
	/**
	 * With 5 entries in the answers list, only index 4 counts as last.
	 */
	private boolean isLastItem(int index) {
		return index == exercise.getAnswers().size() - 1;
	}
	
	private void updateCountDown(Long number) throws Exception {
		countDownView.setVisibility(View.VISIBLE);
		// Ticks 0..3 show as "3".."0".
		countDownView.setText(String.valueOf(3 - number));
	}
	
	private void onCountDownFinished() throws Exception {
		countDownView.setVisibility(View.GONE);
		showNextItem();
	}
	
	private void updateWaveform(double value) {
		if (waveformView != null) {
			// 0 ~ 100  -> 0.0 ~ 1.0
			waveformView.setAmplitude((float) (value * 1.0 / 100));
		}
	}
	
	/**
	 * Runs on the io scheduler inside the recording stream, so the waveform update is posted to
	 * the view; the data passes through unchanged. The timestamp value drives the level: 80 gives
	 * r = 30, which is at least 20, so 30*4 = 120, shown as 1.2; 60 gives 10*2 = 20, shown as 0.2.
	 */
	private AudioData processAudioData(AudioData data) throws Exception {
		double r = data.getTimestamp() - 50;
		r = r * (r >= 20 ? 4 : 2);
		double rr = r;
		waveformView.post(()->updateWaveform(rr));
		
		return data;
	}
	
	private void playTipAudio() {
		// The package name is passed as the user-agent string of the data source.
		DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, "" + mContext.getPackageName());
		ExtractorMediaSource audioSource = new ExtractorMediaSource.Factory(dataSourceFactory)
				.createMediaSource(Uri.parse("rawresource:///" + R.raw.lightlesson_question_tip));
		
		// Both reset flags are true, so each call restarts from the beginning with fresh state.
		player.prepare(audioSource, true, true);
		player.setPlayWhenReady(true);
	}
	
	/**
	 * Receives the engine's raw score, or 0 on a grading failure or null result, always on the
	 * main thread.
	 */
	private void handleScore(int score) {
		if (LightLessonConfig.DEBUG) {
			Toast.makeText(mContext, "原始分数=" + score, Toast.LENGTH_LONG).show();
		}
		
		// Only the adjusted score is stored on the answer.
		final int finalScore = LightLessonUtils.adjustScore(score);
		QuestionAnswer item = exercise.getAnswers().get(currentIndex);
		// Only an Answer at currentIndex is scored; any other entry leaves the flow where it is.
		if (item instanceof QuestionAnswerExercise.Answer) {
			((QuestionAnswerExercise.Answer) item).setScore(finalScore);
			((QuestionAnswerExercise.Answer) item).setCorrect(true);
			adapter.notifyDataSetChanged();
			
			if (isLastItem(currentIndex)) {
				// Stars follow the exercise's overall score: above 75 gives three, above 45 two,
				// otherwise one. For example, 60 gives two stars and a limit time of 2.
				if (exercise.getScore() > 75) {
					exercise.setLimitTime(3);
					FZCandyReportUtil.showThreeStarResult(mContext);
				} else if(exercise.getScore() > 45) {
					exercise.setLimitTime(2);
					FZCandyReportUtil.showTwoStarResult(mContext);
				} else {
					exercise.setLimitTime(1);
					FZCandyReportUtil.showOneStarResult(mContext);
				}
				// Gives the report 1.6 seconds before leaving this exercise, and lifts the bottom
				// guideline to 60dp.
				postDelayed(1600, ()->moveToNext());
				bottomGuideline.setGuidelineEnd(FZUtils.dip2px(mContext, 60));
			} else {
				showNextItem();
			}
		}
	}
	
	/**
	 * Shows the record controls, arms an auto-stop timer, starts grading, then streams microphone
	 * audio both to the engine and to the cache file.
	 */
	private void startRecord(QuestionAnswer item) {
		FZLogger.debug("onStartRecord");
		recordGroup.setVisibility(View.VISIBLE);
		
		// The answer's index is the recording limit in seconds; zero or negative falls back to 8.
		int time = ((QuestionAnswerExercise.Answer)item).getIndex();
		if (time <= 0) {
			time = 8;
		}
		
		// When the timer fires, stopRecord ends the recording early; stopRecord also disposes the
		// timer on a user tap.
		Single.just(1).delay(time, TimeUnit.SECONDS).subscribeOn(schedulerProvider3.computation())
				.observeOn(schedulerProvider3.mainThread())
				.subscribe(new SingleObserver<Integer>() {
					@Override
					public void onSubscribe(Disposable d) {
						recordDisposable = d;
					}
					
					@Override
					public void onSuccess(Integer integer) {
						stopRecord();
					}
					
					@Override
					public void onError(Throwable e) {
					}
				});
		
		// Releases the recorder and stops any earlier grading before a new one starts.
		dubService.release();
		gradeEngine.stop();
		// A fullScore of 0 grades as a word and 1 as a sentence; any other value scores 0 at once
		// without recording.
		if (((Answer) item).getFullScore() == 0) {
			gradeEngine.startWord(((Answer) item).getText(), new GradeStartConfig());
		} else if (((Answer) item).getFullScore() == 1) {
			gradeEngine.startSentence(((Answer) item).getText(), new GradeStartConfig());
		} else {
			handleScore(0);
			return;
		}
		
		// The same cache file is truncated for each answer; if it can't be opened, the error is
		// reported and no audio is streamed.
		try {
			recordOutput = new FileOutputStream(recordFilePath);
		} catch (FileNotFoundException e) {
			trackService.reportError(e);
			return;
		}
		
		// Each chunk is written to the engine live and appended to the file; processAudioData runs
		// on io before chunks reach the main thread.
		dubService.recordAudio(16000, 16, 2)
				.map(this::processAudioData)
				.subscribeOn(schedulerProvider3.io())
				.observeOn(schedulerProvider3.mainThread())
				.subscribe(new Observer<AudioData>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposables2.add(d);
					}
					
					@Override
					public void onNext(AudioData audioData) {
						gradeEngine.writeAudio(audioData.getData(), audioData.getLength());
						try {
							recordOutput.write(audioData.getData());
						} catch (IOException e) {
							trackService.reportError(e);
						}
					}
					
					@Override
					public void onError(Throwable e) {
						FZLogger.error(e.getMessage());
						try {
							recordOutput.close();
						} catch (IOException e1) {
							trackService.reportError(e1);
						}
					}
					
					@Override
					public void onComplete() {
						// Closing first means every written chunk is in the file before the engine
						// is given its path.
						try {
							recordOutput.close();
						} catch (IOException e1) {
							trackService.reportError(e1);
						}
						
						// After destroy the engine has already been stopped, so it is not fed
						// again.
						if (!destroyed) {
							gradeEngine.writeAudio(recordFilePath);
							gradeEngine.stop();
						}
					}
				});
	}
	
	/**
	 * Without explanation audio, the drill moves on after one second; otherwise onStateChanged
	 * advances once playback reports state 5.
	 */
	private void presentQuestion(Question item) {
		if (FZUtils.isEmptyString(item.getExplanation())) {
			delayThenNext();
		} else {
			audioPlayer.playNewAudio(item.getExplanation());
		}
	}
	
	/**
	 * Past the last entry, it waits 1.6 seconds and moves to the next exercise; the list scrolls
	 * to its end in both branches.
	 */
	private void showNextItem() {
		currentIndex += 1;
		List<QuestionAnswer> answers = exercise.getAnswers();
		if (answers.size() > currentIndex) {
			QuestionAnswer item = answers.get(currentIndex);
			items.add(item);
			
			if (item instanceof QuestionAnswerExercise.Question) {
				presentQuestion((Question) item);
			} else if (item instanceof QuestionAnswerExercise.Answer) {
				startRecord(item);
			}
			
			adapter.notifyDataSetChanged();
		} else {
			postDelayed(1600, ()->moveToNext());
			bottomGuideline.setGuidelineEnd(FZUtils.dip2px(mContext, 60));
		}
		
		// Targets position itemCount, one past the last row, so the newest row is brought fully
		// into view.
		recyclerView.smoothScrollToPosition(adapter.getItemCount());
	}
	
	/**
	 * The tip is appended before any exercise entry, and its audio is what starts the countdown
	 * chain.
	 */
	private void showTip() {
		Tip tip = new Tip(mContext.getString(R.string.module_lightlesson_question_answer_tip), "");
		items.add(tip);
		
		playTipAudio();
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void updateView(D baseExercise, int index) {
		super.updateView(baseExercise, index);
		
		this.exercise = baseExercise;
		
		// Questions use view type 1 and answers type 2; other rows, such as the Tip, take the
		// superclass type and, unless that is 1 or 2, an ErrorViewHolder.
		adapter = new CommonRecyclerAdapter<QuestionAnswer>(items) {
			@Override
			public BaseViewHolder<QuestionAnswer> createViewHolder(int viewType) {
				BaseViewHolder vh;
				switch (viewType) {
					case 1:
						vh = new QuestionVH<>();
						break;
					case 2:
						vh = new AnswerVH<>();
						break;
					default:
						vh = new ErrorViewHolder<>();
						break;
				}
				
				return vh;
			}
			
			@Override
			public int getItemViewType(int position) {
				if (items.get(position) instanceof Question) {
					return 1;
				} else if (items.get(position) instanceof Answer) {
					return 2;
				}
				
				return super.getItemViewType(position);
			}
		};
		
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		recyclerView.setAdapter(adapter);
		
		// The tip is shown from onGranted or when requestPermissions returns true; on denial
		// nothing starts.
		List<FZPermissionItem> permissionItems = new ArrayList<>();
		permissionItems.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
		permissionItems.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
		
		if (FZPermissionUtils.getInstance().requestPermissions(mContext, permissionItems, new FZSimplePermissionListener() {
			@Override
			public void onGranted() {
				showTip();
			}

			@Override
			public void onDenied() {
			
			}
		})) {
			showTip();
		}
	}
	
	@Override
	public void onStateChanged(String id, int state) {
		// Only state 5 from the base audio player advances the flow, after a one-second delay.
		if (state == 5) {
			delayThenNext();
		}
	}
	
	@Override
	public void destroy() {
		super.destroy();
		// Set before cancelling anything, so callbacks that are already posted bail out.
		destroyed = true;
		
		if (recordDisposable != null) {
			recordDisposable.dispose();
		}
		
		// A disposed CompositeDisposable also disposes subscriptions added later, so a late delay
		// or countdown never fires.
		disposables2.dispose();
		dubService.release();
		dubService.reset();
		gradeEngine.stop();
		
		if (player != null) {
			player.release();
		}
	}
	
	@Override
	public void findView(View itemView) {
		super.findView(itemView);
		
		recyclerView = itemView.findViewById(R.id.rv_question_answer);
		waveformView = (WaveformView) itemView.findViewById(R.id.view_wave);
		countDownView = (TextView) itemView.findViewById(R.id.tv_count_down);
		bottomGuideline = (Guideline) itemView.findViewById(R.id.guide_line_bottom);
		recordGroup = (Group) itemView.findViewById(R.id.group_record);
		stopRecordHint = (TextView) itemView.findViewById(R.id.tv_click_stop_record);
		
		player = ExoPlayerFactory.newSimpleInstance(mContext);
		// Both the end of playback and a playback error start the countdown, so a failed tip still
		// lets the drill proceed.
		player.addListener(new Player.EventListener() {
			@Override
			public void onPlayerError(ExoPlaybackException error) {
				FZLogger.logWithTag(FZLogger.createTag(TAG), decorateLog(error.getMessage()));
				startCountDown();
			}

			@Override
			public void onPlayerStateChanged(boolean playWhenReady, int playState) {
				if (playState == Player.STATE_ENDED) {
					startCountDown();
				}
			}
		});
		
		// One fixed path is reused for every answer's recording.
		recordFilePath = LightLessonUtils.getCacheDirectory(mContext) + "/main_course_record.pcm";
		
		stopRecordHint.setOnClickListener(this);
		waveformView.setOnClickListener(this);
		
		// Engine callbacks are posted to itemView so handleScore runs on the main thread;
		// destroyed is checked both before posting and when the post runs.
		gradeEngine.setResultListener(new GradeEngine.ResultListener() {
			@Override
			public void onResult(GradeResult result, int i) {
				if (!destroyed) {
					itemView.post(() -> handleResult(result));
				}
			}
			
			@Override
			public void onError(int type, String error, int status) {
				// An error is reported and then scored as 0, so the drill still advances.
				trackService.reportError(new LightLessonException(error));
				
				if (!destroyed) {
					itemView.post(this::handleFailure);
				}
			}
			
			private void handleResult(GradeResult result) {
				if (!destroyed) {
					if (result != null) {
						handleScore(result.getTotalScore());
					} else {
						handleScore(0);
					}
				}
			}
			
			private void handleFailure() {
				if (!destroyed) {
					handleScore(0);
				}
			}
		});
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.module_lightlesson_exercise_question_answer;
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		// Tapping the hint or the waveform ends the recording before its time limit.
		if (stopRecordHint == v || waveformView == v) {
			stopRecord();
		}
	}
	
	/**
	 * Hides the controls, resets the recorder and cancels the auto-stop timer.
	 */
	private void stopRecord() {
		FZLogger.debug("stopRecord");
		recordGroup.setVisibility(View.GONE);
		
		dubService.reset();
		
		if(recordDisposable != null) {
			recordDisposable.dispose();
		}
	}
}
