package demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import videoplayer.player.VideoViewManager;

/**
 * Fragment of the demo screens: inflates getLayoutResId, then runs initView, and initData either
 * at once or, when isLazyLoad, the first time the fragment resumes.
 */
public abstract class BaseFragment extends Fragment {

  private View rootView;
  private boolean dataLoaded;

  @LayoutRes
  protected abstract int getLayoutResId();

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(getLayoutResId(), container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
    if (!isLazyLoad()) {
      loadData();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    loadData();
  }

  private void loadData() {
    if (!dataLoaded) {
      dataLoaded = true;
      initData();
    }
  }

  protected void initView() {
  }

  protected void initData() {
  }

  protected boolean isLazyLoad() {
    return false;
  }

  protected View findViewById(int id) {
    return rootView.findViewById(id);
  }

  protected VideoViewManager getVideoViewManager() {
    return VideoViewManager.getInstance();
  }
}
