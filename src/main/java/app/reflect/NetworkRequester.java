package app.reflect;

import reflection.DeclarationContainer;

/**
 * A declaration container backed by a Java class.
 */
public interface NetworkRequester extends DeclarationContainer {
    Class getJavaClass();
}
