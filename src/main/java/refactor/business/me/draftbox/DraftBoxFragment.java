/*
 * Hosts the local draft list as a single child fragment and forwards the delete-mode calls from
 * the enclosing screen to it. onCreateView finds or creates the child, attaches a new
 * LocalDraftBoxPresenter to it and stores it as the delete target. The three forwarding methods
 * therefore only work after the view has been created.
 */
package refactor.business.me.draftbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentDraftBoxBinding;

import java.util.List;

import refactor.business.me.draftbox.local.LocalDraftBoxFragment;
import refactor.business.me.draftbox.local.LocalDraftBoxPresenter;
import refactor.business.me.myDubList.MyDubListContract$DeleteView;

public class DraftBoxFragment extends BaseFragment implements MyDubListContract$DeleteView {

    private FragmentDraftBoxBinding binding;
    /**
     * Set in onCreateView to the child fragment; every forwarding method dereferences it.
     */
    private MyDubListContract$DeleteView deleteView;
    private LocalDraftBoxFragment localFragment;

    @Override
    public void setEditMode(boolean isEdit) {
        deleteView.setEditMode(isEdit);
    }

    @Override
    public boolean isAllSelected() {
        return deleteView.isAllSelected();
    }

    @Override
    public void delete() {
        deleteView.delete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDraftBoxBinding.inflate(inflater, container, false);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The child fragment manager can already hold a restored LocalDraftBoxFragment, so that
        // one is reused instead of stacking a second one in the same container.
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof LocalDraftBoxFragment) {
                localFragment = (LocalDraftBoxFragment) fragment;
            }
        }

        if (localFragment == null) {
            localFragment = new LocalDraftBoxFragment();
            transaction.add(R.id.layout_content, localFragment);
        }
        // A new presenter is created on every view creation, including when the child was
        // restored.
        new LocalDraftBoxPresenter(localFragment);
        deleteView = localFragment;
        transaction.show(localFragment).commit();

        return binding.getRoot();
    }

}
