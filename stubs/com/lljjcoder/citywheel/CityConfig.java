package com.lljjcoder.citywheel;

/**
 * Stand-in for CityPickerView (liji.library.dev:citypickerview, not served): how the city picker
 * looks and what it starts on. The stand-in picker uses the texts, the confirm colour, the
 * default selection, the cyclic flags and the wheel type; the wheel-look options are recorded.
 */
public class CityConfig {

    /** How many levels the picker offers: province only, or province-city-district. */
    public enum WheelType {
        PRO, PRO_CITY_DIS
    }

    private final String title;
    private final String confirmText;
    private final String cancelText;
    private final String confirmTextColorStr;
    /**
     * visibleItems and the fields from customItemLayout to drawShadows are copied from the
     * Builder, but this stub gives no getter for them, unlike the library's CityConfig, which
     * gives their values back.
     */
    private final int visibleItems;
    private final String defaultProvinceName;
    private final String defaultCityName;
    private final String defaultDistrict;
    private final boolean isProvinceCyclic;
    private final boolean isCityCyclic;
    private final boolean isDistrictCyclic;
    private final WheelType wheelType;
    private final int customItemLayout;
    private final int customItemTextViewId;
    private final boolean showGAT;
    private final int lineHeigh;
    private final boolean showBackground;
    private final boolean drawShadows;

    private CityConfig(Builder builder) {
        title = builder.title;
        confirmText = builder.confirmText;
        cancelText = builder.cancelText;
        confirmTextColorStr = builder.confirmTextColorStr;
        visibleItems = builder.visibleItems;
        defaultProvinceName = builder.defaultProvinceName;
        defaultCityName = builder.defaultCityName;
        defaultDistrict = builder.defaultDistrict;
        isProvinceCyclic = builder.isProvinceCyclic;
        isCityCyclic = builder.isCityCyclic;
        isDistrictCyclic = builder.isDistrictCyclic;
        wheelType = builder.wheelType;
        customItemLayout = builder.customItemLayout;
        customItemTextViewId = builder.customItemTextViewId;
        showGAT = builder.showGAT;
        lineHeigh = builder.lineHeigh;
        showBackground = builder.showBackground;
        drawShadows = builder.drawShadows;
    }

    public String getTitle() {
        return title;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getConfirmTextColorStr() {
        return confirmTextColorStr;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public boolean isProvinceCyclic() {
        return isProvinceCyclic;
    }

    public boolean isCityCyclic() {
        return isCityCyclic;
    }

    public boolean isDistrictCyclic() {
        return isDistrictCyclic;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {
        private String title = "选择地区";
        private String confirmText = "确定";
        private String cancelText = "取消";
        private String confirmTextColorStr = "#0000FF";
        private int visibleItems = 5;
        private String defaultProvinceName = "浙江";
        private String defaultCityName = "杭州";
        private String defaultDistrict = "滨江区";
        private boolean isProvinceCyclic = true;
        private boolean isCityCyclic = true;
        private boolean isDistrictCyclic = true;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private int customItemLayout;
        private int customItemTextViewId;
        private boolean showGAT;
        private int lineHeigh;
        private boolean showBackground = true;
        private boolean drawShadows = true;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder confirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder cancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColorStr = color;
            return this;
        }

        public Builder visibleItemsCount(int visibleItems) {
            this.visibleItems = visibleItems;
            return this;
        }

        public Builder province(String defaultProvinceName) {
            this.defaultProvinceName = defaultProvinceName;
            return this;
        }

        public Builder city(String defaultCityName) {
            this.defaultCityName = defaultCityName;
            return this;
        }

        public Builder district(String defaultDistrict) {
            this.defaultDistrict = defaultDistrict;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.isProvinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.isCityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.isDistrictCyclic = cyclic;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public Builder setCustomItemLayout(int layoutId) {
            this.customItemLayout = layoutId;
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            this.customItemTextViewId = textViewId;
            return this;
        }

        public Builder setShowGAT(boolean showGAT) {
            this.showGAT = showGAT;
            return this;
        }

        public Builder setLineHeigh(int lineHeigh) {
            this.lineHeigh = lineHeigh;
            return this;
        }

        public Builder showBackground(boolean showBackground) {
            this.showBackground = showBackground;
            return this;
        }

        public Builder drawShadows(boolean drawShadows) {
            this.drawShadows = drawShadows;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
