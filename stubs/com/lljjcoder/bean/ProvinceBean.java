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

    public ProvinceBean() {
    }

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<CityBean> cityList) {
        this.cityList = cityList != null ? cityList : new ArrayList<CityBean>();
    }

    @Override
    public String toString() {
        return getName();
    }
}
