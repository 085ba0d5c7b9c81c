/*
 * Hosts a two-tab identity picker: a ViewPager with a student page at position 0 and a teacher
 * page at position 1, plus two tab labels and a sliding underline. onCreateView inflates and binds
 * the layout. onActivityCreated then builds the pages and wires the listeners, so the bound views
 * are already set when they are used. Tapping a label switches the page, selecting a page recolors
 * the labels, and scroll progress moves the underline's x position. The underline is first placed
 * once the student label has been laid out.
 */
package refactor.business.schoolClass.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBaseFragment;

public class FZClassChooseIndentityFragment extends FZBaseFragment {
    @BindView(R.id.tv_student)
    TextView mTvStudent;
    @BindView(R.id.tv_teacher)
    TextView mTvTeacher;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.line_indicator)
    View mLineIndicator;

    @BindDimen(R.dimen.space_tab_school_choose)
    int mSpaceTab;

    /**
     * The adapter holds this same list, so the order added in initViewPager (student, then
     * teacher) is the page order that the label clicks and onPageSelected rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ChooseIdentityPagerAdapter pagerAdapter;

    private FZClassChooseStudentFragment studentFragment;
    private FZClassChooseTeacherFragment teacherFragment;

    private void bindListeners() {
        mTvStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(0);
            }
        });
        mTvTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(1);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The offset is 0 when the pager is settled, so nothing moves then and the
                // underline keeps the position from the last moving frame. Position is ignored, so
                // the offset is always measured from the student label. Example: label x 40, width
                // 80, spacing 30 and offset 0.5 give 40 + 110 * 0.5 + 20 = 115.
                if (positionOffset != 0) {
                    mLineIndicator.setX(mTvStudent.getX() + (mTvStudent.getWidth() + mSpaceTab) * positionOffset + mTvStudent.getWidth() / 4);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The selected label gets #3FD47B and the other gets #828282. Positions other than
                // 0 and 1 change nothing.
                if (position == 0) {
                    mTvStudent.setTextColor(Color.parseColor("#3FD47B"));
                    mTvTeacher.setTextColor(Color.parseColor("#828282"));
                } else if (position == 1) {
                    mTvTeacher.setTextColor(Color.parseColor("#3FD47B"));
                    mTvStudent.setTextColor(Color.parseColor("#828282"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {
        // Cleared first so that a repeat call does not append a second pair of pages to the shared
        // list.
        fragments.clear();
        studentFragment = new FZClassChooseStudentFragment();
        teacherFragment = new FZClassChooseTeacherFragment();
        fragments.add(studentFragment);
        fragments.add(teacherFragment);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new ChooseIdentityPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);

        // Before layout, the label's x and width are still 0, so the underline is placed only
        // after layout has run. The listener removes itself so this happens once. The
        // quarter-width indent uses integer division: a width of 82 gives 20.
        mTvStudent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTvStudent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //为Indicator设置位置
                mLineIndicator.setX(mTvStudent.getX() + mTvStudent.getWidth() / 4);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager();
        bindListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_class_choose_indentity, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private class ChooseIdentityPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ChooseIdentityPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Guards against a null list; with the list built in initViewPager, this returns 2.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
