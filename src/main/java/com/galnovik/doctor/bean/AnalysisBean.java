/*
 * Holds three lists from one statistics response. Disease and patient entries pair a label with an
 * int sum, while each order entry holds its count as text.
 */
package com.galnovik.doctor.bean;

import java.util.List;

/**
 * Yearly statistics (MedicalOrder/getYearStatistic): monthly order counts, and per-disease and
 * per-patient-status sums.
 */
public class AnalysisBean {
    private List<OrderBean> order;
    private List<DiseaseBean> disease;
    private List<PatientBean> patient;

    public List<OrderBean> getOrder() { return order; }
    public List<DiseaseBean> getDisease() { return disease; }
    public List<PatientBean> getPatient() { return patient; }

    public static class OrderBean {
        /**
         * The field is named unmber as it stands. Its value is a string, so a caller has to parse
         * it before doing arithmetic on it.
         */
        private String unmber;

        public String getUnmber() { return unmber; }
    }

    public static class DiseaseBean {
        private String disease_type;
        private int sum;

        public String getDisease_type() { return disease_type; }
        public int getSum() { return sum; }
    }

    public static class PatientBean {
        private String patient_status;
        private int sum;

        public String getPatient_status() { return patient_status; }
        public int getSum() { return sum; }
    }
}
