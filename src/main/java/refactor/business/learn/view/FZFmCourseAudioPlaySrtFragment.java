/*
 * Shows the subtitle lines of the course audio in a list, highlights and scrolls to the line at
 * the current playback position, seeks playback when a line is tapped, and looks up a word when
 * one is selected. The arguments from newInstance are read in two places: onCreate takes the AI
 * flag and unique id, and initParams takes the subtitle URL and language and starts the download
 * through the view model. initView builds the adapter over viewModel.srtList, so the view model
 * must already exist when it runs. onLoadingStateChanged shows or hides the list and resets the
 * highlight, while scrollBySeek and changeSrtData are the public entry points for position updates
 * and for loading another subtitle file.
 */
package refactor.business.learn.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.databinding.FragmentFmCourseAudioPlaySrtBinding;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.dub.dubbing.GlossaryDialog;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.view.viewholder.FmAudioSrtVH;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmFragment;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.baseUi.FZRecyclerScrollUtil;
import refactor.common.baseUi.FZToast;
import refactor.common.translate.FZMyTranslateBean;
import refactor.common.translate.FZMyTranslateRequest;

public class FZFmCourseAudioPlaySrtFragment
    extends FZBaseMvvmFragment<FZFmCourseAudioPlaySrtViewModel>
    implements FmAudioSrtVH.FmAudioSrtListener, View.OnClickListener {

    private FZRecyclerScrollUtil scrollUtil;
    private FragmentFmCourseAudioPlaySrtBinding binding;

    private CommonRecyclerAdapter<FmAudioSrtVH.FmAudioSrt> adapter;
    /**
     * Created on the first word selection and registered on the shared translate request.
     * onDestroyView unregisters it.
     */
    private FZMyTranslateRequest.FZTranslateRequestCallBack translateCallBack;

    /**
     * Set from the "isAiSrt" argument in onCreate. onCreateView uses it to decide whether the tip
     * text and the error-report button are visible.
     */
    private boolean aiSrt;
    /**
     * Sent as attach_value in the error-report URL built in onClick.
     */
    private String uniqueId;
    /**
     * Index of the line last highlighted; -1 means none, so the next position that falls inside
     * any line triggers a refresh and scroll.
     */
    private int currentIndex = -1;


    /**
     * Seeks by replaying the player's current course from the tapped line's start time. A null
     * item is ignored.
     */
    private void onItemClick(View view, int position) {
        FmAudioSrtVH.FmAudioSrt srt = adapter.getItem(position);
        if (srt != null) {
            FZFmAudioPlayer.getInstance().play(FZFmAudioPlayer.getInstance().getCurrentCourse(),
                srt.getStartTime());
        }
    }

    private void showGlossaryDialog(FZMyTranslateBean translateBean, String word) {
        GlossaryDialog dialog = new GlossaryDialog(activity,
            new GlossaryDialog.GlossaryDialogListener() {
                @Override
                public void onAddToBook() {
                    viewModel.addWordBook(translateBean);
                }

                @Override
                public void onCorrection(String word, String part, String input, String baseUri) {
                }
            }, translateBean, null);
        dialog.show();
    }

    /**
     * The keys written here must match the ones read in onCreate ("isAiSrt", "uniqueId") and
     * initParams ("srtUrl", "language").
     */
    public static FZFmCourseAudioPlaySrtFragment newInstance(String url, FmSrtLanguage language,
        boolean isAiSrt, String uniqueId) {
        FZFmCourseAudioPlaySrtFragment fragment = new FZFmCourseAudioPlaySrtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("srtUrl", url);
        bundle.putSerializable("language", language);
        bundle.putBoolean("isAiSrt", isAiSrt);
        bundle.putString("uniqueId", uniqueId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoadingStateChanged(
        LoadingState loadingState) {
        super.onLoadingStateChanged(loadingState);
        // On new content the highlight index is reset, so the first position update refreshes even
        // if it lands on the old index. The list is then redrawn and moved back to the top.
        if (loadingState == LoadingState.SHOW_CONTENT) {
            binding.recyclerViewSrt.setVisibility(View.VISIBLE);
            currentIndex = -1;
            adapter.notifyDataSetChanged();
            scrollUtil.scrollToPosition(0, binding.recyclerViewSrt);
        } else if (loadingState == LoadingState.ERROR) {
            binding.recyclerViewSrt.setVisibility(View.GONE);
        }
    }

    public void changeSrtData(String url) {
        if (!isAdded()) {
            return;
        }
        if (viewModel == null) {
            FZToast.show(requireContext(), tag + "- changeSrtData - viewModel 异常");
            return;
        }
        viewModel.downloadSrt(url);
    }

    /**
     * Matches the list height to the host activity's view pager. With any other host it returns
     * -1, which as a layout height equals MATCH_PARENT.
     */
    public int getToolbarHeight() {
        if (requireActivity() instanceof FZFmCourseAudioPlayActivity) {
            return ((FZFmCourseAudioPlayActivity) requireActivity()).binding.viewPager.getHeight();
        }
        return -1;
    }

    public FZFmCourseAudioPlaySrtViewModel getSrtViewModel() {
        return viewModel;
    }

    public void scrollBySeek(int duration) {
        if (!isAdded()) {
            return;
        }
        if (viewModel == null) {
            FZToast.show(requireContext(), tag + "- scrollBySeek - viewModel 异常");
            return;
        }
        if (FZUtils.isEmpty(viewModel.srtList)) {
            return;
        }

        // Highlight the subtitle line covering the current position
        int index = -1;
        for (int i = 0; i < viewModel.srtList.size(); i++) {
            FmAudioSrtVH.FmAudioSrt srt = viewModel.srtList.get(i);
            srt.setSelectable(false);
            if (duration > srt.getStartTime() && duration <= srt.getEndTime()) {
                srt.setSelectable(true);
                index = i;
            }
        }
        // The adapter is refreshed only when the position enters a different line. When nothing
        // matches, the flags above are cleared but the list is not redrawn.
        if (index != -1 && index != currentIndex) {
            currentIndex = index;
            adapter.notifyDataSetChanged();
            scrollUtil.scrollToPosition(index, binding.recyclerViewSrt);
        }
    }

    @Override
    public void initView(View view) {
        // Captured so the anonymous adapter and the click lambda can pass this fragment to each
        // view holder and route taps back to onItemClick.
        FZFmCourseAudioPlaySrtFragment fragment = this;
        (adapter = new CommonRecyclerAdapter<FmAudioSrtVH.FmAudioSrt>(viewModel.srtList) {
            @Override
            public BaseViewHolder<FmAudioSrtVH.FmAudioSrt> createViewHolder(int position) {
                return new FmAudioSrtVH(fragment);
            }
        }).setOnItemClickListener((view1, position) -> fragment.onItemClick(view1, position));
        binding.recyclerViewSrt.setAdapter(adapter);
        binding.recyclerViewSrt.setLayoutManager(new LinearLayoutManager(activity));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.recyclerViewSrt.getLayoutParams();
        params.height = getToolbarHeight();
        binding.recyclerViewSrt.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // Only the error-report button is handled; any other view passed in does nothing.
        if (v == binding.tvTakeError) {
            FZHtml5UrlRequest.getInstance()
                .fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
                    @Override
                    public void onRequestStart() {
                    }

                    @Override
                    public void onResult(FZHtml5UrlBean fzHtml5UrlBean, String errMsg) {
                        // The result arrives asynchronously, so the fragment may already be
                        // detached. A null bean or a detached fragment opens nothing.
                        if (fzHtml5UrlBean != null && isAdded()) {
                            String key = "&";
                            // The parameters are joined with '?' when the feedback URL has no
                            // query yet and with '&' otherwise. For example, a URL ending in
                            // "/feedback" becomes
                            // "/feedback?cate=10&attach_name=SrtError&attach_value=" followed by
                            // uniqueId.
                            if (!fzHtml5UrlBean.feedback_url.contains("?")) {
                                key = "?";
                            }
                            String attachUrl = String.format("%scate=10&attach_name=SrtError&attach_value=%s", key,
                                uniqueId);
                            FZWebViewActivity.createUrlJump(requireContext(), fzHtml5UrlBean.feedback_url + attachUrl)
                                .start();
                        }
                    }
                });
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            aiSrt = getArguments().getBoolean("isAiSrt");
            uniqueId = getArguments().getString("uniqueId");
        }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        binding = FragmentFmCourseAudioPlaySrtBinding.inflate(inflater, container, false);

        // The click listener is set in both branches. When the button is hidden, it simply cannot
        // be tapped.
        if (aiSrt) {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvTakeError.setVisibility(View.VISIBLE);
            binding.tvTakeError.setOnClickListener(this);
        } else {
            binding.tvTips.setVisibility(View.GONE);
            binding.tvTakeError.setVisibility(View.GONE);
            binding.tvTakeError.setOnClickListener(this);
        }
        // Created here rather than in initView because onLoadingStateChanged and scrollBySeek both
        // use it with the list.
        scrollUtil = new FZRecyclerScrollUtil();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The translate request is shared, so its callback is cleared here to keep results from
        // reaching this fragment after its view is gone.
        if (translateCallBack != null) {
            translateCallBack = null;
            FZMyTranslateRequest.getInstance().setCallBack(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onWordSelected(String word) {
        // Both players are halted before the lookup starts. The translation result then arrives
        // through the callback, which opens the glossary dialog.
        FZAudioPlayManager.getInstance().pause();
        FZFmAudioPlayer.getInstance().stop();
        // Registered only once per view. Later selections reuse the same callback and just start a
        // new translation.
        if (translateCallBack == null) {
            FZFmCourseAudioPlaySrtFragment fragment = this;
            translateCallBack = (translateBean, string) -> {
                fragment.showGlossaryDialog(translateBean, string);
            };
            FZMyTranslateRequest.getInstance().setCallBack(translateCallBack);
        }
        FZMyTranslateRequest.getInstance().translate(word);
    }

    @Override
    public void initParams() {
        // Keyed by the fragment's tag in the fragment's own ViewModel store, so the same view
        // model is returned for this fragment across configuration changes.
        viewModel = new ViewModelProvider(this).get(tag,
            FZFmCourseAudioPlaySrtViewModel.class);
        // getArguments() is used here without a null check, so the fragment must be created
        // through newInstance.
        viewModel.downloadSrt(getArguments().getString("srtUrl"));

        viewModel.setFmSrtLanguage((FmSrtLanguage) getArguments().getSerializable("language"));
    }
}
