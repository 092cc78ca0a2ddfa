/*
 * Bundles a title, a list of text lines, check entries and record URL entries; it holds the same
 * fields as InspectEvent plus textlist, without inheriting from it.
 */
package com.galnovik.doctor.eventbus;

import com.galnovik.doctor.bean.InpatientDiagnosisBean;

import java.util.List;

public class SysmptomInfoEvent {

    public String title;
    public List<String> textlist;
    public List<InpatientDiagnosisBean.CheckListEntity> checklist;
    public List<InpatientDiagnosisBean.CourseRecordUrlEntity> imglist;
    /**
     * Stores all four references as given, with no copying or null checks, so the caller and the
     * receiver share the same lists.
     */
    public SysmptomInfoEvent(String title, List<String> textlist,
                             List<InpatientDiagnosisBean.CheckListEntity> checklist,
                             List<InpatientDiagnosisBean.CourseRecordUrlEntity> imglist) {
        this.title = title;
        this.textlist = textlist;
        this.checklist = checklist;
        this.imglist = imglist;
    }

}
