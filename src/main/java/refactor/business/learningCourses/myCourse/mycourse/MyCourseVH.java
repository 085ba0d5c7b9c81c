/*
 * Binds a MyCourseNetEntity to one row of the my-courses list. findView caches the row's views
 * once, and updateView fills them on each bind: cover image, title, a "current/all" progress text
 * and bar, a learn-state tag, and an action button whose text and style depend on the entity's
 * state.
 */
package refactor.business.learningCourses.myCourse.mycourse;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class MyCourseVH extends FZBaseViewHolder<MyCourseNetEntity> {
    private ImageView cover;
    private TextView title;
    private TextView progressText;
    private ProgressBar progress;
    private Context context;
    private TextView action;
    private TextView learnStateTag;

    /**
     * The context is kept so updateView can convert dp to pixels for the image border.
     */
    public MyCourseVH(Context context) {
        this.context = context;
    }

    @Override
    public void updateView(MyCourseNetEntity data, int position) {
        // Loads the cover with the c7 resource as the error placeholder and a 4dp border converted
        // to pixels for this screen's density.
        ImageLoader.getInstance().display(cover, new LoaderOptions().setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7)
                .setBorderWidth(FZUtils.dip2px(context, 4))
                .setUrl(data.cover));
        title.setText(data.title);
        // Shows progress as text, e.g. current 3 and all 10 give "3/10".
        progressText.setText(data.current + "/" + data.all);
        progress.setProgress(data.current);
        progress.setMax(data.all);
        // A learnState of 0 hides the tag. A value of 1 shows the gradient "studying" style with
        // white text. Any other nonzero value shows the white "learned today" style with green
        // text.
        if (data.learnState != 0) {
            learnStateTag.setVisibility(View.VISIBLE);
            if (data.learnState == 1) {
                learnStateTag.setText("正在学习");
                learnStateTag.setTextColor(0xFFFFFFFF);
                learnStateTag.setBackgroundResource(R.drawable.bg_2cd3d7_2acf6f_end_100dp);
            } else {
                learnStateTag.setText("今日已学");
                learnStateTag.setTextColor(0xFF2ACF6F);
                learnStateTag.setBackgroundResource(R.drawable.bg_ffffff_end_100dp);
            }
        } else {
            learnStateTag.setVisibility(View.GONE);
        }

        // States 1 and 2 share the gradient style and differ only in text, while 3 uses the
        // outlined style with green text. Any other state leaves the button as the last bound row
        // set it.
        if (data.state == 1) {
            action.setText("学习打卡");
            action.setTextColor(0xFFFFFFFF);
            action.setBackgroundResource(R.drawable.bg_2cd3d7_2acf6f_100dp);
        } else if (data.state == 2) {
            action.setText("再学一节");
            action.setTextColor(0xFFFFFFFF);
            action.setBackgroundResource(R.drawable.bg_2cd3d7_2acf6f_100dp);
        } else if (data.state == 3) {
            action.setText("已学完");
            action.setTextColor(0xFF2ACF6F);
            action.setBackgroundResource(R.drawable.bg_stroke_gradient);
        }
    }

    @Override
    public void findView(View itemView) {
        // The base class runs its own lookup first, then this holder caches its views.
        super.findView(itemView);
        cover = itemView.findViewById(R.id.cover);
        title = itemView.findViewById(com.fz.peiyin.R.id.title);
        progressText = itemView.findViewById(R.id.progress_text);
        progress = itemView.findViewById(R.id.progress);
        action = itemView.findViewById(R.id.action);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_learing_my_courses_list;
    }
}
