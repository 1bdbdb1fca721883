package app.loader.glide;

import image.glide.AppGlideModule;

import u41c7.u909;

/**
 * Declares no members of its own. It only carries the annotation and the AppGlideModule supertype.
 */
@u909
public class GlideExtensionModule extends AppGlideModule {
}
