/*
 * A null id or name reads as empty.
 */
package com.lljjcoder.bean;

/**
 * Stand-in for CityPickerView (liji.library.dev:citypickerview, not served): a district or county.
 */
public class DistrictBean {
    private String id;
    private String name;

    public DistrictBean() {
    }

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    @Override
    public String toString() {
        return getName();
    }
}
