package com.elsarix.driver.infinite_cab.model;

/**
 * A drawer entry: its title and the activity it opens, or null for an entry handled by title.
 */
public class NavItem {
    private String title;
    private Class<?> activity;

    public NavItem(String title, Class<?> activity) {
        this.title = title;
        this.activity = activity;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getActivity() {
        return activity;
    }
}
