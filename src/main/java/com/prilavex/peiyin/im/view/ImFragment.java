/*
 * Base chat screen that shows a presenter's messages in a ListView with five row kinds, an input
 * panel, and unread banners above and below the list. A subclass supplies the ImPresenter in
 * onCreate. onCreateView then builds the adapter over presenter.messages, wires touch and scroll
 * listeners that close the panel and trigger history loading, and asks the presenter to refresh.
 * Input callbacks check the user's status, sensitive words and a send-rate limit before passing
 * text, audio, images, works or courses to the presenter; images, works and courses arrive through
 * activity results. The presenter calls back through IImView, and the fragment also reads and
 * writes presenter fields such as isLoadingMore and newMessageCount directly.
 */
package com.prilavex.peiyin.im.view;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.sensitiveword.SimplePreFilter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.maincourse.service.IMyMainCourse;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.baseclass.BaseFragment;
import com.prilavex.peiyin.baseclass.BaseViewHolder;
import com.prilavex.peiyin.baseclass.CommonAdapter;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.group.wrapper.CameraProtectActivity;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.view.viewholder.ChatLeftViewHolder;
import com.prilavex.peiyin.im.view.viewholder.ChatRightViewHolder;
import com.prilavex.peiyin.im.view.viewholder.HeadMoreViewHolder;
import com.prilavex.peiyin.im.view.viewholder.MsgTipVH;
import com.prilavex.peiyin.im.view.viewholder.StrategyImageVH;
import com.prilavex.peiyin.space.dubbingart.DubbingListChoiceActivity;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import refactor.FZApplicationCompat;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.common.picturePicker.FZPicker;

public abstract class ImFragment extends BaseFragment implements IImView, InputView.InputViewListener {
    /**
     * Static, so a send block is shared by every ImFragment in the process. onSendText sets it
     * when isSendAllowed refuses, and isSendAllowed clears it once blockEndTime has passed.
     */
    public static boolean rateLimited = false;
    /**
     * Wall-clock millis at which the block ends, set 60 s after the first refusal.
     */
    public static long blockEndTime = 0;
    protected ImPresenter presenter;
    protected CommonAdapter<ImMessage> adapter;
    protected ListView listView;
    protected ViewGroup rootLayout;
    protected TextView tvUpNew;
    protected TextView tvDownNew;
    protected InputView inputView;
    /**
     * While true, drags on the list leave the input panel open; the next ACTION_UP resets it to
     * false.
     */
    protected boolean scrollLocked;
    protected boolean historyRequested = false;
    /**
     * Base index that the scroll listener subtracts from the first visible row to choose between
     * loadHistoryDelayed and loadPreviousPage.
     */
    protected int preloadIndex;
    @BindView(R.id.layout_container)
    ViewGroup layoutContainer;
    @BindView(R.id.tv_im_remind)
    TextView mTvImRemind;
    @BindView(R.id.tv_forbidden_tip)
    TextView mTvForbiddenTip;
    Unbinder unbinder;
    MainCourseService mainCourseService;
    protected Activity activity3;
    private Disposable timerDisposable;
    /**
     * State for isSendAllowed: lastSendTime starts a 10 s window, sendCountInWindow counts sends
     * inside it, and lastSentText with sameTextCount tracks repeats of one text across windows.
     */
    private String lastSentText;
    private long lastSendTime;
    private int sendCountInWindow;
    private int sameTextCount;

    // 发送频率检查
    private boolean isSendAllowed(String text) {
        long now = System.currentTimeMillis();
        // An active block refuses at once; a block set 60 s ahead holds for the full 60 s.
        if (rateLimited && now - blockEndTime < 0) {
            return false;
        }
        // The block has expired, so a fresh window starts now; the send below therefore counts as
        // the first inside it, taking sendCountInWindow to 1.
        if (rateLimited) {
            lastSendTime = now;
            sendCountInWindow = 0;
            sameTextCount = 0;
        }
        rateLimited = false;
        // Inside the window each send raises the count: with the window opened at 0 s, sends at 1
        // s and 2 s reach 1 and 2 and pass, and a send at 3 s reaches 3 and is refused.
        if (now - lastSendTime < 10 * 1000) {
            sendCountInWindow++;
            if (sendCountInWindow >= 3) {
                return false;
            }
        } else {
            // This send opens a new window. Repeats are counted only here, so the fourth
            // window-opening send of the same text (count 3) is refused, and any different text
            // resets the repeat count.
            lastSendTime = now;
            sendCountInWindow = 0;
            if (text.equals(lastSentText)) {
                sameTextCount++;
                if (sameTextCount >= 3) {
                    return false;
                }
            } else {
                lastSentText = text;
                sameTextCount = 0;
                return true;
            }
        }
        return true;
    }

