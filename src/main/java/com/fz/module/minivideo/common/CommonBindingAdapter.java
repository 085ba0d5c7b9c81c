/*
 * Static helpers that style a TextView from view data. They set an icon for the subtitle mode, a
 * text colour and background for a level, and plain subtitle text. Each method writes straight to
 * the given view, and values it does not handle leave the view unchanged.
 */
package com.fz.module.minivideo.common;

import android.graphics.Color;
import android.widget.TextView;

import com.fz.module.minivideo.R;
import com.fz.module.minivideo.detail.Srt;
import com.fz.module.minivideo.detail.SrtMode;

/**
 * Description : DataBinding 自定义属性 聚合
 */

public class CommonBindingAdapter {

    /**
     * 字幕图标 logo图片切换
     *
     * @param textView view
     * @param mode     mode
     */
    public static void setSrtIcon(TextView textView, SrtMode mode) {
        // A null mode shows the same default icon as ALL.
        if (mode == null) {
            // The icon goes in the top slot of the compound drawables; passing 0 leaves the other
            // slots empty.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.module_minivideo_ic_srt, 0, 0);
        } else {
            switch (mode) {
                case EN:
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.module_minivideo_ic_srt_en, 0, 0);
                    break;
                case HIDE:
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.module_minivideo_ic_srt_hide, 0, 0);
                    break;
                case ALL:
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.module_minivideo_ic_srt, 0, 0);
                    break;
                // Any other mode keeps whatever icon the view already shows.
                default:
                    break;
            }
        }

    }

    /**
     * 级别设置颜色
     *
     * @param textView  textView
     * @param levelType levelType
     */
    public static void setLevelStyle(TextView textView, int levelType) {
        // Levels 0 to 8 each pair a fixed text colour with a matching background drawable. Any
        // other value changes nothing, so a reused view keeps its previous style.
        switch (levelType) {
            case 0:
                textView.setTextColor(Color.parseColor("#08655F"));
                textView.setBackgroundResource(R.drawable.module_minivideo_bg_tv_level_0);
                break;
            case 1:
                textView.setTextColor(Color.parseColor("#7D8088"));
                textView.setBackgroundResource(R.drawable.module_minivideo_bg_tv_level_1);
                break;
            case 2:
                textView.setTextColor(Color.parseColor("#AA6435"));
                textView.setBackgroundResource(R.drawable.module_minivideo_bg_tv_level_2);
                break;
            case 3:
                textView.setTextColor(Color.parseColor("#BF750A"));
                textView.setBackgroundResource(R.drawable.module_minivideo_bg_tv_level_3);
                break;
            case 4:
                textView.setTextColor(Color.parseColor("#C67416"));
                textView.setBackgroundResource(R.drawable.module_minivideo_bg_tv_level_4);
                break;
            case 5:
                textView.setTextColor(Color.parseColor("#197C2C"));
                textView.setBackgroundResource(R.drawable.module_minivideo_bg_tv_level_5);
                break;
            case 6:
                textView.setTextColor(Color.parseColor("#625E84"));
                textView.setBackgroundResource(R.drawable.module_minivideo_bg_tv_level_6);
                break;
            case 7:
                textView.setTextColor(Color.parseColor("#3B64BB"));
                textView.setBackgroundResource(R.drawable.module_minivideo_bg_tv_level_7);
                break;
            case 8:
                textView.setTextColor(Color.parseColor("#55407C"));
                textView.setBackgroundResource(R.drawable.module_minivideo_bg_tv_level_8);
                break;
            default:
                break;
        }
    }

    public static void bindSrtText(TextView tvSubtitle, Srt srt) {
        // Plain text is set only when there is no rich text. A null srt, or one that carries
        // richText, leaves the view's current text as it is.
        if (srt != null && srt.richText == null) {
            tvSubtitle.setText(srt.text);
        }
    }
}
