package com.galnovik.doctor.bean;

import java.util.List;

/**
 * Filter choices for the guide list (Public/getGuideListconf): guide types and years.
 */
public class GuideScreenBean {
    private List<TypeBean> type;
    private List<YearBean> year;

    public List<TypeBean> getType() { return type; }
    public List<YearBean> getYear() { return year; }

    /**
     * Each choice arrives wrapped in an object, so the lists hold {type: ...} and {year: ...}
     * entries.
     */
    public static class TypeBean {
        private String type;

        public String getType() { return type; }
    }

    public static class YearBean {
        /**
         * The year is text and is shown as sent.
         */
        private String year;

        public String getYear() { return year; }
    }
}
