/*
 * Immutable rank tab holding a display title and a nature id; the activity compares the id with
 * its categoryId extra and gives it to each page fragment as that page's category.
 */
package com.fz.module.dub.rank;

import com.fz.module.dub.data.entity.RankCategoryEntity;

public class RankCategory {

    private String title;
    private String natureId;

    public RankCategory(String title, String natureId) {
        this.title = title;
        this.natureId = natureId;
    }

    public static RankCategory fromEntity(RankCategoryEntity entity) {
        return new RankCategory(entity.title, entity.nature_id);
    }

    public String getNatureId() {
        return natureId;
    }

    public String getTitle() {
        return title;
    }
}
