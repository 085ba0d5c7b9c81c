/*
 * Binds one lesson row in a unit's list: title, description and a progress pair. mCount shows the
 * lesson's star count and mCountNum shows a slash and the number of lesson parts, for example 3
 * and /5.
 */
package refactor.business.main.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.LessonUnitListEntity;
import refactor.common.baseUi.FZBaseViewHolder;

public class SynchronizeExerciseLessonViewHolder extends FZBaseViewHolder<LessonUnitListEntity.ListEntity.LessonEntity> {
    @BindView(R.id.lesson_title)
    TextView mLessonTitle;
    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.star)
    ImageView mStar;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.count_num)
    TextView mCountNum;

    @Override
    public void updateView(LessonUnitListEntity.ListEntity.LessonEntity item, int pos) {
        mLessonTitle.setText(item.getTitle());
        mDescription.setText(item.getDescription());
        mCount.setText(String.valueOf(item.getLessonStar()));
        // getLessonPart must not return null, since its size is read directly.
        mCountNum.setText("/" + String.valueOf(item.getLessonPart().size()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_synchronize_exercise_lesson;
    }
}
