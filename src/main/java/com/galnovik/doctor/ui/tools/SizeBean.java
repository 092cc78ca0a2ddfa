package com.galnovik.doctor.ui.tools;

/**
 * A row of the length converter: unit name, English unit and how many of it make one header
 * unit. VALUE is the amount typed in; each row shows rate × VALUE.
 */
public class SizeBean {
    /**
     * Static, so it is shared by every row. Changing it changes what all rows show. Example: rate
     * 100 and VALUE 2 show 200.
     */
    public static float VALUE = 1;
    private String unit;
    private String eunit;
    private int id;
    private float rate;

    public SizeBean(String unit, String eunit, int id, float rate) {
        this.unit = unit;
        this.eunit = eunit;
        this.id = id;
        this.rate = rate;
    }

    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getEunit() { return eunit; }
    public void setEunit(String eunit) { this.eunit = eunit; }
    public float getRate() { return rate; }
    public void setRate(float rate) { this.rate = rate; }
}
