/*
 * A practice-finished screen reads the current mode from the activity-wide PracticeViewModel and
 * uses it to choose the header text and the primary button label. It also lists the practiced
 * vocabulary. Tapping a word that has a mixture id asks the view model for a word capsule; the
 * observed result opens a WordCapsuleDialog that is handed the fragment's two players. The
 * fragment creates those players in onCreateView, pauses them in onPause and releases them in
 * onDestroyView. The primary button switches the practice mode, and the secondary button posts
 * EventNextVideo and finishes the activity.
 */
package com.fz.module.customlearn.practice.complete;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.helper.GradientSpan;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.common.event.EventNextVideo;
import com.fz.module.customlearn.common.event.EventPracticeComplete;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentPracticeCompleteBinding;
import com.fz.module.customlearn.practice.PracticeMode;
import com.fz.module.customlearn.practice.PracticeViewModel;
import com.fz.module.customlearn.video.Vocabulary;
import com.fz.module.customlearn.video.WordCapsuleDialog;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class PracticeCompleteFragment extends BaseFragment implements View.OnClickListener {
    private ModuleCustomlearnFragmentPracticeCompleteBinding binding;
    private PracticeViewModel viewModel;

    /**
     * Each pair is built for one view instance and lent to every capsule dialog opened from that
     * view; this fragment pauses and releases them.
     */
    private SimpleExoPlayer primaryPlayer;
    private SimpleExoPlayer secondaryPlayer;

    private void showWordCapsule(Vocabulary vocabulary) {
        // A null capsule value is ignored, so no dialog opens.
        if (vocabulary == null) return;
        WordCapsuleDialog dialog = new WordCapsuleDialog(activity, vocabulary, primaryPlayer, secondaryPlayer);
        dialog.show();
    }

    private void onVocabularyClicked(CommonRecyclerAdapter adapter, View view, int position) {
        PracticeVocabulary vocabulary = (PracticeVocabulary) adapter.getItem(position);
        // A mixture id of "0" marks a word with no capsule, so tapping it fetches nothing.
        if (vocabulary != null && vocabulary.hasMixtureId()) {
            viewModel.fetchWordCapsule(vocabulary.getMixtureId());
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.primaryButton) {
            // Normal mode complete and current mode CHALLENGE gives NORMAL; complete in any other
            // mode calls nextMode(); not complete always returns to NORMAL. For example, ADVANCED
            // without normal completion shows the "change to normal" label and switches to NORMAL.
            if (viewModel.isNormalModeComplete()) {
                if (viewModel.practiceMode.getValue() == PracticeMode.CHALLENGE) {
                    viewModel.changeMode(PracticeMode.NORMAL);
                } else {
                    viewModel.nextMode();
                }
            } else {
                viewModel.changeMode(PracticeMode.NORMAL);
            }
        } else if (view == binding.secondaryButton) {
            // The event is posted before the activity finishes, so subscribers learn a next video
            // is wanted.
            EventBus.getDefault().post(new EventNextVideo());
            activity.finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ModuleCustomlearnFragmentPracticeCompleteBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        primaryPlayer = new SimpleExoPlayer.Builder(activity).build();
        secondaryPlayer = new SimpleExoPlayer.Builder(activity).build();
        // Scoped to the activity's ViewModelStore, so this fragment shares its practice state with
        // the activity's other users of PracticeViewModel.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getSharedInstance()).get(PracticeViewModel.class);
        // Bound to the view lifecycle, so no dialog is opened after the view, and its players, are
        // gone.
        viewModel.wordCapsule.observe(getViewLifecycleOwner(), this::showWordCapsule);
        // The mode must already be set; a null value throws here.
        switch (Objects.requireNonNull(viewModel.practiceMode.getValue())) {
            case NORMAL:
                binding.primaryButton.setText(R.string.module_customlearn_change_to_advanced_mode);
                binding.completeTodayText.setText(R.string.module_customlearn_practice_complete_normal);
                break;
            case ADVANCED:
                if (viewModel.isNormalModeComplete()) {
                    binding.primaryButton.setText(R.string.module_customlearn_change_to_challenge_mode);
                } else {
                    binding.primaryButton.setText(R.string.module_customlearn_change_to_normal_mode);
                }
                binding.completeTodayText.setText(R.string.module_customlearn_practice_complete_advance);
                break;
            case CHALLENGE:
                binding.primaryButton.setText(R.string.module_customlearn_change_to_normal_mode);
                binding.completeTodayText.setText(R.string.module_customlearn_practice_complete_challenge);
                break;
        }
        // The next-video button appears only once normal mode is complete.
        binding.secondaryButton.setVisibility(viewModel.isNormalModeComplete() ? View.VISIBLE : View.GONE);
        new GradientSpan.Builder().setTextView(binding.primaryButton)
                .setPadding(FZUtils.dip2px(activity, 18))
                .setStartColor(Color.parseColor("#2CD3D7"))
                .setEndColor(Color.parseColor("#2ACF6F"))
                .setStrokeWidth(FZUtils.dip2px(activity, 2))
                .build().apply();
        CommonRecyclerAdapter<PracticeVocabulary> adapter = new CommonRecyclerAdapter<PracticeVocabulary>(viewModel.getPracticeVocabularyList()) {
            @Override
            public BaseViewHolder<PracticeVocabulary> createViewHolder(int viewType) {
                return new PracticeVocabularyVH();
            }
        };
        // The adapter is captured so the tapped position can be turned back into its
        // PracticeVocabulary.
        adapter.setOnItemClickListener((view, position) -> onVocabularyClicked(adapter, view, position));
        binding.rvVocabulary.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvVocabulary.setAdapter(adapter);
        // Posted each time the view is created, so recreating the view posts the event again.
        if (viewModel.isNormalModeComplete()) {
            EventBus.getDefault().post(new EventPracticeComplete());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released together with the view that created them, matching the pair built in
        // onCreateView.
        primaryPlayer.release();
        secondaryPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Players are paused rather than released, so they can play again when the fragment
        // resumes.
        primaryPlayer.setPlayWhenReady(false);
        secondaryPlayer.setPlayWhenReady(false);
    }
}
