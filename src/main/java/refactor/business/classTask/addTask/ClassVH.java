/*
 * Renders one selectable class row in a publish-task list: a cover image, name, grade, a check
 * mark and an optional panel of word-exercise chips in a flow layout. updateView fills every view
 * from an FZClassBean and installs the click handlers. Row and description clicks are passed to
 * OnClassClickListener, while the toggle and expand controls flip the bean's exerciseToggle and
 * isExpand flags in place and restyle the views directly. The chip panel starts collapsed to one
 * row. A one-shot layout listener measures the full height and the single-row height and caches
 * both on the bean, so later binds of the same bean skip measurement.
 */
package refactor.business.classTask.addTask;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.baseUi.FZBaseViewHolder;

public class ClassVH extends FZBaseViewHolder<FZClassBean> {

    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.tv_class_grade)
    TextView mTvClassGrade;
    @BindView(R.id.img_check)
    ImageView mImgCheck;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.layout_class_item)
    LinearLayout mLayoutClassItem;
    @BindView(R.id.layout_exercise)
    LinearLayout mLayoutExercise;
    @BindView(R.id.img_exercise_desc)
    ImageView mImgExerciseDesc;
    @BindView(R.id.img_exercise_toggle)
    ImageView mImgExerciseToggle;
    @BindView(R.id.flow_word_exercise)
    FlowLayout mFlowLayout;
    @BindView(R.id.tv_exercise_more)
    TextView mTvExerciseMore;

    /**
     * Receives row clicks and exercise-description clicks; it may be null, and then those clicks
     * do nothing.
     */
    private OnClassClickListener clickListener;

    /**
     * A single options object per holder is reused on every bind. The placeholder and error image
     * stay fixed, while the URL, transformations and border width are set again each time.
     */
    private LoaderOptions loaderOptions = new LoaderOptions()
            .setPlaceholderResId(R.drawable.study_img_class)
            .setErrorResId(R.drawable.study_img_class);

    public ClassVH(OnClassClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_publish_task_class;
    }

    @Override
    public void updateView(final FZClassBean classBean, final int position) {
        // The divider above the row is hidden only for the first item, so the list never starts
        // with a line.
        if(position == 0){
            mViewLine.setVisibility(View.GONE);
        }else {
            mViewLine.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().display(mImgCover,
                loaderOptions.setUrl(classBean.image)
                        .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                        .setBorderWidth(FZUtils.dip2px(mContext, 4)));
        mTvClassName.setText(classBean.name);
        mTvClassGrade.setText(classBean.getGradeName());
        // The selected state of the check image draws the selection, so one drawable selector
        // covers both checked and unchecked.
        mImgCheck.setSelected(classBean.isSelected);
        // 显示或隐藏整体词组
        if(classBean.exerciseToggle){
            mImgExerciseToggle.setImageResource(R.drawable.btn_class_exercises_open);
            if(classBean.isExpand){
                mTvExerciseMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_arrow_up_green), null);
                mTvExerciseMore.setText("收起全部");
            }else {
                mTvExerciseMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_open), null);
                mTvExerciseMore.setText("展开全部");
            }
            mTvExerciseMore.setTextColor(mContext.getResources().getColor(R.color.maybe_new_c1));
        }else {
            mImgExerciseToggle.setImageResource(R.drawable.btn_class_exercises_close);
            if(classBean.isExpand){
                mTvExerciseMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_arrow_up_gray), null);
                mTvExerciseMore.setText("收起全部");
            }else {
                mTvExerciseMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_open_gray), null);
                mTvExerciseMore.setText("展开全部");
            }
            mTvExerciseMore.setTextColor(mContext.getResources().getColor(R.color.c5));
        }
        // The exercise panel is visible only for a selected class with at least one word; an
        // unselected class or an empty or null list hides it.
        if(classBean.isSelected && classBean.wordExercisesList != null && classBean.wordExercisesList.size() > 0){
            mLayoutExercise.setVisibility(View.VISIBLE);
        }else{
            mLayoutExercise.setVisibility(View.GONE);
        }
        // 显示单词短语
        if(classBean.wordExercisesList != null && classBean.wordExercisesList.size() > 0){
            // Old chips are cleared first because a recycled holder still holds the previous
            // bean's chips.
            mFlowLayout.removeAllViews();
            for(FZWordExercise wordExercise : classBean.wordExercisesList){
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_word_exercise, null);
                TextView tvWord = (TextView) view.findViewById(R.id.tv_word);
                tvWord.setText(wordExercise.word);
                // Each chip follows exerciseToggle: the selected background with the green text
                // color when on, the unselected background with the gray color when off.
                if(classBean.exerciseToggle){
                    tvWord.setBackgroundResource(R.drawable.word_exercise_selected);
                    tvWord.setTextColor(mContext.getResources().getColor(R.color.maybe_new_c1));
                }else {
                    tvWord.setBackgroundResource(R.drawable.word_exercise_unselected);
                    tvWord.setTextColor(mContext.getResources().getColor(R.color.c5));
                }
                mFlowLayout.addView(view);
            }
            // Until the full height is known, the layout is reset to wrap content, so the first
            // measurement sees every row rather than a one-row height left over from a recycled
            // holder.
            if(classBean.mFlowHeight == 0){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFlowLayout.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mFlowLayout.setLayoutParams(params);
            }
            //测量一行控件高度
            mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The full height is stored only once per bean; a zero measurement is ignored
                    // and is tried again on a later bind.
                    if(classBean.mFlowHeight == 0){
                        int height = mFlowLayout.getMeasuredHeight();
                        if(height > 0){
                            classBean.mFlowHeight = height;
                        }
                    }
                    // The first chip always exists here, because this listener is added only when
                    // the list is non-empty; its height stands for one row.
                    View view = mFlowLayout.getChildAt(0);
                    if(classBean.mOneWordHeight == 0){
                        int height = view.getMeasuredHeight();
                        if(height > 0){
                            classBean.mOneWordHeight = height;
                        }
                    }
                    // Example: a full height of 120 and a row height of 40 collapse the panel to
                    // 40 and show the expand control, unless isExpand keeps wrap content; if both
                    // are 40, every word fits on one row and the control is hidden.
                    if(classBean.mOneWordHeight > 0 && classBean.mFlowHeight > 0) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFlowLayout.getLayoutParams();
                        params.height = classBean.isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : classBean.mOneWordHeight;
                        mFlowLayout.setLayoutParams(params);
                        if (classBean.mFlowHeight > classBean.mOneWordHeight) {
                            mTvExerciseMore.setVisibility(View.VISIBLE);
                        } else {
                            mTvExerciseMore.setVisibility(View.GONE);
                        }
                    }
                    // Removing itself keeps the listener from running on every later layout of the
                    // tree; each bind adds a new one.
                    mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        // Each handler captures this bind's bean and position and is replaced on the next bind, so
        // clicks always refer to the row currently shown.
        mLayoutClassItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onClassItemClick(mLayoutClassItem, position);
                }
            }
        });
        mImgExerciseDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onExerciseDescClick(position);
                }
            }
        });
        mImgExerciseToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the bean so the choice survives rebinding, restyles the same
                // views that updateView styles, and then rebuilds the chips in the new colors.
                // Heights are not measured again, so the current collapsed or expanded height is
                // kept.
                classBean.exerciseToggle = !classBean.exerciseToggle;
                if(classBean.exerciseToggle){
                    mImgExerciseToggle.setImageResource(R.drawable.btn_class_exercises_open);
                    if(classBean.isExpand){
                        mTvExerciseMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_arrow_up_green), null);
                        mTvExerciseMore.setText("收起全部");
                    }else {
                        mTvExerciseMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_open), null);
                        mTvExerciseMore.setText("展开全部");
                    }
                    mTvExerciseMore.setTextColor(mContext.getResources().getColor(R.color.maybe_new_c1));
                }else {
                    mImgExerciseToggle.setImageResource(R.drawable.btn_class_exercises_close);
                    if(classBean.isExpand){
                        mTvExerciseMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_arrow_up_gray), null);
                        mTvExerciseMore.setText("收起全部");
                    }else {
                        mTvExerciseMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_open_gray), null);
                        mTvExerciseMore.setText("展开全部");
                    }
                    mTvExerciseMore.setTextColor(mContext.getResources().getColor(R.color.c5));
                }
                if(classBean.wordExercisesList != null && classBean.wordExercisesList.size() > 0){
                    mFlowLayout.removeAllViews();
                    for(FZWordExercise wordExercise : classBean.wordExercisesList){
                        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_word_exercise, null);
                        TextView tvWord = (TextView) view.findViewById(R.id.tv_word);
                        tvWord.setText(wordExercise.word);
                        if(classBean.exerciseToggle){
                            tvWord.setBackgroundResource(R.drawable.word_exercise_selected);
                            tvWord.setTextColor(mContext.getResources().getColor(R.color.maybe_new_c1));
                        }else {
                            tvWord.setBackgroundResource(R.drawable.word_exercise_unselected);
                            tvWord.setTextColor(mContext.getResources().getColor(R.color.c5));
                        }
                        mFlowLayout.addView(view);
                    }
                }
            }
        });
        mTvExerciseMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding sets the height to wrap content. Collapsing sets it to the cached
                // one-row height, which is still 0 if the layout listener never got a positive
                // measurement for this bean.
                classBean.isExpand = !classBean.isExpand;
                if(classBean.isExpand){
                    mTvExerciseMore.setText("收起全部");
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFlowLayout.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mFlowLayout.setLayoutParams(params);
                    if(classBean.exerciseToggle){
                        mTvExerciseMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_arrow_up_green), null);
                    }else {
                        mTvExerciseMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_arrow_up_gray), null);
                    }
                }else {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFlowLayout.getLayoutParams();
                    params.height = classBean.mOneWordHeight;
                    mFlowLayout.setLayoutParams(params);
                    if(classBean.exerciseToggle){
                        mTvExerciseMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_open), null);
                    }else {
                        mTvExerciseMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_open_gray), null);
                    }
                    mTvExerciseMore.setText("展开全部");
                }
            }
        });
    }

    /**
     * Implemented by the list's owner; each position is the one passed to updateView for that row.
     */
    public interface OnClassClickListener {
        void onClassItemClick(View view, int position);
        void onExerciseDescClick(int position);
    }
}
