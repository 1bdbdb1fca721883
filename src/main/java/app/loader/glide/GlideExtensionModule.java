package app.loader.glide;

import image.glide.ud25;

import app.promotion.annotation.u909;

/**
 * Declares no members of its own. It only carries the annotation and the ud25 supertype.
 */
@u909
public class GlideExtensionModule extends ud25 {
}
