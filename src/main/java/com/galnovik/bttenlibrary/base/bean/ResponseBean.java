package com.galnovik.bttenlibrary.base.bean;

/**
 * Server reply carrying its payload under {@code data}, with the list total {@code count} and
 * the Q&A total {@code question_count} where the server sends them.
 */
public class ResponseBean<T> extends ResponseBase {
    private T data;
    /**
     * Stays 0 when the server sends no count; question_count then stays null.
     */
    private int count;
    private String question_count;

    public T getData() {
        return data;
    }

    public int getCount() {
        return count;
    }

    public String getQuestion_count() {
        return question_count;
    }
}
