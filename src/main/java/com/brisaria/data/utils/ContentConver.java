/*
 * Lets Room store a list of ContentBean in one text column by converting it to a JSON string and
 * back with the shared Gson instance.
 */
package com.brisaria.data.utils;

import androidx.room.TypeConverter;

import com.brisaria.data.entitys.ContentBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ContentConver {

    @TypeConverter
    public String objectToString(List<ContentBean> list){
        Gson gson=GsonInstance.getInstance().getGson();
        return  gson.toJson(list);
    }

    @TypeConverter
    public List<ContentBean> stringToObject(String content){
        Gson gson=GsonInstance.getInstance().getGson();
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // List.class would lose, so Gson builds ContentBean objects.
        Type type=new TypeToken<List<ContentBean>>() {
        }.getType();
        return gson.fromJson(content,type);
    }
}
