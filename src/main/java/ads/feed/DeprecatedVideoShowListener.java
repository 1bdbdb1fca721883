package ads.feed;

/**
 * Deprecated alias of {@link SimpleVideoShowListener}.
 */
@Deprecated
public interface DeprecatedVideoShowListener extends SimpleVideoShowListener {
}
