/*
 * Builds the item rows for one channel of the home show screen. loadData requests that channel's
 * modules page by page and flattens each module into title, show, scheme, ad, topic and other
 * wrapper rows, which it hands to onLoadSuccess. Analytics events are sent along the way. The
 * channel given at construction supplies the request key and id and the name in every tracking
 * event. The five list fields are emptied when each load starts and refilled in onSuccess, and the
 * three show lists are then copied into the recommendation reports. onShowClicked and
 * reportAdvertView are separate entry points that the view calls.
 */
package refactor.business.main.home.presenter;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertModel;
import refactor.business.main.home.contract.FZHomeShowModuleContract;
import refactor.business.main.home.model.FZHomeModel;
import refactor.business.main.home.model.bean.FZHomeActivityWrapper;
import refactor.business.main.home.model.bean.FZHomeAdWrapper;
import refactor.business.main.home.model.bean.FZHomeDataWrapper;
import refactor.business.main.home.model.bean.FZHomeGuessShowWrapper;
import refactor.business.main.home.model.bean.FZHomeSchemeWrapper;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.home.model.bean.FZHomeShowWrapper;
import refactor.business.main.home.model.bean.FZHomeSignWrapper;
import refactor.business.main.home.model.bean.FZHomeSpecialColWrapper;
import refactor.business.main.home.model.bean.FZHomeTitleWrapper;
import refactor.business.main.home.model.bean.FZHomeTopicWrapper;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Rows are FZHomeDataWrapper items, and paging relies on the offset and pageSize that the
 * FZListDataPresenter base class supplies.
 */
public class FZHomeShowModulePresenter extends FZListDataPresenter<FZHomeShowModuleContract.IView, FZHomeModel, FZHomeDataWrapper> implements FZHomeShowModuleContract.IPresenter {

    /**
     * Sends one home_page_show click event: the common keys come from buildTrackParams, worksType
     * is added again under module_name, and the show's author, id and course fields follow.
     */
    @Override
    public void onShowClicked(FZHomeShowModuleWrapper.Show show, String worksType) {
        Map<String, Object> params = buildTrackParams(worksType);
        params.put("module_name", worksType);

        // Uses the same key spelling and event name as trackModuleExposure, with the click value
        // in place of the exposure value, so the two event kinds differ only in this field.
        params.put("nterbehavior", "点击");
        params.put("column_name", channel.name);
        params.put("qpy_user_id", show.uid);
        params.put("show_id", show.id);
        params.put("course_id", show.course_id);
        params.put("course_title", show.course_title);
        FZSensorsTrack.trackEvent("home_page_show", params);
    }

    /**
     * Emits one exposure event per show in a module, choosing the show list and module label from
     * module.module; for any other module kind shows stays null, so only the shared keys are set
     * and no event is sent.
     */
    private void trackModuleExposure(FZHomeShowModuleWrapper module) {
        Map<String, Object> params = new HashMap<>();
        List<FZHomeShowModuleWrapper.Show> shows = null;
        switch (module.module) {
            case "seleted_show":
                shows = module.seleted_show;
                params.put("module_name", "编辑精选");
                break;
            case "best_show":
                shows = module.best_show;
                params.put("module_name", "高手秀场");
                break;
            case "show":
                // Guess entries may hold something other than a show; only entries whose type
                // equals TYPE_SHOW contribute their inner show, so three shows and two ads yield
                // three events.
                List<FZHomeShowModuleWrapper.GuessShow> guess_shows = module.show;
                if (!FZUtils.isListEmpty(guess_shows)) {
                    shows = new ArrayList<>();
                    for (FZHomeShowModuleWrapper.GuessShow guess_show : guess_shows) {
                        if (FZHomeShowModuleWrapper.GuessShow.TYPE_SHOW.equals(guess_show.type)) {
                            shows.add(guess_show.show);
                        }
                    }
                }
                params.put("module_name", "猜你喜欢");
                break;

        }
        params.put("nterbehavior", "曝光");
        params.put("column_name", channel.name);
        // One map is reused for every event of the module: the module and channel keys stay, while
        // the four per-show keys are overwritten on each pass before trackEvent is called.
        if (!FZUtils.isListEmpty(shows)) {
            for (FZHomeShowModuleWrapper.Show show : shows) {
                params.put("qpy_user_id", show.uid);
                params.put("show_id", show.id);
                params.put("course_id", show.course_id);
                params.put("course_title", show.course_title);
                FZSensorsTrack.trackEvent("home_page_show", params);
            }
        }

    }


