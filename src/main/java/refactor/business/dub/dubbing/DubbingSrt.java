/*
 * Reads the first line of a subtitle's original text to drive pronunciation scoring. Plain lines
 * are scored as sentences, and lines wrapped in slashes or brackets are treated as phonetics.
 * Blend lines embed annotations such as {hi(z:hh ay)}, which the helper methods strip or rewrite
 * to give display text, scoring text and phoneme lists.
 */
package refactor.business.dub.dubbing;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import refactor.common.base.FZBean;

@Keep
public class DubbingSrt implements Serializable, FZBean {

    public static final String SCORE_TYPE_SEN = "1";//句子评分
    public static final String SCORE_TYPE_WORD = "2";//单词评分
    public static final String SCORE_TYPE_PHO = "3";//音标评分
    public static final String SCORE_TYPE_SYLLABLE = "4";//音节评分
    public static final String SCORE_TYPE_BLEND = "5";//混合评分

    /**
     * 获取评分类型
     */
    public static String getScoreType(String original) {
        // Only the first line counts. A line like /ai/ gives "3", a blend line gives "4" rather
        // than the blend constant, and any other line, including a blank one, gives "1".
        String e = original.split("\n")[0];
        if (TextUtils.isEmpty(e)) {
            return SCORE_TYPE_SEN;
        }
        e = e.replaceAll("\r", "").replaceAll("\n", "");
        if ((e.startsWith("/") && e.endsWith("/")) //音标
                || e.startsWith("[") && e.endsWith("]") //音标
                || e.startsWith("【") && e.endsWith("】")) {
            return SCORE_TYPE_PHO;
        }

        if (isBlend(e)) {
            return SCORE_TYPE_SYLLABLE;
        }
        return SCORE_TYPE_SEN;
    }

    /**
     * 获取自定义单词解析
     */
    public static String getCustomWord(String original) {
        if (TextUtils.isEmpty(original)) {
            return original;
        }

        String e = original.split("\n")[0];
        if (isBlend(e)) {
            // Each z-annotation becomes (p:1) and the braces are removed, so {hi(z:hh ay)} becomes
            // hi(p:1).
            e = e.replaceAll("\\((z|Z):[^\\)]*\\)", "(p:1)")//原文替换z
                    .replaceAll("\\{", "").replaceAll("\\}", "").replaceAll("\r", "").trim();
        }

        return e;
    }

    /**
     * 获取自定义音标
     */
    public static String getCustomPhonics(String original) {
        if (TextUtils.isEmpty(original)) {
            return original;
        }

        String e = original.split("\n")[0];
        if (isBlend(e)) {
            e = e.replaceAll("\\{", "").replaceAll("\\}", "").replaceAll("\\((z|Z):", "(");
            // After the rewrite above, {hi(z:hh ay)} reads hi(hh ay). Each bracketed group yields
            // its phoneme list and the same list ending in sil, so the result is [[[hh, ay],[hh,
            // ay, sil]]].
            Pattern p = Pattern.compile("(?<=\\()[^\\)]+");
            Matcher m = p.matcher(e);
            StringBuffer result = new StringBuffer("[");
            while (m.find()) {
                String group = m.group();
                String[] blends = group.split(" ");

                String[] blendsAddSil = new String[blends.length + 1];
                System.arraycopy(blends, 0, blendsAddSil, 0, blends.length);
                blendsAddSil[blends.length] = "sil";

                result.append("[").append(Arrays.toString(blends)).append(",")
                        .append(Arrays.toString(blendsAddSil)).append("]")
                        .append(",");
            }
            result.delete(result.length() - 1, result.length());
            result.append("]");
            return result.toString();
        } else {
            return e;
        }
    }

    /**
     * 获取原文
     */
    public static String getFormatEnglish(String original) {
        if (TextUtils.isEmpty(original)) {
            return original;
        }

        String e = original.split("\n")[0];
        if (DubbingSrt.isBlend(e)) {
            // Removes z-annotations and braces entirely, so {hi(z:hh ay)} becomes hi.
            e = e.replaceAll("\\((z|Z):[^\\)]*\\)", "").replaceAll("\\{", "").replaceAll("\\}", "");
        }

        return e;
    }

    /**
     * 混合评分
     *
     * @return {@code true}-该原文意为{}的评分类型
     */
    public static boolean isBlend(String original) {
        // Requires an opening brace, then a (z: or (Z: group closed by ), then a closing brace;
        // anything may follow, including line breaks.
        return Pattern.matches(".*\\{.*\\((z|Z):[^)]*\\).*\\}(.|\r|\n)*", original);
    }

    /**
     * 去除首尾字符
     */
    public static String removeHeadTail(String temp) {
        // A null or one-character string gives an empty result; otherwise [ab] becomes ab.
        if (temp == null) {
            return "";
        }
        if (temp.length() < 2) {
            return "";
        }
        return temp.substring(1, temp.length() - 1);
    }

    /**
     * 单词音标分词处理
     */
    public static String getPhonicsToString(String phonic) {
        String[] results = phonic.split("\n");
        // Text consisting only of a newline splits into no elements, and this check turns that
        // into an empty result.
        if (results.length > 0) {
            String result = results[0];
            if (result == null || result.equals("")) {
                return "";
            }
            // Phoneme spellings are rewritten, slashes are removed and sil is placed between
            // phonemes, so /k ar/ becomes k sil ea and the result is [[k, sil, ea],[k, sil, ea,
            // sil]].
            String[] split = result.trim().replaceAll("oo", "oh").replaceAll("ir", "ia")
                    .replaceAll("ar", "ea").replaceAll("ur", "ua").replaceAll("axr", "er")
                    .replaceAll("\\/", "").replaceAll(" ", " sil ").split(" ");

            String[] splitAddSil = new String[split.length + 1];
            System.arraycopy(split, 0, splitAddSil, 0, split.length);
            splitAddSil[split.length] = "sil";
            return "[" + Arrays.toString(split) + "," + Arrays.toString(splitAddSil) + "]";
        }
        return "";
    }

    /**
     * 获取评分题干
     */
    public static String getScoreBody(String original) {
        if (TextUtils.isEmpty(original)) {
            return original;
        }
        String word = original.split("\n")[0];
        if (isBlend(word)) {
            // Keeps the annotations but removes the braces, so {hi(z:hh ay)} becomes hi(z:hh ay).
            word = word.replaceAll("\\{", "").replaceAll("\\}", "");
        }
        return word;
    }
}
