/*
 * Fixed table that maps bracketed emoji tokens to drawable resource names. It is filled once, in a
 * static initializer, and shared by both emoji views. The LinkedHashMap keeps the entries in the
 * order they were inserted. Gaps in the name numbering do not matter, because lookups go only by
 * key.
 */
package com.prilavex.peiyin.emoji;

import java.util.LinkedHashMap;
import java.util.Map;

public class EmojiParser {
    /**
     * Keys include their square brackets, because callers look up the whole regex match. Lookup is
     * case-sensitive: "[OK]" maps, "[ok]" does not.
     */
    private static final Map<String, String> emojiMap = new LinkedHashMap<String, String>();

    static {
        // Runs once, when the class is first initialised, before any caller can read the map.
        emojiMap.put("[呲牙]", "a001");
        emojiMap.put("[大笑]", "a002");
        emojiMap.put("[献吻]", "a003");
        emojiMap.put("[晕]", "a004");
        emojiMap.put("[哭]", "a005");

        emojiMap.put("[好吃]", "a006");

        emojiMap.put("[萌]", "a009");

        emojiMap.put("[流汗]", "a011");

        emojiMap.put("[微笑]", "a012");
        emojiMap.put("[困]", "a013");

        emojiMap.put("[爱钱]", "a014");

        emojiMap.put("[偷笑]", "a015");

        emojiMap.put("[酷]", "a016");

        emojiMap.put("[衰]", "a017");
        emojiMap.put("[惊讶]", "a018");

        emojiMap.put("[抠鼻]", "a021");

        emojiMap.put("[色]", "a022");
        emojiMap.put("[鼓掌]", "a023");
        emojiMap.put("[要哭]", "a024");

        emojiMap.put("[思考]", "a025");

        emojiMap.put("[可爱]", "a027");

        // Digits inside the brackets are part of the key, so "[可爱]" and "[可爱2]" are distinct
        // entries.
        emojiMap.put("[可爱2]", "a028");

        emojiMap.put("[左哼哼]", "a030");
        emojiMap.put("[右哼哼]", "a031");
        emojiMap.put("[嘘]", "a032");
        emojiMap.put("[委屈]", "a033");
        emojiMap.put("[哈欠]", "a034");
        emojiMap.put("[压力]", "a035");
        emojiMap.put("[疑问]", "a036");
        emojiMap.put("[调皮]", "a037");
        emojiMap.put("[害羞]", "a038");

        emojiMap.put("[难过]", "a039");

        emojiMap.put("[再见]", "a040");
        emojiMap.put("[黑线]", "a041");

        emojiMap.put("[顶]", "a042");
        emojiMap.put("[给力]", "a044");

        emojiMap.put("[云]", "a045");
        emojiMap.put("[合照]", "a046");

        emojiMap.put("[威武]", "a047");

        emojiMap.put("[相机]", "a048");

        emojiMap.put("[汽车]", "a049");

        emojiMap.put("[飞机]", "a050");
        emojiMap.put("[在一起]", "a051");
        emojiMap.put("[奥特曼]", "a052");
        emojiMap.put("[兔子]", "a053");
        emojiMap.put("[熊猫]", "a054");

        // Latin keys must be typed in this exact upper case to match.
        emojiMap.put("[NO]", "a055");
        emojiMap.put("[OK]", "a056");

        emojiMap.put("[赞]", "a057");

        emojiMap.put("[胜利]", "a059");
        emojiMap.put("[ROCK]", "a060");
        emojiMap.put("[拳头]", "a061");
        emojiMap.put("[握手]", "a063");
        emojiMap.put("[鲜花]", "a064");

        emojiMap.put("[爱心]", "a065");
        emojiMap.put("[心碎]", "a066");
        emojiMap.put("[咖啡]", "a068");
        emojiMap.put("[麦克风]", "a069");

        emojiMap.put("[月亮]", "a070");
        emojiMap.put("[太阳]", "a071");
        emojiMap.put("[啤酒]", "a072");
        emojiMap.put("[萌字]", "a073");
        emojiMap.put("[礼物]", "a074");
        emojiMap.put("[互粉]", "a075");
        emojiMap.put("[时钟]", "a076");
        emojiMap.put("[单车]", "a077");
        emojiMap.put("[蛋糕]", "a078");
        emojiMap.put("[围巾]", "a079");
        emojiMap.put("[手套]", "a080");
        emojiMap.put("[雪]", "a081");
        emojiMap.put("[雪人]", "a082");
        emojiMap.put("[帽子]", "a083");
        emojiMap.put("[树枝]", "a084");
        emojiMap.put("[足球]", "a085");
    }

    /**
     * Returns the shared map itself rather than a copy, so any change a caller makes is seen by
     * every user.
     */
    public static Map<String, String> getEmojiMap() {
        return emojiMap;
    }
}
