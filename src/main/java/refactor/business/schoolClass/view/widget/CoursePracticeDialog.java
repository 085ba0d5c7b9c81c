/*
 * Fills the whole screen from the bottom with a two-column grid of class courses, separated by a
 * grid divider, and closes when the root layout is tapped. A label above the grid reads "PART 1"
 * or "PART 3" depending on the user's VIP flag; the courses arrive later through setCourses.
 */
package refactor.business.schoolClass.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import java.util.List;

import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.model.bean.ClassCourse;
import refactor.business.schoolClass.utils.DividerGridItemDecoration;
import refactor.business.schoolClass.view.adapter.CoursePracticeAdapter;
import refactor.common.utils.FZScreenUtils;

/**
 * 对话框
 */

public class CoursePracticeDialog extends Dialog {
    private RecyclerView recyclerView;
    private CoursePracticeAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private Activity activity;
    private RelativeLayout rootLayout;
    private TextView partTextView;
    private FZUser user;
    public CoursePracticeDialog(Activity activity, FZUser user) {
        super(activity, R.style.BottomDialog);
        setContentView(R.layout.dialog_course_practice);
        // user must be assigned before initViews, which reads its VIP flag.
        this.user=user;
        this.activity=activity;

        //UI
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = FZScreenUtils.getScreenHeight(getContext());
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.onWindowAttributesChanged(lp);
        this.setCanceledOnTouchOutside(true);
        initViews();
        // Listeners are attached after initViews because rootLayout is only looked up there.
        setListeners();
    }

    private void setListeners() {
        // Tapping the root layout dismisses the dialog, in addition to the outside-touch cancel
        // set above.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initViews() {
        partTextView=(TextView)findViewById(R.id.tv_part);
        rootLayout=(RelativeLayout)findViewById(R.id.layout_root);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_correct_sound);
        adapter=new CoursePracticeAdapter(activity,this);
        gridLayoutManager=new GridLayoutManager(activity,2);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(activity));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // is_vip 0 shows "PART 1" and 1 shows "PART 3"; any other value keeps the label text from
        // the layout.
        int is_vip = user.is_vip;
        if (is_vip==0){
            partTextView.setText("PART 1");
        }else if (is_vip==1){
            partTextView.setText("PART 3");
        }

    }

    /**
     * Hands the list straight to the adapter; the dialog keeps no copy of it.
     */
    public void setCourses(List<ClassCourse> courseList) {
        adapter.setCourses(courseList);
    }
}
