/*
 * A Room row for one game article, with its content list stored through ContentConver and the
 * object Serializable for Intents or Bundles.
 */
package com.brisaria.data.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.brisaria.data.utils.ContentConver;

import java.io.Serializable;
import java.util.List;

/**
 * One game article: its list tag (type), title, image and content blocks.
 */
@Entity
@TypeConverters(ContentConver.class)
public class GameDataEntity implements Serializable {

    /**
     * Fixed, so serialized copies stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Room assigns the key on insert when it is 0, the default for a new object.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;
    private String type;
    private String title;
    private String imgUrl;
    private List<ContentBean> content;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }
}
