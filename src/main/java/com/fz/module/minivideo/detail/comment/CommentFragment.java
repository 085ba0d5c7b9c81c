/*
 * Shows a course's comment list in a bottom dialog, with a text box, an emoji pager and an audio
 * recorder for posting new comments or replies. onCreate injects the services, onCreateView builds
 * the list and the emoji pages, and onActivityCreated reads the arguments from newInstance and
 * creates the player and both view models. It then observes CommentViewModel's LiveData to drive
 * the list, scrolling, the wait dialog and status toasts, and finally loads the first comments.
 * selectedComment and replyToComment carry reply state from a row's onReply to the next send. The
 * activity-scoped host view model's comment count drops on top-level deletes and rises on
 * successful top-level posts.
 */
package com.fz.module.minivideo.detail.comment;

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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.Injection;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.MiniVideoRouter;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.common.ui.CommentToastDialog;
import com.fz.module.minivideo.common.ui.Emoji;
import com.fz.module.minivideo.common.ui.EmojiAdapter;
import com.fz.module.minivideo.common.ui.EmojiParser;
import com.fz.module.minivideo.common.ui.EmojiViewPagerAdapter;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentCommentBinding;
import com.fz.module.minivideo.detail.MiniVideoDetailHostViewModel;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView, so every method that touches views must run after it.
     */
    private ModuleMinivideoFragmentCommentBinding binding;

    /**
     * Holds mixed items: CommentTitle headers, MiniVideoComment rows and LoadLastComment rows,
     * told apart by view type.
     */
    private CommonRecyclerAdapter<Object> adapter;
    private WaitDialog waitDialog;

    /**
     * The comment a reply is posted under. null means the next send is a new top-level comment,
     * which is also the case in which a successful post raises the host count.
     */
    private MiniVideoComment selectedComment;
    /**
     * The comment actually being answered, passed to the view model alongside selectedComment. It
     * is set and cleared together with selectedComment.
     */
    private MiniVideoComment replyToComment;

    /**
     * Filled by Router.inject in onCreate through the route path, before onCreateView hands it to
     * the recorder.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;


    @Autowired(name = "/dependenceMiniVideo/minivideo")
    MiniVideoDependence mDependence;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Created in onActivityCreated and shared by every comment row built after that. Playback
     * pauses in onPause and the player is released in onDestroyView.
     */
    private SimpleExoPlayer player;

    private String courseId;
    private String reportUrl;
    private String commentId;
    private String authorId;
    /**
     * The row index from the arguments, used only to compute the start value of a targeted
     * refresh.
     */
    private int row;

    private CommentViewModel viewModel;
    private MiniVideoDetailHostViewModel hostViewModel;

    /**
     * One GridView per entry of emojiPageLists, in the same order, so a pager index selects the
     * matching list.
     */
    private List<View> emojiPages;

    private List<Emoji> emojis = new ArrayList<>();
    private List<List<Emoji>> emojiPageLists = new ArrayList<>();

    /**
     * Takes up to 20 emojis starting at pageIndex * 20, pads with blank Emoji up to 20, then
     * appends the delete cell. Every page therefore has 21 entries with delete at index 20. For
     * example, with 45 emojis, page 2 gets start 40 and end 45: 5 emojis, 15 blanks and delete.
     * pageIndex must keep start within emojis.size(), or subList throws.
     */
    private List<Emoji> buildEmojiPage(int pageIndex) {
        int start, end;
        start = pageIndex * 20;
        end = start + 20;

        if (end > emojis.size()) {
            end = emojis.size();
        }

        List<Emoji> pageList = new ArrayList<>();
        pageList.addAll(emojis.subList(start, end));

        if (pageList.size() < 20) {
            for (int i = pageList.size(); i < 20; i++) {
                pageList.add(new Emoji());
            }
        }

        if (pageList.size() == 20) {
            Emoji emoji = new Emoji();
            emoji.setId(R.drawable.btn_emoji_del_normal);
            pageList.add(emoji);
        }
        return pageList;
    }

    /**
     * Builds the adapter that maps item classes to view types 1 to 3 and wires each comment row's
     * actions. It also wires load-more, the empty placeholder and a fixed list layout with
     * pull-to-refresh turned off.
     */
    private void initCommentList() {
        adapter = new CommonRecyclerAdapter<Object>() {
            @Override
            public int getItemViewType(int position) {

                if (getItem(position) instanceof CommentTitle) {
                    return 1;
                } else if (getItem(position) instanceof MiniVideoComment) {
                    return 2;
                } else if (getItem(position) instanceof LoadLastComment) {
                    return 3;
                }
                return super.getItemViewType(position);
            }

            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                switch (viewType) {
                    case 1:
                        return new CommentTitleVH<>();
                    case 2:
                        // Each row receives the shared player and authorId. Its callbacks write to
                        // the reply fields and to both view models.
                        return new CommentVH<>(player, authorId, new CommentListener() {
                            @Override
                            public void onOpenDetail(MiniVideoComment comment) {
                                MiniVideoRouter.openCommentDetail(comment, courseId, reportUrl, authorId);
                                // Closes this dialog once the detail screen is opened.
                                dismiss();
                            }

                            @Override
                            public void onDelete(MiniVideoComment comment) {
                                viewModel.deleteComment(comment);
                                // Only top-level deletes change the host count, because replies
                                // were never added to it (see onCommentStatusChanged).
                                if (!(comment instanceof MiniVideoComment.Reply)) {
                                    hostViewModel.commentCount.setValue(hostViewModel.commentCount.getValue() - 1);
                                }
                            }

                            @Override
                            public void onReply(MiniVideoComment parent, MiniVideoComment comment) {
                                // parent is the comment that is mentioned in the hint. Showing
                                // clickableView gives the user a tap target that clears this reply
                                // state in onClick.
                                selectedComment = parent;
                                replyToComment = comment;
                                binding.commentEditText.setHint(getString(R.string.module_minivideo_reply, parent.getNickname()));
                                binding.commentLayout.setVisibility(View.VISIBLE);
                                binding.commentEditText.requestFocus();
                                binding.clickableView.setVisibility(View.VISIBLE);
                                FZUtils.showInput(binding.commentEditText);

                            }

                            @Override
                            public void onPraise(MiniVideoComment comment) {
                                // When mDependence.isOpenGroupWhite() is true, praising is refused
                                // with a toast.
                                if (mDependence.isOpenGroupWhite()) {
                                    ToastUtils.show(R.string.module_minivideo_teenager_hint);
                                } else {
                                    // The row's count and flag change locally before
                                    // viewModel.praise sends the request. The row shows the new
                                    // state at once, and nothing here rolls it back.
                                    comment.setPraiseCount(comment.getPraiseCount() + 1);
                                    comment.setPraised(true);
                                    viewModel.praise(comment.getId());
                                }
                            }

                            @Override
                            public void onReport(MiniVideoComment comment) {
                                // Appends the commenter's uid and the message to reportUrl. Text
                                // is passed through Uri.encode, and an audio comment's audio value
                                // is appended as is. For example, uid 7 with the text "hi there"
                                // adds "&comment_uid=7&tymsg=hi%20there".
                                String report = reportUrl;
                                report += "&comment_uid=" + comment.getUid();
                                report += "&tymsg=";
                                if (FZUtils.isEmpty(comment.getAudio())) {
                                    report += Uri.encode(comment.getComment());
                                } else {
                                    report += comment.getAudio();
                                }
                                mDependence.openReportPage(requireActivity(), report, "");
                            }

                        });
                    // Reached only through a switch match on 3, because case 2 returns rather than
                    // falling through.
                    case 3:
                        return new LoadLastCommentVH<>();
                    default:
                        return null;
                }

            }
        };

        // Only LoadLastComment rows react to taps; other items are ignored in onCommentItemClick.
        adapter.setOnItemClickListener((view, position) -> CommentFragment.this.onCommentItemClick(view, position));

        binding.commentRecyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                CommentFragment.this.viewModel.loadMore();
            }
        });
        binding.commentRecyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c1));
        binding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Tapping the empty placeholder reloads the course's comments from the start.
        binding.commentRecyclerView.setPlaceHolderView(Injection
                .createEmptyPlaceHolderView(getContext(), this::onEmptyViewClick)
                .setEmptyText(getString(R.string.module_minivideo_empty_comment)));
        binding.commentRecyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.commentRecyclerView.setRefreshEnable(false);
        binding.commentRecyclerView.setAdapter(adapter);
    }


    /**
     * The indicator's page count and the pager adapter both come from emojiPages, so
     * buildEmojiGrids must run first or emojiPages is still null.
     */
    private void initEmojiPager() {
        binding.indicatorView.setPageCount(emojiPages.size());
        binding.emojiPager.setAdapter(new EmojiViewPagerAdapter(emojiPages));
        binding.emojiPager.setCurrentItem(0);
        binding.emojiPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.indicatorView.setSelectedPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Order matters: loadEmojis fills emojiPageLists, buildEmojiGrids turns each list into a grid,
     * and initEmojiPager binds the grids to the pager.
     */
    private void initEmoji() {
        loadEmojis(EmojiParser.getEmojiMap(), requireContext());

        buildEmojiGrids();

        initEmojiPager();
    }

    private void buildEmojiGrids() {
        emojiPages = new ArrayList<>();
        for (int i = 0; i < emojiPageLists.size(); i++) {
            GridView gridView = new GridView(requireContext());
            EmojiAdapter gridAdapter = new EmojiAdapter(requireContext(), emojiPageLists.get(i));
            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener((parent, view, position, id) -> CommentFragment.this.onEmojiItemClick(parent, view, position, id));

            // Seven columns lay a 21-cell page out as exactly three rows.
            gridView.setNumColumns(7);
            gridView.setBackgroundColor(Color.TRANSPARENT);
            gridView.setHorizontalSpacing(1);
            gridView.setVerticalSpacing(1);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            gridView.setGravity(Gravity.CENTER);
            emojiPages.add(gridView);
        }
    }


    private void onCommentItemClick(View view, int position) {
        Object object = adapter.getItem(position);
        if (object instanceof LoadLastComment) {
            LoadLastComment loadLastComment = (LoadLastComment) object;
            // Skipped while a previous load of the earlier comments is still running, so repeated
            // taps do not stack requests.
            if (!loadLastComment.isLoading()) {
                viewModel.loadLastComment();
            }
        }
    }


    private void onEmptyViewClick(View view) {
        viewModel.refresh(courseId);
    }

    private void onEmojiItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The grid position only has meaning within the current page, so the cell is looked up in
        // that page's list.
        int curIndex = binding.emojiPager.getCurrentItem();

        Emoji emoji = emojiPageLists.get(curIndex).get(position);

        int start = binding.commentEditText.getSelectionStart();
        Editable editable = binding.commentEditText.getText();
        // the last cell of every page is the delete button
        if (position == 20) {
            String text = editable.toString();

            if (start > 0) {

                int end = start;
                int endIndex = start - 1;
                String charEnd = text.substring(endIndex, end);
                if ("]".equals(charEnd)) {
                    int index = text.lastIndexOf("[", endIndex);
                    if (index >= 0) {
                        editable.delete(index, end);
                    } else {
                        editable.delete(endIndex, end);
                    }
                } else {
                    editable.delete(endIndex, end);
                }
            }
        } else {
            // Only cells with a name insert text, at the cursor. This skips any cell that carries
            // no name.
            if (emoji.getName() != null) {
                editable.insert(start, emoji.getName());
            }
        }
    }


    private void onCommentListChanged(List<Object> objects) {
        // Replaces the whole list with each emission instead of applying a diff.
        adapter.setDatas(objects);
    }

    private void scrollToPosition(Integer row) {
        binding.commentRecyclerView.getRecyclerView().smoothScrollToPosition(row);
    }

    private void notifyCommentChanged(Integer row) {
        // Redraws only the row the view model reports as changed, such as after a praise or
        // delete.
        adapter.notifyItemChanged(row);
    }

    private void onLoadingStateChanged(LoadingState state) {
        // Only the two modal states are acted on; any other LoadingState leaves the wait dialog as
        // it is.
        switch (state) {
            case MODAL_LOADING:
                waitDialog.show();
                break;
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
        }
    }

    private void onCommentStatusChanged(CommentStatus status) {
        switch (status) {
            case FAIL:
                ToastUtils.show(status.getMsg());
                break;
            case SUCCESS:
                // A successful reply (selectedComment set) leaves the count unchanged, matching
                // onDelete, which only counts top-level comments.
                if (selectedComment == null) {
                    hostViewModel.commentCount.setValue(hostViewModel.commentCount.getValue() + 1);
                }
                break;
        }
    }

    private void showInputMethod() {
        FZUtils.showInput(binding.commentEditText);
    }

    /**
     * Clears the text but keeps reply mode, restoring the hint with the parent's nickname. Further
     * sends stay replies until clickableView is tapped.
     */
    private void sendComment(String content) {
        viewModel.addComment(content, selectedComment, replyToComment);

        binding.commentEditText.setText("");
        if (selectedComment != null) {
            binding.commentEditText.setHint(getString(R.string.module_minivideo_reply, selectedComment.getNickname()));
        } else {
            binding.commentEditText.setHint("");
        }
    }

    /**
     * Hides the emoji panel when the text box is touched. Returning false lets the EditText still
     * handle the touch for the cursor and keyboard.
     */
    private boolean onEditTouch(View v, MotionEvent motionEvent) {
        binding.emojiPager.setVisibility(View.GONE);
        binding.indicatorView.setVisibility(View.GONE);
        return false;
    }

    private void sendAudioComment(String filePath, int lengtInSeconds) {

        // A true result from checkLogin ends the send without posting.
        if (mUserService.checkLogin(getActivity())) {
            return;
        }
        viewModel.addAudioComment(filePath, lengtInSeconds, selectedComment, replyToComment);
    }

    /**
     * Pauses the host video when recording starts.
     */
    private void onRecordStart() {
        hostViewModel.videoPlay.setValue(false);
    }

    /**
     * The argument keys written here must match those read in onActivityCreated.
     */
    public static CommentFragment newInstance(String courseId, boolean toComment, String reportUrl, String commentId, int row, String authorId) {
        Bundle args = new Bundle();
        args.putString("course_id", courseId);
        args.putBoolean("is_to_comment", toComment);
        args.putString("report_url", reportUrl);
        args.putString("comment_id", commentId);
        args.putString("author_id", authorId);
        args.putInt("row", row);
        CommentFragment commentFragment = new CommentFragment();
        commentFragment.setArguments(args);
        return commentFragment;
    }

    /**
     * Each map key becomes the text an emoji inserts, and each value is looked up as a drawable
     * name. Entries whose drawable is not found (id 0) are dropped. Order follows the map's
     * iteration order. An exception is printed and swallowed, leaving whatever emojis and pages
     * were added before it. Both lists are appended to, not cleared.
     */
    private void loadEmojis(Map<String, String> map, Context context) {
        if (map == null) {
            return;
        }
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();

                int resID = context.getResources().getIdentifier(value, "drawable", context.getPackageName());
                if (resID != 0) {
                    Emoji emoji = new Emoji();
                    emoji.setId(resID);
                    emoji.setName(key);
                    emoji.setDescription(value);
                    emojis.add(emoji);
                }
            }
            // Pages are rounded up. For example, 45 emojis gives ceil(45 / 20.0) = 3 pages.
            int pageNum = (int) Math.ceil(emojis.size() / 20.0);

            for (int i = 0; i < pageNum; i++) {
                emojiPageLists.add(buildEmojiPage(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getTheme() {
        return R.style.module_minivideo_BottomDialog;
    }

    /**
     * Sets up the window, reads the arguments, creates the player and view models, subscribes to
     * the view model, and starts the first load. It runs after onCreateView, so binding already
     * exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pins the dialog to the bottom at full width with the bottom-sheet animation.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Removes any cancel and dismiss listeners on the dialog at this point.
        getDialog().setOnCancelListener(null);
        getDialog().setOnDismissListener(null);


        if (getArguments() != null) {
            courseId = getArguments().getString("course_id");
            isToComment = getArguments().getBoolean("is_to_comment");
            reportUrl = getArguments().getString("report_url");
            commentId = getArguments().getString("comment_id");
            row = getArguments().getInt("row");
            authorId = getArguments().getString("author_id");
        }

        player = new SimpleExoPlayer.Builder(requireContext()).build();
        // Whenever this player starts playing, the host video is told to stop, so the two never
        // sound at once.
        player.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    hostViewModel.videoPlay.setValue(Boolean.FALSE);
                }
            }
        });
        // CommentViewModel is scoped to this fragment, while the host view model is scoped to the
        // activity and so is shared with the detail screen. The services must already be injected
        // when they are passed in.
        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(CommentViewModel.class);
        viewModel.setUserService(mUserService);
        viewModel.setTrackService(mTrackService);
        hostViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance()).get(MiniVideoDetailHostViewModel.class);

        binding.setMiniVideoViewModel(hostViewModel);
        binding.setCommentViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // Observers use the view lifecycle, so they stop when the view is destroyed, even if the
        // fragment lives on.
        viewModel.commentList.observe(getViewLifecycleOwner(), CommentFragment.this::onCommentListChanged);

        viewModel.commentScroll.observe(getViewLifecycleOwner(), CommentFragment.this::scrollToPosition);

        viewModel.refreshComment.observe(getViewLifecycleOwner(), CommentFragment.this::notifyCommentChanged);

        viewModel.loadingState.observe(getViewLifecycleOwner(), CommentFragment.this::onLoadingStateChanged);

        viewModel.commentStatus.observe(getViewLifecycleOwner(), CommentFragment.this::onCommentStatusChanged);

        if (FZUtils.isEmpty(commentId)) {
            viewModel.refresh(courseId);
        } else {
            // With a target comment, the load starts from commentCount - row + 1. For example, a
            // count of 50 and a row of 3 pass 48. The host count must be non-null here or unboxing
            // throws.
            viewModel.refresh(courseId, commentId, hostViewModel.commentCount.getValue() - row + 1);
        }

        if (isToComment) {
            if (mDependence.isOpenGroupWhite()) {
                ToastUtils.show(R.string.module_minivideo_teenager_hint);
            } else {
                binding.clickableTextView.setVisibility(View.GONE);
                binding.commentLayout.setVisibility(View.VISIBLE);
                binding.commentEditText.requestFocus();
                // Focus is requested at once, but the keyboard is shown 200 ms later through a
                // post on the text box.
                binding.commentEditText.postDelayed(CommentFragment.this::showInputMethod, 200);
            }
        }
    }

    /**
     * Set from the arguments; true opens the input box as soon as the dialog is set up.
     */
    private boolean isToComment;

    /**
     * binding button click event
     */
    @Override
    public void onClick(View v) {
        // Handles the close button, the input prompt, the emoji toggle, the text/audio mode
        // switches, send, and the overlay that cancels reply mode.
        if (binding.clickableImageView == v) {
            dismiss();
        } else if (binding.clickableTextView == v) {
            if (mDependence.isOpenGroupWhite()) {
                ToastUtils.show(R.string.module_minivideo_teenager_hint);
            } else {
                binding.clickableTextView.setVisibility(View.GONE);
                binding.commentLayout.setVisibility(View.VISIBLE);
                binding.commentEditText.requestFocus();
                FZUtils.showInput(binding.commentEditText);
                trackCommentInputClick();
            }
        } else if (binding.buttonFirst == v) {
            binding.clickableTextView.setVisibility(View.GONE);
            // Toggles the emoji panel. Opening it hides the soft keyboard, and touching the text
            // box closes it again through onEditTouch.
            if (binding.emojiPager.getVisibility() == View.GONE) {
                binding.emojiPager.setVisibility(View.VISIBLE);
                binding.indicatorView.setVisibility(View.VISIBLE);
                //如果打开表情键盘，则隐藏输入法键盘
                FZUtils.hideInput(binding.commentEditText);
            } else {
                binding.emojiPager.setVisibility(View.GONE);
                binding.indicatorView.setVisibility(View.GONE);
            }
        } else if (binding.buttonFourth == v) {
            // When viewModel.mComment holds 0, a dialog is shown instead of switching modes. A
            // null value does not block.
            if (viewModel.mComment.getValue() != null && viewModel.mComment.getValue() == 0) {
                showCommentToast();
                return;
            }
            // Switches to audio mode: hides the text box, the emoji panel and the keyboard, shows
            // the recorder, and swaps buttonFourth for buttonSecond. buttonSecond's branch
            // reverses each of these steps.
            binding.clickableTextView.setVisibility(View.GONE);
            binding.buttonFourth.setVisibility(View.GONE);
            binding.buttonSecond.setVisibility(View.VISIBLE);
            binding.commentEditText.setVisibility(View.GONE);
            binding.recorderView.setVisibility(View.VISIBLE);
            binding.buttonFirst.setVisibility(View.GONE);
            binding.buttonThird.setVisibility(View.GONE);
            binding.emojiPager.setVisibility(View.GONE);
            binding.indicatorView.setVisibility(View.GONE);
            FZUtils.hideInput(binding.commentEditText);
        } else if (binding.buttonSecond == v) {
            binding.clickableTextView.setVisibility(View.GONE);
            binding.buttonFourth.setVisibility(View.VISIBLE);
            binding.buttonSecond.setVisibility(View.GONE);
            binding.commentEditText.setVisibility(View.VISIBLE);
            binding.recorderView.setVisibility(View.GONE);
            binding.buttonFirst.setVisibility(View.VISIBLE);
            binding.buttonThird.setVisibility(View.VISIBLE);
            binding.commentEditText.requestFocus();
            FZUtils.showInput(binding.commentEditText);
        } else if (binding.buttonThird == v) {
            // Send requires login and the same mComment check as audio mode. Empty text is never
            // sent.
            if (mUserService.checkLogin(getActivity())) {
                return;
            }
            if (viewModel.mComment.getValue() != null && viewModel.mComment.getValue() == 0) {
                showCommentToast();
                return;
            }
            binding.clickableTextView.setVisibility(View.GONE);
            // The text is captured before the sensitive-word check, whose callback then sends that
            // exact value.
            final String text = String.valueOf(binding.commentEditText.getText());
            if (!FZUtils.isEmpty(text)) {
                mDependence.checkSensitiveInput(binding.commentEditText, text, () -> sendComment(text));
            }
        } else if (binding.clickableView == v) {
            // Leaves reply mode, so the next send is a top-level comment again.
            selectedComment = null;
            replyToComment = null;
            binding.commentEditText.setHint("");
            binding.clickableView.setVisibility(View.GONE);
        }
    }

    private void showCommentToast() {
        CommentToastDialog dialog = new CommentToastDialog(getActivity(), "评论");
        dialog.show();
    }

    private void trackCommentInputClick() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", "小视频");
        params.put("event_type", "点击");
        params.put("elements_type", "按钮");
        params.put("elements_content", "评论输入框");
        // Sends one fixed click event for the comment input prompt; it is called only from the
        // clickableTextView branch.
        mTrackService.trackEvent("app_page_click", params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView passes mUserService to the recorder and
        // onActivityCreated passes the services to the view model.
        Router.getInstance().inject(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleMinivideoFragmentCommentBinding.inflate(inflater, container, false);
        // The layout routes its clicks to onClick through this listener.
        binding.setClickListener(this);
        // The list takes 45% of the screen height, e.g. 900 px on a 2000 px screen.
        final int height = (int) (FZUtils.getScreenHeight(requireContext()) * 0.45f);
        ViewGroup.LayoutParams layoutParams = binding.commentRecyclerView.getLayoutParams();
        layoutParams.height = height;
        binding.commentRecyclerView.setLayoutParams(layoutParams);

        initCommentList();

        binding.commentEditText.setOnTouchListener(this::onEditTouch);

        // Shown and dismissed by onLoadingStateChanged.
        waitDialog = new WaitDialog(getActivity());

        binding.recorderView.setUserService(mUserService);

        // The recorder's send button posts through sendAudioComment, using the current reply
        // state.
        binding.recorderView.setSendAudioBtnClickListener(CommentFragment.this::sendAudioComment);

        binding.recorderView.setRecordListener(CommentFragment.this::onRecordStart);

        initEmoji();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The recorder and player are released with the view. player is only created in
        // onActivityCreated, so it must have run by this point.
        binding.recorderView.release();

        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback without releasing, so the player can be used again when the fragment
        // resumes.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
