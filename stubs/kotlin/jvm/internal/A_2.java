// Stands for Kotlin's reflection factory: the Kotlin class of a Java class and its simple name.
package kotlin.jvm.internal;

public final class A_2 {
    private final Class<?> jClass;

    private A_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public static A_2 a(Class<?> jClass) {
        return new A_2(jClass);
    }

    /** The simple name, or null for an anonymous class. */
    public String e() {
        return jClass.isAnonymousClass() ? null : jClass.getSimpleName();
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
