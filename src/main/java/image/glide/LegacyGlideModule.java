package image.glide;

/**
 * 同时注册组件和应用配置参数的模块接口，已弃用
 */

@Deprecated
public interface LegacyGlideModule extends GlideModule, AppliesOptions {}
