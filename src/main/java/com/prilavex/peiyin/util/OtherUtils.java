/*
 * Collects static helpers: an unchecked cast, number formatting, app directory paths, Gson-backed
 * cache reads and writes through CacheUtils, a counter-change broadcast, view text helpers and an
 * SRT subtitle loader. loadSrtFile opens the file and hands a reader to parseSrtLines, which
 * appends one Srt per subtitle block to the caller's list. If the list is still empty afterwards,
 * the file is reopened and parsed again with other charsets.
 */
package com.prilavex.peiyin.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.FilePathUtils;
import com.feizhu.publicutils.SDCardUtils;
import com.feizhu.publicutils.StringUtils;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.Room.Srt;
import com.prilavex.peiyin.net.util.OkHttpAndVolley;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

public class OtherUtils {

    /**
     * The cast is unchecked, so a wrong type fails with ClassCastException where the caller uses
     * the result, not inside this method.
     */
    @SuppressWarnings("unchecked")
    static public <T> T cast(Object obj) {
        return (T)obj;
    }

    public static String formatTwoDigits(long number)
    {
        // Pads to at least two digits: 5 gives "05", 123 stays "123".
        DecimalFormat df = new DecimalFormat("00");
        String s = df.format(number);
        return s;
    }

    static public String getChatDir() {
        return FilePathUtils.getSubDirPath(Constants.BASE_DIR, "chat");
    }

    static public String getAudioDir() {
        return FilePathUtils.getSubDirPath(Constants.BASE_DIR, "audio");
    }

    /**
     * Parent and name are joined with no separator between them: parent "a" and name "b.amr" give
     * chatDir/ab.amr.
     */
    static public String getChatFilePath(String parent, String name) {
        String dir;
        if (parent == null) {
            return null;
        }

        if ((dir = getChatDir()) == null) {
            return null;
        }

        return dir + File.separator + parent + name;
    }

