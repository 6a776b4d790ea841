/*
 * Declares the app's Glide module, which changes only whether manifest modules are read.
 */
package com.rennorex.doctor.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

//注解处理器据此生成GlideApp类
@GlideModule
public final class MyGlideAppModule extends AppGlideModule {

    //禁止解析清单文件中的GlideModule配置
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
