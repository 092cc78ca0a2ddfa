/*
 * Holds per-position download status for a list. Each DataDownInfo records a row position, a state
 * code from the STATE_ constants and a progress value. The outer class only wraps the list, which
 * stays null until setInfos is called. The state codes run from 0 to 8, plus -1 for other.
 */
package com.galnovik.doctor.bean;

import java.util.List;

public class DownLoadInfo {
    /**
     * State codes stored in DataDownInfo.state; 0 means failure, and -1 covers any state not
     * listed.
     */
    public static final int STATE_FAIL = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_STOP = 2;
    public static final int STATE_WAIT = 3;
    public static final int STATE_RUNNING = 4;
    public static final int STATE_PRE = 5;
    public static final int STATE_POST_PRE = 6;
    public static final int STATE_CANCEL = 7;
    public static final int STATR_NO_DOWN = 8;
    public static final int STATE_OTHER = -1;

    private List<DataDownInfo> infos;

    public List<DataDownInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<DataDownInfo> infos) {
        this.infos = infos;
    }

    /**
     * One row's download status. The int defaults are pos 0, state 0 (STATE_FAIL) and progress 0
     * until they are set.
     */
    public static class DataDownInfo {
        private int pos;
        private int state;
        private int progress;

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }


        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }
}
