package com.rennorex.doctor.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史（greenDAO实体），id为null时插入由数据库分配
 */
@Entity
public class HistorySearchEntity {
    @Id
    private Long id;
    private String name;

    @Generated
    public HistorySearchEntity(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Generated
    public HistorySearchEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
