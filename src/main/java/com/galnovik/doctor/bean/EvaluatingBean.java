package com.galnovik.doctor.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * The bundled scoring tools (assets score.json): groups (type) of tools (score_type, score_year),
 * each tool with its score items (name, id) and their options (id, text, score).
 */
public class EvaluatingBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String type;
        private List<ListBean> list;

        public String getType() { return type; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String score_type;
            private String score_year;
            private List<ScoreListBean> score_list;

            public String getScore_type() { return score_type; }
            public String getScore_year() { return score_year; }
            public List<ScoreListBean> getScore_list() { return score_list; }

            /**
             * A score item as read from the file, or one row of the flattened option list: a
             * header row (the item name) or an option row (t), both keeping the item id.
             */
            public static class ScoreListBean extends SectionEntity<ScoreListBean.ValueBean> {
                /**
                 * name and value come from the file only. Rows built by the constructors leave
                 * them null and keep just the id.
                 */
                private String id;
                private String name;
                private List<ValueBean> value;

                /**
                 * A header row shows the item name as its header and keeps the item's id.
                 */
                public ScoreListBean(boolean isHeader, String header, String id) {
                    super(isHeader, header);
                    this.id = id;
                }

                /**
                 * An option row holds the option as t plus its item's id, so a picked option can
                 * be traced back to its item.
                 */
                public ScoreListBean(ValueBean t, String id) {
                    super(t);
                    this.id = id;
                }

                public String getId() { return id; }
                public String getName() { return name; }
                public List<ValueBean> getValue() { return value; }

                public static class ValueBean {
                    private String id;
                    private String text;
                    /**
                     * A score is a double, so option scores may be fractional.
                     */
                    private double score;

                    public String getId() { return id; }
                    public String getText() { return text; }
                    public double getScore() { return score; }
                }
            }
        }
    }
}
