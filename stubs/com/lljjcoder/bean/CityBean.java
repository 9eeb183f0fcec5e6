package com.lljjcoder.bean;

import java.util.ArrayList;

/**
 * Stand-in for CityPickerView (liji.library.dev:citypickerview, not served): a city and its
 * districts.
 */
public class CityBean {
    private String id;
    private String name;
    private ArrayList<DistrictBean> cityList = new ArrayList<>();

    public CityBean() {
    }

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /** The districts of this city (the library's name for the list). */
    public ArrayList<DistrictBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return getName();
    }
}
