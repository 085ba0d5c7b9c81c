/*
 * Shows one comment with its paged reply list and lets the user praise it, play its audio, reply
 * with text, emoji or a voice recording, and long-press it for a delete or report menu. An
 * activity-scoped CommentDetailViewModel holds the host comment and the reply list. The fragment
 * observes its LiveData for loading state, send status, host deletion and list changes, and hands
 * it every user action. The field replyComment decides who the next text or voice reply answers.
 * It starts as the host comment and is retargeted by taps on the host or a reply. The emoji panel
 * is built from EmojiParser's map into pages of 20 entries plus a delete key, each shown as a
 * 7-column grid in a ViewPager. onViewCreated reads binding and adapter, so it depends on
 * initContentViews having run first.
 */
package com.fz.module.minivideo.detail.comment.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.Injection;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.common.ui.CommentToastDialog;
import com.fz.module.minivideo.common.ui.Emoji;
import com.fz.module.minivideo.common.ui.EmojiAdapter;
import com.fz.module.minivideo.common.ui.EmojiParser;
import com.fz.module.minivideo.common.ui.EmojiViewPagerAdapter;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentCommentDetailBinding;
import com.fz.module.minivideo.databinding.ModuleMinivideoPopCommentBinding;
import com.fz.module.minivideo.detail.comment.CommentListener;
import com.fz.module.minivideo.detail.comment.CommentStatus;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen controller; the host comment is read from the view model, and replies go through the
 * adapter backed by the view model's reply list.
 */
public class CommentDetailFragment extends ToolbarFragment implements View.OnClickListener {
    protected CommentDetailViewModel viewModel;
    protected ModuleMinivideoFragmentCommentDetailBinding binding;
    /**
     * Host comment shown at the top, copied from the binding in onViewCreated; it is passed as the
     * parent in every addComment and addAudioComment call.
     */
    protected MiniVideoComment comment;
    protected LoaderOptions loaderOptions;
    protected WaitDialog waitDialog;
    /**
     * One player shared by the host audio bar and by every reply view holder; it is built in
     * onViewCreated and released in onDestroyView.
     */
    protected SimpleExoPlayer player;
    protected CommonRecyclerAdapter<MiniVideoComment.Reply> adapter;
    // 将要回复的评论
    protected MiniVideoComment replyComment;

