/*
 * Renders one lesson part in a list. findView caches the four child views, then updateView stores
 * the part, picks the icon, title and description by the part's type code, and shows a filled or
 * empty star for its finish flag. Titles are format resources filled with the part's exercise
 * count as text, while descriptions are fixed strings. The view fields are null until findView has
 * run, so updateView depends on being called after it.
 */
package com.fz.module.syncpractice.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.lessonDetail.data.LessonDetailEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LessonDetailViewHolder<D extends LessonDetailEntity.LessonPartEntity> extends BaseViewHolder<D> {

    private ImageView iconView,startView;
    private TextView titleView,descriptionView;

    private D lessonPart;

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_lesson_detail;
    }

    /**
     * Must run after lessonPart is assigned, because most branches read its exercise count. For
     * example, type "3" with 12 exercises fills the do-exercises string with "12". Type codes
     * outside 1 to 7 leave every view unchanged.
     */
    private void showTypeContent(String type) {
        if ("1".equals(type)){
            //words
            iconView.setImageResource(R.mipmap.module_sync_practice_learn_words);
            titleView.setText(mContext.getString(R.string.module_sync_practice_learn_work,String.valueOf(lessonPart.getExerciseNum())));
            descriptionView.setText("单词大闯关，速速来应战~");

        }else if ("2".equals(type)){
            iconView.setImageResource(R.mipmap.module_sync_practice_oral_practice);
            titleView.setText(mContext.getString(R.string.module_sync_practice_practice_speaking,String.valueOf(lessonPart.getExerciseNum())));
            descriptionView.setText("句型小工厂，快快来模仿~");
        }else if ("3".equals(type)){
            //exercise
            iconView.setImageResource(R.mipmap.module_sync_practice_exercise);
            titleView.setText(mContext.getString(R.string.module_sync_practice_do_exercises,String.valueOf(lessonPart.getExerciseNum())));
            descriptionView.setText("小趣已通关，不服请来战~");
        }else if ("4".equals(type)){
            // Types 4 and 5 only blank the title, so the icon and description keep whatever an
            // earlier binding of this recycled view set.
            titleView.setText("");
        }else if ("5".equals(type)){
            titleView.setText("");
        }else if ("6".equals(type)){
            //单元综合练习
            iconView.setImageResource(R.mipmap.module_sync_practice_target);
            titleView.setText(mContext.getString(R.string.module_sync_practice_unit_exercises,String.valueOf(lessonPart.getExerciseNum())));
            descriptionView.setText("准备好检验学习成果了吗？");
        }else if ("7".equals(type)){
            iconView.setImageResource(R.mipmap.module_sync_practice_difficulties);
            titleView.setText(mContext.getString(R.string.module_sync_practice_overcome_difficulties,String.valueOf(lessonPart.getExerciseNum())));
            descriptionView.setText("想提分？就靠这十全大补题了~");
        }
    }

    @Override
    public void updateView(D data, int position) {
        this.lessonPart = data;

        showTypeContent(data.getPartType());

        // Only a finish value of exactly 1 counts as done; every other value shows the empty star.
        if(data.getFinish() == 1) {
            startView.setImageResource(R.mipmap.module_sync_practice_small_star);
        }else{
            startView.setImageResource(R.mipmap.module_sync_practice_small_star_un);
        }
    }

    @Override
    public void findView(View convertView) {
        iconView = convertView.findViewById(R.id.icon);
        titleView = convertView.findViewById(R.id.title);
        descriptionView = convertView.findViewById(R.id.description);
        startView = convertView.findViewById(R.id.start);
    }
}
