package com.galnovik.doctor.bean;

import com.galnovik.bttenlibrary.util.VerificationUtil;

/**
 * A doctor who can take over the account (user/doctorList).
 */
public class DoctorBean {
    private String uid;
    private String realname;
    private String occupation;

    public String getUid() { return uid; }
    public String getRealname() { return realname; }

    /** Occupation code as a title, the same mapping as UserInfoBean: "0", "1", otherwise. */
    public String getStringOccupation() {
        // When the validator rejects the code, the title is empty. Any code other than "0" or "1"
        // gets the last title.
        if (!VerificationUtil.validator(occupation)) {
            return "";
        } else if (occupation.equals("0")) {
            return "主治医师";
        } else if (occupation.equals("1")) {
            return "副主任医师";
        } else {
            return "主任医师";
        }
    }
}
