/*
 * Holds one inpatient record as read from the server. Most getters return the stored field as is.
 * getSex, getCulture, getAllergy, getHistory and getTreat turn numeric-string codes into fixed
 * Chinese labels, and getImage and CourseRecordUrlEntity.getPath put a fixed host prefix in front
 * of a relative path. The nested CheckListEntity, OneBean and Person types follow the list adapter
 * library's expandable multi-item contracts: item types 1, 2 and 3 tell the adapter which kind of
 * row each object is. The coded getters call equals on their field, so each of those fields must
 * be non-null before it is read.
 */
package com.galnovik.doctor.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InpatientDiagnosisBean {
    private String id;
    private String realname;
    private String image;
    private String sex;
    private String age;
    private String residence;
    private String culture;
    private String occupation;
    private String allergy;
    private String history;
    private String diagnose_time;
    private String medical_record_time;
    private String mobile;
    private String treat;
    /**
     * Each entry's path gets the host prefix when read through CourseRecordUrlEntity.getPath.
     */
    private List<CourseRecordUrlEntity> course_record_url;
    private List<CouresBean> course;
    /**
     * diagnosis_url, checklist_url and discharge_summary_url use the same URL entity type, so each
     * of their paths is also prefixed on read.
     */
    private List<CourseRecordUrlEntity> diagnosis_url;
    private List<CourseRecordUrlEntity> checklist_url;
    private List<CourseRecordUrlEntity> discharge_summary_url;

    public List<CourseRecordUrlEntity> getDiagnosis_url() {
        return diagnosis_url;
    }

    public void setDiagnosis_url(List<CourseRecordUrlEntity> diagnosis_url) {
        this.diagnosis_url = diagnosis_url;
    }

    public List<CourseRecordUrlEntity> getChecklist_url() {
        return checklist_url;
    }

    public void setChecklist_url(List<CourseRecordUrlEntity> checklist_url) {
        this.checklist_url = checklist_url;
    }

    public List<CourseRecordUrlEntity> getDischarge_summary_url() {
        return discharge_summary_url;
    }

    public void setDischarge_summary_url(List<CourseRecordUrlEntity> discharge_summary_url) {
        this.discharge_summary_url = discharge_summary_url;
    }

    /**
     * diagnosis and discharge are flat string lists, while checklist holds the top level of the
     * expandable CheckListEntity tree.
     */
    private List<String> diagnosis;
    private List<CheckListEntity> checklist;
    private List<String> discharge;

    public List<CouresBean> getCourse() {
        return course;
    }

    public void setCourse(List<CouresBean> course) {
        this.course = course;
    }

    public List<String> getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(List<String> diagnosis) {
        this.diagnosis = diagnosis;
    }

    public List<CheckListEntity> getChecklist() {
        return checklist;
    }

    public void setChecklist(List<CheckListEntity> checklist) {
        this.checklist = checklist;
    }

    public List<String> getDischarge() {
        return discharge;
    }

    public void setDischarge(List<String> discharge) {
        this.discharge = discharge;
    }

    public InpatientDiagnosisBean() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }


    public void setCulture(String culture) {
        this.culture = culture;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setDiagnose_time(String diagnose_time) {
        this.diagnose_time = diagnose_time;
    }

    public void setMedical_record_time(String medical_record_time) {
        this.medical_record_time = medical_record_time;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTreat(String treat) {
        this.treat = treat;
    }


    public void setCourse_record_url(List<CourseRecordUrlEntity> course_record_url) {
        this.course_record_url = course_record_url;
    }


    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    /**
     * Adds the fixed host prefix to the stored relative path, so callers get a full URL. If image
     * is null, string concatenation appends the text null instead of throwing.
     */
    public String getImage() {
        return "http://www.clinic-host.example/xyzl" +image;
    }

    public String getSex() {

        // Only "0" gives the male label; any other value gives the female label. A null sex throws
        // NullPointerException here.
        if (sex.equals("0")) {
            return "男";
        }
        return "女";
    }

    public String getAge() {
        return age;
    }


    public String getResidence() {
        return residence;
    }

    public String getCulture() {
        // "0", "1" and "2" map to primary, junior middle and senior high school labels. Any other
        // code falls through to the university label.
        if (culture.equals("0")) {
            return "小学";
        } else if (culture.equals("1")) {
            return "初中";
        } else if (culture.equals("2")) {
            return "高中";
        }
        return "大学";
    }

    public String getOccupation() {
        return occupation;
    }

    public String getAllergy() {
        // "0" gives the has-drug-allergy label; every other value gives the no-drug-allergy label.
        if (allergy.equals("0")) {
            return "有药物过敏";
        }
        return "无药物过敏";
    }

    public String getHistory() {
        // Codes "0" to "6" each map to one past-illness label, for example "4" to the thyroid
        // disease label. Any other value, including codes above "6", gives the no-prior-history
        // label.
        if (history.equals("0")) {
            return "曾患乙肝";
        }else if (history.equals("1")) {
            return "曾患丙肝";
        }else if (history.equals("2")) {
            return "曾患糖尿病";
        }else if (history.equals("3")) {
            return "曾患高血压";
        }else if (history.equals("4")) {
            return "曾患甲状腺疾病";
        }else if (history.equals("5")) {
            return "曾患心脏病";
        }else if (history.equals("6")) {
            return "曾患其他肿瘤性疾病";
        }else{
            return "无既往病史";
        }
    }

    public String getDiagnose_time() {
        return diagnose_time;
    }

    public String getMedical_record_time() {
        return medical_record_time;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Only "0", "1" and "2" are matched one by one. Every other value returns the commercial
     * insurance label.
     */
    public String getTreat() {
        //treat : 0 自费  1 医保  2  新农合  商业保险
        if (treat.equals("0")) {
            return "自费";
        }else if (treat.equals("1")) {
            return "医保";
        }else if (treat.equals("2")) {
            return "新农合";
        }else{
            return "商业保险";
        }
    }


    public List<CourseRecordUrlEntity> getCourse_record_url() {
        return course_record_url;
    }


    /**
     * Top row of the checklist tree: adapter item type 1 at level 0, which expands into OneBean
     * rows.
     */
    public static class CheckListEntity extends AbstractExpandableItem<CheckListEntity.OneBean> implements MultiItemEntity {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<OneBean> getOne() {
            return one;
        }

        public void setOne(List<OneBean> one) {
            this.one = one;
        }

        /**
         * one holds the OneBean entries parsed from the server. It is separate from the sub-item
         * list kept by AbstractExpandableItem, and this class never copies it there. As a result,
         * expanding a row in the adapter shows only the entries that were added as sub-items.
         */
        private List<OneBean> one;


        /**
         * Must stay distinct from the 2 returned by OneBean and the 3 returned by Person, so the
         * adapter can tell the three row kinds apart.
         */
        @Override
        public int getItemType() {
            return 1;
        }

        @Override
        public int getLevel() {
            return 0;
        }


        /**
         * Second-level row, adapter item type 2, which expands into Person rows.
         */
        public static class OneBean extends AbstractExpandableItem<OneBean.Person> implements MultiItemEntity {
            private String id;
            private String content;
            private String title;
            /**
             * Primitive int, so it reads 0 when the JSON omits the key.
             */
            private int is_two;
            private List<TwoBean> two;
            private List<List<String>> two_data;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getIs_two() {
                return is_two;
            }

            public void setIs_two(int is_two) {
                this.is_two = is_two;
            }

            public List<TwoBean> getTwo() {
                return two;
            }

            public void setTwo(List<TwoBean> two) {
                this.two = two;
            }

            public List<List<String>> getTwo_data() {
                return two_data;
            }

            public void setTwo_data(List<List<String>> two_data) {
                this.two_data = two_data;
            }


            @Override
            public int getItemType() {
                return 2;
            }

            /**
             * Returns the same level 0 as CheckListEntity, even though these rows sit beneath it
             * in the tree.
             */
            @Override
            public int getLevel() {
                return 0;
            }

            /**
             * Leaf row, adapter item type 3, carrying a TwoBean list and a string list. It has no
             * children of its own.
             */
            public static class Person implements MultiItemEntity {
                private List<TwoBean> title;
                private List<String> list;

                public Person(List<TwoBean> title, List<String> list) {
                    this.title = title;
                    this.list = list;
                }

                public List<TwoBean> getTitle() {
                    return title;
                }

                public void setTitle(List<TwoBean> title) {
                    this.title = title;
                }

                /**
                 * Sets only list, so getTitle returns null for rows built with this constructor.
                 */
                public Person(List<String> list) {
                    this.list = list;
                }

                public List<String> getList() {
                    return list;
                }

                public void setList(List<String> list) {
                    this.list = list;
                }

                @Override
                public int getItemType() {
                    return 3;
                }
            }

            /**
             * Plain id and title pair. It is not an adapter item, since it does not implement
             * MultiItemEntity.
             */
            public static class TwoBean {
                private String id;
                private String title;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }

    /**
     * Gson fills these three fields from the JSON keys "216", "217" and "218". Those keys are not
     * valid Java identifiers, so the SerializedName annotations do the binding and the field names
     * only mirror them.
     */
    public static class CourseListEntity {
        @SerializedName("216")
        private String _$216;
        @SerializedName("217")
        private String _$217;
        @SerializedName("218")
        private String _$218;

        public String get_$216() {
            return _$216;
        }

        public void set_$216(String _$216) {
            this._$216 = _$216;
        }

        public String get_$217() {
            return _$217;
        }

        public void set_$217(String _$217) {
            this._$217 = _$217;
        }

        public String get_$218() {
            return _$218;
        }

        public void set_$218(String _$218) {
            this._$218 = _$218;
        }
    }

    public static class CourseRecordUrlEntity {
        private String id;
        private String path;

        public void setId(String id) {
            this.id = id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getId() {
            return id;
        }

        /**
         * Adds the same fixed host prefix as getImage, so the returned string is never null even
         * when path is.
         */
        public String getPath() {
            return "http://www.clinic-host.example/xyzl" +path;
        }
    }
}
