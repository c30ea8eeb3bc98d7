/*
 * Room access to GameDataEntity rows by type: batch insert, count, or read all or at most count
 * rows.
 */
package com.brisaria.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.brisaria.data.entitys.GameDataEntity;

import java.util.List;

@Dao
public interface GameDataDao {

    @Insert
    void insert(List<GameDataEntity> list);

    @Query("SELECT COUNT(*) FROM GameDataEntity WHERE type = :type")
    int getCountByType(String type);

    @Query("SELECT * FROM GameDataEntity WHERE type = :type")
    List<GameDataEntity> queryAllByType(String type);

    /**
     * There is no ORDER BY, so which rows LIMIT keeps is up to SQLite.
     */
    @Query("SELECT * FROM GameDataEntity WHERE type = :type LIMIT :count")
    List<GameDataEntity> queryListByType(String type, int count);
}
