/*
 * Maps references and Java classes to reflection types without any lookup. Property references are
 * returned as they are, and each class or package request wraps the Java class in a new
 * ClassContainer. Containers compare by class, so two wrappers of the same class are equal.
 */
package app.reflect;

import reflection.DeclarationContainer;
import reflection.MutableProperty0;
import reflection.Property2;
import reflection.ReflectedClass;

/**
 * Reflection entry points without a reflection implementation: references reflect to themselves,
 * classes and packages are plain containers of their Java class.
 */
public class ReflectionSupport {

    public static Property2 reflectProperty2(PropertyReference reference) {
        // The reference serves as its own Property2; nothing is computed.
        return reference;
    }

    public static MutableProperty0 reflectMutableProperty0(PropertyReferenceBase reference) {
        return reference;
    }

    public static DeclarationContainer packageOf(Class javaClass) {
        return new ClassContainer(javaClass);
    }

    public static ReflectedClass classOf(Class javaClass) {
        return new ClassContainer(javaClass);
    }

    /** The function type the reference implements, e.g. a Function2 of its parameter types. */
    public static String renderReference(ConfigUtil reference) {
        // Only the first declared generic interface counts; a class that implements no interfaces
        // renders as its class name.
        java.lang.reflect.Type[] interfaces = reference.getClass().getGenericInterfaces();
        return interfaces.length > 0 ? interfaces[0].toString() : reference.getClass().getName();
    }

    private static final class ClassContainer implements NetworkRequester, ReflectedClass {
        private final Class javaClass;

        ClassContainer(Class javaClass) {
            this.javaClass = javaClass;
        }

        @Override
        public Class getJavaClass() {
            return javaClass;
        }

        @Override
        public boolean equals(Object other) {
            // Equal only when both wrap the same Class object; hashCode uses that class, so equal
            // containers hash alike.
            return other instanceof ClassContainer && ((ClassContainer) other).javaClass == javaClass;
        }

        @Override
        public int hashCode() {
            return javaClass.hashCode();
        }

        @Override
        public String toString() {
            return javaClass.toString();
        }
    }
}
