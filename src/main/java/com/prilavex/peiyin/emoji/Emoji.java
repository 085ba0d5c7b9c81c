/*
 * Plain holder that pairs an emoji's bracketed name with a drawable resource id; any description
 * passed in is discarded.
 */
package com.prilavex.peiyin.emoji;

/**
 * 表情实体
 */
public class Emoji {
    /**
     * 名称
     */
    String text;

    /**
     * 表情图片ID
     */
    int resId;


    /**
     * 获取表情名称
     */
    public String getText() {
        return text;
    }

    /**
     * 获取表情图片资源id
     */
    /** The emoji's text code, which the input boxes insert; the same as getText. */
    public String getCharacter() {
        return text;
    }

    public int getResId() {
        return resId;
    }

    /**
     * 空实现，描述不做保存
     */
    public void setDescription(String des) {
    }

    public void setText(String text) {
        this.text = text;
    }

    // The setters under the names the emoji tables use: id is the icon's resource, character
    // the text code and face name the description.
    public void setId(int id) {
        setResId(id);
    }

    public void setCharacter(String character) {
        setText(character);
    }

    public void setFaceName(String faceName) {
        setDescription(faceName);
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
