/*
 * Abstract GlideModule base whose registerComponents adds nothing to the Registry; subclasses
 * override it to register their components.
 */
package image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * 类库中使用的{@link GlideModule}基类，默认不注册任何组件
 */

public abstract class LibraryGlideModule implements GlideModule {

  @Override public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {
    // Default empty impl.
  }
}
