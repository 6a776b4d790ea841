/*
 * Saves an object with Java serialization to a named file in the app's files directory, and
 * deletes that file. Write failures are printed and swallowed, so callers get no sign that a save
 * failed.
 */
package com.rennorex.doctor.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 把可序列化对象（如登录信息）存成应用files目录下的文件
 */
public class FileLocalCache {

    /** 保存对象，同名文件被覆盖 */
    public static void setSerializableData(Context context, Serializable obj, String fileName) {
        ObjectOutputStream out = null;
        try {
            // If the stream cannot be opened, out stays null and close skips it.
            out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), fileName)));
            // obj and everything it references must be Serializable. Otherwise writeObject throws,
            // and the exception is caught below.
            out.writeObject(obj);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /** 删除保存的对象 */
    public static void delSerializableData(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (file.exists()) {
            // The result of delete is not checked.
            file.delete();
        }
    }

    /**
     * Accepts null and swallows any exception from close.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
