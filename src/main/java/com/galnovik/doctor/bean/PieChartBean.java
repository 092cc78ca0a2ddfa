/*
 * Disease statistics for a pie chart: an optional type and date, plus a list of per-disease counts
 * that can each carry a color. Three constructors fill progressively fewer fields, and any field
 * not passed stays null until its setter runs.
 */
package com.galnovik.doctor.bean;

import java.util.List;

/*
* 病人信息统计
* */
public class PieChartBean {


    /**
     * type : 1
     * disease : [{"disease_type":"高血压","sum":2},{"disease_type":"糖尿病","sum":3},{"disease_type":"消化道疾病","sum":0},{"disease_type":"呼吸系统疾病","sum":0},{"disease_type":"其他肿瘤性疾病","sum":0},{"disease_type":"甲状腺疾病","sum":0}]
     */

    private String type;
    /**
     * Filled only by the three-argument constructor or by setDate.
     */
    private String date;
    private List<DiseaseBean> disease;

    public PieChartBean(String type, String date, List<DiseaseBean> disease) {
        this.type = type;
        this.date = date;
        this.disease = disease;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public PieChartBean(String type, List<DiseaseBean> disease) {
        this.type = type;
        this.disease = disease;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PieChartBean(List<DiseaseBean> disease) {
        this.disease = disease;
    }

    public List<DiseaseBean> getDisease() {
        return disease;
    }

    public void setDisease(List<DiseaseBean> disease) {
        this.disease = disease;
    }

    /**
     * One slice: a disease label, its count and a color value.
     */
    public static class DiseaseBean {
        /**
         * disease_type : 高血压
         * sum : 2
         */

        private String disease_type;
        /**
         * The sample includes several entries with sum 0, so zero-count slices are expected input.
         */
        private int sum;
        /**
         * Set only by the three-argument constructor or setColor; the two-argument constructor
         * leaves it at 0.
         */
        private int color;

        public DiseaseBean(String disease_type, int sum, int color) {
            this.disease_type = disease_type;
            this.sum = sum;
            this.color = color;
        }

        public DiseaseBean(String disease_type, int sum) {
            this.disease_type = disease_type;
            this.sum = sum;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getDisease_type() {
            return disease_type;
        }

        public void setDisease_type(String disease_type) {
            this.disease_type = disease_type;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }
    }


}
