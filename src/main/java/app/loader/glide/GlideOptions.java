package app.loader.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options of the generated type; {@link GlideRequests#setRequestOptions} wraps plain
 * options in it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
