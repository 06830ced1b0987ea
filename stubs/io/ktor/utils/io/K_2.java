// Stand-in for ktor's exception copier: a new exception of the same type with the given cause, or null when it can't be made.
package io.ktor.utils.io;

import java.lang.reflect.Constructor;

public final class K_2 {
    private K_2() {
    }

    public static Throwable b(Throwable exception, Throwable cause) {
        try {
            Class<? extends Throwable> type = exception.getClass();
            Throwable copy;
            try {
                Constructor<? extends Throwable> withCause = type.getConstructor(String.class, Throwable.class);
                copy = withCause.newInstance(exception.getMessage(), cause);
            } catch (NoSuchMethodException e) {
                copy = type.getConstructor(String.class).newInstance(exception.getMessage());
                copy.initCause(cause);
            }
            return copy;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
