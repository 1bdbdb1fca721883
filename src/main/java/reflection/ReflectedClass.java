package reflection;

/**
 * A class as a declaration container.
 */
public interface ReflectedClass extends DeclarationContainer {
}
