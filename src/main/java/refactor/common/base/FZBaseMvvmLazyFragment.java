/*
 * Runs lazyLoad once, on the first resume after the view exists, and allows it again after the
 * view is destroyed. The flags are set in onViewCreated and onResume and both cleared in
 * onDestroyView, so each new view triggers exactly one lazyLoad.
 */
package refactor.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.lib.logger.FZLogger;

/**
 * 有懒加载的Fragment
 */
public abstract class FZBaseMvvmLazyFragment<VM extends FZBaseMvvmViewModel> extends FZBaseMvvmFragment<VM> {
    protected boolean isViewCreated;
    protected boolean isDataLoaded;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // For example: view created, first resume calls lazyLoad, later resumes skip it.
        if (!isDataLoaded && isViewCreated) {
            isDataLoaded = true;
            FZLogger.debug(tag, "onResume");
            lazyLoad();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
    }


    public abstract void lazyLoad();

}
