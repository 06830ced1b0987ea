// Stands for the remote logging client's logger factory: kind 1 builds a new Logger.
package Qk;

import kotlin.jvm.functions.Function0;

public final class r_2 implements Function0<Object> {
    private final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return new ra.a_2();
        }
        throw new IllegalArgumentException("Unknown logger kind " + kind);
    }
}