    /**
     * Common keys for click events, built in a fresh map on each call so callers can add their own
     * keys; the from value is whatever the constructor received.
     */
    private Map<String, Object> buildTrackParams(String worksType) {
        Map<String, Object> params = new HashMap<>();
        params.put("from", sourcePage);
        params.put("tab_name", channel.name);
        params.put("works_type", worksType);
        return params;
    }

    /**
     * Set only by the constructor and read only by buildTrackParams, so exposure events carry no
     * from key.
     */
    private String sourcePage;

    /**
     * Shows collected during the latest load, from feed show items and from guess modules;
     * loadData reports these after the rows are delivered.
     */
    ArrayList<FZHomeShowModuleWrapper.Show> guessShows = new ArrayList<>();
    ArrayList<FZHomeShowModuleWrapper.Show> bestShows = new ArrayList<>();
    ArrayList<FZHomeShowModuleWrapper.Show> selectedShows = new ArrayList<>();
    /**
     * sliders gets the raw screen_ad objects from feeds; schemes gets the audio, FM and video feed
     * wrappers, but not study_plan or plain scheme ones.
     */
    ArrayList<FZHomeShowModuleWrapper.Slider> sliders = new ArrayList<>();
    ArrayList<FZHomeSchemeWrapper> schemes = new ArrayList<>();
    /**
     * Supplies key and id to every request and name to every tracking event, so it must be
     * non-null before loadData or any tracking runs.
     */
    FZHomeShowModuleWrapper.Channel channel;

    public FZHomeShowModulePresenter(FZHomeShowModuleContract.IView view,
                                     FZHomeShowModuleWrapper.Channel channel, String sourcePage) {
        super(view, new FZHomeModel());
        // A fixed page size of 20 is sent with each getShowModules call, together with the
        // inherited offset.
        this.pageSize = 20;
        this.channel = channel;
        this.sourcePage = sourcePage;
    }

