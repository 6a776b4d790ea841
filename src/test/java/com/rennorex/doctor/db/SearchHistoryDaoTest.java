package com.rennorex.doctor.db;

import com.rennorex.doctor.App;
import com.rennorex.doctor.bean.HistorySearchEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * 搜索历史：SearchActivity 通过 App.greenDaoManager 做的插入、按名字删除和读取
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDaoTest {

    private HistorySearchEntityDao dao;

    @Before
    public void setUp() {
        dao = App.greenDaoManager.getDaoSession().getHistorySearchEntityDao();
    }

    /** 同 SearchActivity.addData */
    private void add(String name) {
        dao.insert(new HistorySearchEntity(null, name));
    }

    /** 同 SearchActivity.queryData */
    private List<String> query() {
        List<String> names = new ArrayList<>();
        for (HistorySearchEntity entity : dao.queryBuilder()
                .limit(20)
                .orderDesc(HistorySearchEntityDao.Properties.Id).build().list()) {
            names.add(entity.getName());
        }
        return names;
    }

    /** 同 SearchActivity.deleteRepeatData */
    private void deleteByName(String name) {
        HistorySearchEntity entity = dao.queryBuilder()
                .where(HistorySearchEntityDao.Properties.Name.eq(name)).build().unique();
        if (entity != null) {
            dao.deleteByKey(entity.getId());
        }
    }

    @Test
    public void newestSearchIsListedFirst() {
        add("头痛");
        add("发烧");
        add("咳嗽");
        assertEquals(listOf("咳嗽", "发烧", "头痛"), query());
    }

    @Test
    public void repeatedSearchMovesToTheFront() {
        add("头痛");
        add("发烧");
        deleteByName("头痛");
        add("头痛");
        assertEquals(listOf("头痛", "发烧"), query());
    }

    @Test
    public void deletingAnUnknownNameChangesNothing() {
        add("头痛");
        deleteByName("失眠");
        assertEquals(listOf("头痛"), query());
    }

    @Test
    public void onlyTheNewest20AreRead() {
        for (int i = 1; i <= 21; i++) {
            add("q" + i);
        }
        List<String> names = query();
        assertEquals(20, names.size());
        assertEquals("q21", names.get(0));
        assertEquals("q2", names.get(19));
    }

    @Test
    public void deleteAllEmptiesTheHistory() {
        add("头痛");
        add("发烧");
        dao.deleteAll();
        assertEquals(new ArrayList<String>(), query());
        assertNull(dao.queryBuilder()
                .where(HistorySearchEntityDao.Properties.Name.eq("头痛")).build().unique());
    }

    private static List<String> listOf(String... names) {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            list.add(name);
        }
        return list;
    }
}
