package com.brisaria.data.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ContentBean implements Serializable {

    private static final long serialVersionUID = 11111L;

    @PrimaryKey(autoGenerate = true)
    private int _id;
    private String type; // 0 文字 1 图片
    /**
     * MessageAdapter shows ct as text when type is "0" and loads it as an image URL when type is
     * "1".
     */
    private String ct;

    public String getCt() {
        return ct;
    }

    public String getType() {
        return type;
    }

    public int get_id() {
        return _id;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
