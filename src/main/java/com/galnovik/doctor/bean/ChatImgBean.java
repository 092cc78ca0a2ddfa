/*
 * Holds a chat image path and type string. getImages returns the path behind a fixed host prefix.
 */
package com.galnovik.doctor.bean;

public class ChatImgBean {

    private String image;
    private String type_status;

    public void setImage(String image) {
        this.image = image;
    }

    public void setType_status(String type_status) {
        this.type_status = type_status;
    }

    public String getImage() {
        return image;
    }

    /**
     * Prefixes the stored path, so a null image gives a string ending in "null".
     */
    public String getImages(){
        return "http://www.clinic-host.example/xyzl"+getImage();
    }

    public String getType_status() {
        return type_status;
    }
}