    /**
     * Services are resolved by router path in onCreate, before any view callback below uses them.
     */
    protected UserService userService;
    protected CompatService compatService;
    protected MiniVideoDependence miniVideoDependence;
    protected TrackService trackService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the lookups below, so injected members exist when onCreate
        // finishes.
        Router.getInstance().inject(this);
        userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
        compatService = (CompatService) Router.getInstance().navigateByPath("/serviceCompat/compat");
        miniVideoDependence = (MiniVideoDependence) Router.getInstance().navigateByPath("/dependenceMiniVideo/minivideo");
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_minivideo_fragment_comment_detail;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initContentViews() {
        titleView.setText(R.string.module_minivideo_comment_detail);
        // The data binding is bound to the layout_root view found inside rootView.
        this.binding = ModuleMinivideoFragmentCommentDetailBinding.bind(rootView.findViewById(R.id.layout_root));
        loaderOptions = Injection.createCircleAvatarOptions();
        // createViewHolder reads the player field and viewModel each time it runs, so holders
        // built after onViewCreated receive the live player and the current author id.
        adapter = new CommonRecyclerAdapter<MiniVideoComment.Reply>() {
            @Override
            public BaseViewHolder<MiniVideoComment.Reply> createViewHolder(int viewType) {
                return new CommentDetailReplyVH(player, viewModel.getAuthorId(), new CommentListener() {
                    @Override
                    public void onOpenDetail(MiniVideoComment comment) {
                    }

                    @Override
                    public void onPraise(MiniVideoComment comment) {
                    }

                    @Override
                    public void onDelete(MiniVideoComment comment) {
                        viewModel.deleteComment(comment);
                    }

                    @Override
                    public void onReply(MiniVideoComment lastShowComment, MiniVideoComment parentComment) {
                        // The tapped reply becomes the reply target, while parentComment is
                        // ignored; sendComment still passes the host comment as the parent.
                        CommentDetailFragment.this.replyComment = lastShowComment;
                        binding.commentEditText.setHint(getString(R.string.module_minivideo_reply, lastShowComment.getNickname()));
                        binding.layoutReplyHint.setVisibility(View.VISIBLE);
                        binding.commentEditText.requestFocus();
                        FZUtils.showInput(binding.commentEditText);
                        Map<String, Object> map = new HashMap<>();
                        map.put("page", "评论详情");
                        map.put("event_type", "点击");
                        map.put("elements_type", "按钮");
                        map.put("elements_content", "回复内容");
                        map.put("page_from", getPageFrom());
                        trackService.trackEvent("app_page_click", map);
                    }

                    @Override
                    public void onReport(MiniVideoComment comment) {
                        // A reply's report action opens the report page.
                        reportComment(comment);
                    }
                });
            }
        };

        // The placeholder's retry action refetches the whole reply list.
        binding.refreshRecyclerView.setPlaceHolderView(Injection.createEmptyPlaceHolderView(activity, this::onRetryClick));
        // Pull-to-refresh is off, so onRefresh below stays empty and only load-more pages through
        // replies.
        binding.refreshRecyclerView.setRefreshEnable(false);
        binding.refreshRecyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.refreshRecyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        binding.refreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshRecyclerView.setAdapter(adapter);

        waitDialog = new WaitDialog(activity);
        // Touching the editor hides the emoji panel. onEditTouch returns false, so the EditText
        // still gets the touch and places the cursor.
        binding.commentEditText.setOnTouchListener(this::onEditTouch);
        binding.recorderView.setUserService(userService);
        // 发送语音评论
        binding.recorderView.setSendAudioBtnClickListener(this::sendAudioComment);
        // 录制语音时暂停语音播放
        binding.recorderView.setRecordListener(this::pausePlayer);

        // Runs after binding is set, because setupViewPager writes to binding.emojiPager and
        // binding.indicatorView.
        initEmoji();

        // 长按评论内容弹出菜单
        binding.emojiTextView.setOnLongClickListener(this::onPraiseLongClick);
        // 长按语音弹出菜单
        binding.relativeLayout.setOnLongClickListener(this::onAudioLongClick);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider uses the activity's ViewModelStore, so the view model survives this view
        // and is the same instance for any fragment of that activity asking for this class.
        viewModel = createViewModel();
        viewModel.setUserService(userService);
        // Fills communityLevel, which the send button checks before posting.
        viewModel.getCommunityLevel();
        binding.setComment(viewModel.getMiniVideoComment());
        binding.setLoaderOptions(loaderOptions);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setClickListener(this);
        // A non-zero icon type is used directly as a drawable resource id for the badge.
        if (viewModel.getMiniVideoComment().getIconType() != 0) {
            binding.fourthImageView.setVisibility(View.VISIBLE);
            binding.fourthImageView.setImageResource(viewModel.getMiniVideoComment().getIconType());
        }

        comment = binding.getComment();
        // By default, replies go to the host comment until a reply row or the host text retargets
        // them.
        replyComment = comment;
        binding.commentEditText.setHint(getString(R.string.module_minivideo_reply, binding.getComment().getNickname()));

        viewModel.loadingState.observe(getViewLifecycleOwner(), this::onLoadingStateChanged);
        viewModel.commentStatus.observe(getViewLifecycleOwner(), this::onCommentStatusChanged);
        viewModel.isDeleteHostComment.observe(getViewLifecycleOwner(), this::onDeleteResult);
        // The adapter holds the view model's own list instance, so a SUCCESS status only needs
        // notifyDataSetChanged to show added or removed replies.
        adapter.setDatas(viewModel.relayList);
        viewModel.relayListLiveData.observe(getViewLifecycleOwner(), this::onRelayListChanged);
        // 回复语音
        player = new SimpleExoPlayer.Builder(requireContext()).build();
        // The stop listener is attached only when the host comment has audio. Because the player
        // is shared, any drop out of the playing state clears the host's playing flag and
        // animation.
        if (!FZUtils.isEmpty(binding.getComment().getAudio())) {
            // The listener is kept in a field and reused if it already exists.
            if (playerListener == null) {
                playerListener = new Player.EventListener() {
                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        if (!isPlaying) {
                            binding.getComment().setPlaying(false);
                            MiniVideoUtils.stopAnimation(binding.firstImageView);
                        }
                    }
                };
            }
            player.addListener(playerListener);
            // Restores the animation to match the stored playing flag when the view is recreated.
            if (binding.getComment().isPlaying()) {
                // 开始播放动画
                MiniVideoUtils.startAnimation(binding.firstImageView);
            } else {
                // 停止播放动画
                MiniVideoUtils.stopAnimation(binding.firstImageView);
            }
        }
        // 语音条宽度为 10dp 加上每秒 1dp
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewAudioBar.getLayoutParams();
        // A 15-second clip gets dp2px(10) + dp2px(15), which is 25dp in pixels.
        layoutParams.width = FZUtils.dp2px(activity, 10) + FZUtils.dp2px(activity, binding.getComment().getAudioLength());
        binding.viewAudioBar.setLayoutParams(layoutParams);

