/*
 * Pairs a group title with the disease types under it, for a two-level selection.
 */
package com.galnovik.doctor.bean;

import java.util.List;

/**
 * A disease group with its disease types (Public/illnessArr).
 */
public class SelectionDiseaseTypeBean {
    private String title;
    private List<IllnessBean> illness;

    public String getTitle() { return title; }
    public List<IllnessBean> getIllness() { return illness; }

    /**
     * Inside this class, IllnessBean means this title-only nested type, not the package's
     * id-and-name IllnessBean.
     */
    public static class IllnessBean {
        private String title;

        public String getTitle() { return title; }
    }
}
