/*
 * Runs a bottom-sheet comment dialog. It lists comments in a recycler view, takes text typed with
 * an emoji keyboard or recorded audio, and passes each action to a view model of type VM that a
 * subclass supplies. onCreate reads the arguments and looks up services, onCreateView builds the
 * list, the emoji pages and the recorder, and onViewCreated creates the audio player, calls
 * initContentView, wires the activity-scoped host view model and the LiveData observers, then
 * starts the first load. The reply target is kept in replyComment and replyToComment, and the
 * shared comment count changes on delete and on a successful send.
 */
package refactor.business.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.common.ui.ErrorViewHolder;
import com.fz.module.minivideo.Injection;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.common.ui.CommentToastDialog;
import com.fz.module.minivideo.common.ui.Emoji;
import com.fz.module.minivideo.common.ui.EmojiAdapter;
import com.fz.module.minivideo.common.ui.EmojiParser;
import com.fz.module.minivideo.common.ui.EmojiViewPagerAdapter;
import com.fz.module.minivideo.detail.comment.CommentStatus;
import com.fz.module.minivideo.detail.comment.CommentTitle;
import com.fz.module.minivideo.detail.comment.CommentTitleVH;
import com.fz.module.minivideo.detail.comment.LoadLastComment;
import com.fz.module.minivideo.detail.comment.LoadLastCommentVH;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.peiyin.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.FragmentAbsCommentBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import refactor.common.baseUi.comment.model.bean.FZCommentParamas;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.login.FZLoginManager;

/**
 * D is the comment bean and VM its view model. A subclass must assign viewModel inside
 * initContentView and implement reportComment, which the "more replies" row action calls.
 */
public abstract class AbsCommentDialogFragment<D extends FZIComment, VM extends AbsCommentDialogViewModel< D>> extends DialogFragment implements View.OnClickListener {
    /**
     * The three services stay null until onCreate resolves them through ARouter by path.
     */
    TrackService trackService;
    CompatService compatService;
    UserService userService;
    protected FragmentAbsCommentBinding binding;
    protected FZCommentParamas commentParams;
    protected VM viewModel;

    private CommonRecyclerAdapter<Object> adapter;

    private SimpleExoPlayer player;
    /**
     * When both reply fields are null, a send posts a top-level comment. onReply sets them, a
     * click on the divider clears them, and sending leaves them in place, so later sends keep
     * replying to the same comment.
     */
    private D replyComment;
    private D replyToComment;
    private WaitDialog waitDialog;
    /**
     * emojis is the flat list that loadEmojis fills, emojiPages splits it into 21-entry pages, and
     * emojiPageViews holds one GridView per page.
     */
    private List<Emoji> emojis = new ArrayList<>();
    private List<List<Emoji>> emojiPages = new ArrayList<>();
    private List<View> emojiPageViews;

    // Each page holds 20 emoji cells (padded with blanks) plus a trailing delete key
    private List<Emoji> buildEmojiPage(int page){
        // With 45 emojis, page 2 gives begin 40 and end 60, which is clamped to 45, so 5 real
        // emojis are followed by 15 blank cells.
        int begin = page * 20;
        int end = begin + 20;
        if(end > emojis.size()){
            end = emojis.size();
        }
        List<Emoji> pageEmojis = new ArrayList<>();
        pageEmojis.addAll(emojis.subList(begin, end));
        // The padding keeps the delete key at index 20 on every page, including the last one, and
        // onEmojiClick depends on that index.
        if(pageEmojis.size() < 20){
            for (int i = pageEmojis.size(); i < 20; i++) {
                pageEmojis.add(new Emoji());
            }
        }
        // end is never more than begin + 20, so the list holds exactly 20 entries after padding
        // and the delete key is always appended.
        if(pageEmojis.size() == 20){
            Emoji action = new Emoji();
            action.setId(R.drawable.btn_emoji_del_normal);
            pageEmojis.add(action);
        }
        return pageEmojis;
    }

