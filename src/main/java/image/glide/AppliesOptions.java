package image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 覆盖{@link #applyOptions(Context, com.bumptech.glide.GlideBuilder)}用于应用构造参数的选项
 */
@Deprecated
public interface AppliesOptions {

  /**
   * 应用或设置构造参数和配置
   */
  void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);
}
