/*
 * A static, insertion-ordered table from bracketed emoji text tokens to drawable resource names.
 * EmojiEditText looks up each matched token here with an exact get, then resolves the name with
 * getIdentifier as a drawable, so each value must name a drawable in the app package for the token
 * to show as an image. getEmojiMap returns this same mutable map, so any change made through it
 * affects every caller.
 */
package com.fz.module.minivideo.common.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 表情解析类
 */
public class EmojiParser {

    /**
     * 表情文字到资源名的映射
     */
    private static final Map<String, String> EMOJI_MAP = new LinkedHashMap<String, String>();

    static {
        // Keys include the brackets, because EmojiEditText looks up the whole matched text. For
        // example "[呲牙]" gives "a001", which is then resolved as drawable a001.
        EMOJI_MAP.put("[呲牙]", "a001");
        EMOJI_MAP.put("[大笑]", "a002");
        EMOJI_MAP.put("[献吻]", "a003");
        EMOJI_MAP.put("[晕]", "a004");
        EMOJI_MAP.put("[哭]", "a005");
        EMOJI_MAP.put("[好吃]", "a006");
        EMOJI_MAP.put("[折磨]", "a007");
        EMOJI_MAP.put("[无语]", "a008");
        EMOJI_MAP.put("[萌]", "a009");
        EMOJI_MAP.put("[怒]", "a010");
        EMOJI_MAP.put("[流汗]", "a011");
        EMOJI_MAP.put("[微笑]", "a012");
        EMOJI_MAP.put("[困]", "a013");
        EMOJI_MAP.put("[爱钱]", "a014");
        EMOJI_MAP.put("[偷笑]", "a015");
        EMOJI_MAP.put("[酷]", "a016");
        EMOJI_MAP.put("[衰]", "a017");
        EMOJI_MAP.put("[惊讶]", "a018");
        EMOJI_MAP.put("[骂]", "a019");
        EMOJI_MAP.put("[鄙视]", "a020");
        EMOJI_MAP.put("[抠鼻]", "a021");
        EMOJI_MAP.put("[色]", "a022");
        EMOJI_MAP.put("[鼓掌]", "a023");
        EMOJI_MAP.put("[要哭]", "a024");
        EMOJI_MAP.put("[思考]", "a025");
        EMOJI_MAP.put("[吐]", "a026");
        EMOJI_MAP.put("[可爱]", "a027");
        EMOJI_MAP.put("[可爱2]", "a028");
        EMOJI_MAP.put("[围观]", "a029");
        EMOJI_MAP.put("[左哼哼]", "a030");
        EMOJI_MAP.put("[右哼哼]", "a031");
        EMOJI_MAP.put("[嘘]", "a032");
        EMOJI_MAP.put("[委屈]", "a033");
        EMOJI_MAP.put("[哈欠]", "a034");
        EMOJI_MAP.put("[压力]", "a035");
        EMOJI_MAP.put("[疑问]", "a036");
        EMOJI_MAP.put("[调皮]", "a037");
        EMOJI_MAP.put("[害羞]", "a038");
        EMOJI_MAP.put("[难过]", "a039");
        EMOJI_MAP.put("[再见]", "a040");
        EMOJI_MAP.put("[黑线]", "a041");
        EMOJI_MAP.put("[顶]", "a042");
        EMOJI_MAP.put("[踩]", "a043");
        EMOJI_MAP.put("[给力]", "a044");
        EMOJI_MAP.put("[云]", "a045");
        EMOJI_MAP.put("[合照]", "a046");
        EMOJI_MAP.put("[威武]", "a047");
        EMOJI_MAP.put("[相机]", "a048");
        EMOJI_MAP.put("[汽车]", "a049");
        EMOJI_MAP.put("[飞机]", "a050");
        EMOJI_MAP.put("[在一起]", "a051");
        EMOJI_MAP.put("[奥特曼]", "a052");
        EMOJI_MAP.put("[兔子]", "a053");
        EMOJI_MAP.put("[熊猫]", "a054");
        // The lookup is exact even though the matching regex ignores case, so "[ok]" or "[No]"
        // stays plain text.
        EMOJI_MAP.put("[NO]", "a055");
        EMOJI_MAP.put("[OK]", "a056");
        EMOJI_MAP.put("[赞]", "a057");
        EMOJI_MAP.put("[勾引]", "a058");
        EMOJI_MAP.put("[胜利]", "a059");
        EMOJI_MAP.put("[ROCK]", "a060");
        EMOJI_MAP.put("[拳头]", "a061");
        EMOJI_MAP.put("[小拇指]", "a062");
        EMOJI_MAP.put("[握手]", "a063");
        EMOJI_MAP.put("[鲜花]", "a064");
        EMOJI_MAP.put("[爱心]", "a065");
        EMOJI_MAP.put("[心碎]", "a066");
        EMOJI_MAP.put("[猪]", "a067");
        EMOJI_MAP.put("[咖啡]", "a068");
        EMOJI_MAP.put("[麦克风]", "a069");
        EMOJI_MAP.put("[月亮]", "a070");
        EMOJI_MAP.put("[太阳]", "a071");
        EMOJI_MAP.put("[啤酒]", "a072");
        EMOJI_MAP.put("[萌字]", "a073");
        EMOJI_MAP.put("[礼物]", "a074");
        EMOJI_MAP.put("[互粉]", "a075");
        EMOJI_MAP.put("[时钟]", "a076");
        EMOJI_MAP.put("[单车]", "a077");
        EMOJI_MAP.put("[蛋糕]", "a078");
        EMOJI_MAP.put("[围巾]", "a079");
        EMOJI_MAP.put("[手套]", "a080");
        EMOJI_MAP.put("[雪]", "a081");
        EMOJI_MAP.put("[雪人]", "a082");
        EMOJI_MAP.put("[帽子]", "a083");
        EMOJI_MAP.put("[树枝]", "a084");
        // The table has 85 entries, with values a001 through a085. A token whose drawable name
        // cannot be resolved stays as text.
        EMOJI_MAP.put("[足球]", "a085");
    }

    //获取表情符;
    public static Map<String, String> getEmojiMap() {
        // Returns the live map instance, not a copy.
        return EMOJI_MAP;
    }
}
