package com.rennorex.doctor.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.rennorex.doctor.bean.LoginEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * 登录信息存入 files 目录、读回和删除
 */
@RunWith(RobolectricTestRunner.class)
public class FileLocalCacheTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private LoginEntity login() {
        return new Gson().fromJson("{\"status\":\"6\",\"msg\":\"ok\",\"data\":{\"token\":\"t1\","
                + "\"im_info\":{\"accid\":\"a1\",\"token\":\"im1\"}}}", LoginEntity.class);
    }

    @Test
    public void storedObjectReadsBack() {
        FileLocalCache.setSerializableData(context, login(), "user_login_info");
        LoginEntity read = (LoginEntity) FileLocalCache.getSerializableData(context, "user_login_info");
        assertEquals("6", read.getStatus());
        assertEquals("t1", read.getData().getToken());
        assertEquals("a1", read.getData().getIm_info().getAccid());
    }

    @Test
    public void deletedObjectIsGone() {
        FileLocalCache.setSerializableData(context, login(), "user_login_info");
        FileLocalCache.delSerializableData(context, "user_login_info");
        assertNull(FileLocalCache.getSerializableData(context, "user_login_info"));
    }

    @Test
    public void missingFileReadsAsNull() {
        assertNull(FileLocalCache.getSerializableData(context, "never_saved"));
    }
}