    /**
     * Clears the collected lists at once, then subscribes to the modules request for the current
     * offset; the lists are refilled only inside onSuccess, so after a response they hold just
     * that page's items.
     */
    @Override
    public void loadData() {
        sliders.clear();
        schemes.clear();
        guessShows.clear();
        bestShows.clear();
        selectedShows.clear();
        // The subscription is added to the inherited subscriptions collection along with the
        // presenter's other requests.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getShowModules(channel.key, channel.id, offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<FZHomeShowModuleWrapper>>>() {
            @Override
            public void onSuccess(FZResponse<List<FZHomeShowModuleWrapper>> t) {
                // A null body is treated as an empty page, not an error; see the else branch.
                if (t.data != null) {
                    List<FZHomeDataWrapper> list = new ArrayList<>();
                    for (FZHomeShowModuleWrapper showModuleWrapper : t.data) {
                        // Exposure is tracked before the switch below trims odd items, so a show
                        // later dropped by trimming still gets an exposure event.
                        trackModuleExposure(showModuleWrapper);
                        switch (showModuleWrapper.module) {
                            case "best_show":
                                if (!FZUtils.isListEmpty(showModuleWrapper.best_show)) {
                                    list.add(new FZHomeTitleWrapper(
                                            showModuleWrapper.title, showModuleWrapper.module,
                                            showModuleWrapper.sub_title, showModuleWrapper.icon));
                                    // Shows are laid out two per row, so an odd count drops the
                                    // last show. For example, 5 shows become 4, and i = 0 and 2
                                    // are marked left while 1 and 3 are right. The response list
                                    // itself is changed.
                                    if (showModuleWrapper.best_show.size() % 2 != 0) {
                                        showModuleWrapper.best_show.remove(showModuleWrapper.best_show.size() - 1);
                                    }
                                    for (int i = 0; i < showModuleWrapper.best_show.size(); i++) {
                                        FZHomeShowModuleWrapper.Show showInner = showModuleWrapper.best_show.get(i);
                                        FZHomeShowWrapper wrapper = new FZHomeShowWrapper(showModuleWrapper.title, showModuleWrapper.module, showInner);
                                        wrapper.mWorksType = "高手秀场";
                                        wrapper.isLeft = i % 2 == 0;
                                        // Every show in the module points to the same trimmed list
                                        // object, so all of them see the module's full pairing.
                                        showInner.mCurrentList = (ArrayList) showModuleWrapper.best_show;
                                        list.add(wrapper);
                                        // Shows added here feed the best-show recommendation
                                        // report sent after onLoadSuccess.
                                        bestShows.add(showInner);
                                    }
                                }
                                break;
                            case "activity":
                                // An activity module gets a title row plus one activity row, and
                                // is skipped when activity is null.
                                if (showModuleWrapper.activity != null) {
                                    list.add(new FZHomeTitleWrapper(
                                            showModuleWrapper.title, showModuleWrapper.module,
                                            showModuleWrapper.sub_title, showModuleWrapper.icon));
                                    list.add(new FZHomeActivityWrapper(showModuleWrapper.title, showModuleWrapper.module, showModuleWrapper.activity));
                                }
                                break;
                            case "weekly_column":
                                if (!FZUtils.isListEmpty(showModuleWrapper.weekly_column)) {
                                    list.add(new FZHomeTitleWrapper(
                                            showModuleWrapper.title, showModuleWrapper.module,
                                            showModuleWrapper.sub_title, showModuleWrapper.icon));
                                    // Only the first weekly column entry becomes a row, even when
                                    // more arrive.
                                    list.add(new FZHomeSpecialColWrapper(showModuleWrapper.title, showModuleWrapper.module, showModuleWrapper.weekly_column.get(0)));
                                }
                                break;
                            case "feeds":
                                if (!FZUtils.isListEmpty(showModuleWrapper.feeds)) {
                                    // The same even-count trim as best_show; a single feed becomes
                                    // an empty list, which the check below then skips.
                                    if (showModuleWrapper.feeds.size() % 2 != 0) {
                                        showModuleWrapper.feeds.remove(showModuleWrapper.feeds.size() - 1);
                                    }
                                    if (!FZUtils.isListEmpty(showModuleWrapper.feeds)) {
                                        for (int i = 0; i < showModuleWrapper.feeds.size(); i++) {
                                            FZHomeShowModuleWrapper.Feed feed = showModuleWrapper.feeds.get(i);
                                            FZHomeDataWrapper wrapper;
                                            // The feed's module_type chooses which payload field
                                            // is wrapped, and isLeft alternates by feed index i.
                                            switch (feed.module_type) {
                                                case "audio_strate":
                                                    feed.audio_strate.url = CommonData.getAppName() + "://audio_lesson_detail?id=" + feed.audio_strate.id;
                                                    wrapper = new FZHomeSchemeWrapper(showModuleWrapper.title, showModuleWrapper.module, feed.audio_strate);
                                                    wrapper.isLeft = i % 2 == 0;
                                                    feed.audio_strate.info = "配音讲解";
                                                    list.add(wrapper);
                                                    // The cast holds because wrapper was just built as
                                                    // an FZHomeSchemeWrapper.
                                                    schemes.add((FZHomeSchemeWrapper) wrapper);
                                                    break;
                                                case "fm_audio":
                                                    feed.fm_audio.url = CommonData.getAppName() + "://audio_lesson_detail?id=" + feed.fm_audio.id;
                                                    wrapper = new FZHomeSchemeWrapper(showModuleWrapper.title, showModuleWrapper.module, feed.fm_audio);
                                                    wrapper.isLeft = i % 2 == 0;
                                                    feed.fm_audio.info = "英趣FM";
                                                    list.add(wrapper);
                                                    schemes.add((FZHomeSchemeWrapper) wrapper);
                                                    break;
                                                case "video_recording":
                                                    // Video entries use the record_detail route with the
                                                    // entry id, in the same pattern as the audio cases.
                                                    feed.video_recording.url = CommonData.getAppName() + "://record_detail?id=" + feed.video_recording.id;
                                                    wrapper = new FZHomeSchemeWrapper(showModuleWrapper.title, showModuleWrapper.module, feed.video_recording);
                                                    wrapper.isLeft = (i % 2 == 0);
                                                    feed.video_recording.info = "英趣TV";
                                                    list.add(wrapper);
                                                    schemes.add((FZHomeSchemeWrapper) wrapper);
                                                    break;
                                                case "study_plan":
                                                    // Study plans link to a fixed route with no id, and
                                                    // get a default subtitle only when their own is
                                                    // empty; they are not added to schemes.
                                                    feed.study_plan.url = CommonData.getAppName() + "://study_plan";
                                                    if (FZUtils.isEmptyString(feed.study_plan.getSubTitle())) {
                                                        feed.study_plan.sub_title = "学习计划";
                                                    }
                                                    wrapper = new FZHomeSchemeWrapper(showModuleWrapper.title, showModuleWrapper.module, feed.study_plan);
                                                    wrapper.isLeft = (i % 2 == 0);
                                                    list.add(wrapper);
                                                    break;
                                                case "scheme":
                                                    // Plain scheme feeds keep the url sent by the
                                                    // server.
                                                    wrapper = new FZHomeSchemeWrapper(showModuleWrapper.title, showModuleWrapper.module, feed.scheme);
                                                    wrapper.isLeft = (i % 2 == 0);
                                                    list.add(wrapper);
                                                    break;
                                                case "show":
                                                    wrapper = new FZHomeShowWrapper(showModuleWrapper.title, showModuleWrapper.module, feed.show);
                                                    wrapper.isLeft = (i % 2 == 0);
                                                    list.add(wrapper);
                                                    // Feed shows go into guessShows, so the guess report
                                                    // covers both these and the entries of the show
                                                    // module.
                                                    guessShows.add(feed.show);
                                                    break;
                                                case "screen_ad":
                                                    wrapper = new FZHomeAdWrapper(showModuleWrapper.title, showModuleWrapper.module, feed.screen_ad);
                                                    wrapper.isLeft = (i % 2 == 0);
                                                    list.add(wrapper);
                                                    sliders.add(feed.screen_ad);
                                                    break;
                                                default:
                                                    // An unknown feed type still takes a row as a bare
                                                    // wrapper with no isLeft set, but it keeps its
                                                    // index, so the alternation of the rows after it is
                                                    // unchanged.
                                                    list.add(new FZHomeDataWrapper());
                                                    break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case "topic":
                                if (!FZUtils.isListEmpty(showModuleWrapper.topic)) {

                                    FZHomeTitleWrapper titleWrapper = new FZHomeTitleWrapper(
                                            showModuleWrapper.title, showModuleWrapper.module,
                                            showModuleWrapper.sub_title, showModuleWrapper.icon);
                                    // The subtitle passed from the server is replaced by the app's
                                    // all-topics string resource.
                                    titleWrapper.subTitle = FZUtils.getResourceString(
                                            IShowDubbingApplication.getInstance(), R.string.all_topic);
                                    list.add(titleWrapper);
                                    list.add(new FZHomeTopicWrapper(showModuleWrapper.title, showModuleWrapper.module, showModuleWrapper.topic));
                                }
                                break;
                            case "sentence":
                                // Sentence modules get no title row, only the sign row.
                                if (showModuleWrapper.sentence != null) {
                                    list.add(new FZHomeSignWrapper(showModuleWrapper.title, showModuleWrapper.module, showModuleWrapper.sentence));
                                }
                                break;
                            case "seleted_show":
                                if (!FZUtils.isListEmpty(showModuleWrapper.seleted_show)) {
                                    list.add(new FZHomeTitleWrapper(showModuleWrapper.title, showModuleWrapper.module, showModuleWrapper.sub_title, showModuleWrapper.icon));
                                    // The same even-count trim as the other show grids, and this
                                    // list is also shared through mCurrentList.
                                    if (showModuleWrapper.seleted_show.size() % 2 != 0) {
                                        showModuleWrapper.seleted_show.remove(showModuleWrapper.seleted_show.size() - 1);
                                    }
                                    for (int i = 0; i < showModuleWrapper.seleted_show.size(); i++) {
                                        FZHomeShowModuleWrapper.Show showInner = showModuleWrapper.seleted_show.get(i);
                                        FZHomeShowWrapper wrapper = new FZHomeShowWrapper(showModuleWrapper.title, showModuleWrapper.module, showInner);
                                        wrapper.mWorksType = "编辑精选";
                                        wrapper.isLeft = i % 2 == 0;
                                        showInner.mCurrentList = (ArrayList) showModuleWrapper.seleted_show;
                                        list.add(wrapper);
                                        selectedShows.add(showInner);
                                    }
                                }
                                break;
                            case "show":
                                if (!FZUtils.isListEmpty(showModuleWrapper.show)) {

                                    // The section title appears only when offset is 0, so later
                                    // pages append more shows under the title already shown; this
                                    // title gets an empty subtitle and an extra false argument.
                                    if (offset == 0) {
                                        list.add(new FZHomeTitleWrapper(showModuleWrapper.title,
                                                showModuleWrapper.module, "",
                                                showModuleWrapper.icon, false));
                                    }

                                    if (showModuleWrapper.show.size() % 2 != 0) {
                                        showModuleWrapper.show.remove(showModuleWrapper.show.size() - 1);
                                    }
                                    // A hand-kept counter gives the index for the left/right flag,
                                    // because the loop is a for-each.
                                    int i = 0;
                                    for (FZHomeShowModuleWrapper.GuessShow guessShow : showModuleWrapper.show) {
                                        String from = "作品-推荐-猜你喜欢";

                                        if (guessShow.adv != null) {
                                            // The ad records the site label it was shown in before
                                            // its impression is tracked.
                                            guessShow.adv.mAdSite = from;
                                            // The position comes from indexOf on the trimmed list,
                                            // which returns the first equal entry, so it matches i
                                            // unless an earlier entry is equal to this one.
                                            AdTrack.trackAdImpression("作品猜你喜欢", guessShow.adv.title, guessShow.adv.id, showModuleWrapper.show.indexOf(guessShow));
                                        }
                                        FZHomeGuessShowWrapper wrapper = new FZHomeGuessShowWrapper(showModuleWrapper.title, showModuleWrapper.module, guessShow);
                                        wrapper.isLeft = i % 2 == 0;
                                        list.add(wrapper);
                                        // Entries with no show, such as ad-only ones, still get a
                                        // row but are left out of guessShows.
                                        if (guessShow.show != null) {
                                            guessShows.add(guessShow.show);
                                        }
                                        i++;
                                    }
                                }
                                break;

                        }
                    }
                    // Rows are delivered before the reports are sent.
                    onLoadSuccess(list);
                    try {
                        // Each report gets a new ArrayList copy of its field, and the third
                        // argument is always 0 here; any exception thrown while reporting is
                        // caught and ignored.
                        FZSensorsTrack.reportHomeShowRecShow(new ArrayList<>(guessShows), channel.name, 0, "猜你喜欢");
                        FZSensorsTrack.reportHomeShowRecShow(new ArrayList<>(bestShows), channel.name, 0, "高手秀场");
                        FZSensorsTrack.reportHomeShowRecShow(new ArrayList<>(selectedShows), channel.name, 0, "编辑精选");
                    } catch (Exception e) {
                    }
                } else {
                    // An empty list still goes through onLoadSuccess, so the base class handles it
                    // as a loaded page with no items.
                    onLoadSuccess(new ArrayList<>());
                }
            }

            @Override
            public void showErrorToast(String message) {
                // Request errors are passed to onLoadFailed with their message instead of being
                // shown directly.
                onLoadFailed(message);
            }
        }));
    }

    @Override
    public FZHomeShowModuleWrapper.Channel getChannel() {
        // Returns the same object that was passed to the constructor.
        return channel;
    }

    @Override
    public void reportAdvertView(String id, String type) {
        // Reports an ad view with no success handling and an empty error handler, so a failed
        // report has no visible effect; the request is kept in subscriptions like the load
        // requests.
        subscriptions.add(FZNetBaseSubscription.subscribe(new FZAdvertModel().reportAdvertView(id, type), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String message) {
            }
        }));
    }
}
