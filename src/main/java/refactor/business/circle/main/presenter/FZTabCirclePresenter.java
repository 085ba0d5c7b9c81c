/*
 * Drives the community tab screen. It loads tab sections from the model, turns them into a mixed
 * list of sections and ad wrappers for the view, and separately checks for a group to recommend.
 * On the first load by a non-guest, the tab request is zipped with a task status request and the
 * result is cached in taskStatus. getCommunityLevel reads that cache, and clearTaskStatus empties
 * it so the next loadTabs fetches the status again. A recommendation flag of 2 triggers a fresh
 * tab load, and flags 0 and 2 stop further recommendation requests.
 */
package refactor.business.circle.main.presenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdInterface;
import refactor.business.advert.model.FZAdvertModel;
import refactor.business.circle.main.bean.FZCircleRecommendGroup;
import refactor.business.circle.main.bean.FZCircleTabInfo;
import refactor.business.circle.main.bean.FZCircleTabItemInfo;
import refactor.business.circle.main.contract.FZCommunityRecyclerContract$IPresenter;
import refactor.business.circle.main.contract.FZCommunityRecyclerContract$IView;
import refactor.business.circle.main.model.FZCircleTabModel;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.main.home.model.bean.FZHomeDataWrapper;
import refactor.business.main.model.bean.FZHomeNotifyADWrapper;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class FZTabCirclePresenter extends FZBasePresenter implements
		FZCommunityRecyclerContract$IPresenter {
	private FZCircleTabModel model;

	private FZCommunityRecyclerContract$IView view;

	/**
	 * Null means the status was never fetched or has been cleared, and makes getCommunityLevel
	 * return 0.
	 */
	private TaskNetEntity.TaskEntity.TaskStatusEntity taskStatus;

	public FZTabCirclePresenter(FZCommunityRecyclerContract$IView view) {
		this.view = view;
		this.model = new FZCircleTabModel();
		view.setPresenter(this);
	}

	/**
	 * Works on the response list itself, appending group sections to it; a null or empty response
	 * gives null.
	 */
	private List<Object> buildTabList(List<FZCircleTabInfo> infos) {
		if (FZListUtils.isListEmpty(infos)) {
			return null;
		}
		// 俱乐部组
		List<FZCircleTabInfo> groupTabs = new ArrayList<>();
		// Every group_square section expands each of its rows into a group-list section; every
		// section needs a non-null module, and a group_square section also needs a non-null list.
		for (FZCircleTabInfo tabInfo : infos) {
			if (tabInfo.module.equals("group_square")) {
				for (FZCircleTabItemInfo info : tabInfo.list) {
					groupTabs.add(createGroupSquareTab(info.name,
							info.module, info.isReverse, info.lists));
				}
			}
		}
		// The built group sections follow all server sections in the order found, and the
		// group_square section itself stays in the list.
		infos.addAll(groupTabs);
		List<Object> data = new ArrayList<>();
		for (FZCircleTabInfo info : infos) {
			// A notify_ad section with rows becomes a single ad wrapper; one with no rows falls to
			// the else branch and is added as a plain section.
			if (info.module.equals("notify_ad") && info.getNotifyADList() != null) {
				FZHomeDataWrapper wrapper = new FZHomeNotifyADWrapper();
				wrapper.datas = info.getNotifyADList();
				data.add(wrapper);
				StringBuilder builder = new StringBuilder();
				// Tracks one impression per ad with its position and joins the ids, each followed
				// by a comma, so ids 7 and 9 give "7,9,"; indexOf returns the first match, so a
				// repeated item reports its earlier position.
				for (Iterator iterator = wrapper.datas.iterator(); iterator.hasNext();) {
					FZAdInterface item = (FZAdInterface) iterator.next();
					builder.append(item.getId());
					builder.append(",");
					AdTrack.trackAdImpression("圈子通知栏", item.getTitle(),item.getId(), wrapper.datas.indexOf(item));
				}
				// Sends one batched view report for each notify_ad section.
				reportAdShows(builder.toString());
			} else {
				data.add(info);
			}
		}

		return data;
	}

	/**
	 * The report runs on the io scheduler and ignores its result through a default subscriber.
	 */
	private void reportAdShows(String ids) {
		new FZAdvertModel().reportAdvertView(ids, "shows").subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new FZDefaultSubscriber<>());
	}

	/**
	 * The result has no list, only groupList, and isGroupList is true so it can be told apart from
	 * server sections.
	 */
	private FZCircleTabInfo createGroupSquareTab(String title, String module,
			boolean isReverse, List<FZPersonGroup.FZPersonGroupItem> groups) {
		FZCircleTabInfo info = new FZCircleTabInfo();
		info.title = title;
		info.module = module;
		info.groupList = groups;
		info.isGroupList = true;
		info.isReverse = isReverse;
		return info;
	}

	@Override
	public void clearTaskStatus() {
		// The next loadTabs by a non-guest will zip in a fresh task status request.
		taskStatus = null;
	}

	@Override
	public void loadRecommendGroup() {
		// Asks only while the preference still allows it and the user is not a guest.
		if (FZPreferenceHelper.getInstance().isNeedRequestNoobCamp()
				&& !FZLoginManager.getInstance().isGuest()) {
			Observable<FZResponse<FZCircleRecommendGroup>> get = model
					.getRecommendGroup();
			subscriptions.add(FZNetBaseSubscription.subscribe(get,
					new FZNetBaseSubscriber<FZResponse<FZCircleRecommendGroup>>() {
						@Override
						public void showErrorToast(String msg) {
							super.showErrorToast(msg);
						}

						@Override
						public void onSuccess(
								FZResponse<FZCircleRecommendGroup> t) {
							super.onSuccess(t);
							// Any flag other than 0, 1 or 2 does nothing and leaves the preference
							// on, so the request repeats next time.
							switch (t.data.flag) {
							case 0:
								FZLog.logTaggedInfoMessage(tag,
										"data.flag == 0，没有查询到官方小组");
								// Stops future requests, since there is no group to recommend.
								FZPreferenceHelper.getInstance().setNeedRequestNoobCamp(
										false);
								break;

							case 1:
								FZLog.logTaggedInfoMessage(tag,
										"data.flag == 1，推荐官方小组");
								view.showRecommendGroup(t.data);
								break;

							case 2:
								FZLog.logTaggedInfoMessage(tag,
										"data.flag == 2，退出官方小组");
								// 推荐之后重新拉tabs
								loadTabs();
								FZPreferenceHelper.getInstance().setNeedRequestNoobCamp(
										false);
								view.showTips(t.data.tips);
								break;
							}
						}
					}));
		}
	}

	@Override
	public void loadTabs() {
		Observable<FZResponse<List<FZCircleTabInfo>>> getTabs = model
				.getCircleTabs();
		Observable<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>> getTaskStatus = model
				.getTaskStatus();
		// Zips only when no status is cached and the user is not a guest; zip waits for both
		// responses, so a failure in either one fails the whole tab load.
		Observable<FZResponse<List<FZCircleTabInfo>>> dataObject = taskStatus == null
				&& !FZLoginManager.getInstance().isGuest() ? Observable
				.zip(getTabs, getTaskStatus,
						new Func2<FZResponse<List<FZCircleTabInfo>>, FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>, FZResponse<List<FZCircleTabInfo>>>() {
							@Override
							public FZResponse<List<FZCircleTabInfo>> call(
									FZResponse<List<FZCircleTabInfo>> listFZResponse,
									FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> taskStatusEntityFZResponse) {
								// Runs before onSuccess receives the tabs, so getCommunityLevel
								// already returns the new level when the view builds them.
								taskStatus = taskStatusEntityFZResponse.data;
								return listFZResponse;
							}
						}) : getTabs;
		subscriptions.add(FZNetBaseSubscription.subscribe(dataObject,
				new FZNetBaseSubscriber<FZResponse<List<FZCircleTabInfo>>>() {
					@Override
					public void showErrorToast(String msg) {
						// Load errors put the view into its loading state instead of a toast.
						view.showLoading(msg);
					}

					@Override
					public void onSuccess(
							FZResponse<List<FZCircleTabInfo>> listFZResponse) {
						super.onSuccess(listFZResponse);
						// A null or empty data list reaches the view as null.
						view.showCircleTabs(buildTabList(listFZResponse.data));
					}
				}));
	}

	@Override
	public void subscribe() {
		super.subscribe();
		// Every subscribe triggers a tab load after the base setup.
		loadTabs();
	}

	@Override
	public int getCommunityLevel() {
		// Returns 0 until a zipped load has stored a status, and again after clearTaskStatus.
		return taskStatus == null ? 0 : taskStatus.getCommunity_level();
	}
}
