/*
 * Holds one language choice: a display name, an int flag kept as given, a code and a selected
 * state. Only the selected state can change after construction, through setSelected.
 */
package com.lordalia.app.lock.language.adapter.model;

public class LangModel {
    private final String name;
    private final int flag;
    private final String code;
    private boolean selected;

    public LangModel(String name, int flag, String code, boolean selected) {
        this.name = name;
        this.flag = flag;
        this.code = code;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
