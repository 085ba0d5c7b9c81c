/*
 * Backs a list of the user's dubbing works, binding one DubbingArt per row and routing every tap
 * on a row through one shared click handler. Unpublished works (id 0) are uploaded one at a time
 * from the uploadingArts queue. The audio file goes to cloud storage first, then the video, then
 * UploadQnFileInfoTask registers the work and GetLatestDataTask fetches the published record. Each
 * ending of that chain starts the next queued work. checkedArts holds the rows picked in edit or
 * select mode and is read by getView for the checkbox image. Downloads pass through VIP,
 * download-card and points checks before any file is fetched.
 */
package com.prilavex.peiyin.space.dubbingart;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.FileUtils;
import com.feizhu.publicutils.ViewUtils;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.data.bean.Upload;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.space.ICheckedListChange;
import com.prilavex.peiyin.util.OtherUtils;
import com.prilavex.peiyin.util.dubface.DubFaceShowMergeHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;
import com.qiniu.auth.Authorizer;
import com.qiniu.io.IO;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.PutExtra;
import com.qiniu.rs.UploadCallRet;
import com.qiniu.utils.AbsShowDownloadUtils;
import com.qiniu.utils.UserShowDownloadUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.VipAdDialog;
import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.dub.complete.TikTokShareHelper;
import refactor.business.dub.model.FZDubModel;
import refactor.business.login.model.FZUser;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZFileUtils;
import refactor.common.utils.FZTimeUtils;
import refactor.service.file.FZFileManager;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * One adapter instance is the click listener for every row view; onClick tells the buttons apart
 * by view id and gets the row's DubbingArt back from the view tag that getView sets.
 */
public class DubbingListAdapter extends BaseListAdapter<DubbingArt> implements View.OnClickListener {

	private Context context;
	private String uid;
	private LayoutInflater inflater;
	/**
	 * Rows the user has ticked. Delete mode allows up to 20 rows, select mode at most one, and
	 * getCheckedArts hands out this same list rather than a copy.
	 */
	private ArrayList<DubbingArt> checkedArts = new ArrayList<>();
	private SimpleDateFormat dateFormat;
	private ICheckedListChange checkedListener;
	/**
	 * Upload queue in tap order. Only the element at index 0 is being uploaded; every finishing
	 * path removes its art and calls startNextUpload.
	 */
	private List<DubbingArt> uploadingArts = new ArrayList<>();
	/**
	 * Shows the row checkboxes; switching it off through setEditMode or enterSelectMode(false)
	 * also clears the selection.
	 */
	private boolean editMode;
	/**
	 * Single-choice mode that also hides unpublished works in setData; nothing in this class sets
	 * it back to false.
	 */
	private boolean selectMode = false;
	private TikTokShareHelper tikTokShareHelper;
	/**
	 * Drives only the label on the section header and the highlighted entry in the sort popup; the
	 * list order itself comes from the host through setData or from DubbingArtComparator.
	 */
	private SortEnum sortMode;
	private DubbingListListener listener;
	private WaitDialog waitDialog;

