/*
 * Bundles a title with a list of check entries and a list of record URL entries from
 * InpatientDiagnosisBean. The constructor stores the given list references as they are, so later
 * changes to those lists are visible to whoever holds the event.
 */
package com.galnovik.doctor.eventbus;

import com.galnovik.doctor.bean.InpatientDiagnosisBean;

import java.util.List;

public class InspectEvent {

    public String title;
    public List<InpatientDiagnosisBean.CheckListEntity> checklist;
    public List<InpatientDiagnosisBean.CourseRecordUrlEntity> imglist;
    public InspectEvent(String title, List<InpatientDiagnosisBean.CheckListEntity> checklist, List<InpatientDiagnosisBean.CourseRecordUrlEntity> imglist) {
        this.title = title;
        this.checklist = checklist;
        this.imglist = imglist;
    }

}
