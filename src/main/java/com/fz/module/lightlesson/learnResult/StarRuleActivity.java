/*
 * Shows the star rating rules page. The two flags, filled from the launch Intent, pick one of
 * three text sets: level 0, review lesson, or the layout's defaults. The first two also hide a
 * group of views. After that, fixed character ranges of four texts are tinted with color c3, so
 * each tint lands on whichever text variant was chosen.
 */
package com.fz.module.lightlesson.learnResult;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.R;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/starRule")
public class StarRuleActivity extends BaseActivity {
    @Autowired
    boolean isReviewLesson;
    @Autowired
    boolean isLevel0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_activity_star_rule);
        // isReviewLesson and isLevel0 get their Intent values only through this injection. The
        // branch below reads them, so this call must stay before it.
        Router.getInstance().inject(this);
        SystemBarHelper.setStatusBarLightMode(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        TextView txtTitle = findViewById(R.id.tv_title);
        ImageView imgLeft = findViewById(R.id.img_title_left);
        txtTitle.setText(R.string.module_lightlesson_star_rule);
        // The title bar's left image closes the page.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Group groupReviewHide = findViewById(R.id.group_review_hide);
        TextView txtExplain = findViewById(R.id.tv_explain);
        TextView txtMainExplain = findViewById(R.id.tv_main_explain_explain);
        TextView txtConsolidation = findViewById(R.id.tv_consolidation_exercise_explain);
        TextView txtDub = findViewById(R.id.tv_dub_explain);
        TextView txtRuleOneStar = findViewById(R.id.tv_rule_one_star);
        TextView txtRuleTwoStar = findViewById(R.id.tv_rule_two_star);

        // isLevel0 takes precedence: with both flags true, the level-0 texts are shown. With both
        // false, the layout's texts stay and the group remains visible.
        if (isLevel0) {
            txtExplain.setText(R.string.module_lightlesson_star_rule_explain_level_0);
            txtMainExplain.setText(R.string.module_lightlesson_star_rule_complete_study);
            txtRuleTwoStar.setText(R.string.module_lightlesson_star_rule_two_star_level_0);
            txtRuleOneStar.setText(R.string.module_lightlesson_star_rule_one_star_level_0);
            groupReviewHide.setVisibility(View.GONE);
        } else if (isReviewLesson) {
            txtExplain.setText(R.string.module_lightlesson_star_rule_explain_review);
            txtMainExplain.setText(R.string.module_lightlesson_main_explain_explain_review);
            txtRuleOneStar.setText(R.string.module_lightlesson_star_rule_one_star_review);
            txtRuleTwoStar.setText(R.string.module_lightlesson_star_rule_two_star_review);
            groupReviewHide.setVisibility(View.GONE);
        }

        // The spans use fixed offsets on whichever text is current, so every text variant must be
        // at least 25 characters long; otherwise setSpan throws IndexOutOfBoundsException. The
        // three ranges, 5–11, 12–18 and 19–25, are each six characters wide and separated by one
        // untinted character.
        SpannableString stringExplain = new SpannableString(txtExplain.getText());
        stringExplain.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c3)), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringExplain.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c3)), 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringExplain.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c3)), 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtExplain.setText(stringExplain);

        // For this text and the two below, only the first six characters are tinted, so each of
        // their strings needs at least six characters.
        SpannableString stringMainExplain = new SpannableString(txtMainExplain.getText());
        stringMainExplain.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c3)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtMainExplain.setText(stringMainExplain);

        SpannableString stringConsolidation = new SpannableString(txtConsolidation.getText());
        stringConsolidation.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c3)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtConsolidation.setText(stringConsolidation);

        SpannableString stringDub = new SpannableString(txtDub.getText());
        stringDub.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c3)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtDub.setText(stringDub);
    }
}
