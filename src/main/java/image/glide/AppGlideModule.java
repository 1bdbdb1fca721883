/*
 * Abstract base for an application-level module. It inherits the empty registerComponents from
 * LibraryGlideModule and adds applyOptions, which by default changes nothing on the GlideBuilder.
 * It also has a manifest-parsing switch that returns true.
 */
package image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 应用级的模块，在{@link LibraryGlideModule}的基础上还可以应用配置参数
 */
public abstract class AppGlideModule extends LibraryGlideModule implements AppliesOptions {

    /**
     * 是否解析清单中{@code <meta-data>}标签声明的模块，默认返回true
     */
    public boolean isManifestParsingEnabled() {
        return true;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        // Default empty impl.
    }
}
