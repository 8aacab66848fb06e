package com.ha.birthdaysongmaker.Model;

/**
 * One row of a wish list: the text shown by MyAdapter2.
 */
public class DataModel {
    String shayari;

    public String getShayari() {
        return shayari;
    }

    public void setShayari(String shayari) {
        this.shayari = shayari;
    }
}
