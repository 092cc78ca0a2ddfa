/*
 * Carries a position, a url, a title and an int state together, and the constructor stores all
 * four without any checks.
 */
package com.galnovik.doctor.eventbus;

public class StartDownEvent {

    public int pos;
    public String url;
    public String title;
    public int state;
    public StartDownEvent(int pos,String url,String title,int state) {
        this.pos = pos;
        this.url = url;
        this.title = title;
        this.state = state;
    }

}
