/*
 * Represents a project picked in the project list. The pinyin of the name is computed once in the
 * constructor and serves both the indexed list and the pinyin search.
 */
package cn.aldevia.mine.house.model;

import cn.aldevia.base.interfaces.Pinyinable;
import cn.aldevia.base.utils.PinyinUtil;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A housing project (estate) the user can pick; indexed and searched by the pinyin of its name,
 * like City.
 */
public class Project implements IndexableEntity, Pinyinable, Serializable {

    private String id;
    private String name;
    private String address;
    private String namePinyin;

    public Project(String id, String name) {
        // Leaves the address null.
        this(id, name, null);
    }

    public Project(String id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.namePinyin = PinyinUtil.getPingYin(name);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String getPinyin() {
        return namePinyin;
    }

    @Override
    public String getOriginal() {
        return name;
    }

    @Override
    public String getFieldIndexBy() {
        return namePinyin;
    }

    /**
     * These two setters let the index library overwrite the name and the pinyin directly. The
     * pinyin is not recomputed when the name changes.
     */
    @Override
    public void setFieldIndexBy(String s) {
        name = s;
    }

    @Override
    public void setFieldPinyinIndexBy(String s) {
        namePinyin = s;
    }
}
