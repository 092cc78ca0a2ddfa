/*
 * Pairs a position with an int type, both set by the constructor.
 */
package com.galnovik.doctor.eventbus;

public class DeleteImgEvent {

    public int pos;
    public int type;
    public DeleteImgEvent(int pos,int type) {
        this.pos = pos;
        this.type = type;
    }

}
