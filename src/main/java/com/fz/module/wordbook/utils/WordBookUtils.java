/*
 * Module helpers: a null-safe LiveData boolean check, cache path selection and a subtitle parser.
 * parseSrt reads blocks separated by blank lines; each block is an index line, a time line and one
 * or more text lines. It appends one VideoSrt per valid block to the caller's list.
 */
package com.fz.module.wordbook.utils;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fz.module.wordbook.vocabulary.learn.VideoSrt;

import java.io.BufferedReader;
import java.util.List;

public class WordBookUtils {

	public static boolean hasTrueValue(MutableLiveData<Boolean> liveData){
		// A null value counts as false, which avoids unboxing a null Boolean.
		return liveData.getValue()!=null&&liveData.getValue();
	}
	
	public static String getCacheDirectory(@NonNull Context ctx) {
		String directory;
		// Uses the external cache when storage is mounted or built in and the app's external cache
		// dir exists. Otherwise it uses the internal cache.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
			if (ctx.getExternalCacheDir() != null) {
				directory = ctx.getExternalCacheDir().getPath();
			} else {
				directory = ctx.getCacheDir().getPath();
			}
		} else {
			directory = ctx.getCacheDir().getPath();
		}
		return directory;
	}
	
	public static String getWordBookCacheDirectory(@NonNull Context ctx) {
		return getCacheDirectory(ctx) + "/wordbook/";
	}

	public static void parseSrt(BufferedReader srtBR, List<VideoSrt> srtList) {
		if (srtBR == null) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		try {
			while (true) {
				String line = srtBR.readLine();
				if (line == null) {
					//读文件读完则读取仅剩在sb中的最后一段
					if (sb.length() != 0) {
						line = "";
					} else {
						return;
					}
				}
				if (line.equals("")) {
					// Block lines were joined with @, and element 0, the index, is not used.
					String[] lineList = sb.toString().split("@");

					//每段字幕必须有>=3行
					if (lineList.length < 3) {
						//清空sb缓存的错误数据
						sb.delete(0, sb.length());
						continue;
					}

					//时间，格式 hh:mm:ss,mmm-->hh:mm:ss,mmm
					String time = lineList[1].trim().replace(" ","");
					// Example: "00:01:02,500 --> 00:01:05,000" without spaces gives a start of
					// (0*3600 + 1*60 + 2)*1000 + 500 = 62500 ms. The end fields are read from
					// offset 15, giving 65000 ms.
					int startTime = (Integer.parseInt(time.substring(0, 2)) * 3600 + Integer.parseInt(time.substring(3, 5)) * 60
							+ Integer.parseInt(time.substring(6, 8))) * 1000 + Integer.parseInt(time.substring(9, 12));
					int endTime = (Integer.parseInt(time.substring(15, 17)) * 3600 + Integer.parseInt(time.substring(18, 20)) * 60
							+ Integer.parseInt(time.substring(21, 23))) * 1000 + Integer.parseInt(time.substring(24, 27));

					//内容
					String content = "";
					String all = "";
					String english = "";
					String chinese = "";
					for (int index = 2; index < lineList.length; ++index) {
						all += lineList[index].trim() + "\n";
					}
					if (all.length() > 0) {
						//去掉末尾的换行符
						all = all.substring(0, all.length() - 1);
					}
					content = all;
					//utf8的byte(字符串转码)
					String strUtf8 = new String(content.getBytes(), "utf-8");
					String[] strUtf8Split = strUtf8.split("\n");
					english = strUtf8Split[0];
					// The first text line is the English text. A Chinese line is kept only when
					// there are exactly two text lines.
					if (strUtf8Split.length == 2) {
						chinese = strUtf8Split[1];
					}
					VideoSrt srt = new VideoSrt(startTime, endTime, english, chinese);
					srtList.add(srt);

					//清空sb中用来组合的数据
					sb.delete(0, sb.length());
				} else {
					sb.append(line);
					sb.append("@");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
