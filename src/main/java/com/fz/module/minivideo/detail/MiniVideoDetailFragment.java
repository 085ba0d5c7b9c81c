package com.fz.module.minivideo.detail;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.MiniVideoRouter;
import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.common.event.EventShareGroupSuccess;
import com.fz.module.minivideo.data.eventbus.MiniVideoUnlikeEvent;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentDetailBinding;
import com.fz.module.minivideo.databinding.ModuleMinivideoPopDetailBinding;
import com.fz.module.minivideo.detail.comment.CommentFragment;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Page 0 of a MiniVideoWrapperFragment: plays one mini video in a loop with its subtitles and the
 * author, praise, collect, comment and share actions. The detail view model is the wrapper's,
 * which loads the detail; the host view model is the activity's.
 */
public class MiniVideoDetailFragment extends BaseFragment implements View.OnClickListener {
    @Autowired(name = "/dependenceMiniVideo/minivideo")
    MiniVideoDependence mDependence;
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private static final long SRT_INTERVAL = 200;

    private ModuleMinivideoFragmentDetailBinding binding;
    private MiniVideoDetailViewModel viewModel;
    private MiniVideoDetailHostViewModel hostViewModel;
    private SimpleExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String videoId;
    private String commentId;
    private int row;
    private int position;

    /** Shows the subtitle of the current play position while the video plays. */
    private final Runnable srtUpdater = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                updateSrt(player.getCurrentPosition());
                handler.postDelayed(this, SRT_INTERVAL);
            }
        }
    };

    public static MiniVideoDetailFragment newInstance(String videoId, int position) {
        return newInstanceWithComment(videoId, null, 0, position);
    }

    /**
     * Opens the comment list on the comment commentId (row counts from the newest) once the detail
     * is shown.
     */
    public static MiniVideoDetailFragment newInstanceWithComment(String videoId, String commentId, int row, int position) {
        Bundle args = new Bundle();
        args.putString("id", videoId);
        args.putString("comment_id", commentId);
        args.putInt("row", row);
        args.putInt("position", position);
        MiniVideoDetailFragment fragment = new MiniVideoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        if (getArguments() != null) {
            videoId = getArguments().getString("id");
            commentId = getArguments().getString("comment_id");
            row = getArguments().getInt("row");
            position = getArguments().getInt("position");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleMinivideoFragmentDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireParentFragment(), ViewModelFactory.getInstance()).get(MiniVideoDetailViewModel.class);
        hostViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance()).get(MiniVideoDetailHostViewModel.class);
        binding.setDetailFragment(this);
        binding.setViewModel(viewModel);
        binding.setHostViewModel(hostViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        player = new SimpleExoPlayer.Builder(requireContext()).build();
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                viewModel.isPlaying.setValue(isPlaying);
            }
        });
        binding.playerView.setPlayer(player);
        binding.playerView.setOnClickListener(this);

        viewModel.detail.observe(getViewLifecycleOwner(), this::onDetailLoaded);
        hostViewModel.videoPlay.observe(getViewLifecycleOwner(), play -> {
            if (play != null && player != null) {
                player.setPlayWhenReady(play && isResumed());
            }
        });
        hostViewModel.commentCount.observe(getViewLifecycleOwner(), count -> {
            MiniVideoDetail detail = viewModel.detail.getValue();
            if (count != null && detail != null && count > 0) {
                detail.setCommentCount(count);
            }
        });
    }

    private void onDetailLoaded(MiniVideoDetail detail) {
        binding.setDetail(detail);
        hostViewModel.commentCount.setValue(detail.getCommentCount());
        if (!FZUtils.isEmptyString(detail.getVideo())) {
            String url = detail.getVideo();
            if (mVideoCacheService != null) {
                url = mVideoCacheService.getCachedPath(url);
            }
            DefaultDataSourceFactory factory = new DefaultDataSourceFactory(requireContext(), requireContext().getPackageName());
            player.prepare(new ProgressiveMediaSource.Factory(factory).createMediaSource(Uri.parse(url)), true, true);
            player.setPlayWhenReady(isResumed());
        }
        viewModel.addHistory();
        if (!FZUtils.isEmptyString(commentId)) {
            openComments(commentId, row);
            commentId = null;
        }
    }

    private void updateSrt(long playPosition) {
        List<Srt> srtList = viewModel.getSrtList();
        if (FZUtils.isListEmpty(srtList)) {
            return;
        }
        Srt current = null;
        for (Srt srt : srtList) {
            if (playPosition >= srt.startTime && playPosition <= srt.endTime) {
                current = srt;
                break;
            }
        }
        if (current != null && current != viewModel.srt.getValue()) {
            viewModel.srt.setValue(current);
        }
    }

    private void openComments(String toCommentId, int toRow) {
        MiniVideoDetail detail = viewModel.detail.getValue();
        if (detail == null || detail.isCommentForbidden()) {
            return;
        }
        CommentFragment.newInstance(detail.getId(), FZUtils.isEmptyString(toCommentId), detail.getReportUrl(),
                toCommentId, toRow, detail.getUid()).show(getChildFragmentManager(), "comment");
    }

    @Override
    public void onClick(View v) {
        MiniVideoDetail detail = viewModel.detail.getValue();
        if (detail == null) {
            return;
        }
        if (v == binding.imageA) {
            if (!mUserService.checkLogin(activity)) {
                viewModel.follow();
            }
        } else if (v == binding.textF) {
            if (!mUserService.checkLogin(activity)) {
                viewModel.praise();
            }
        } else if (v == binding.textI) {
            mDependence.shareMiniVideoAlbumToGroup(activity, detail.getContent(), detail.getId(), detail.getAuthor(), detail.getCover());
        } else if (v == binding.layoutB) {
            MiniVideoRouter.openAlbum(detail.getAlbumId());
        } else if (v == binding.layoutA) {
            mDependence.openAdvert(activity, detail.getAdvert());
        } else if (v == binding.textP || v == binding.textB) {
            openComments(null, 0);
        } else if (v == binding.playerView) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
        } else if (v == binding.imageK) {
            showMorePopup(detail);
        }
    }

    /**
     * The "more" popup under its button: collect, make private/public (own video), share, and hide
     * (another's video), which moves the pager on.
     */
    private void showMorePopup(MiniVideoDetail detail) {
        PopupWindow popupWindow = new PopupWindow();
        ModuleMinivideoPopDetailBinding popBinding = ModuleMinivideoPopDetailBinding.inflate(getLayoutInflater());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(popBinding.getRoot());
        popBinding.setDetail(detail);
        popBinding.setClickHandler(v -> {
            popupWindow.dismiss();
            if (v == popBinding.collectText) {
                if (!mUserService.checkLogin(activity)) {
                    viewModel.collect();
                }
            } else if (v == popBinding.privacyText) {
                viewModel.setPrivate();
            } else if (v == popBinding.shareText) {
                onClick(binding.textI);
            } else if (v == popBinding.hideText) {
                EventBus.getDefault().post(new MiniVideoUnlikeEvent());
            }
        });
        popBinding.executePendingBindings();
        popupWindow.showAsDropDown(binding.imageK);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventShareGroupSuccess event) {
        viewModel.notifyShareSuccess();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        if (player != null && viewModel.detail.getValue() != null) {
            player.setPlayWhenReady(true);
        }
        handler.post(srtUpdater);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(srtUpdater);
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(srtUpdater);
        player.release();
        player = null;
    }
}
