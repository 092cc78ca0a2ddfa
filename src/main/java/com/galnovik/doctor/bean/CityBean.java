package com.galnovik.doctor.bean;

import java.util.List;

/**
 * The bundled region table (assets city3.json): provinces in data, each with its cities in city.
 */
public class CityBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    /** A province, or a city inside one (then city is empty). */
    public static class DataBean {
        /**
         * The id is a string code, as sent in the file.
         */
        private String id;
        private String region_name;
        /**
         * The same type nests one level: a province lists its cities here, and a city has this
         * empty.
         */
        private List<DataBean> city;

        public String getId() { return id; }
        public String getRegion_name() { return region_name; }
        public List<DataBean> getCity() { return city; }
    }
}
