package com.prilavex.peiyin.im;

import java.util.Map;

/**
 * The unsent text of a group chat, saved as JSON with the members it mentions (atMap).
 */
public class ImDraft {
    public String draft;
    public Map<String, String> atMap;
}