	public DubbingListAdapter(Context context, ICheckedListChange listener) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		// Gives the date folder of each upload key, so an audio key has the form
		// "<yyyy-MM-dd>/<millis><uid>.aac".
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		this.checkedListener = listener;
		// Shared progress dialog for downloads; its message is rewritten in place while a download
		// runs.
		waitDialog = new WaitDialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		sortMode = SortEnum.TIME_DESC;
	}

	public ArrayList<DubbingArt> getCheckedArts(){
		return checkedArts;
	}

	public SortEnum getSortMode() {
		return sortMode;
	}

	public TikTokShareHelper getTikTokShareHelper() {
		return tikTokShareHelper;
	}

	/**
	 * Turns on single-choice selection; when editMode is false any earlier selection is dropped so
	 * no stale ticks are drawn.
	 */
	public void enterSelectMode(boolean editMode) {
		selectMode = true;
		this.editMode = editMode;
		if (!editMode) {
			checkedArts.clear();
		}
		notifyDataSetChanged();
	}

	public void setEditMode(boolean edit) {
		editMode = edit;
		if (!edit) {
			checkedArts.clear();
		}
		notifyDataSetChanged();
	}

	public void setListener(DubbingListListener listener) {
		this.listener = listener;
	}

	public void setTikTokShareHelper(TikTokShareHelper tikTokShareHelper) {
		this.tikTokShareHelper = tikTokShareHelper;
	}

	/**
	 * Pins a work above all other pinned works. Example: if the first nonzero sort in the list is
	 * 3, the art gets sort 4 and is put at index 0 without a full re-sort.
	 */
	public void moveToTop(DubbingArt art) {
		if (art == null) {
			return;
		}
		mList.remove(art);
		art.sort = getTopSort() + 1;
		mList.add(0, art);
		notifyDataSetChanged();
	}

	/**
	 * Unpins a work; with sort 0 the comparator moves it among the unpinned works, ordered by
	 * create_time.
	 */
	public void clearSort(DubbingArt art) {
		if (art == null) {
			return;
		}
		art.sort = 0;
		sortArts();
	}

	/**
	 * Reads the first nonzero sort in list order. This is the highest one only while the list is
	 * in comparator order, where pinned works come in descending sort. Returns 0 when nothing is
	 * pinned.
	 */
	private int getTopSort() {
		int sort = 0;
		for (DubbingArt art : mList) {
			if (art.sort != 0) {
				sort = art.sort;
				break;
			}
		}
		return sort;
	}

	private String formatCurrentDate() {
		return dateFormat.format(new Date());
	}

	/**
	 * Uploads the current head of the queue; callers remove the finished art first, so this moves
	 * on to the next work.
	 */
	private void startNextUpload() {
		if (uploadingArts.size() != 0) {
			uploadAudio(uploadingArts.get(0));
		}
	}

	/**
	 * State 3 is the "failed" state drawn by bindUploadState; the art leaves the queue so that it
	 * can be queued again by tapping its cover.
	 */
	private void failUpload(DubbingArt art) {
		art.uploadState = 3;
		uploadingArts.remove(art);
		notifyDataSetChanged();
		startNextUpload();
	}

	/**
	 * Final step of an upload: loads the newly published record by showId, then drops the local
	 * draft and moves the queue on.
	 */
	private class GetLatestDataTask extends AsyncTask<Void, Void, DubbingArt> {

		private DubbingArt dubbingArt;
		private int showId;

		@Override
		protected DubbingArt doInBackground(Void... params) {
			DubbingArt result = null;
			try {
				// Any network or parse error is swallowed here and arrives in onPostExecute as a
				// null result.
				result = NetInterface.getInstance().getDubbingArt(showId, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(DubbingArt result) {
			super.onPostExecute(result);
			// The draft leaves the queue and its database row is deleted whether or not the fetch
			// worked; the next upload only starts now, after this step.
			uploadingArts.remove(dubbingArt);
			DataBaseHelper.getInstance().deleteDubbingArtById(dubbingArt._id);
			if (result != null) {
				// Only a successful fetch sends the count broadcast and re-sorts the list.
				OtherUtils.sendNumChangeBroadcast(context, "key_my_dub_add", 1);
				notifyDataSetChanged();
				sortArts();
			}
			startNextUpload();
		}

		private GetLatestDataTask(DubbingArt dubbingArt, int showId) {
			this.dubbingArt = dubbingArt;
			this.showId = showId;
		}
	}

	/**
	 * Registers an uploaded work with the server, using the storage key and hash JSON of the video
	 * and/or audio. The video info is null for new-preview works.
	 */
	private class UploadQnFileInfoTask extends AsyncTask<Void, Void, Upload> {

		private String videoUploadInfo;
		private DubbingArt dubbingArt;
		private String audioUploadInfo;

		public UploadQnFileInfoTask(String videoUploadInfo, String audioUploadInfo, DubbingArt dubbingArt){
			this.videoUploadInfo = videoUploadInfo;
			this.dubbingArt = dubbingArt;
			this.audioUploadInfo = audioUploadInfo;
		}

		@Override
		protected Upload doInBackground(Void... params) {
			Upload upload = null;
			try {
				// Stays empty when there is no evaluation zip, and this value is passed to
				// uploadDubbingWork as the evaluation file key.
				String evalueResult = "";

				if (FZFileUtils.fileExists(dubbingArt.audioZip)) {
					FZUser user = FZLoginManager.getInstance().getUser();
					// Key of the form "et_evalue_<millis><uid>.zip"; a null user here would throw
					// and end the task as a failed upload.
					evalueResult = "et_evalue_" + System.currentTimeMillis() + user.getStringUid() + ".zip";
					// A latch of one turns the callback-based upload into a blocking wait. Success
					// and error both count it down, so doInBackground never waits forever on a
					// finished upload. This blocking is only acceptable because it runs off the
					// main thread.
					final CountDownLatch countDownLatch = new CountDownLatch(1);
					FZNetManager.getInstance().uploadFile(dubbingArt.audioZip, user.upload_evaluetoken, evalueResult, new FZNetManager.UploadCallback() {
						@Override
						public void onSuccess(JSONObject jsonObject) {
							countDownLatch.countDown();
						}

						@Override
						public void onError(String msg) {
							countDownLatch.countDown();
						}

						@Override
						public void onProgress(double v) {

						}
					});
					try {
						countDownLatch.await();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				// dubDuratioin/1000 is integer division, so 12345 becomes 12. Both storage uploads
				// must be finished before this call, since their key/hash JSON is passed in.
				upload = NetInterface.getInstance().uploadDubbingWork("" + dubbingArt.course_id, videoUploadInfo, audioUploadInfo, "" + dubbingArt.album_id,
					"", "", "", "",
					"", dubbingArt.localScore, null,
					dubbingArt.cooperate_id, dubbingArt.cooperate_uid, dubbingArt.show_role, null,dubbingArt.info ,dubbingArt.dubDuratioin/1000
				, dubbingArt.gradeType, dubbingArt.gradeResult, evalueResult, dubbingArt.contestId, dubbingArt.contestGroupId, dubbingArt.is_hide);
			} catch (Exception e) {
				// Any failure, including a failed registration call, becomes a null Upload and is
				// handled as a failed upload in onPostExecute.
				return null;
			}
			return upload;
		}

		@Override
		protected void onPostExecute(Upload result) {
			super.onPostExecute(result);
			// Failure path: mark the work as failed (state 3), drop it from the queue and start
			// the next work.
			if (result == null) {
				dubbingArt.uploadState = 3;
				uploadingArts.remove(dubbingArt);
				startNextUpload();
			} else {
				// Success path: the local video and audio files are deleted once the server holds
				// the work.
				dubbingArt.uploadState = 2;
				IShowDubbingApplication.getInstance().setChannel("event_id_dubbing_art_num_upload");
				Bundle bundle = new Bundle();
				bundle.putLong("course_id", dubbingArt.course_id);
				if (dubbingArt.video != null) {
					File video = new File(dubbingArt.video);
					if (video.exists()) {
						FileUtils.deleteFile(video);
					}
				}
				if(dubbingArt.audio != null) {
					FZFileManager.deleteFile(dubbingArt.audio);
				}
				// Removes the queue head from the visible list; the head is this art, because only
				// the head uploads. It stays in uploadingArts until GetLatestDataTask removes it,
				// so the next upload waits for that fetch.
				if (uploadingArts.size() > 0) {
					mList.remove(uploadingArts.get(0));
				}
				BroadCastReceiverUtil.sendBroadcast(context, "com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS", "course", bundle);
				// Fetches the published record by its new show_id, then the local row is deleted
				// and the next queued art started.
				new GetLatestDataTask(dubbingArt, result.show_id).execute();
				// Textbook works that belong to an album are added to the user's albums with no
				// result handling. This call uses the older rx.* schedulers, not the io.reactivex
				// ones imported above.
				if(dubbingArt.album_id != 0 && dubbingArt.isTextbook){
					new FZDubModel().addMyAlbum(String.valueOf(dubbingArt.album_id), false)
							.subscribeOn(rx.schedulers.Schedulers.io())
							.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
							.subscribe(new FZDefaultSubscriber<>());
				}
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * First stage of the upload chain. With no login or upload token the work fails at once. With
	 * no audio file it goes straight to uploadVideo with null audio info. Otherwise the audio is
	 * stored first, and its key/hash is passed on.
	 */
	public void uploadAudio(final DubbingArt art) {
		final FZUser user = FZLoginManager.getInstance().getUser();
		if (user == null || user.upload_token == null) {
			ToastUtils.show(R.string.toast_try_loginagain);
			failUpload(art);
			return;
		} else if (art.audio == null || !new File(art.audio).exists()) {
			uploadVideo(art, null);
		} else {
			Uri uri = new Uri.Builder().path(art.audio).build();
			Authorizer authorizer = new Authorizer();
			authorizer.setUploadToken(user.upload_token);
			// Unique key built from the date folder, the current millis and the uid, for example
			// "<date>/<millis><uid>.aac".
			String bucket = formatCurrentDate() + File.separator
					+ System.currentTimeMillis() + user.uid + ".aac";
			PutExtra extra = new PutExtra();
			extra.params = new HashMap<>();
			// Extra parameter sent with the upload; the video upload sends the same one.
			extra.params.put("x:a", context.getString(R.string.text_message));
			IO.putFile(context, authorizer, bucket, uri, extra,
					new CallBack() {

						@Override
						public void onProcess(long current, long total) {
						}

						@Override
						public void onSuccess(UploadCallRet ret) {
							String key = ret.getKey();
							String hash = ret.getHash();
							JSONObject object = new JSONObject();
							try {
								object.put("key", key);
								object.put("hash", hash);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							// New-preview works skip the video upload and are registered with the
							// audio info alone.
							if (art.isNewPreview()) {
								new UploadQnFileInfoTask(null, object.toString(), art).execute();
							} else {
								uploadVideo(art, object.toString());
							}
						}

						@Override
						public void onFailure(CallRet ret) {
							// Resets progress so a retry starts its bar from 0%, then frees the
							// queue for the next work.
							art.uploadState = 3;
							art.uploadPercent = 0;
							uploadingArts.remove(art);
							ToastUtils.show(context.getString(R.string.toast_upload_failnet) + "\n" + ret.toString());
							startNextUpload();
						}
					});
		}
	}

	/**
	 * Second stage of the upload chain. It uses the dedicated video token when there is one and
	 * falls back to the general upload token. A missing local video or a missing login fails the
	 * work.
	 */
	public void uploadVideo(final DubbingArt art, final String audioUploadInfo) {
		final FZUser user = FZLoginManager.getInstance().getUser();
		if (user != null && user.upload_token != null) {
			final File file = new File(art.video);
			if (file.exists()) {
				Uri uri = new Uri.Builder().path(art.video).build();
				Authorizer authorizer = new Authorizer();
				authorizer.setUploadToken(user.video_upload_token == null ? user.upload_token : user.video_upload_token);
				String bucket = formatCurrentDate() + File.separator
						+ System.currentTimeMillis() + user.uid + ".mp4";
				PutExtra extra = new PutExtra();
				extra.params = new HashMap<>();
				extra.params.put("x:a", context.getString(R.string.text_message));
				IO.putFile(context, authorizer, bucket, uri, extra, new CallBack() {

					@Override
					public void onFailure(CallRet ret) {
						art.uploadState = 3;
						art.uploadPercent = 0;
						uploadingArts.remove(art);
						ToastUtils.show(context.getString(R.string.toast_upload_failnet) + "\n" + ret.toString());
						startNextUpload();
					}

					@Override
					public void onProcess(long current, long total) {
						// Whole-percent progress. Example: 512 of 2048 bytes gives 512*100/2048 =
						// 25.
						long progress = current * 100 / total;
						art.uploadPercent = (int) progress;
						notifyDataSetChanged();
					}

					@Override
					public void onSuccess(UploadCallRet ret) {
						// The row shows "succeeded" as soon as the file is stored;
						// UploadQnFileInfoTask can still change it to 3 if registration fails.
						art.uploadState = 2;
						notifyDataSetChanged();
						String key = ret.getKey();
						String hash = ret.getHash();
						JSONObject object = new JSONObject();
						try {
							object.put("key", key);
							object.put("hash", hash);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Hands both storage results to the registration task; audioUploadInfo is
						// null when no audio was uploaded.
						new UploadQnFileInfoTask(object.toString(), audioUploadInfo, art).execute();
					}
				});
			} else {
				ToastUtils.show(R.string.toast_video_cache_lost);
				failUpload(art);
			}

		} else {
			ToastUtils.show(R.string.toast_try_loginagain);
			failUpload(art);
		}
	}

	@Override
    public void setData(List<DubbingArt> list) {
		// In select mode unpublished works (id 0) are left out, so only published works can be
		// picked.
		if(selectMode && list != null){
			// 过滤id为0的未发布作品
			List<DubbingArt> tmp = new ArrayList<>();
			for(DubbingArt art : list){
				if(art.id != 0){
					tmp.add(art);
				}
			}
			super.setData(tmp);
		}else{
			super.setData(list);
		}
    }

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.adapter_space_dub_list_item, null);
			viewHolder.thumbnail = (ImageView) convertView
					.findViewById(R.id.img);
			viewHolder.publicLayout = (ViewGroup) convertView.findViewById(R.id.layout_public);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.time);
			viewHolder.commentCountView = (TextView) convertView
					.findViewById(R.id.comment_count);
			viewHolder.praiseCountView = (TextView) convertView
					.findViewById(R.id.praise_count);
			viewHolder.deleteCheckBox = (ImageView) convertView
					.findViewById(R.id.cb_delete);
			viewHolder.checkView = convertView
					.findViewById(R.id.checkview);

			viewHolder.albumIcon = (ImageView) convertView.findViewById(R.id.album_ico);
			viewHolder.coverView = (ImageView) convertView.findViewById(R.id.cover);
			viewHolder.uploadPercentView = (TextView) convertView.findViewById(R.id.upload_percent);
			viewHolder.uploadProgress = (ProgressBar) convertView.findViewById(R.id.upload_progress);
			viewHolder.itemHead = (TextView) convertView.findViewById(R.id.item_head);
			viewHolder.scoreView = (TextView) convertView.findViewById(R.id.tv_score);
			viewHolder.praiseCommentLayout = convertView.findViewById(R.id.layout_praise_comment);
			viewHolder.fightingIcon = (ImageView) convertView.findViewById(R.id.img_fighting);
			viewHolder.cooperationTagView = (TextView) convertView.findViewById(R.id.tv_tag_cooperation);
			viewHolder.cooperationView = (TextView) convertView.findViewById(R.id.tv_cooperation);
			viewHolder.secondTagIcon = (ImageView) convertView.findViewById(R.id.img_tag_second);
			viewHolder.secondTagView = (TextView) convertView.findViewById(R.id.tv_tag_second);
			viewHolder.downloadView = (TextView) convertView.findViewById(R.id.tv_download);
			viewHolder.sortView = (TextView) convertView.findViewById(R.id.tv_sort);
			viewHolder.tikTokView = (TextView) convertView.findViewById(R.id.tv_tiktok);
			viewHolder.topRightIcon = (ImageView) convertView.findViewById(R.id.img_top_right);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final DubbingArt item = getItem(position);
		// The previous row decides whether this row starts a new "pinned" or "normal" section
		// header.
		DubbingArt itemPrev = null;
		if(position > 0){
			itemPrev = getItem(position - 1);
		}

		// Second-study works show their tag in place of the like and comment counts.
		if (item.isSecondStudy()) {
			viewHolder.secondTagIcon.setVisibility(View.VISIBLE);
			viewHolder.secondTagView.setVisibility(View.VISIBLE);
			viewHolder.praiseCountView.setVisibility(View.GONE);
			viewHolder.commentCountView.setVisibility(View.GONE);
		} else {
			viewHolder.secondTagIcon.setVisibility(View.GONE);
			viewHolder.secondTagView.setVisibility(View.GONE);
			viewHolder.praiseCountView.setVisibility(View.VISIBLE);
			viewHolder.commentCountView.setVisibility(View.VISIBLE);
		}
		ImageLoader.getInstance().display(viewHolder.thumbnail, new LoaderOptions().setUrl(item.pic).setCornerRadius(R.color.c7).setErrorResId(R.color.c7));
		viewHolder.titleView.setText(item.course_title);
		viewHolder.timeView.setText(item.create_time);
		viewHolder.commentCountView.setText(item.comments + "");
		viewHolder.praiseCountView.setText(item.supports + "");

		int score = 0;
		// localScore is a comma-separated string whose first field is the score, so "85,90" gives
		// 85. When it is null, made only of commas (split returns an empty array) or has an empty
		// first field, the score comes from item.getScore().
		if (item.localScore == null || item.localScore.split(",").length <= 0 || TextUtils.isEmpty(item.localScore.split(",")[0])){
			score = item.getScore();
		}else {
			String str = item.localScore.split(",")[0];
			if (!TextUtils.isEmpty(str)){
				score = Integer.parseInt(str);
			}
		}

		// Scores of 0 or less and cooperation works show nothing. A score of 60 or more shows the
		// number, and 1–59 shows the fighting icon instead.
		if (score <= 0 || item.isCooperation()) {
			viewHolder.scoreView.setVisibility(View.GONE);
			viewHolder.fightingIcon.setVisibility(View.GONE);
		} else {
			if (score >= 60) {
				viewHolder.scoreView.setText(context.getString(R.string.d_score, score));
				viewHolder.scoreView.setVisibility(View.VISIBLE);
				viewHolder.fightingIcon.setVisibility(View.GONE);
			} else {
				viewHolder.fightingIcon.setVisibility(View.VISIBLE);
				viewHolder.scoreView.setVisibility(View.GONE);
			}
		}

		try {
			// Resizes only the last character of the score text, using dimension f4; this is
			// skipped when the score view is hidden.
			if (viewHolder.scoreView.getVisibility() == View.VISIBLE){
				String src = viewHolder.scoreView.getText().toString();
				SpannableStringBuilder style = new SpannableStringBuilder(src);
				style.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.f4)),
						src.length()-1,src.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				viewHolder.scoreView.setText(style);
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}

		// In edit mode the checkbox shows. The wider checkView tap target shows only outside
		// select mode.
		if(editMode){
			viewHolder.deleteCheckBox.setVisibility(View.VISIBLE);
			if(selectMode){
				viewHolder.checkView.setVisibility(View.GONE);
			}else {
				viewHolder.checkView.setVisibility(View.VISIBLE);
			}
		}else{
			viewHolder.deleteCheckBox.setVisibility(View.GONE);
			viewHolder.checkView.setVisibility(View.GONE);
		}
		// The tick image follows checkedArts membership, which uses DubbingArt.equals.
		if(checkedArts.contains(item)){
			viewHolder.deleteCheckBox.setImageResource(R.drawable.common_btn_checkbox_sel);
		}else{
			viewHolder.deleteCheckBox.setImageResource(R.drawable.common_btn_checkbox);
		}
		if (item.album_id == 0){
			viewHolder.albumIcon.setVisibility(View.GONE);
		}else{
			viewHolder.albumIcon.setVisibility(View.VISIBLE);
		}
		if(item.isDubFace()) {
			viewHolder.topRightIcon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.topRightIcon.setVisibility(View.GONE);
		}
		// Each clickable view carries its row's art, because onClick has no position to look up.
		viewHolder.checkView.setTag(item);
		viewHolder.checkView.setOnClickListener(this);
		viewHolder.deleteCheckBox.setTag(item);
		viewHolder.deleteCheckBox.setOnClickListener(this);
		viewHolder.coverView.setTag(item);
		viewHolder.coverView.setOnClickListener(this);
		viewHolder.downloadView.setTag(item);
		viewHolder.downloadView.setOnClickListener(this);
		viewHolder.tikTokView.setTag(item);
		viewHolder.tikTokView.setOnClickListener(this);
		viewHolder.publicLayout.setTag(item);
		viewHolder.publicLayout.setOnClickListener(this);

		// Unpublished work: the cover shows the upload state, and it has no likes or comments to
		// show.
		if(item.id == 0){ // 预览(未发布)
			bindUploadState(item, viewHolder);
			// 隐藏点赞评论
			viewHolder.praiseCommentLayout.setVisibility(View.GONE);
		}else{
			viewHolder.praiseCommentLayout.setVisibility(View.VISIBLE);
			viewHolder.uploadPercentView.setText("");
			// Published rows reset the cover overlay, which a recycled view may have taken over
			// from an unpublished row.
			viewHolder.coverView.setImageResource(R.drawable.bg_trans_to_grey_selector);
		}

		// The "pinned" header goes on the first pinned published row. The "normal" header, with
		// the sort label, goes on the first unpinned published row after the top of the list, a
		// pinned row or an unpublished row. Example: [draft, P(sort 2), P(sort 1), N, N] gives
		// headers at index 1 and index 3.
		if (item.id != 0 && item.sort != 0 && (itemPrev == null || itemPrev.sort == 0)){ // 置顶作品
			viewHolder.itemHead.setText(R.string.text_top_dub);
			viewHolder.itemHead.setVisibility(View.VISIBLE);
			viewHolder.sortView.setVisibility(View.GONE);
		}else if(item.id != 0 && item.sort == 0 && (itemPrev == null || itemPrev.sort != 0 || itemPrev.id == 0)){ // 普通作品
			viewHolder.itemHead.setText(R.string.text_normal_dub);
			viewHolder.itemHead.setVisibility(View.VISIBLE);
			viewHolder.sortView.setText(sortMode.getTitle());
			viewHolder.sortView.setVisibility(View.VISIBLE);
		}else{
			viewHolder.itemHead.setVisibility(View.GONE);
			viewHolder.sortView.setVisibility(View.GONE);
		}

		if (viewHolder.praiseCommentLayout.getVisibility() == View.VISIBLE) {
			if (item.isCooperation()){
				viewHolder.cooperationTagView.setVisibility(View.GONE);
			} else {
				viewHolder.cooperationTagView.setVisibility(View.GONE);
			}
		} else {
			viewHolder.cooperationTagView.setVisibility(View.GONE);
		}

		// The sort label carries no art tag, so onClick handles tv_sort before it reads the tag.
		viewHolder.sortView.setOnClickListener(this);
		// Hidden works get a small icon after the time and show the "make public" button.
		viewHolder.timeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isShowHide() ? R.drawable.ic_dub_show_hide_gray : 0, 0);
		viewHolder.publicLayout.setVisibility(item.isShowHide() ? View.VISIBLE : View.GONE);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// Repeated fast taps are dropped before any branch runs.
		if (ViewUtils.isFastClick()) {
			return;
		}
		int id = v.getId();
		// The sort label is the only view handled without a DubbingArt tag.
		if (id == R.id.tv_sort) {
			showSortPopup(v);
			return;
		}

		DubbingArt dubbingArt = (DubbingArt) v.getTag();
		if(dubbingArt == null){
			ToastUtils.show("未检测出art");
			return;
		}
		if (id == R.id.tv_download) {
			handleDownload(dubbingArt);
		} else if (id == R.id.cover) {
			// Guests are sent to login and nothing else happens.
			if (FZLoginManager.getInstance().redirectIfGuest()) {
				return;
			}
			FZUser fzUser = FZLoginManager.getInstance().getUser();
			String userId = fzUser.getStringUid();
			// A key made of the current date and the uid is stored in preferences on every cover
			// tap by a logged-in user.
			String key = FZTimeUtils.getCurrentDate() + userId;
			FZPreferenceHelper.getInstance().setTenDubDone(key);
			// A tap on an unpublished cover queues an upload, while a published cover goes to the
			// host; listener has to be set for that branch.
			if (dubbingArt.id == 0) {
				queueUpload(dubbingArt);
			} else {
				listener.onCoverClick(dubbingArt);
			}
		} else if (id == R.id.checkview || id == R.id.cb_delete) {
			// Select mode keeps at most one work: tapping the picked one clears the selection, and
			// tapping another replaces it. Otherwise works toggle in and out, with a cap of 20.
			if(selectMode){
				if(checkedArts != null){
					if(checkedArts.contains(dubbingArt)){
						checkedArts.clear();
					}else{
						checkedArts.clear();
						checkedArts.add(dubbingArt);
					}
				}
			}else{
				if(checkedArts.contains(dubbingArt)){
					checkedArts.remove(dubbingArt);
				}else{
					if(checkedArts.size() >= 20){
						ToastUtils.show("单次最多删除20个配音哦");
					}else{
						checkedArts.add(dubbingArt);
					}
				}
			}

			// The host gets the new count after every toggle, including a tap that was refused at
			// the cap.
			if (checkedListener != null) {
				checkedListener.onItemChecked(checkedArts.size());
			}
			notifyDataSetChanged();
		} else if (id == R.id.tv_tiktok) {
			// Dub-face works are first merged from the work video and the user's own video on an
			// io thread. The merged path is given to the share helper's download listener, and the
			// share call below is skipped.
			if(dubbingArt.isDubFace()) {
				tikTokShareHelper.downloadListener.downloadStart();
				DubFaceShowMergeHelper.getInstance().mergeLocalVideos((dubbingArt.id + ""), dubbingArt.video, dubbingArt.user_video).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onSuccess(String outPath) {
						tikTokShareHelper.downloadListener.downComplete(outPath);
					}

					@Override
					public void onError(Throwable e) {
						tikTokShareHelper.downloadListener.downloadError(e.getMessage());
						ToastUtils.show("error:" + e.getMessage());
					}
				});
				return;
			}

			// Other works are handed to the share helper directly, with the work video passed as
			// both video arguments.
			tikTokShareHelper.share(String.valueOf(dubbingArt.id), dubbingArt.course_status, dubbingArt.video, dubbingArt.video, dubbingArt.audio, false);
			// Analytics click event for the share icon, with the work id as the related content.
			Map<String,Object> map = new HashMap<>();
			map.put("event_type", "点击");
			map.put("user_stage", FZSensorsTrack.getStudyStageName());
			map.put("page","我的作品");
			map.put("page_module","已发布");
			map.put("elements_type","icon");
			map.put("elements_relational_content",String.valueOf(dubbingArt.id));
			map.put("elements_content","抖音分享");
			FZSensorsTrack.trackEvent("app_page_click", map);
		} else if (id == R.id.layout_public) {
			listener.onPublicClick(dubbingArt);
			Map<String,Object> map = new HashMap<>();
			map.put("event_type", "点击");
			map.put("page", "我的配音页");
			map.put("elements_type", "按钮");
			map.put("elements_content", "公开作品");
			map.put("elements_relational_content", String.valueOf(dubbingArt.id));
			FZSensorsTrack.trackEvent("app_page_click", map);
		}
	}

	private static class ViewHolder {
		private ImageView thumbnail, albumIcon, coverView, deleteCheckBox, fightingIcon, secondTagIcon, topRightIcon;
		private View checkView, praiseCommentLayout;
		private ViewGroup publicLayout;
		private TextView titleView, timeView, commentCountView, praiseCountView, uploadPercentView,
				itemHead, scoreView, cooperationTagView, cooperationView, secondTagView, downloadView, sortView, tikTokView;
		private ProgressBar uploadProgress;
	}

	/**
	 * Download gate, checked in this order. Works with course_status 0 or -2 are refused, VIP
	 * users download directly, and missing card info shows the VIP ad. Already-exchanged works
	 * download. A download privilege offers the free-claim dialog, and enough points offer the
	 * exchange dialog. Example: total_integral 30 and exchange_price 20 gives the exchange dialog,
	 * and 10 against 20 gives the VIP ad.
	 */
	private void handleDownload(DubbingArt dubbingArt) {
		if (dubbingArt.course_status == 0 || -2 == dubbingArt.course_status) {
			ToastUtils.show("敏感视频，无法下载");
			return;
		}
		FZUser fzUser = FZLoginManager.getInstance().getUser();
		if (fzUser.isVip()) {
			downloadArt(dubbingArt);
			return;
		}
		if (dubbingArt.download_card_info == null) {
			showVipAdDialog();
		} else if (dubbingArt.download_card_info.is_exchange == 1) {   // 已兑换作品
			downloadArt(dubbingArt);
		}else if (dubbingArt.download_card_info.has_download_privilege == 1) {
			// In both dialogs the main button opens the VIP ad page; only the second button uses
			// the card or spends points.
			new DownloadConsumeDialog(context, 1, 0, dubbingArt.course_title, new DownloadConsumeDialog.OnDownloadListener() {
				@Override
				public void onConfirm() {
					VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
					if (service != null) {
						service.openAdPage("我的配音下载作品");
					}
				}

				@Override
				public void onAltConfirm() {
					claimDownloadPrivilege(dubbingArt);
				}
			}).show();
		} else if (dubbingArt.download_card_info.total_integral >= dubbingArt.download_card_info.exchange_price) {
			new DownloadConsumeDialog(context, 0, dubbingArt.download_card_info.exchange_price, dubbingArt.course_title, new DownloadConsumeDialog.OnDownloadListener() {
				@Override
				public void onConfirm() {
					VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
					if (service != null) {
						service.openAdPage("我的配音下载作品");
					}
				}

				@Override
				public void onAltConfirm() {
					exchangeDownloadPrivilege(dubbingArt);
				}
			}).show();
		} else {
			showVipAdDialog();
		}
	}

	/**
	 * Uses a card coupon for this work. Only on success is the local privilege flag set and the
	 * download started; errors go to the default subscriber handling.
	 */
	private void claimDownloadPrivilege(final DubbingArt dubbingArt) {
		FZNetBaseSubscription.subscribe(
				FZNetManager.getInstance().getRequestApi().useCardCoupon(5, dubbingArt.id + ""),
				new FZNetBaseSubscriber<FZResponse>() {
					@Override
					public void onSuccess(FZResponse resp) {
						super.onSuccess(resp);
						dubbingArt.download_card_info.has_download_privilege = 1;
						downloadArt(dubbingArt);
					}
				}
		);
	}

	/**
	 * Spends exchange_price points on this work and then downloads it, in the same way as
	 * claimDownloadPrivilege.
	 */
	private void exchangeDownloadPrivilege(final DubbingArt dubbingArt) {
		FZNetBaseSubscription.subscribe(
				FZNetManager.getInstance().getRequestApi().exchangeIntegral(
						dubbingArt.id + "", 1, dubbingArt.download_card_info.exchange_price, dubbingArt.course_title),
				new FZNetBaseSubscriber<FZResponse>() {
					@Override
					public void onSuccess(FZResponse resp) {
						super.onSuccess(resp);
						dubbingArt.download_card_info.has_download_privilege = 1;
						downloadArt(dubbingArt);
					}
				}
		);
	}

	/**
	 * The status check is repeated because this is also reached from the VIP branch and from
	 * network callbacks, which skip handleDownload's own check.
	 */
	private void downloadArt(DubbingArt dubbingArt) {
		if (dubbingArt.course_status == 0 || -2 == dubbingArt.course_status) {
			ToastUtils.show("敏感视频，无法下载");
			return;
		}

		final DubbingArt art = dubbingArt;
		// 配音表情的下载
		if (art.isDubFace()) {
			waitDialog.setMessage("下载中，请勿退出..");
			waitDialog.setCancelable(false);
			waitDialog.show();
			DubFaceShowMergeHelper.getInstance().mergeLocalVideos((art.id + ""), art.video, art.user_video)
					.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
				@Override
				public void onSubscribe(Disposable d) {
				}

				@Override
				public void onSuccess(String value) {
					try {
						File src = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
						String path = src.getAbsolutePath() + "/qupeiyin_show_" + art.id + ".mp4";
						// A failed move is thrown so that it reaches the same toast as any other
						// error; the dialog is dismissed on every path.
						if (!FZUtils.renameFile(value, path)) {
							throw new Exception("move failed: " + path);
						}
						// The media-scan broadcast makes the saved video show in the gallery; it
						// is skipped for one device manufacturer.
						if (!"huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
							Uri uri = Uri.parse("file://" + path);
							Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
							scannerIntent.setData(uri);
							IShowDubbingApplication.getInstance().getAppContext().sendBroadcast(scannerIntent);
						}
						ToastUtils.show("视频已保存到相册");
					} catch (Exception e) {
						e.printStackTrace();
						ToastUtils.show("error:" + e.getMessage());
					}
					waitDialog.dismiss();
				}

				@Override
				public void onError(Throwable e) {
					ToastUtils.show("error:" + e.getMessage());
					waitDialog.dismiss();
				}
			});

			return;
		}

		// Normal works are fetched from their video and audio URLs; the dialog opens in
		// downloadStart and closes on error or at 100%.
		AbsShowDownloadUtils.DownloadConfig config = new AbsShowDownloadUtils.DownloadConfig();
		config.videoUrl = config.originalVideoUrl = dubbingArt.video;
		config.audioUrl = dubbingArt.audio;
		config.downloadWithProxy = false;
		new UserShowDownloadUtils(config, new AbsShowDownloadUtils.FZDubbingDownloadListener() {

			@Override
			public void downloadError(String msg) {
				FZToast.showWithDuration(context, msg, 2000);
				waitDialog.dismiss();
			}

			@Override
			public void downloadProgress(String info, int percentage) {
				try {
					waitDialog.setMessage(context.getString(R.string.downloading) + ": " + percentage + "%");
					// At 100% the dialog closes and info is shown for 5 seconds as the completion
					// message.
					if (percentage >= 100) {
						waitDialog.dismiss();
						FZToast.showWithDuration(context, info, 5000);
					}
				} catch (Exception e) {
					FZLogger.e(FZLogger.createTag(""),  e.getMessage());
				}
			}

			@Override
			public void downComplete(String filePath) {
			}

			@Override
			public void downloadStart() {
				waitDialog.setMessage(context.getString(R.string.downloading) + ": 0%");
				waitDialog.show();
			}
		}).startDownload();
		// This analytics event is sent once the download has been started, not when it finishes.
		Map<String, Object> map = new HashMap<>();
		map.put("click_location", "我的配音");
		FZSensorsTrack.trackEvent("works_download_click", map);
	}

	/**
	 * Works that are already uploading (1) or uploaded (2) are ignored, while new (0) and failed
	 * (3) works can be queued. Only a queue that was empty starts at once. Example: with A
	 * uploading, tapping B makes [A, B], and B starts from startNextUpload when A is done.
	 */
	private void queueUpload(DubbingArt dubbingArt) {
		if (dubbingArt.uploadState == 1 || dubbingArt.uploadState == 2) {
			return;
		}
		if (FZLoginManager.getInstance().redirectIfGuest()) {
			return;
		}
		dubbingArt.uploadState = 1;
		uploadingArts.add(dubbingArt);
		if (uploadingArts.size() > 1) {
			return;
		}
		uploadAudio(dubbingArt);
	}

	/**
	 * Draws an unpublished row from its upload state. States 1 and 2 leave the cover image as it
	 * was and only update the text and the progress bar.
	 */
	private void bindUploadState(DubbingArt dubbingArt, ViewHolder viewHolder) {
		// 上传状态：0 未上传，1 上传中，2 成功，3 失败
		switch (dubbingArt.uploadState) {
			case 0:
				viewHolder.coverView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				viewHolder.uploadPercentView.setText("");
				viewHolder.coverView.setImageResource(R.drawable.ic_publish);
				break;
			case 1:
				viewHolder.uploadPercentView.setText(dubbingArt.uploadPercent + "%");
				viewHolder.uploadProgress.setProgress(dubbingArt.uploadPercent);
				break;
			case 2:
				viewHolder.uploadPercentView.setText(context.getString(R.string.text_upload_succeed));
				viewHolder.uploadProgress.setVisibility(View.GONE);
				break;
			case 3:
				viewHolder.coverView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				viewHolder.coverView.setImageResource(R.drawable.ic_publish);
				viewHolder.uploadPercentView.setText(context.getString(R.string.text_upload_fail));
				viewHolder.uploadProgress.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * Unpublished works come first, newest first. Then come pinned works by descending sort, then
	 * the remaining published works, newest first. create_time is compared as a string, so
	 * "newest" means greatest in lexicographic order.
	 */
	class DubbingArtComparator implements Comparator<DubbingArt> {
		@Override
		public int compare(DubbingArt src, DubbingArt dest) {
			if (src.id == 0 && dest.id == 0) { // 都是未发布作品，按创建时间降序（较老的排在下面）
				return dest.create_time.compareTo(src.create_time);
			}else if(src.id == 0){
				return -1;
			}else if(dest.id == 0){
				return 1;
			}

			// 都是已发布作品
			if(src.sort == 0 && dest.sort == 0){// 都不是置顶，按创建时间降序（较老的排在下面）
				return dest.create_time.compareTo(src.create_time);
			}else if(src.sort == 0){
				return 1;
			}else if(dest.sort == 0){
				return -1;
			}

			// 按置顶顺序降序（顺序越大越接近列表顶部）
			return dest.sort - src.sort;
		}
	}

	/**
	 * Only records the chosen mode and tells the host, which is expected to reload the data in
	 * that order; mList is not reordered here.
	 */
	private void onSortSelected(PopupWindow window, View view) {
		switch (view.getId()) {
			case R.id.tv_sort_time_desc:
				sortMode = SortEnum.TIME_DESC;
				break;
			case R.id.tv_sort_time_asc:
				sortMode = SortEnum.TIME_ASC;
				break;
			case R.id.tv_sort_praise:
				sortMode = SortEnum.PRAISE;
				break;
			case R.id.tv_sort_comment:
				sortMode = SortEnum.COMMENT;
				break;
		}
		listener.onSortChanged(sortMode);
		window.dismiss();
	}

	/**
	 * Re-sorts the current rows in place with the comparator; sortMode plays no part in this.
	 */
	private void sortArts() {
		Collections.sort(mList, new DubbingArtComparator());
		notifyDataSetChanged();
	}

	/**
	 * The options are wired only when a host listener exists, because onSortSelected calls it
	 * without a null check. The current mode is shown as selected.
	 */
	private void showSortPopup(final View dock) {
		View windowView = LayoutInflater.from(context).inflate(R.layout.fz_pop_my_dub_list, null);
		PopupWindow window = new PopupWindow(windowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		if (listener != null) {
			View.OnClickListener sortListener = view -> onSortSelected(window, view);
			TextView timeDesc = windowView.findViewById(R.id.tv_sort_time_desc);
			TextView timeAsc = windowView.findViewById(R.id.tv_sort_time_asc);
			TextView praiseDesc = windowView.findViewById(R.id.tv_sort_praise);
			TextView commentDesc = windowView.findViewById(R.id.tv_sort_comment);
			timeDesc.setSelected(sortMode == SortEnum.TIME_DESC);
			timeAsc.setSelected(sortMode == SortEnum.TIME_ASC);
			praiseDesc.setSelected(sortMode == SortEnum.PRAISE);
			commentDesc.setSelected(sortMode == SortEnum.COMMENT);
			timeDesc.setOnClickListener(sortListener);
			timeAsc.setOnClickListener(sortListener);
			praiseDesc.setOnClickListener(sortListener);
			commentDesc.setOnClickListener(sortListener);
		}
		// Gives the popup a transparent background.
		window.setBackgroundDrawable(new ColorDrawable());
		// Opens below the sort label, moved 20dp left and 10dp up.
		window.showAsDropDown(dock, -FZUtils.dip2px(context, 20), -FZUtils.dip2px(context, 10));
	}

	private void showVipAdDialog() {
		// When no advert bean is configured, a bean with only a default subtitle is used, so the
		// dialog always has text to show.
		FZAdvertBean bean = VipAdHelper.getInstance().getBean(4);
		final String page = "我的配音";
		final String popupName = "作品下载提醒";
		if (bean == null) {
			bean = new FZAdvertBean();
			bean.sub_title = "开通svip会员可享免费下载作品等特权";
		}
		new VipAdDialog(context, null, bean, new VipAdDialog.OpenVipCommonListener() {
			@Override
			public void onOpenVip() {
				VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
				if (service != null) {
					service.openAdPage("我的配音下载作品");
				}
			}

			@Override
			public void onNotOpenYet() {
			}
		}, page, popupName).show();
		trackVipPopupImpression(page, popupName);
	}

	/**
	 * The impression event is wrapped so that an analytics failure cannot stop the dialog flow
	 * that has already started.
	 */
	private void trackVipPopupImpression(String page, String popupName) {
		try {
			Map<String, Object> trackMap = new HashMap<>();
			trackMap.put("event_type", "曝光");
			trackMap.put("page", page);
			trackMap.put("popup_type", "会员弹窗");
			trackMap.put("popup_name", popupName);
			FZSensorsTrack.trackEvent("app_popup_impression", trackMap);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Host callbacks. onCoverClick and onPublicClick are called without a null check, so
	 * setListener must be called before rows are tapped.
	 */
	public interface DubbingListListener {
		void onPublicClick(DubbingArt dubbingArt);
		void onCoverClick(DubbingArt dubbingArt);
		void onSortChanged(SortEnum sort);
	}
}
