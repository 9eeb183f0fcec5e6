package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for CityPickerView (liji.library.dev:citypickerview, not served): a dialog with one
 * wheel (NumberPicker) per level of the config's wheel type, over the province/city/district data
 * it holds, starting on the config's default names. Confirm reports the three chosen items,
 * cancel (or back) reports onCancel. The real library reads a national data file shipped in its
 * assets; the stand-in ships none, so its data comes from the app's region lookup through
 * {@link #addRegions(String, Map)}, and without data the only item offered is the config's default
 * province, city and district (with empty ids).
 */
public class CityPickerView {
    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;
    private List<ProvinceBean> mProvinces = new ArrayList<>();

    public void init(Context context) {
        mContext = context;
    }

    public void setConfig(CityConfig config) {
        mConfig = config != null ? config : new CityConfig.Builder().build();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Stand-in data hook (not in the real library): one answer of the app's region lookup, the
     * regions (id to name) directly under parentId. Under a province they are its cities, under a
     * city its districts, under anything else the provinces. Returns the ids of the regions just
     * added whose own regions the config's wheel type still shows, for the caller to look up.
     */
    public List<String> addRegions(String parentId, Map<String, String> regions) {
        List<String> next = new ArrayList<>();
        ProvinceBean province = null;
        CityBean city = null;
        for (ProvinceBean p : mProvinces) {
            if (p.getId().equals(parentId)) {
                province = p;
            }
            for (CityBean c : p.getCityList()) {
                if (c.getId().equals(parentId)) {
                    city = c;
                }
            }
        }
        CityConfig.WheelType type = mConfig.getWheelType();
        for (Map.Entry<String, String> region : regions.entrySet()) {
            if (city != null) {
                city.getCityList().add(new DistrictBean(region.getKey(), region.getValue()));
            } else if (province != null) {
                province.getCityList().add(new CityBean(region.getKey(), region.getValue()));
                if (type == CityConfig.WheelType.PRO_CITY_DIS) {
                    next.add(region.getKey());
                }
            } else {
                mProvinces.add(new ProvinceBean(region.getKey(), region.getValue()));
                if (type != CityConfig.WheelType.PRO) {
                    next.add(region.getKey());
                }
            }
        }
        return next;
    }

    public void showCityPicker() {
        if (mContext == null) {
            throw new IllegalStateException("call init(context) before showCityPicker()");
        }
        final List<ProvinceBean> provinces = mProvinces.isEmpty() ? defaultData() : mProvinces;
        final CityConfig.WheelType type = mConfig.getWheelType();
        final boolean showCity = type != CityConfig.WheelType.PRO;
        final boolean showDistrict = type == CityConfig.WheelType.PRO_CITY_DIS;

        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker provinceWheel = new NumberPicker(mContext);
        final NumberPicker cityWheel = new NumberPicker(mContext);
        final NumberPicker districtWheel = new NumberPicker(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(provinceWheel, params);
        if (showCity) {
            wheels.addView(cityWheel, new LinearLayout.LayoutParams(params));
        }
        if (showDistrict) {
            wheels.addView(districtWheel, new LinearLayout.LayoutParams(params));
        }

        fill(provinceWheel, provinces, indexOf(provinces, mConfig.getDefaultProvinceName()), mConfig.isProvinceCyclic());
        fillCities(provinces, provinceWheel, cityWheel, districtWheel, true);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(provinces, provinceWheel, cityWheel, districtWheel, false);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(provinces, provinceWheel, cityWheel, districtWheel, false);
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mConfig.getTitle())
                .setView(wheels)
                .setPositiveButton(mConfig.getConfirmText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        ProvinceBean province = provinces.get(provinceWheel.getValue());
                        CityBean city = showCity ? itemAt(province.getCityList(), cityWheel.getValue()) : null;
                        DistrictBean district = showDistrict && city != null
                                ? itemAt(city.getCityList(), districtWheel.getValue()) : null;
                        if (mListener != null) {
                            mListener.onSelected(province, city != null ? city : new CityBean(),
                                    district != null ? district : new DistrictBean());
                        }
                    }
                })
                .setNegativeButton(mConfig.getCancelText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (mListener != null) {
                            mListener.onCancel();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (mListener != null) {
                            mListener.onCancel();
                        }
                    }
                })
                .create();
        dialog.show();
        Button confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (confirm != null && mConfig.getConfirmTextColorStr() != null) {
            try {
                confirm.setTextColor(Color.parseColor(mConfig.getConfirmTextColorStr()));
            } catch (IllegalArgumentException ignored) {
                // An unreadable colour keeps the default one.
            }
        }
    }

    private void fillCities(List<ProvinceBean> provinces, NumberPicker provinceWheel, NumberPicker cityWheel,
                            NumberPicker districtWheel, boolean useDefault) {
        List<CityBean> cities = provinces.get(provinceWheel.getValue()).getCityList();
        int selected = useDefault ? indexOf(cities, mConfig.getDefaultCityName()) : 0;
        fill(cityWheel, cities, selected, mConfig.isCityCyclic());
        fillDistricts(provinces, provinceWheel, cityWheel, districtWheel, useDefault);
    }

    private void fillDistricts(List<ProvinceBean> provinces, NumberPicker provinceWheel, NumberPicker cityWheel,
                               NumberPicker districtWheel, boolean useDefault) {
        CityBean city = itemAt(provinces.get(provinceWheel.getValue()).getCityList(), cityWheel.getValue());
        List<DistrictBean> districts = city != null ? city.getCityList() : new ArrayList<DistrictBean>();
        int selected = useDefault ? indexOf(districts, mConfig.getDefaultDistrict()) : 0;
        fill(districtWheel, districts, selected, mConfig.isDistrictCyclic());
    }

    /** Puts the names of items on the wheel; an empty list shows one blank entry. */
    private static void fill(NumberPicker wheel, List<?> items, int selected, boolean cyclic) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.min(Math.max(selected, 0), names.length - 1));
        wheel.setWrapSelectorWheel(cyclic);
    }

    /** Index of the item whose name starts with name (so "北京" finds "北京市"), or 0. */
    private static int indexOf(List<?> items, String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(items.get(i)).startsWith(name)) {
                return i;
            }
        }
        return 0;
    }

    private static <T> T itemAt(List<T> items, int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** Without data, the config's default place is the only choice. */
    private List<ProvinceBean> defaultData() {
        ProvinceBean province = new ProvinceBean("", mConfig.getDefaultProvinceName());
        CityBean city = new CityBean("", mConfig.getDefaultCityName());
        city.getCityList().add(new DistrictBean("", mConfig.getDefaultDistrict()));
        province.getCityList().add(city);
        List<ProvinceBean> data = new ArrayList<>();
        data.add(province);
        return data;
    }
}
