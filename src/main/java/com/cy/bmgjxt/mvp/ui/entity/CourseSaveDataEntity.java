/*
 * Maps one row of the local xUtils database table CourseSaveDataEntity, pairing an OBJECT_ID
 * string with an int time. The annotations give the table and column names, so renaming them
 * changes the stored schema rather than just the Java names.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "CourseSaveDataEntity")
public class CourseSaveDataEntity {

    /**
     * This empty constructor is needed because the class also declares a three-argument
     * constructor, which removes the default no-argument one.
     */
    public CourseSaveDataEntity() {

    }

    /**
     * The id column is the primary key and is marked for automatic generation by the database.
     */
    @Column(name = "id", autoGen = true, isId = true)
    private int id;
    public int getId() {
        return id;
    }

    @Column(name = "OBJECT_ID")
    private String OBJECT_ID;
    public String getOBJECT_ID() {
        return OBJECT_ID;
    }

    @Column(name = "time")
    private int time;
    public int getTime() {
        return time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOBJECT_ID(String OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setTime(int time) {
        this.time = time;
    }


    public CourseSaveDataEntity(int id, String OBJECT_ID, int time) {
        this.id = id;
        this.OBJECT_ID = OBJECT_ID;
        this.time = time;
    }
}
