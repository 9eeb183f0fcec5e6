/*
 * A null id or name reads empty; cities start as an empty list.
 */
package com.lljjcoder.bean;

import java.util.ArrayList;

/**
 * Stand-in for CityPickerView (liji.library.dev:citypickerview, not served): a province and its
 * cities.
 */
public class ProvinceBean {
    private String id;
    private String name;
    private ArrayList<CityBean> cityList = new ArrayList<>();

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return getName();
    }
}
