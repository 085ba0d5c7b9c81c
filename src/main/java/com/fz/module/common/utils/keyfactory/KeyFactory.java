/*
 * Builds an upload path of the form uid/type folder/upload date/optional sub folder/file name.
 * Callers fill a Builder in any order and call build, which checks the required fields, copies
 * them into a private KeyFactory and returns its path; that KeyFactory object never leaves build.
 */
package com.fz.module.common.utils.keyfactory;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 实际生成的路径
 * 用户id/文件类型/上传日期/子文件夹(可选)/文件名
 */

public class KeyFactory {
    private final String uid;
    private final int type;
    private final String subPath;
    private final String fileName;

    private KeyFactory(Builder builder){
        this.uid = builder.uid;
        this.type = builder.type;
        this.subPath = builder.subPath;
        this.fileName = builder.fileName;
    }

    private String buildPath(){
        // The date comes from the device clock in the default time zone at the moment of building,
        // so one Builder built twice across midnight gives two different paths.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(uid).append("/")
                .append(typeName(type)).append("/")
                .append(date).append("/")
                .append(TextUtils.isEmpty(subPath)?"":subPath+"/")
                .append(fileName);
        return stringBuilder.toString();
    }

    private String typeName(int type){
        switch (type){
            case 0:
                return "other";
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "img";
            case 4:
                return "txt";
            // Codes outside 0 to 4 give an "unknown" folder rather than an error.
            default:
                return "unknown";
        }
    }

    public static class Builder {

        /**
         * If no type is set, it stays 0 and the file goes in the "other" folder.
         */
        private int type = 0;

        private String uid;

        private String fileName;

        private String subPath;

        //********* set ********************
        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setSubPath(String subPath) {
            this.subPath = subPath;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        //********** build ******************
        public String build(){
            // Null and "" both throw NullPointerException here, before any path is built.
            if(TextUtils.isEmpty(uid)) throw new NullPointerException("uid empty is not allowed");
            if(TextUtils.isEmpty(fileName)) throw new NullPointerException("fileName empty is not allowed");

            return new KeyFactory(this).buildPath();
        }

    }

}