    private void setupRecyclerView() {
        // Item classes map to view types 1 to 3, and any other item falls back to an
        // ErrorViewHolder row.
        adapter = new CommonRecyclerAdapter<Object>() {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                if (viewType == 1) {
                    return (BaseViewHolder)new CommentTitleVH();
                } else if (viewType == 2) {
                    // Every comment row gets the dialog's single player and the uid of the
                    // commented object's owner as a string.
                    return (BaseViewHolder)new DialogCommentItemVH(player, String.valueOf(commentParams.objectUid), new CommentListener<D>() {
                        @Override
                        public void onPraise(FZIComment comment) {
                            // When the user's isOpenGroupWhite flag is set, only a hint toast
                            // appears; otherwise a praise request goes out by comment id.
                            if(FZLoginManager.getInstance().getUser().isOpenGroupWhite()){
                                ToastUtils.show(R.string.module_minivideo_teenager_hint);
                            }else{
                                viewModel.praise(comment.getId());
                            }
                        }

                        @Override
                        public void onDelete(D comment) {
                            viewModel.deleteComment(comment);
                            // Only top-level deletions lower the shared count, which matches
                            // onCommentStatusChanged, where only non-reply sends raise it.
                            if(!comment.isReplyComment()) {
                                viewModel.mHostViewModel.commentCount.setValue(viewModel.mHostViewModel.commentCount.getValue() - 1);
                            }
                        }

                        @Override
                        public void onReport(D comment) {
                            // The report URL gets comment_uid and tymsg appended. Text is
                            // URI-encoded and an audio value is appended unchanged. For example,
                            // uid 7 and text "hi there" add "&comment_uid=7&tymsg=hi%20there".
                            String url = commentParams.report_url;
                            url = url + "&comment_uid=" + comment.getUid();
                            url = url + "&tymsg=";
                            if(FZUtils.isEmptyString(comment.getAudio())) {
                                url = url + Uri.encode(comment.getComment());
                            } else {
                                url = url + comment.getAudio();
                            }
                            compatService.openSchemeUrl(requireActivity(), url);
                        }


                        @Override
                        public void onMoreReplies(FZIComment comment) {
                            // The subclass's reportComment handles the full reply thread, then
                            // this dialog closes.
                            reportComment(comment, commentParams.objectId, commentParams.report_url, String.valueOf(commentParams.objectUid));
                            AbsCommentDialogFragment.this.dismiss();
                        }

                        @Override
                        public void onReply(D comment, D toComment) {
                            // The stored target applies to both text and audio sends until a click
                            // on the divider resets it.
                            replyComment = comment;
                            replyToComment = toComment;
                            // The hint shows the replied-to nickname, and the input bar and
                            // divider appear so the reply can be cancelled.
                            binding.editComment.setHint(getString(R.string.module_minivideo_reply, comment.getNickname()));
                            binding.layoutBottom.setVisibility(View.VISIBLE);
                            binding.editComment.requestFocus();
                            binding.divider.setVisibility(View.VISIBLE);
                            FZUtils.showInput(binding.editComment);
                        }
                    });
                } else if (viewType == 3) {
                    return (BaseViewHolder)new LoadLastCommentVH();
                }
                return new ErrorViewHolder<Object>();
            }

            @Override
            public int getItemViewType(int position) {
                // CommentTitle is tested before FZIComment, so the order of these checks decides
                // the view type.
                if (getItem(position) instanceof CommentTitle) {
                    return 1;
                } else if (getItem(position) instanceof FZIComment) {
                    return 2;
                } else if (getItem(position) instanceof LoadLastComment) {
                    return 3;
                }
                return super.getItemViewType(position);
            }
        };
        adapter.setOnItemClickListener((view, pos) -> onCommentItemClick(view, pos));
        // Only load-more does anything here, because pull-to-refresh is turned off further down.
        binding.recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }

            @Override
            public void onRefresh() {

            }
        });
        binding.recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The empty placeholder's retry button reloads the first page through onEmptyViewRetry.
        binding.recyclerView.setPlaceHolderView(Injection.createEmptyPlaceHolderView(getContext(),
                (v) -> onEmptyViewRetry(v)).setEmptyText(getString(R.string.module_minivideo_empty_comment)));
        binding.recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.recyclerView.setRefreshEnable(false);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupEmojiPager() {
        // The indicator needs one dot per page view, so buildEmojiGrids must have run first.
        binding.indicator.setPageCount(emojiPageViews.size());
        binding.viewPager.setAdapter(new EmojiViewPagerAdapter(emojiPageViews));
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.indicator.setCurrentPage(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initEmojis(){
        loadEmojis(EmojiParser.getEmojiMap(), requireContext());
        buildEmojiGrids();
        setupEmojiPager();
    }

    private void buildEmojiGrids(){
        emojiPageViews = new ArrayList<>();
        for (int i = 0; i < emojiPages.size(); i++) {
            // Seven columns turn the 21 entries of a page into three rows of seven, with the
            // delete key last.
            GridView gridView = new GridView(requireContext());
            gridView.setAdapter(new EmojiAdapter(requireContext(), emojiPages.get(i)));
            // Every grid shares one click handler, which finds the page from the pager's current
            // item.
            gridView.setOnItemClickListener((p, v, pos, id) -> onEmojiClick(p, v, pos, id));
            gridView.setNumColumns(7);
            gridView.setBackgroundColor(0);
            gridView.setHorizontalSpacing(1);
            gridView.setVerticalSpacing(1);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(0);
            gridView.setSelector(new ColorDrawable(0));
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            gridView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            gridView.setGravity(Gravity.CENTER);
            emojiPageViews.add(gridView);
        }
    }

    /**
     * A new span colored c10 is made each time highlight calls back for one.
     */
    private static Object createHighlightSpan(EditText editText){
        return new ForegroundColorSpan(ContextCompat.getColor(editText.getContext(), R.color.c10));
    }

    @Override
    public int getTheme() {
        return R.style.module_minivideo_BottomDialog;
    }

    protected abstract void initContentView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold an FZCommentParamas under key_common_params, because later code
        // reads commentParams without a null check.
        commentParams = (FZCommentParamas) getArguments().getSerializable("key_common_params");
        userService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
        compatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
        trackService = (TrackService) ARouter.getInstance().build("/serviceTrack/track").navigation();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAbsCommentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        // The list height is set to 45% of the screen width, so a 1080 px wide screen gives 486
        // px.
        int minHeight = (int) (FZUtils.getScreenWidth(requireContext()) * 0.45F);
        ViewGroup.LayoutParams lp = binding.recyclerView.getLayoutParams();
        lp.height = minHeight;
        binding.recyclerView.setLayoutParams(lp);
        setupRecyclerView();
        // A touch on the input hides the emoji pager. The handler returns false, so the EditText
        // still receives the touch and can show the keyboard.
        binding.editComment.setOnTouchListener((v, event) -> onEditTouch(v, event));
        waitDialog = new WaitDialog(getActivity());
        binding.recorderView.setUserService(userService);
        // The recorder's send button goes to sendAudioComment, and the start of a recording pauses
        // the host video.
        binding.recorderView.setSendAudioBtnClickListener((file, time) -> sendAudioComment(file, time));
        binding.recorderView.setRecordListener(() -> pauseHostVideo());
        // The emoji setup runs last because it needs the binding's pager and indicator.
        initEmojis();
        return binding.getRoot();
    }
    private void onInputHidden(){
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the recorder and the player that onViewCreated created.
        binding.recorderView.release();
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Comment audio stops when the dialog leaves the foreground.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog window is anchored to the bottom, spans the full width and wraps its content
        // height.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            window.setLayout(-1, -2);
        }
        getDialog().setOnCancelListener(null);
        getDialog().setOnDismissListener(null);
        // Comment rows read the player field when they are created, so they get this instance.
        player = new SimpleExoPlayer.Builder(requireContext()).build();
        player.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // When comment audio starts, the host is told to stop its video through the shared
                // videoPlay value.
                if (isPlaying)
                    viewModel.mHostViewModel.videoPlay.setValue(false);
            }
        });


        // The subclass must assign viewModel here, because every line below uses it.
        initContentView();

        // This view model is scoped to the activity under a fixed key, so the host screen and this
        // dialog share commentCount and videoPlay.
        viewModel.mHostViewModel = (new ViewModelProvider(requireActivity())).get("FZDubFaceShowActivity", CommentHostViewModel.class);
        binding.setHostViewModel(viewModel.mHostViewModel);
        // The shared count is seeded from the arguments, and later deletes and sends change it
        // from there.
        viewModel.mHostViewModel.commentCount.setValue(commentParams.totalComments);
        viewModel.mCommentParams = commentParams;
        viewModel.setUserService(userService);
        viewModel.setTrackService(trackService);
        binding.setDialogViewModel(viewModel);
        binding.setLifecycleOwner(this);

        viewModel.commentListLiveData.observe(this.getViewLifecycleOwner(), comments -> showComments(comments));
        viewModel.commentScroll.observe(this.getViewLifecycleOwner(), pos -> scrollToPosition(pos));
        viewModel.refreshComment.observe(this.getViewLifecycleOwner(), pos -> refreshCommentItem(pos));
        viewModel.loadingState.observe(this.getViewLifecycleOwner(), state -> updateLoadingState(state));
        viewModel.commentStatus.observe(this.getViewLifecycleOwner(), status -> onCommentStatusChanged(status));

        // Without a commentId the first page loads. Otherwise the load is anchored on that comment
        // with count - mRow + 1, so a total of 50 and mRow 3 pass 48.
        if (FZUtils.isEmptyString(commentParams.commentId)) {
            viewModel.refresh(commentParams.objectId);
        } else {
            viewModel.refresh(commentParams.objectId, commentParams.commentId, viewModel.mHostViewModel.commentCount.getValue() - commentParams.mRow + 1);
        }
        // When mIsToComment is set the input opens at once, and the keyboard is shown 200 ms later
        // in a posted task instead of straight away.
        if (commentParams.mIsToComment){
            if(FZLoginManager.getInstance().getUser().isOpenGroupWhite()){
                ToastUtils.show(R.string.module_minivideo_teenager_hint);
            }else{
                binding.tvTitle.setVisibility(View.GONE);
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.editComment.requestFocus();
                binding.editComment.postDelayed(()->showKeyboard(), 200);
            }
        }
    }

    private void onCommentItemClick(View view, int pos) {
        Object comment = adapter.getItem(pos);
        // A click on a load-last row starts the load only when that row is not already loading,
        // which avoids duplicate requests.
        if (comment instanceof LoadLastComment && !((LoadLastComment) comment).isLoading()) {
            viewModel.loadLastComment();
        }
    }

    private void onEmptyViewRetry(View v) {
        viewModel.refresh(commentParams.objectId);
    }

    private void onEmojiClick(AdapterView<?> p, View v, int pos, long id){
        // pos indexes the 21 entries of the page shown now, so index 20 is always the delete key.
        Emoji emoji = emojiPages.get(binding.viewPager.getCurrentItem()).get(pos);
        int selectionStart = binding.editComment.getSelectionStart();
        Editable editable = binding.editComment.getText();
        // position 20 is the delete key: removes a whole "[name]" emoji or a single character
        if(pos == 20){
            String emojiText = editable.toString();
            // With the cursor at 0 there is nothing before it to delete.
            if(selectionStart > 0){
                int imgEnd = selectionStart - 1;
                // For "hi[smile]" with the cursor at 9, imgEnd is 8 and holds "]". The nearest "["
                // is at 2, so 2 to 9 is deleted and "hi" is left.
                if ("]".equals(emojiText.substring(imgEnd, selectionStart))) {
                    int imgStart = emojiText.lastIndexOf("[", imgEnd);
                    if (imgStart >= 0) {
                        editable.delete(imgStart, selectionStart);
                        return;
                    }
                }
                // When the character before the cursor is not "]", or no "[" comes before it, only
                // that one character is removed.
                editable.delete(imgEnd, selectionStart);
            }
        }else{
            // Only cells with a name insert text, and the emoji's name key goes in at the cursor
            // as plain text.
            if (emoji.getName() != null) {
                editable.insert(selectionStart, emoji.getName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (binding.imgEmoji == v) {
            dismiss();
        } else if (binding.tvTitle == v) {
            if(FZLoginManager.getInstance().getUser().isOpenGroupWhite()){
                ToastUtils.show(R.string.module_minivideo_teenager_hint);
            }else{
                binding.tvTitle.setVisibility(View.GONE);
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.editComment.requestFocus();
                FZUtils.showInput(binding.editComment);
                onInputHidden();
            }
        } else if (binding.btnFirst == v) {
            // This button toggles the emoji pager, and it hides the soft keyboard when it opens
            // the pager so the two do not overlap.
            binding.tvTitle.setVisibility(View.GONE);
            if(binding.viewPager.getVisibility() == View.GONE) {
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.indicator.setVisibility(View.VISIBLE);
                FZUtils.hideInput(binding.editComment);
            } else{
                binding.viewPager.setVisibility(View.GONE);
                binding.indicator.setVisibility(View.GONE);
            }
        } else if (binding.btnFourth == v) {
            // An mComment value of 0 blocks commenting and shows the toast dialog instead. A null
            // value does not block.
            if (viewModel.mComment.getValue() != null && viewModel.mComment.getValue() == 0) {
                showCommentToastDialog();
                return;
            }

            // This switches to voice mode: the text controls and the emoji pager are hidden and
            // the recorder is shown.
            binding.tvTitle.setVisibility(View.GONE);
            binding.btnFourth.setVisibility(View.GONE);
            binding.btnSecond.setVisibility(View.VISIBLE);
            binding.editComment.setVisibility(View.GONE);
            binding.recorderView.setVisibility(View.VISIBLE);
            binding.btnFirst.setVisibility(View.GONE);
            binding.btnThird.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.indicator.setVisibility(View.GONE);
            FZUtils.hideInput(binding.editComment);

        } else if (binding.btnSecond == v) {
            // This switches back to text mode and reopens the keyboard on the input.
            binding.tvTitle.setVisibility(View.GONE);
            binding.btnFourth.setVisibility(View.VISIBLE);
            binding.btnSecond.setVisibility(View.GONE);
            binding.editComment.setVisibility(View.VISIBLE);
            binding.recorderView.setVisibility(View.GONE);
            binding.btnFirst.setVisibility(View.VISIBLE);
            binding.btnThird.setVisibility(View.VISIBLE);
            binding.editComment.requestFocus();
            FZUtils.showInput(binding.editComment);
        }else if (binding.btnThird == v) {
            // A true result from checkLogin stops the send before any other check runs.
            if (userService.checkLogin(getActivity())) return;
            if (viewModel.mComment.getValue() != null && viewModel.mComment.getValue() == 0) {
                showCommentToastDialog();
                return;
            }
            binding.tvTitle.setVisibility(View.GONE);
            // Empty text sends nothing. Non-empty text passes through the sensitive-word check,
            // and sendComment runs only when the check passes.
            String content = String.valueOf(binding.editComment.getText());
            if (!FZUtils.isEmptyString(content))
                checkSensitiveWords(binding.editComment, content, () -> sendComment(content));
        } else if (binding.divider == v) {
            // The reply target and the hint are cleared, so the next send is a top-level comment.
            replyComment = null;
            replyToComment = null;
            binding.editComment.setHint("");
            binding.divider.setVisibility(View.GONE);
        }
    }

    private void sendComment(String content){
        // After sending, the input is cleared but the reply fields are kept, so the hint shows the
        // same reply target again.
        viewModel.addComment(content, replyComment, replyToComment);
        binding.editComment.setText("");
        if (replyComment != null) {
            binding.editComment.setHint(getString(R.string.module_minivideo_reply, replyComment.getNickname()));
        } else {
            binding.editComment.setHint("");
        }
    }

    private boolean onEditTouch(View v, MotionEvent event) {
        binding.viewPager.setVisibility(View.GONE);
        binding.indicator.setVisibility(View.GONE);
        return false;
    }

    private void sendAudioComment(String file, int time){
        // Audio sends use the same login gate as text and the current reply target.
        if(userService.checkLogin(getActivity())) return;
        viewModel.addAudioComment(file, time, replyComment, replyToComment);
    }

    private void pauseHostVideo() {
        viewModel.mHostViewModel.videoPlay.setValue(false);
    }

    private void showComments(List comments){
        adapter.setDatas(comments);
    }

    private void scrollToPosition(Integer pos){
        // The scroll position comes from the view model's commentScroll LiveData.
        binding.recyclerView.getRecyclerView().smoothScrollToPosition(pos);
    }

    private void refreshCommentItem(Integer pos){
        // Only the row whose index comes through refreshComment is rebound.
        adapter.notifyItemChanged(pos);
    }

    private void updateLoadingState(LoadingState state){
        // Only the two modal states show or hide the wait dialog, and every other state is ignored
        // here.
        switch (state){
            case MODAL_LOADING:
                waitDialog.show();
                break;
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
            default:
                break;
        }
    }

    protected abstract void reportComment(FZIComment comment, String sourceId, String reportUrl, String toUserId);

    private void onCommentStatusChanged(CommentStatus status){
        switch (status){
            case SUCCESS:
                // Replies do not change the top-level count; only a successful non-reply send adds
                // one.
                if(replyComment == null) {
                    viewModel.mHostViewModel.commentCount.setValue(viewModel.mHostViewModel.commentCount.getValue() + 1);
                }
                break;
            case FAIL:
                // A failed send shows the message the status carries.
                ToastUtils.show(status.getMsg());
                break;
            default:
                break;
        }
    }

    private void showKeyboard() {
        FZUtils.showInput(binding.editComment);//显示输入法
    }


    private  void loadEmojis(Map<String, String> emojiNames, Context context) {
        // A null map leaves the emoji lists empty, so no pages or grids are built.
        if (emojiNames == null) {
            return;
        }
        try {
            for (Map.Entry<String, String> entry : emojiNames.entrySet()) {
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                // Each key is the text inserted into the input and each value is a drawable name.
                // Entries with no matching drawable, where the id is 0, are skipped.
                int id = context.getResources().getIdentifier(value, "drawable", context.getPackageName());
                if (id != 0) {
                    Emoji emoji = new Emoji();
                    emoji.setId(id);
                    emoji.setName(key);
                    emoji.setDescription(value);
                    emojis.add(emoji);
                }
            }
            // Pages are rounded up. For example, 45 emojis give 3 pages and 40 give 2.
            int totalPages = (int) Math.ceil(emojis.size() / 20.0);
            for(int pageIdx = 0; pageIdx < totalPages; ++ pageIdx){
                emojiPages.add(buildEmojiPage(pageIdx));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCommentToastDialog() {
        new CommentToastDialog(getActivity(), "评论").show();
    }

    public void checkSensitiveWords(EditText editText, String content, MiniVideoDependence.SensitiveCallback callback) {
        // When a sensitive word is found, the text is replaced by a highlighted copy, the cursor
        // moves to the end and the callback does not run.
        if (SensitiveWordFilter.getInstance().containsSensitiveWord(content)) {
            ToastUtils.show("您填写的内容包含敏感词汇，请修改");
            editText.setText(SensitiveWordFilter.getInstance().highlight(content, () -> createHighlightSpan(editText)));
            editText.setSelection(editText.length());
        } else {
            callback.onNoSensitiveWord();
        }
    }
}
