package reflection;

/**
 * Owner of declarations: a class or a package.
 */
public interface DeclarationContainer {
}
