/*
 * Shows a level chooser for one course: it loads the course's levels, then builds one tab and one
 * LevelUnitFragment, with its own LevelUnitPresenter, for each level. onCreate injects the intent
 * arguments, sets up the screen and starts loadLevelUnits. The result goes to showLevelUnits,
 * which fills the fragments and pageTitles lists that UnitAdapter reads by position. A placeholder
 * shows loading until the levels arrive, then either the content or an empty state. Pending
 * requests are kept in a CompositeDisposable and cancelled in onDestroy.
 */
package com.fz.module.lightlesson.levelUnit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.LearnLevelEntity;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.databinding.ModuleLightlessonActivityLevelUnitBinding;
import com.fz.module.service.router.Router;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/lightLesson/modifyLevel")
public class LevelUnitActivity extends BaseActivity {

    /**
     * Set from the "courseId" intent extra by LevelUnitActivity$$ARouter$$Autowired, so it is null
     * until injection has run.
     */
    @Autowired
    String courseId;
    /**
     * Level whose tab opens first. When it is null, empty or matches no loaded level, the first
     * tab is shown.
     */
    @Autowired
    String levelId;

    private ModuleLightlessonActivityLevelUnitBinding binding;
    private PlaceHolderView placeHolderView;
    private BaseSchedulerProvider schedulerProvider;
    private LightLessonRepository repository;
    private CompositeDisposable disposables;
    /**
     * Parallel to pageTitles: index i in both lists belongs to the same level, and UnitAdapter
     * relies on this when it reads both by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<CharSequence> pageTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Level pages restored by the fragment manager carry no presenter, so they are removed
        // and the pager builds fresh ones once the levels load.
        if (bundle != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof LevelUnitFragment) {
                    transaction.remove(restored);
                }
            }
            // commitNow applies the removal at once, before setContentView and the later adapter
            // set-up use the fragment manager.
            transaction.commitNow();
        }

        binding = ModuleLightlessonActivityLevelUnitBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Must come before loadLevelUnits, because the request uses courseId.
        Router.getInstance().inject(this);

        // White status bar with dark icons, so the icons stay readable.
        SystemBarHelper.tintStatusBar(this, 0xFFFFFFFF, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.module_lightlesson_level_change);
        findViewById(R.id.img_title_left).setOnClickListener(this::onBackClick);

        repository = DataInjection.provideRepository();
        schedulerProvider = DataInjection.provideSchedulerProvider();
        disposables = new CompositeDisposable();

        // Shows loading until showLevelUnits switches it to content or empty.
        placeHolderView = Injection.createPlaceHolderView(this, null);
        binding.containerLayout.addView(placeHolderView.getView());
        placeHolderView.showLoading();

        loadLevelUnits();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels an unfinished level request, so its callback cannot touch views after the
        // activity is destroyed.
        disposables.dispose();
    }

    private void loadLevelUnits() {
        // The request runs on the io scheduler, and the result is delivered on the main thread
        // because showLevelUnits changes views.
        repository.getLevelsByScene(courseId, "2")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<LearnLevelEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<LearnLevelEntity>> entityResponse) {
                        showLevelUnits(entityResponse.data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering here lets onDestroy cancel the request.
                        disposables.add(disposable);
                    }
                });

    }

    /**
     * Builds one fragment and presenter per level and picks the starting tab. For example, with
     * levels [A, B, C] and levelId equal to B's id, currentIndex is 1; with no match it stays 0.
     * If several levels match, the last match wins.
     */
    private void showLevelUnits(List<LearnLevelEntity> levels) {
		if (!FZUtils.isListEmpty(levels)) {
			int currentIndex = 0;
			for (LearnLevelEntity learnLevelEntity : levels) {
				LevelUnitFragment fragment = new LevelUnitFragment();
				new LevelUnitPresenter(fragment, repository, schedulerProvider, courseId, learnLevelEntity.id);
				pageTitles.add(learnLevelEntity.name);
				fragments.add(fragment);
				if (!FZUtils.isEmptyString(levelId) && levelId.equals(learnLevelEntity.id)) {
					currentIndex = levels.indexOf(learnLevelEntity);
				}
			}
			// A limit equal to the page count keeps every level page alive while the user swipes,
			// instead of destroying and recreating it.
			binding.viewPager.setOffscreenPageLimit(fragments.size());
			binding.viewPager.setAdapter(new UnitAdapter(getSupportFragmentManager()));
			binding.tabLayout.setupWithViewPager(binding.viewPager);
			placeHolderView.showContent();
			binding.viewPager.setVisibility(View.VISIBLE);
			binding.tabLayout.setVisibility(View.VISIBLE);
			// Called after the adapter is set, so the index refers to pages that exist.
			binding.viewPager.setCurrentItem(currentIndex, true);
		} else {
			// A null or empty list shows the empty state, and the pager and tabs are not made
			// visible.
			placeHolderView.showEmpty();
		}
	}

    /**
     * Serves the pages straight from the activity's lists, so positions are valid only while both
     * lists have the same size.
     */
    private class UnitAdapter extends FragmentPagerAdapter {

        UnitAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }
}
