/*
 * Builds a fixed table from bracketed text tags to drawable resource ids once, when the class
 * loads, and exposes it through getEmojiMap. A LinkedHashMap keeps the 85 entries in insertion
 * order, so iteration yields a001 first and a085 last, and callers can lay emoji out in that
 * order. Every caller gets the same mutable instance.
 */
package com.fz.module.common.utils;

import com.fz.module.common.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class EmojiParser {

    /**
     * Keys include the surrounding square brackets, so text matched against them must carry the
     * brackets too; each key appears once.
     */
    private static final Map<String, Integer> emojiMap = new LinkedHashMap<>();

    static {
        // Each put pairs one tag with one drawable, numbered in line order; a tag added at the end
        // of this block also comes last in iteration order.
        emojiMap.put("[呲牙]", R.drawable.a001);
        emojiMap.put("[大笑]", R.drawable.a002);
        emojiMap.put("[献吻]", R.drawable.a003);
        emojiMap.put("[晕]", R.drawable.a004);
        emojiMap.put("[哭]", R.drawable.a005);
        emojiMap.put("[好吃]", R.drawable.a006);
        emojiMap.put("[折磨]", R.drawable.a007);
        emojiMap.put("[无语]", R.drawable.a008);
        emojiMap.put("[萌]", R.drawable.a009);
        emojiMap.put("[怒]", R.drawable.a010);
        emojiMap.put("[流汗]", R.drawable.a011);
        emojiMap.put("[微笑]", R.drawable.a012);
        emojiMap.put("[困]", R.drawable.a013);
        emojiMap.put("[爱钱]", R.drawable.a014);
        emojiMap.put("[偷笑]", R.drawable.a015);
        emojiMap.put("[酷]", R.drawable.a016);
        emojiMap.put("[衰]", R.drawable.a017);
        emojiMap.put("[惊讶]", R.drawable.a018);
        emojiMap.put("[骂]", R.drawable.a019);
        emojiMap.put("[鄙视]", R.drawable.a020);
        emojiMap.put("[抠鼻]", R.drawable.a021);
        emojiMap.put("[色]", R.drawable.a022);
        emojiMap.put("[鼓掌]", R.drawable.a023);
        emojiMap.put("[要哭]", R.drawable.a024);
        emojiMap.put("[思考]", R.drawable.a025);
        emojiMap.put("[吐]", R.drawable.a026);
        emojiMap.put("[可爱]", R.drawable.a027);
        // This tag differs from the previous one only by a trailing digit, so it is a separate key
        // and both entries stay.
        emojiMap.put("[可爱2]", R.drawable.a028);
        emojiMap.put("[围观]", R.drawable.a029);
        emojiMap.put("[左哼哼]", R.drawable.a030);
        emojiMap.put("[右哼哼]", R.drawable.a031);
        emojiMap.put("[嘘]", R.drawable.a032);
        emojiMap.put("[委屈]", R.drawable.a033);
        emojiMap.put("[哈欠]", R.drawable.a034);
        emojiMap.put("[压力]", R.drawable.a035);
        emojiMap.put("[疑问]", R.drawable.a036);
        emojiMap.put("[调皮]", R.drawable.a037);
        emojiMap.put("[害羞]", R.drawable.a038);
        emojiMap.put("[难过]", R.drawable.a039);
        emojiMap.put("[再见]", R.drawable.a040);
        emojiMap.put("[黑线]", R.drawable.a041);
        emojiMap.put("[顶]", R.drawable.a042);
        emojiMap.put("[踩]", R.drawable.a043);
        emojiMap.put("[给力]", R.drawable.a044);
        emojiMap.put("[云]", R.drawable.a045);
        emojiMap.put("[合照]", R.drawable.a046);
        emojiMap.put("[威武]", R.drawable.a047);
        emojiMap.put("[相机]", R.drawable.a048);
        emojiMap.put("[汽车]", R.drawable.a049);
        emojiMap.put("[飞机]", R.drawable.a050);
        emojiMap.put("[在一起]", R.drawable.a051);
        emojiMap.put("[奥特曼]", R.drawable.a052);
        emojiMap.put("[兔子]", R.drawable.a053);
        emojiMap.put("[熊猫]", R.drawable.a054);
        // Latin-letter tags like this one match only exactly, case included, because String keys
        // compare with equals.
        emojiMap.put("[NO]", R.drawable.a055);
        emojiMap.put("[OK]", R.drawable.a056);
        emojiMap.put("[赞]", R.drawable.a057);
        emojiMap.put("[勾引]", R.drawable.a058);
        emojiMap.put("[胜利]", R.drawable.a059);
        emojiMap.put("[ROCK]", R.drawable.a060);
        emojiMap.put("[拳头]", R.drawable.a061);
        emojiMap.put("[小拇指]", R.drawable.a062);
        emojiMap.put("[握手]", R.drawable.a063);
        emojiMap.put("[鲜花]", R.drawable.a064);
        emojiMap.put("[爱心]", R.drawable.a065);
        emojiMap.put("[心碎]", R.drawable.a066);
        emojiMap.put("[猪]", R.drawable.a067);
        emojiMap.put("[咖啡]", R.drawable.a068);
        emojiMap.put("[麦克风]", R.drawable.a069);
        emojiMap.put("[月亮]", R.drawable.a070);
        emojiMap.put("[太阳]", R.drawable.a071);
        emojiMap.put("[啤酒]", R.drawable.a072);
        emojiMap.put("[萌字]", R.drawable.a073);
        emojiMap.put("[礼物]", R.drawable.a074);
        emojiMap.put("[互粉]", R.drawable.a075);
        emojiMap.put("[时钟]", R.drawable.a076);
        emojiMap.put("[单车]", R.drawable.a077);
        emojiMap.put("[蛋糕]", R.drawable.a078);
        emojiMap.put("[围巾]", R.drawable.a079);
        emojiMap.put("[手套]", R.drawable.a080);
        emojiMap.put("[雪]", R.drawable.a081);
        emojiMap.put("[雪人]", R.drawable.a082);
        emojiMap.put("[帽子]", R.drawable.a083);
        emojiMap.put("[树枝]", R.drawable.a084);
        // Putting an existing tag again would replace its drawable but keep its first position,
        // because LinkedHashMap order follows first insertion.
        emojiMap.put("[足球]", R.drawable.a085);
    }

    /**
     * Returns the backing map itself, not a copy, so a put or remove by any caller changes the
     * table for every caller.
     */
    public static Map<String, Integer> getEmojiMap() {
        return emojiMap;
    }
}
