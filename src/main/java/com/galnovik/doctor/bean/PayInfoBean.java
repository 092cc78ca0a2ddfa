package com.galnovik.doctor.bean;

/**
 * A payout method choice: type 1 Alipay, 2 WeChat, 3 bank card; img is its icon resource.
 */
public class PayInfoBean {
    private int id;
    private String name;
    /**
     * A drawable resource id, not a URL; pass it to setImageResource.
     */
    private int img;
    private int type;

    public PayInfoBean(int id, String name, int img, int type) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.type = type;
    }

    public String getName() { return name; }
    public int getImg() { return img; }
    public int getType() { return type; }
}
