/*
 * Lists the grades from the grade string array, lets the user mark one, and then opens publisher
 * choice with the chosen grade number and the is_collation flag. The Next button stays disabled
 * until an item is tapped. When publisher choice returns RESULT_OK, this screen also sets
 * RESULT_OK and finishes, passing success back to whoever opened it.
 */
package refactor.business.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZChooseGrade;
import refactor.business.main.view.viewholder.FZChooseGradeVH;
import refactor.common.base.FZBaseActivity;

public class FZChooseGradeActivity extends FZBaseActivity {
    boolean isCollation;
    @BindView(R.id.rv_grade)
    RecyclerView mRvGrade;
    /**
     * One-based grade number sent to publisher choice. The click listener stores the tapped
     * position and then adds one.
     */
    private int selectedIndex;
    private List<FZChooseGrade> grades = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; any request code counts, and the returned data is not
        // passed on.
        if (resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_choose_grade);

        AptIntent.bind(this);
        ButterKnife.bind(this);

        titleView.setText(R.string.choose_grade);
        rightTitleView.setText(R.string.btn_text_group_next);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setEnabled(false);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is the only one this screen starts, so onActivityResult needs no
                // request code check.
                startActivityForResult(AptIntent.create(FZIntentCreator.class)
                        .choosePublisherActivity(activity, selectedIndex, isCollation), 0);
            }
        });
        String[] strings = getResources().getStringArray(R.array.grade);
        for (String s : strings) {
            FZChooseGrade grade = new FZChooseGrade();
            grade.grade = s;
            grades.add(grade);
        }

        // The adapter shares the grades list, so the isChose flags set in the click listener show
        // after notifyDataSetChanged.
        final CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<FZChooseGrade>(grades) {
            @Override
            public BaseViewHolder<FZChooseGrade> createViewHolder(int viewType) {
                return new FZChooseGradeVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                rightTitleView.setEnabled(true);
                // Stored as the position and incremented after the refresh, so tapping the third
                // row (position 2) sends grade 3.
                selectedIndex = position;
                for (FZChooseGrade grade : grades) {
                    // A grade is marked chosen only when indexOf places it at the tapped position;
                    // all other grades are cleared.
                    grade.isChose = grades.indexOf(grade) == position;
                }
                adapter.notifyDataSetChanged();
                // 年级从1开始
                selectedIndex++;
            }
        });
        mRvGrade.setLayoutManager(new LinearLayoutManager(activity));
        mRvGrade.setAdapter(adapter);
    }
}
