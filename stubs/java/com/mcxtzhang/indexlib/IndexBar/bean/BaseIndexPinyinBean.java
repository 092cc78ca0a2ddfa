package com.mcxtzhang.indexlib.IndexBar.bean;

/**
 * Stand-in for SuspensionIndexBar 1.0.0's BaseIndexPinyinBean (com.github.mcxtzhang:SuspensionIndexBar,
 * not served): a list item with an index tag ("A".."Z" or "#") filled from getTarget() by
 * IndexBar.getDataHelper().sortSourceDatas. No served package converts Chinese to pinyin, so the
 * "pinyin" is the target itself, upper-cased: a target starting with a Latin letter gets that
 * letter, anything else (Chinese names included) gets "#".
 */
public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;
    private String baseIndexPinyin;

    /** The text the index is taken from. */
    public abstract String getTarget();

    /** false keeps the item out of tagging (it keeps the tag it was given). */
    public boolean isNeedToPinyin() {
        return true;
    }

    /** false: no group header is drawn above this item. */
    public boolean isShowSuspension() {
        return true;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
