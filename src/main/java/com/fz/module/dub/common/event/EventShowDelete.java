/*
 * Event holding a list of strings, stored by reference at construction and returned by its getter.
 */
package com.fz.module.dub.common.event;

import java.util.List;

public class EventShowDelete {

    private List<String> items;

    public EventShowDelete(List<String> items) {
        this.items = items;
    }

    public List<String> getItems() {
        return items;
    }
}
