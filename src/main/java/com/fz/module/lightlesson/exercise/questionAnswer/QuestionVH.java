/*
 * Binds a question row in the drill list: a circular avatar loaded from the question's image URL,
 * with a fixed local drawable as placeholder and fallback, and the question text.
 */
package com.fz.module.lightlesson.exercise.questionAnswer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.lightlesson.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class QuestionVH<D extends QuestionAnswerExercise.Question> extends BaseViewHolder<D> {
	private ImageView avatarView;
	private TextView questionView;
	/**
	 * Built once in findView; each bind calls setUrl on this same options object.
	 */
	private LoaderOptions loaderOptions;
	
	@Override
	public void updateView(D question, int index) {
		// Sets the local drawable first, so a recycled row does not keep the previous avatar while
		// the new one loads.
		avatarView.setImageResource(R.drawable.news_xiaoqujun_yingqu);
		ImageLoader.getInstance().display(avatarView, loaderOptions.setUrl(question.getImageUrl()));
		questionView.setText(question.getText());
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.module_lightlesson_item_question_answer_left;
	}
	
	@Override
	public void findView(View itemView) {
		avatarView = (ImageView) itemView.findViewById(R.id.img_avatar);
		questionView = (TextView) itemView.findViewById(R.id.tv_question);
		
		LoaderOptions options = new LoaderOptions();
		loaderOptions = options
				.setPlaceholderResId(R.drawable.news_xiaoqujun_yingqu)
				.setErrorResId(R.drawable.news_xiaoqujun_yingqu)
				.setTransformations(LoaderOptions.Transformation.CIRCLE);
	}
}