        // Called after every observer is registered, so loading states and the first page reach
        // this view.
        viewModel.fetchReplyList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Recorder, dialog and player are released with the view. The player field then points to
        // a released instance until onViewCreated builds a new one.
        binding.recorderView.release();
        waitDialog.dismiss();
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused, not stopped, so the prepared source and position are kept.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view identity against the binding's views.
        if (binding.fourthTextView == v) {
            // When isOpenGroupWhite() is true, praising is blocked and only the teenager hint
            // is shown.
            if (miniVideoDependence.isOpenGroupWhite()) {
                ToastUtils.show(R.string.module_minivideo_teenager_hint);
            } else {
                // Praise only counts once. The count and flag change locally first so the UI
                // updates without waiting for the server call, and this screen offers no way to
                // undo it.
                if (!binding.getComment().isPraised()) {
                    // 评论点赞
                    binding.getComment().setPraiseCount(binding.getComment().getPraiseCount() + 1);
                    binding.getComment().setPraised(true);
                    viewModel.praise(binding.getComment().getId());
                }
            }
        } else if (binding.secondImageView == v) {
            miniVideoDependence.openPersonHome(activity, binding.getComment().getUid());
        } else if (binding.buttonFirst == v) {
            // Toggles the emoji panel; showing it also hides the soft keyboard so the two don't
            // overlap.
            if (binding.emojiPager.getVisibility() == View.GONE) {
                binding.emojiPager.setVisibility(View.VISIBLE);
                binding.indicatorView.setVisibility(View.VISIBLE);
                FZUtils.hideInput(binding.commentEditText);
            } else {
                binding.emojiPager.setVisibility(View.GONE);
                binding.indicatorView.setVisibility(View.GONE);
            }
        } else if (binding.buttonThird == v) {
            // Switches to voice mode: the text editor, emoji controls and send area are hidden and
            // the recorder is shown.
            binding.buttonThird.setVisibility(View.GONE);
            binding.buttonFourth.setVisibility(View.VISIBLE);
            binding.commentEditText.setVisibility(View.GONE);
            binding.recorderView.setVisibility(View.VISIBLE);
            binding.buttonFirst.setVisibility(View.GONE);
            binding.buttonSecond.setVisibility(View.GONE);
            binding.emojiPager.setVisibility(View.GONE);
            binding.indicatorView.setVisibility(View.GONE);
            binding.secondFrameLayout.setVisibility(View.GONE);
            FZUtils.hideInput(binding.commentEditText);
        } else if (binding.buttonFourth == v) {
            // Switches back to text mode. The emoji panel stays hidden until buttonFirst is
            // pressed again.
            binding.buttonThird.setVisibility(View.VISIBLE);
            binding.buttonFourth.setVisibility(View.GONE);
            binding.commentEditText.setVisibility(View.VISIBLE);
            binding.recorderView.setVisibility(View.GONE);
            binding.buttonFirst.setVisibility(View.VISIBLE);
            binding.buttonSecond.setVisibility(View.VISIBLE);
            binding.secondFrameLayout.setVisibility(View.VISIBLE);

            binding.commentEditText.requestFocus();
            FZUtils.showInput(binding.commentEditText);
        } else if (binding.buttonSecond == v) {
            // When checkLogin returns true, the send is dropped.
            if (userService.checkLogin(getActivity())) {
                return;
            }
            // A community level of exactly 0 shows the comment dialog instead of sending; a null
            // level lets the send go ahead.
            if (viewModel.communityLevel.getValue() != null && viewModel.communityLevel.getValue() == 0) {
                new CommentToastDialog(getActivity(), "评论").show();
            } else if (miniVideoDependence.isOpenGroupWhite()) {
                ToastUtils.show(R.string.module_minivideo_teenager_hint);
            } else {
                String input = String.valueOf(binding.commentEditText.getText());
                if (!FZUtils.isEmpty(input)) {
                    // The comment is sent only from the sensitive-input callback, so rejected text
                    // never reaches the view model.
                    miniVideoDependence.checkSensitiveInput(binding.commentEditText, input, () -> sendComment(input));
                }
            }
        } else if (binding.relativeLayout == v) {
            // 点击声音播放语音
            if (binding.getComment().isPlaying()) {
                binding.getComment().setPlaying(false);
                player.stop();
            } else {
                // Any current playback, including a reply's, is stopped before the host clip is
                // prepared with position and state reset.
                player.stop();
                DefaultDataSourceFactory factory = new DefaultDataSourceFactory(activity, activity.getPackageName());
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(factory)
                        .createMediaSource(Uri.parse(binding.getComment().getAudio()));
                player.prepare(videoSource, true, true);
                player.setPlayWhenReady(true);
                binding.getComment().setPlaying(true);

                // 开始播放动画
                MiniVideoUtils.startAnimation(binding.firstImageView);
            }
        } else if (binding.emojiTextView == v || binding.linearLayout == v) {
            // Tapping the host text or its row makes the host the reply target again.
            replyComment = binding.getComment();
            binding.commentEditText.setHint(getString(R.string.module_minivideo_reply, replyComment.getNickname()));
            binding.layoutReplyHint.setVisibility(View.VISIBLE);
            binding.commentEditText.requestFocus();
            FZUtils.showInput(binding.commentEditText);
            Map<String, Object> map = new HashMap<>();
            map.put("page", "评论详情");
            map.put("event_type", "点击");
            map.put("elements_type", "按钮");
            map.put("elements_content", "回复内容");
            map.put("page_from", getPageFrom());
            trackService.trackEvent("app_page_click", map);
        } else if (binding.commentEditText == v || binding.firstView == v) {
            // The cover view is hidden once the editor is focused, so later taps reach the editor.
            binding.commentEditText.requestFocus();
            FZUtils.showInput(binding.commentEditText);
            binding.firstView.setVisibility(View.GONE);
            Map<String, Object> map = new HashMap<>();
            map.put("page", "评论详情");
            map.put("event_type", "点击");
            map.put("elements_type", "按钮");
            map.put("elements_content", "回复输入框");
            map.put("page_from", getPageFrom());
            trackService.trackEvent("app_page_click", map);
        }
    }

    private void onRetryClick(View view) {
        // Retry repeats the first-page fetch, not loadMore.
        viewModel.fetchReplyList();
    }

    private boolean onEditTouch(View v, MotionEvent e) {
        binding.emojiPager.setVisibility(View.GONE);
        binding.indicatorView.setVisibility(View.GONE);
        return false;
    }

    /**
     * Voice replies use the same target and parent pair as text replies, after the same login
     * check.
     */
    private void sendAudioComment(String path, int seconds) {
        if (userService.checkLogin(getActivity())) {
            return;
        }
        viewModel.addAudioComment(path, seconds, replyComment, comment);
    }

    private void pausePlayer() {
        // Pauses playback when recording starts so the player doesn't sound over the microphone.
        player.setPlayWhenReady(false);
    }

    private boolean onPraiseLongClick(View v) {
        // The menu is anchored at the comment text. Returning true consumes the long press, so no
        // click follows it.
        showCommentMenu(binding.emojiTextView);
        return true;
    }

    private boolean onAudioLongClick(View v) {
        showCommentMenu(binding.relativeLayout);
        return true;
    }

    private void sendComment(String input) {
        // The input is cleared after handing off. The target is kept, so the next message answers
        // the same person, and the hint is restored to that name.
        viewModel.addComment(input, replyComment, comment);
        binding.commentEditText.setText("");
        if (replyComment != null) {
            binding.commentEditText.setHint(getString(R.string.module_minivideo_reply, replyComment.getNickname()));
        } else {
            binding.commentEditText.setHint("");
        }
    }

    // 加载状态改变，包括开始加载， 加载成功，加载错误等
    private void onLoadingStateChanged(LoadingState state) {
        // States not listed here are ignored.
        switch (state) {
            case MODAL_LOADING:
                waitDialog.show();
                break;
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
            case LOADING:
                binding.refreshRecyclerView.showLoading();
                break;
            case ERROR:
                binding.refreshRecyclerView.showError();
                break;
            case NO_MORE:
                binding.refreshRecyclerView.showList(false);
                break;
            case HAVE_MORE:
                binding.refreshRecyclerView.showList(true);
                break;
            case EMPTY:
                binding.refreshRecyclerView.showEmpty();
                break;
        }
    }

    private void onCommentStatusChanged(CommentStatus status) {
        switch (status) {
            case FAIL:
                // A failure shows the message carried by the status itself.
                ToastUtils.show(status.getMsg());
                break;
            case SUCCESS:
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void onDeleteResult(Boolean isSuccess) {
        // 刪除原评论成功
        if (isSuccess) {
            ToastUtils.show(R.string.module_minivideo_deleted);
            activity.finish();
        }
    }

    private void onRelayListChanged(List relayList) {
        // The list argument is unused because the adapter already holds the same list; this only
        // makes sure the list is shown with load-more enabled.
        binding.refreshRecyclerView.showList(true);
    }

    protected CommentDetailViewModel createViewModel() {
        // The ViewModelFactory singleton builds the instance on first request in this activity.
        return new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance())
                .get(CommentDetailViewModel.class);
    }

    /**
     * Builds one panel page of 21 cells. With 45 emojis, page 2 takes indices 40 to 45 (pageEnd is
     * clamped from 60), which is 5 entries. It pads them with 15 blank Emoji to 20 and appends the
     * delete key at index 20.
     */
    private List<Emoji> createEmojiPage(int page) {
        int pageStart = page * 20;
        int pageEnd = page * 20 + 20;
        if (pageEnd > emojis.size()) {
            pageEnd = emojis.size();
        }
        // The sublist is copied, so the padding and delete key added below never change emojis.
        List<Emoji> list = new ArrayList<>(emojis.subList(pageStart, pageEnd));

        // 不足20个时用空表情补齐
        if (list.size() < 20) {
            // The padding keeps the delete key at position 20 on every page, including a short
            // last page.
            for (int i = list.size(); i < 20; i++) {
                list.add(new Emoji());
            }
        }

        // 添加最后一个删除按钮
        if (list.size() == 20) {
            Emoji emoji = new Emoji();
            emoji.setId(R.drawable.btn_emoji_del_normal);
            list.add(emoji);
        }

        return list;
    }

    /**
     * 生成ViewPager页面容器
     */
    private void buildEmojiGrids() {
        // One grid is built per page in emojiPages; 21 cells at 7 columns give 3 rows.
        emojiViews = new ArrayList<>();
        for (int i = 0; i < emojiPages.size(); i++) {
            GridView grid = new GridView(requireContext());
            EmojiAdapter adapter = new EmojiAdapter(requireContext(), emojiPages.get(i));
            grid.setAdapter(adapter);
            // Every grid shares one click handler, which finds the page from the pager's current
            // item.
            grid.setOnItemClickListener(this::onEmojiItemClick);
            grid.setNumColumns(7);
            grid.setBackgroundColor(Color.TRANSPARENT);
            grid.setHorizontalSpacing(1);
            grid.setVerticalSpacing(1);
            grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            grid.setCacheColorHint(0);
            // Transparent background, cache hint and selector keep the panel behind the grid
            // visible with no press highlight.
            grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            grid.setGravity(Gravity.CENTER);
            emojiViews.add(grid);
        }
    }

    /**
     * 初始化表情
     */
    private void initEmoji() {
        // Emojis and pages must be filled before buildEmojiGrids, which creates one grid per page.
        loadEmojis(EmojiParser.getEmojiMap(), requireContext());
        buildEmojiGrids();

        // 显示表情ViewPager
        setupViewPager();
    }

    /**
     * emojis holds resolved entries in map order; emojiPages holds the padded 21-cell pages;
     * emojiViews holds one grid per page.
     */
    protected List<Emoji> emojis = new ArrayList<>();
    protected List<List<Emoji>> emojiPages = new ArrayList<>();
    protected List<View> emojiViews;

    private void setupViewPager() {
        // The indicator gets one dot per page; with no emojis it has zero dots and the pager is
        // empty.
        binding.indicatorView.setCount(emojiViews.size());

        // 填充ViewPager数据适配器
        EmojiViewPagerAdapter emojiViewPagerAdapter = new EmojiViewPagerAdapter(emojiViews);
        binding.emojiPager.setAdapter(emojiViewPagerAdapter);
        binding.emojiPager.setCurrentItem(0);
        binding.emojiPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 设置底部小点选中状态
                binding.indicatorView.setSelectedIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 单击表情执行的操作
     */
    private void onEmojiItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked cell is looked up on the page the pager currently shows, using the grid
        // position.
        Emoji emoji = emojiPages.get(binding.emojiPager.getCurrentItem()).get(position);

        // 获取输入框光标所在位置
        int cursor = binding.commentEditText.getSelectionStart();

        Editable text = binding.commentEditText.getText();
        if (text != null) {
            // 删除图标执行删除操作
            if (position == 20) {
                String content = text.toString();
                // At cursor 0 there is nothing before the cursor, so delete does nothing.
                if (cursor > 0) {
                    // If the character before the cursor is ']', everything back to the nearest
                    // '[' is removed as one unit. In "ab[xy]" with the cursor at 6,
                    // lastIndexOf("[", 5) is 2, so delete(2, 6) leaves "ab". If there is no '[',
                    // only the ']' is deleted.
                    if ("]".equals(content.substring(cursor - 1, cursor))) {
                        int startIndex = content.lastIndexOf("[", cursor - 1);
                        if (startIndex >= 0) {
                            text.delete(startIndex, cursor);
                            return;
                        }
                    }
                    text.delete(cursor - 1, cursor);
                }
            } else if (emoji.getName() != null) { // 表情不为空，则插入到光标位置
                // The emoji's name text is inserted at the cursor; EmojiParser presumably renders
                // it as an image.
                text.insert(cursor, emoji.getName());
            }
        }
    }


    /**
     * Each map key is the text inserted into the editor, and each value is a drawable name looked
     * up in this package. Entries whose drawable doesn't resolve (identifier 0) are skipped, and
     * the order follows the map's iteration order.
     */
    private void loadEmojis(Map<String, String> emojiMaps, Context context) {
        // A null map leaves emojis and emojiPages empty.
        if (emojiMaps == null) {
            return;
        }

        try {
            for (Map.Entry<String, String> entry : emojiMaps.entrySet()) {
                String emojiKey = entry.getKey().toString();
                String emojiValue = entry.getValue().toString();
                int resourceId = context.getResources().getIdentifier(emojiValue, "drawable", context.getPackageName());
                if (resourceId != 0) {
                    Emoji emoji = new Emoji();
                    emoji.setId(resourceId);
                    emoji.setName(emojiKey);
                    emoji.setDescription(emojiValue);
                    emojis.add(emoji);
                }
            }

            // 将表情分成多组，每组20个
            int size = emojis.size();
            // Pages are rounded up. With 40 emojis that is 2 pages, and with 45 it is 3.
            int pageNum = (int) Math.ceil((float) size / 20f);

            // Pages are built only after all emojis are loaded, because createEmojiPage reads the
            // emojis list.
            for (int i = 0; i < pageNum; i++) {
                emojiPages.add(createEmojiPage(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Field set in onViewCreated only when the host comment has audio; otherwise it stays null.
     */
    protected Player.EventListener playerListener;

    /**
     * Builds the report URL from the view model's base URL plus the comment's uid and content.
     * Text content is URI-encoded; for an audio comment the audio string is appended as is.
     */
    private void reportComment(MiniVideoComment item) {
        String url = viewModel.getReportUrl() + "&comment_uid=" + item.getUid();
        url += "&tymsg=";
        if (FZUtils.isEmpty(item.getAudio())) {
            url += Uri.encode(item.getComment());
        } else {
            url += item.getAudio();
        }
        miniVideoDependence.openReportPage(requireActivity(), url, "");
    }

    private void showCommentMenu(View view) {
        // The menu always acts on the host comment, whichever view it is anchored to.
        MiniVideoComment comment = binding.getComment();
        final PopupWindow pop = new PopupWindow();
        // This local binding belongs to the popup layout and shadows the fragment's binding field
        // inside this method.
        ModuleMinivideoPopCommentBinding binding = ModuleMinivideoPopCommentBinding.inflate(LayoutInflater.from(activity));
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(binding.getRoot());
        // visibleFlag is set when the current user wrote the comment, and secondaryFlag when the
        // current user is the video's author.
        binding.setVisibleFlag(userService.getUid().equals(comment.getUid()));
        binding.setSecondaryFlag(userService.getUid().equals(viewModel.getAuthorId()));
        binding.setClickHandler(v -> onPopupAction(pop, binding, comment, v));
        // The popup opens centred-ish above the anchor. With density 2 and a 200px-wide anchor, x
        // is 100 − 70 = 30px and y is −(height + 90px), which lifts it above the view.
        pop.showAsDropDown(view, view.getWidth() / 2 - FZUtils.dp2px(activity, 35),
                -(view.getHeight() + FZUtils.dp2px(activity, 45)));
    }

    private void onPopupAction(PopupWindow pop, ModuleMinivideoPopCommentBinding binding, MiniVideoComment comment, View v) {
        // The popup is dismissed first on any click. lockedText opens the delete confirmation, and
        // every other click reports the comment.
        pop.dismiss();
        if (v == binding.lockedText) {
            new MainDialog.Builder(activity)
                    .setCancelable(true)
                    .setButtonsVisible(true)
                    .setContentResId(R.string.module_minivideo_delete_sure)
                    .setLeft(R.string.lib_ui_cancel, null)
                    .setLeftColor(ContextCompat.getColor(activity, R.color.c5))
                    .setRight(R.string.module_minivideo_sure, v2 -> confirmDeleteComment(comment, v2))
                    .create()
                    .show();
        } else {
            reportComment(comment);
        }
    }

    private void confirmDeleteComment(MiniVideoComment comment, View v) {
        // The clicked button view is not used; deletion goes through the same view model call as
        // for replies.
        viewModel.deleteComment(comment);
    }

    /**
     * Value sent as page_from with every click event. It is protected so subclasses can report a
     * different source page.
     */
    protected String getPageFrom() {
        return "小视频";
    }
}