    private String getForbidDescription() {
		long forbidEndTime = FZLoginManager.getInstance().getUser().getForbidEndTime();
        // A negative end time means a permanent ban and yields a fixed text; otherwise the end
        // time is formatted by formatTime.
        if (forbidEndTime < 0) {
            return "永久封禁";
        } else {
            return formatTime(forbidEndTime);
        }
    }

    private void slideOutAndHide(final View layout) {
        // Slides the view right by its own width over 300 ms and sets it GONE only when the
        // animation ends.
        layout.animate()
                .translationXBy(layout.getWidth())
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        layout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
    }

    /**
     * Both span factories are handed to highlight as suppliers, and each call returns a new
     * ForegroundColorSpan in color c10.
     */
    private Object createSensitiveSpan() {
		return new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c10));
    }

    private Object createFilteredSpan() {
		return new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c10));
    }

    private void slideInAndShow(final View layout) {
        // A view that is already visible is left alone, so repeated calls do not restart the
        // slide.
        if (layout.getVisibility() == View.VISIBLE) {
            return;
        }
        layout.setVisibility(View.VISIBLE);
        // tvDownNew is offset one width to the right, then the view animates back by the same
        // width to slide in.
        tvDownNew.setTranslationX(layout.getWidth());
        layout.animate()
                .translationXBy(-layout.getWidth())
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
    }

    @Override
    public void onLoadResult(boolean b, String filteredKey) {

    }

    /**
     * Hook for subclasses, called from onAtTyped; the base version does nothing.
     */
    protected void onInputActivated() {
    }

    @Override
    public void openWebView(String url) {
        FZWebViewActivity.createUrlJump(activity, url).start();
    }

    /*创建Adapter*/
    protected CommonAdapter<ImMessage> createAdapter() {
        // Rows come straight from presenter.messages, so the presenter must already exist (created
        // in onCreate) before onCreateView calls this.
        return new CommonAdapter<ImMessage>(presenter.messages) {

            @Override
            public BaseViewHolder<ImMessage> createViewHolder(int itemType) {
                // Type numbers match getItemViewType: 0 received, 1 sent, 2 HeadMore, 4 MsgTip, 5
                // StrategyImageMsg; any other type falls back to a received row. Only the
                // strategy-image holder inflates its layout here, with no parent.
                switch (itemType) {
                    case 0:
                        return new ChatLeftViewHolder(presenter);
                    case 1:
                        return new ChatRightViewHolder(presenter);
                    case 2:
                        return new HeadMoreViewHolder();
                    case 4:
                        return new MsgTipVH();
                    case 5:
                        StrategyImageVH holder = new StrategyImageVH();
                        holder.bindView(LayoutInflater.from(getContext()).inflate(holder.getLayoutId(), null));
                        return holder;
                    default:
                        return new ChatLeftViewHolder(presenter);
                }
            }

            @Override
            public int getViewTypeCount() {
                // ListView requires every type from getItemViewType to be below this count, and
                // the largest type used is 5.
                return 6;
            }

            @Override
            public int getItemViewType(int position) {
                // Subtype checks come before isSend so special rows never fall into the sent or
                // received types.
                if (getItem(position) instanceof HeadMore) {
                    return 2;
                }
                if (getItem(position) instanceof MsgTip) {
                    return 4;
                }
                if (getItem(position) instanceof StrategyImageMsg) {
                    return 5;
                }
                return getItem(position).isSend ? 1 : 0;
            }
        };
    }

    @Override
    public void setInputText(String text) {
        inputView.setPlainText(text);
    }

    @Override
    public void onMessageAdded(ImMessage imMessage) {

    }

    protected InputView createInputView() {
		return new InputView(activity3);
    }

    public String formatTime(long time) {
        // Formats epoch millis as yyyy-MM-dd HH:mm in the default time zone, using a new formatter
        // on each call.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date(time);
        return formatter.format(date);
    }

    /**
     * Called at the end of onCreateView after refreshData; empty here.
     */
    public void initExtraViews() {

    }

    @Override
    public void onAtTyped() {
        onInputActivated();
    }

    @Override
    public void onCameraSelected() {
        // Only a user whose status is 1 may take a photo, and the camera result returns with
        // request code 4. Any other status shows say_banned with the ban end from
        // getForbidDescription, as in the other send callbacks.
        if (FZLoginManager.getInstance().getUser().status == 1) {
			activity3.startActivityForResult(CameraProtectActivity.newIntent(activity3), 4);
        } else {
            ToastUtils.show(activity.getString(R.string.say_banned, getForbidDescription()));
        }
    }

    public void showSensitiveWordToast() {
        ToastUtils.show(R.string.have_sensitive);
    }

    public void showNewMessageCount(int count) {
        tvUpNew.setVisibility(View.VISIBLE);
		// A click on tvUpNew asks the presenter to refresh the view.
		tvUpNew.setText(FZApplicationCompat.getContext().getString(R.string.text_group_msg_new, count));
        tvUpNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refreshView();
            }
        });
    }

    @Override
    public void checkSensitiveWords(List<String> words, final String content) {
        // A non-empty word list keeps the text in the input box, with those words highlighted by a
        // filter built only for them. Only an empty list lets presenter.sendText send the content.
        if (FZUtils.isListNotEmpty(words)) {
            showSensitiveWordToast();
			SensitiveWordFilter filter = new SensitiveWordFilter();
			filter.updateWords(new ArraySet<>(words));
			filter.setPreFilter(new SimplePreFilter());
			inputView.setSpannableText(filter.highlight(content, () -> createFilteredSpan()));

        } else {
            presenter.sendText(content);
        }
    }

    @Override
    public void showRejectedToast() {
        ToastUtils.show("对方拒收您的消息");
    }

    @Override
    public void onSendAudio(String path, int length) {
        if (FZLoginManager.getInstance().getUser().status == 1) {
            presenter.sendAudioFile(path, length);
        } else {
            ToastUtils.show(activity.getString(R.string.say_banned, getForbidDescription()));
        }
    }

    @Override
    public void onNewMessages(int adapterPosition) {
        // The argument is a row used as the scroll target. presenter.chatType is shown as the
        // count on tvUpNew, and a value of zero or less slides the banner out instead.
        presenter.isLoadingMore = false;
        adapter.notifyDataSetChanged();
        listView.smoothScrollToPosition(adapterPosition);
        int chatType = presenter.chatType;
        if (chatType <= 0) {
            slideOutAndHide(tvUpNew);
        } else {
            tvUpNew.setText(getString(R.string.text_group_msg_new, chatType));
        }
    }

    @Override
    public void onNewMessageArrived() {
        if (!isAdded()) {
            return;
        }

        // The new message is already in the adapter, so the user was on the latest row if the last
        // visible row is the one before it: with 20 rows, position 18 triggers the auto-scroll.
        if ((listView.getLastVisiblePosition() == adapter.getCount() - 2)) {
            // 如果用户当前就在最新的消息位置，新消息到来后自动下滑
            scrollToBottom();
        } else {
            presenter.isLoadingMore = false;
            adapter.notifyDataSetChanged();
            tvDownNew.setText(getString(R.string.text_group_msg_new, presenter.newMessageCount));
            tvDownNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps to the first unread message (with 30 messages and 4 new, row 26), then
                    // clears the counter and slides the banner out.
                    listView.setSelection(presenter.messages.size() - presenter.newMessageCount);
                    presenter.newMessageCount = 0;
                    slideOutAndHide(tvDownNew);
                }
            });
            slideInAndShow(tvDownNew);
        }
    }

    @Override
    public String getInputText() {
        return inputView.getText();
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onWorkSelected() {
        if (FZLoginManager.getInstance().getUser().status == 1) {
            Intent intent = DubbingListChoiceActivity.newIntent(activity3, getUser().uid, 1);
            activity3.startActivityForResult(intent, 6);
        } else {
            ToastUtils.show(activity.getString(R.string.say_banned, getForbidDescription()));
        }
    }

    @Override
    public void hideProgress() {
        cancelWaitingDialog();
    }

    @Override
    public void onInputFocused() {
        // Jumps to the last row at once, then scrolls there again 300 ms later so it stays in view
        // if the list has resized in the meantime.
        listView.setSelection(adapter.getCount() - 1);
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.smoothScrollToPosition(adapter.getCount() - 1);
            }
        }, 300);
    }

    @Override
    public void setInputMode(int panelHeight) {
        inputView.onPanelHeightChanged(panelHeight);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code matches a launcher in this class: 4 camera, 6 work list, 10 course
        // list; 44 is read as a picture-picker result through FZPicker.obtainResult. Any result
        // other than RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) {
                String path = data.getStringExtra("image_path");
                presenter.sendImagePath(path);
            } else if (requestCode == 6) {
                DubbingArt di = (DubbingArt) data.getSerializableExtra("dubbing_art");
                presenter.sendDubbingArt(di);
            } else if (requestCode == 10) {
                List<IMyMainCourse> arts = mainCourseService.getMyCoursesFromIntent(data);
                // Each selected course is sent as its own message; a null list sends nothing.
                if (arts != null) {
                    for (IMyMainCourse item : arts) {
                        presenter.sendCourse(item);
                    }
                }
            } else if (requestCode == 44) {
                presenter.sendImagePaths(FZPicker.obtainResult(data));
            }
        }
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The presenter must exist before onCreateView, which reads presenter.messages and calls
        // refreshData.
        activity3 = getActivity();
        presenter = createPresenter();
        addPresenter(presenter);
		// The course service is found by router path and used by onCourseSelected and by the
		// request-code 10 result.
		mainCourseService = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
    }

    protected abstract ImPresenter createPresenter();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_im, container, false);
        unbinder = ButterKnife.bind(this, view);

        listView = (ListView) view.findViewById(R.id.list_view);
        rootLayout = (ViewGroup) view.findViewById(R.id.layout_root);
        tvUpNew = (TextView) view.findViewById(R.id.tv_up_new);
        tvDownNew = (TextView) view.findViewById(R.id.tv_down_new);

        // 输入面板
        inputView = createInputView();

        // 适配器
        adapter = createAdapter();

        // 初始化，透明度为0
        listView.setAlpha(0);

        // 设置适配器
        listView.setAdapter(adapter);

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                // Returning false leaves the touch to the ListView, so it still scrolls. Moves and
                // releases close the input panel unless scrollLocked is set; a release while
                // locked only clears the lock.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!scrollLocked && inputView != null) {
                            inputView.hidePanel();
                        }
                        v.getScrollY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!scrollLocked && inputView != null) {
                            inputView.hidePanel();
                        } else {
                            scrollLocked = false;
                        }
                        break;
                }
                return false;
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollstate) {
                // Reaching the top while idle loads older messages unless a load is already
                // running: the presenter loads while hasMoreMessages is true, otherwise
                // loadPreviousPage is called.
                if (absListView.getFirstVisiblePosition() == 0 && scrollstate == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (!presenter.isLoadingMore) {
                        if (presenter.hasMoreMessages) {
                            presenter.startLoading();
                        } else {
                            loadPreviousPage();
                        }
                    }
                }
                // Runs on every scroll state change, measured from preloadIndex: with preloadIndex
                // 0 and first visible row 5, history reloads after 300 ms, while at row 12
                // loadPreviousPage is called instead.
                if (!presenter.hasMoreMessages && absListView.getFirstVisiblePosition() != 0 &&
                        absListView.getFirstVisiblePosition() - preloadIndex < 10) {
                    loadHistoryDelayed(300);
                } else {
                    if (absListView.getFirstVisiblePosition() - preloadIndex >= 10) {
                        loadPreviousPage();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 向上滑铺超过新消息数目，清除新消息计数器
                if (presenter.newMessageCount == presenter.messages.size() - view.getLastVisiblePosition()) {
                    presenter.newMessageCount = 0;
                    slideOutAndHide(tvDownNew);
                }
                // Hides the upper banner the first time totalItemCount minus the unread count
                // minus the first visible row equals presenter.currentChatType; historyRequested
                // keeps it from firing again.
                if ((totalItemCount - presenter.newMessageCount - firstVisibleItem) == presenter.currentChatType && !historyRequested) {
                    slideOutAndHide(tvUpNew);
                    historyRequested = true;
                }
            }
        });

        inputView.setListener(this);
        // The input view is attached only after its listener is set. The presenter then loads
        // data, and subclasses add their own views.
        rootLayout.addView(inputView.getView());
        presenter.refreshData();
        initExtraViews();

        // INVISIBLE rather than VISIBLE so that slideInAndShow will run its slide the first time.
        tvDownNew.setVisibility(View.INVISIBLE);

        mTvImRemind.setVisibility(View.VISIBLE);
        mTvImRemind.setSelected(true);
        // The reminder hides after 10 s on the main thread; the Disposable is kept so
        // onDestroyView can cancel the timer.
        Single.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        mTvImRemind.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

		return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbind stops the timer callback from touching mTvImRemind after the
        // bindings are cleared.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Once the view exists, older history is requested and the presenter subscribes; nothing
        // happens without a presenter.
        if (this.presenter != null) {
            this.presenter.loadMoreHistory();
            this.presenter.subscribe();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onSendText(final String content) {
        // Text passes three checks in turn: user status 1, the shared sensitive-word filter
        // (matches are highlighted in the input and nothing is sent), and isSendAllowed. Empty
        // text is dropped silently, and allowed text goes to presenter.loadReportOptions.
        if (FZLoginManager.getInstance().getUser().status == 1) {
            if (SensitiveWordFilter.getInstance().containsSensitiveWord(content)) {
                showSensitiveWordToast();
                inputView.setSpannableText(SensitiveWordFilter.getInstance().highlight(content, () -> createSensitiveSpan()));
            } else if (!TextUtils.isEmpty(content)) {
                if (isSendAllowed(content)) {
                    presenter.loadReportOptions(content);
                } else {
                    // The first refusal starts a 60 s block shared by all instances, and later
                    // refusals keep the same end time. The toast shows whole seconds left,
                    // truncated: 45.5 s left shows 45.
                    if (!rateLimited) {
                        rateLimited = true;
                        blockEndTime = System.currentTimeMillis() + 60 * 1000;
                    }
                    ToastUtils.show(String.format("您当前操作过于频繁请%d秒后再试", (int) ((blockEndTime - System.currentTimeMillis()) / 1000)));
                }
            }
        } else {
            ToastUtils.show(activity.getString(R.string.say_banned, getForbidDescription()));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // Leaving view stops any audio playback and lets the presenter record the listened state.
        if (!isVisibleToUser) {
            if (presenter != null) {
                presenter.updateListenedState();
            }
            AudioFileManager.getInstance().stopPlay();
        }
    }

    @Override
    public void showProgress() {
        showWaitingDialog(null);
    }

    @Override
    public void showToast(String tip) {
        if (tip != null) {
            ToastUtils.show(tip);
        }
    }

    @Override
    public void onCourseSelected() {
        if (FZLoginManager.getInstance().getUser().status == 1) {
            mainCourseService.launchMyCourseList(activity3, 10);
        } else {
            ToastUtils.show(activity.getString(R.string.say_banned, getForbidDescription()));
        }
    }

    @Override
    public void restoreScrollPosition() {
        // 刷新当前页之后还原列表的位置
        adapter.notifyDataSetChanged();
        presenter.isLoadingMore = false;
        // Selects the row at presenter.loadedCount so that row is the first visible after the
        // refresh.
        listView.setSelection(presenter.loadedCount);
    }

    @Override
    public void scrollToBottom() {
        // Selects the last row now and again after 500 ms, then fades in the list from the alpha 0
        // set in onCreateView. A presenter.chatType of 12 or more is shown as the count on the
        // upper banner.
        presenter.isLoadingMore = false;
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
        listView.postDelayed(new Runnable() {
            public void run() {
                listView.setSelection(adapter.getCount() - 1);
                listView.animate().alpha(1).setDuration(300).start();
                if (presenter.chatType >= 12) {
                    showNewMessageCount(presenter.chatType);
                }
            }
        }, 500);
    }

    @Override
    public void onPhotoSelected() {
        if (FZLoginManager.getInstance().getUser().status == 1) {
			// Up to six pictures may be picked.
			FZPicker.create().maxCount(6).start(activity3);
        } else {
            ToastUtils.show(activity.getString(R.string.say_banned, getForbidDescription()));
        }
    }
}
