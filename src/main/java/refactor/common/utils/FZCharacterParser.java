package refactor.common.utils;

import com.feizhu.publicutils.HanziToPinyin;

/**
 * Spells Chinese text in pinyin (other text is kept), for sorting names by their first letter.
 */
public class FZCharacterParser {

    private static final FZCharacterParser INSTANCE = new FZCharacterParser();

    public static FZCharacterParser getInstance() {
        return INSTANCE;
    }

    public String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (HanziToPinyin.Token token : HanziToPinyin.getInstance().get(text)) {
            builder.append(token.type == HanziToPinyin.Token.PINYIN ? token.target : token.source);
        }
        return builder.toString();
    }
}
