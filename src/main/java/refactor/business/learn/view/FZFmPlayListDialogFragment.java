/*
 * Shows the hosting audio player's course content list in a bottom sheet and lets the user jump to
 * one item or switch the loop mode. The list is read from the FZFmCourseAudioPlayActivity host,
 * and the adapter wraps that same list, so a tapped position indexes straight into the host's
 * fmCourseContentList. The OnPickerListener is stored in the arguments by newInstance and read
 * back in onCreate. A row tap passes the position to the listener and closes the sheet. The loop
 * toggle flips the shared FZFmAudioPlayer singleton between modes 2 and 1, then refreshes this
 * sheet's label and the host's order button.
 */
package refactor.business.learn.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.peiyin.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.FragmentDialogFmPlayListBinding;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.Serializable;
import java.util.List;

import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.view.viewholder.FZFmAudioListVH;

public class FZFmPlayListDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private FragmentDialogFmPlayListBinding binding;
    private CommonRecyclerAdapter<FZFmCourseContent> adapter;
    private OnPickerListener listener;

    /**
     * Returns the list only when the host is FZFmCourseAudioPlayActivity, and null for any other
     * host. It is called from both onCreate and onViewCreated, so each call reads the host's
     * current list.
     */
    private List<FZFmCourseContent> getCourseContents() {
        if (requireActivity() instanceof FZFmCourseAudioPlayActivity) {
            FZFmCourseAudioPlayActivity activity = (FZFmCourseAudioPlayActivity) requireActivity();
            return activity.getAudioDetail().fmCourseContentList;
        }
        return null;
    }

    /**
     * The listener travels in the arguments Bundle, so a fragment built with the bare constructor
     * gets no listener in onCreate.
     */
    public static FZFmPlayListDialogFragment newInstance(OnPickerListener listener) {
        FZFmPlayListDialogFragment fragment = new FZFmPlayListDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("listener", listener);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Extends Serializable so newInstance can put it in a Bundle. onDestroy defaults to a no-op,
     * so implementers only need onConfirm.
     */
    public interface OnPickerListener extends Serializable {
        void onConfirm(int pos);

        default void onDestroy() {
        }
    }

    private void updatePlayOrderView() {
        // 2: 顺序循环, 1: 单曲循环
        int loopMode = FZFmAudioPlayer.getInstance().getLoopMode();
        // A mode other than 1 or 2 leaves the icon and text as the layout defines them.
        if (loopMode == 2) {
            binding.imgLoopMode.setImageResource(R.drawable.ic_fm_play_order);
            binding.tvLoopMode.setText(R.string.sequential_loop);
        } else if (loopMode == 1) {
            binding.imgLoopMode.setImageResource(R.drawable.ic_fm_play_order_loop);
            binding.tvLoopMode.setText(R.string.single_cycle);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgClose) {
            dismiss();
        } else if (v == binding.tvLoopMode) {
            int loopMode = FZFmAudioPlayer.getInstance().getLoopMode();
            // Only 2 and 1 swap with each other. Any other mode is left as it is, but the labels
            // below are still refreshed.
            if (loopMode == 2) {
                FZFmAudioPlayer.getInstance().setLoopMode(1);
            } else if (loopMode == 1) {
                FZFmAudioPlayer.getInstance().setLoopMode(2);
            }
            updatePlayOrderView();
            // The host's order button shows the same singleton mode, so it is refreshed here to
            // stay in step with the sheet.
            if (requireActivity() instanceof FZFmCourseAudioPlayActivity) {
                ((FZFmCourseAudioPlayActivity) requireActivity()).updateOrderButton();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing list shows an error toast and asks for the sheet to be dismissed.
        if (getCourseContents() == null) {
            ToastUtils.show("列表打开错误");
            dismiss();
        }
        if (getArguments() != null) {
            listener = (OnPickerListener) getArguments().getSerializable("listener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attach because the dialog adds the returned root view itself.
        binding = FragmentDialogFmPlayListBinding.inflate(inflater, container, Boolean.FALSE);
        binding.imgClose.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.swipeRefreshView.setRefreshEnable(false);
        binding.tvLoopMode.setOnClickListener(this);
        updatePlayOrderView();
        // The adapter holds the host's list rather than a copy of it, so the positions it reports
        // match the indices the host uses.
        adapter = new CommonRecyclerAdapter<FZFmCourseContent>(getCourseContents()) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new FZFmAudioListVH();
            }
        };

        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is the index into the host's content list. The sheet closes right
                // after the listener runs.
                listener.onConfirm(position);
                dismiss();
            }
        });

        // The whole list is already present, so both pull-to-refresh and load-more stay off and a
        // plain vertical layout is used.
        binding.swipeRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.swipeRefreshView.setAdapter(adapter);
        binding.swipeRefreshView.setLoadMoreEnabled(false);

    }

    @Override
    public int getTheme() {
        return R.style.TranslucentHalfBottomSheetFragment;
    }
}
