package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

/**
 * A category of the show rank; one with an href is a link, not a list.
 */
public class RankCategoryEntity implements IKeep {

    public String title;
    public String nature_id;
    public String href;
}
