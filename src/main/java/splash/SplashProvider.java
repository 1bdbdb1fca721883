package splash;

/**
 * Provider of splash ads for one ad network, registered by key in ad.registry.ProviderRegistry.
 */
public interface SplashProvider {
}
