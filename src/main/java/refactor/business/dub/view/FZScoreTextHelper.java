/*
 * Colours score text by band: up to 70, 71 to 84, and 85 or more. Each band has its own colour,
 * and in setScoreStyle also its own background. Both methods return early on a null view or
 * context.
 */
package refactor.business.dub.view;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;

/**
 * Describe: 评分样式的辅助类
 */
public class FZScoreTextHelper {


    /**
     * 根据分数设置颜色
     *
     * @param scoreTextColor 颜色文本的颜色
     */
    public static void setScoreTextColor(int score, TextView scoreTextColor, Context context) {
        if (scoreTextColor == null || context == null) {
            return;
        }
        int bgColorId;
        // For example, 70 gives the good colour, 84 great and 85 excellent; any score at or below
        // 70, even below 60, gets the good colour here.
        if (score <= 70) {
            bgColorId = R.color.dub_score_good;
        } else if (score <= 84) {
            bgColorId = R.color.dub_score_great;
        } else {
            bgColorId = R.color.dub_score_excellent;
        }
        scoreTextColor.setTextColor(ContextCompat.getColor(context, bgColorId));
    }

    /**
     * 根据分数设置对应的样式颜色
     *
     * @param score           分数
     * @param scoreText       分数的textView
     * @param context         上下文
     * @param isBgNeedChanged true代表需要修改背景
     */
    public static void setScoreStyle(int score, TextView scoreText, Context context, boolean isBgNeedChanged) {
        // Scores below 60 leave the view unchanged, so it keeps whatever colour and background it
        // already had.
        if (scoreText == null || score < 60 || context == null) {
            return;
        }
        int bgId;
        int bgColorId;
        if (score <= 70) {
            bgId = R.drawable.img_score_good;
            bgColorId = R.color.dub_score_good;
        } else if (score <= 84) {
            bgId = R.drawable.img_score_great;
            bgColorId = R.color.dub_score_great;
        } else {
            bgId = R.drawable.img_score_excellent;
            bgColorId = R.color.dub_score_excellent;
        }

        // The background changes only on request; the text colour is set in every band.
        if (isBgNeedChanged) {
            scoreText.setBackgroundResource(bgId);
        }

        scoreText.setTextColor(ContextCompat.getColor(context, bgColorId));
    }
}
