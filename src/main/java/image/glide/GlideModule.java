package image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * 向Glide注册组件的模块接口
 */

@Deprecated
public interface GlideModule {
    /**
     * 注册组件，如向{@link Registry}添加组件
     */
    void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry);
}
