/*
 * Holds a show's scoring report and turns its score into a color resource and a display text.
 * mapper parses the entity's evaluation JSON with Gson into grade-result entities when that string
 * is not empty. The word and detail lists are read through getters, and the extra lists sit beside
 * the main ones.
 */
package com.fz.module.dub.showDetail.bean;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.fz.module.dub.data.entity.ShowDetailEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ShowReport {
    private List<Word> words;
    private List<Word> extraWords;
    private List<Object> details;
    private List<Object> extraDetails;

    private boolean shown;
    private int score;

    public static ShowReport mapper(ShowDetailEntity entity) {
        ShowReport report = new ShowReport();
        List<ShowDetailEntity.GradeResultEntity> entities = null;
        // Parsing is skipped for an empty string, which leaves entities null.
        if (!FZUtils.isEmptyString(entity.evalue_original_json)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds GradeResultEntity objects rather than untyped maps.
            entities = gson.fromJson(entity.evalue_original_json, new TypeToken<List<ShowDetailEntity.GradeResultEntity>>() {
            }.getType());
        }

        return report;
    }

    public List<Object> getExtraDetails() {
        return extraDetails;
    }

    public List<Object> getDetails() {
        return details;
    }

    public List<Word> getWords() {
        return words;
    }

    public List<Word> getExtraWords() {
        return extraWords;
    }

    public int getScoreColor() {
        // Three bands: 70 or less gives the good color, 71 to 84 the great color, and 85 or more
        // the excellent color. For example, 84 is great and 85 is excellent.
        return score <= 70 ? R.color.module_dub_dub_score_good : score <= 84 ? R.color.module_dub_dub_score_great : R.color.module_dub_dub_score_excellent;
    }

    public String getScoreText() {
        // Scores below 60 show no number. A score of 59 yields an empty string and 60 yields "60".
        return score < 60 ? "" : String.valueOf(score);
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * One word of the report with its text, phonetic, stress and pinyin, read only through
     * getters.
     */
    public static class Word {
        private String text;
        private String phonetic;
        private String stress;
        private String pinyin;

        public String getStress() {
            return stress;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getPhonetic() {
            return phonetic;
        }

        public String getText() {
            return text;
        }
    }
}
