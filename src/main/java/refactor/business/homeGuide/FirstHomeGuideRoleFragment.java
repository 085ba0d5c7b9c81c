/*
 * Shows every GuideRole in a two-column grid. A tapped role is saved as a station code through a
 * view model that is shared with the host activity. The selection, and any edit that completes
 * later, are reported to the listener passed to newInstance. onCreateView inflates the binding,
 * gets the activity-scoped view model, builds the views and only then starts observing
 * editLiveData. setVisible takes effect only if it is called before the view is created, because
 * initViews reads the flag once.
 */
package refactor.business.homeGuide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.databinding.FragmentFirstHomeGuideRoleBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import refactor.common.base.FZBaseFragment;

public class FirstHomeGuideRoleFragment extends FZBaseFragment implements View.OnClickListener {
    private FragmentFirstHomeGuideRoleBinding binding;
    private CommonRecyclerAdapter<GuideRole> adapter;
    private OnItemClickExpandListener listener;
    private FirstHomeGuideRoleViewModel viewModel;
    /**
     * Defaults to true and is read only in initViews, so changing it after the view exists does
     * not show or hide the close button.
     */
    private boolean visible = true;

    private void initViews() {
        binding.imgClose.setOnClickListener(this);
        binding.imgClose.setVisibility(visible ? View.VISIBLE : View.GONE);
        adapter = new CommonRecyclerAdapter<GuideRole>() {
            @Override
            public BaseViewHolder<GuideRole> createViewHolder(int viewType) {
                return new GuideRoleVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // While mActivity is null a tap does nothing: no station is saved and the listener
                // is not told.
                if (mActivity != null) {
                    // Station codes: STUDENT 1, PARENT 2, TEACHER 3, OFFICE_WORKER 4, the same
                    // mapping as FirstHomeGuideRoleViewModel.getStationByGuideRole; any other role
                    // leaves 0. For example, tapping TEACHER calls editMember(3) and then
                    // onRoleSelected(TEACHER, 3).
                    int station = 0;
                    switch (adapter.getItem(position)) {
                        case STUDENT:
                            station = 1;
                            break;
                        case TEACHER:
                            station = 3;
                            break;
                        case OFFICE_WORKER:
                            station = 4;
                            break;
                        case PARENT:
                            station = 2;
                            break;
                        default:
                    }
                    // editMember may finish later through a network call, so onRoleSelected runs
                    // right away without waiting for the save to succeed; the saved outcome
                    // arrives later through editLiveData.
                    viewModel.editMember(station);
                    if (listener != null) {
                        listener.onRoleSelected(adapter.getItem(position), station);
                    }
                }
            }
        });
        // The grid lists the roles in the enum's declaration order.
        ArrayList<GuideRole> datas = new ArrayList<>(Arrays.asList(GuideRole.values()));
        adapter.setDatas(datas);

        ViewGroup.LayoutParams params =  binding.recycleView.getLayoutParams();
        // The list height comes from the screen width, not from its content. For example, on a
        // 1080px-wide screen where dp2px turns 12dp into 36px, the height is 1116px.
        params.height = FZUtils.getScreenWidth(requireContext()) + FZUtils.dp2px(requireContext(), 12);
        binding.recycleView.setLayoutParams(params);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }

    public static FirstHomeGuideRoleFragment newInstance(OnItemClickExpandListener listener) {
        FirstHomeGuideRoleFragment fragment = new FirstHomeGuideRoleFragment();
        fragment.listener = listener;
        return fragment;
    }


    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public interface OnItemClickExpandListener {

        void onRoleSelected(GuideRole guideRole, int station);

        void onRoleEdited(GuideRole guideRole);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.imgClose) {
            // finish here is the base fragment's method.
            finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentFirstHomeGuideRoleBinding.inflate(inflater , container, false);
        // The provider is scoped to the activity and the key is fixed, so the activity and any
        // fragment that asks with the same key share one instance and one editLiveData.
        viewModel = new ViewModelProvider(requireActivity()).get("FirstHomeGuideRoleViewModel", FirstHomeGuideRoleViewModel.class);
        initViews();
        // Tied to the view lifecycle, so an edit that completes after the view is destroyed
        // reaches no listener.
        // A value already held when the view is created belongs to an earlier edit and is skipped.
        final boolean[] skipHeld = {viewModel.editLiveData.getValue() != null};
        viewModel.editLiveData.observe(getViewLifecycleOwner(), new Observer<GuideRole>() {
            @Override
            public void onChanged(GuideRole guideRole) {
                // Only the first delivery can be skipped. It is the value LiveData replays on
                // observe; the flag is then cleared, so every later value reaches the listener.
                if (skipHeld[0]) {
                    skipHeld[0] = false;
                    return;
                }
                if (listener != null) {
                    listener.onRoleEdited(guideRole);

                }

            }
        });
        return binding.getRoot();
    }
}
