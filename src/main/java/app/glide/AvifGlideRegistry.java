/*
 * Class with no members whose GlideModuleIndex annotation lists one AVIF GlideModule for
 * registration.
 */
package app.glide;

@GlideModuleIndex(modules = {"com.bumptech.glide.integration.avif.AvifGlideModule"})
public class AvifGlideRegistry {
}
