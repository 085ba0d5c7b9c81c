package com.fz.module.wordbook.book.list;

import com.fz.module.common.ui.dialog.BottomOptionDialog;

/**
 * A textbook publisher of a book category, offered in the change-publisher dialog.
 */
public class Publisher implements BottomOptionDialog.IOption {
    private String id;
    private String name;
    private boolean chosen;

    public Publisher(String id, String name, boolean chosen) {
        this.id = id;
        this.name = name;
        this.chosen = chosen;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean isChosen() {
        return chosen;
    }
}