    static public String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        } else {
            // Counts from 10000 are shown in units of 万 with two decimals, e.g. 123456 gives
            // "12.35万"; String.format uses the default locale for the decimal mark.
            return String.format("%.2f", (float) (count / 10000.0)) + "万";
        }
    }

    /**
     * An empty stored string means no value; writeCache stores "" for null, so a cached null reads
     * back as null.
     */
    static public Object readCache(Context context, String file, String key, Type type) {
        String json = CacheUtils.getString(context, file, key, "");
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return OkHttpAndVolley.getGson().fromJson(json, type);
    }

    /**
     * Returns null when no SD card is available and "" when the base directory is missing and
     * cannot be created.
     */
    static public String getStorageDir() {
        File dir;
        if (!SDCardUtils.isAvailable()) {
            return null;
        }

        dir = new File(Constants.BASE_DIR);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return "";
            }
        }
        return dir.getPath();
    }

    private static boolean parseSrtLines(BufferedReader br, List<Srt> srtBlockList) {
        StringBuilder sb = new StringBuilder();
        String srtLine;

        String[] lines;
        int idx;
        int beginH, beginM, beginS, beginMS, endH, endM, endS, endMS;
        String linestr;
        int zeroCount = 0;
        String name;
        String str;

        if (br == null || srtBlockList == null) {
            return false;
        }

        try {
            while(zeroCount < 100) {
                srtLine = br.readLine();
                if (srtLine == null) {
                    zeroCount++;
                }

                // A trailing block of fewer than three lines is never cleared, so after end of
                // file every further null read comes back here; the cap of 100 null reads ends
                // that loop with false.
                if (zeroCount == 100) {
                    return false;
                }
                // The first null read with a block pending is treated as a blank line, so the
                // final block is parsed even without a trailing blank line.
                if (srtLine == null) {
                    if (sb.length() == 0) {
                        return true;
                    }
                    srtLine = "";
                }
                if(! srtLine.equals("")){
                    sb.append(srtLine);
                    sb.append("@");
                    continue;
                }

                lines = sb.toString().split("@");

                // A block with fewer than three lines is not cleared, so its lines carry over into
                // the next block.
                if (lines.length < 3) {
                    continue;
                }

                Srt srtSpanItem = new Srt();
                // With spaces removed, "00:01:02,500 --> 00:01:04,000" becomes
                // "00:01:02,500-->00:01:04,000", and the start fields sit at 0-2, 3-5, 6-8 and
                // 9-12, the end fields at 15-17, 18-20, 21-23 and 24-27.
                linestr = lines[1].trim().replace(" ","");

                beginH = Integer.parseInt(linestr.substring(0,2)) * 3600;
                beginM = Integer.parseInt(linestr.substring(3, 5)) * 60;
                beginS = Integer.parseInt(linestr.substring(6, 8));
                beginMS = Integer.parseInt(linestr.substring(9, 12));

                endH = Integer.parseInt(linestr.substring(15, 17)) * 3600;
                endM = Integer.parseInt(linestr.substring(18,20)) * 60;
                endS = Integer.parseInt(linestr.substring(21, 23));
                endMS = Integer.parseInt(linestr.substring(24,27));

                str = "";
                // Text lines are trimmed and joined with "\r\n"; the trim below drops only the
                // final "\n", so the body ends with "\r".
                for (idx = 2; idx < lines.length; idx++) {
                    str += lines[idx].trim() + "\r\n";
                }
                if (str.length() > 0) {
                    str = str.substring(0, str.length() - 1);
                }

                // For the example timing the start is (0 + 60 + 2) * 1000 + 500 = 62500 ms.
                srtSpanItem.setBeginTime((beginH + beginM + beginS) * 1000 + beginMS);
                srtSpanItem.setEndTime((endH + endM + endS) * 1000 + endMS);
                // Encodes with the platform default charset and decodes as UTF-8; where the
                // default is UTF-8 the text comes out unchanged.
                name = new String(str.getBytes(),"UTF-8");
                srtSpanItem.setSrtBody(name);
                srtBlockList.add(srtSpanItem);
                // Clears the buffer so the next block starts empty.
                sb.delete(0, sb.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * The return value of parseSrtLines is ignored and success is judged only by list size. The
     * list is never cleared, so a caller passing a non-empty list gets no charset retry and a true
     * result.
     */
    static public boolean loadSrtFile(String file, List<Srt> srtBlockList) {
        File rFile = null;
        BufferedReader br;

        if (srtBlockList == null) {
            return false;
        }

        if (file == null) {
            return false;
        }

        try {
            rFile = new File(file);

            br = new BufferedReader(new InputStreamReader(new FileInputStream(rFile), "UTF-8"));

            // Retries happen only when this pass added nothing, so a partial UTF-8 parse is kept
            // as it is.
            parseSrtLines(br, srtBlockList);
            if (srtBlockList.size() == 0) {
                br.close();
                br = new BufferedReader(new InputStreamReader(new FileInputStream(rFile), "Unicode"));
                parseSrtLines(br, srtBlockList);
                if (srtBlockList.size() == 0) {
                    br.close();
                    br = new BufferedReader(new InputStreamReader(new FileInputStream(rFile), "ASCII"));
                    parseSrtLines(br, srtBlockList);
                }
            }
            br.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return ! (srtBlockList.size() == 0);
    }

    /**
     * Does nothing for a null context or key; receivers read the key from "key_num_extra" and the
     * value from "key_num_value".
     */
    static public void sendNumChangeBroadcast(Context context, String numKey, int numValue) {
        if (context == null || numKey == null) {
            return;
        }

        Intent intent = new Intent("com.fz.peiyin.intent.action.NUM_CHANGE");
        intent.putExtra("key_num_extra", numKey);
        intent.putExtra("key_num_value", numValue);
        BroadCastReceiverUtil.sendBroadcast(context, intent);
    }

    static public void setTextOrHide(TextView view, String text) {
        if (view == null) {
            return;
        }

        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
        else {
            // GONE rather than INVISIBLE, so an empty text takes no layout space.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Null or non-numeric text gives the default, e.g. ("12a", 0) returns 0, after the stack trace
     * is printed.
     */
    static public int parseIntOrDefault(String text, int defaultValue) {
        try {
            return Integer.parseInt(text);
        }
        catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Null is stored as "", which readCache turns back into null.
     */
    static public void writeCache(Context context, String file, String key, Object obj) {
        if (obj == null) {
            CacheUtils.putString(context, file, key, "");
        } else {
            CacheUtils.putString(context, file, key, OkHttpAndVolley.getGson().toJson(obj));
        }
    }
}
