// Stands for kotlinx coroutines' cancellable continuation: resume mode, delegate, decision and state.
package Fk;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;

public class k_2<T> {
    public static final AtomicIntegerFieldUpdater<k_2> V = AtomicIntegerFieldUpdater.newUpdater(k_2.class, "decision");
    public static final AtomicReferenceFieldUpdater<k_2, Object> W =
            AtomicReferenceFieldUpdater.newUpdater(k_2.class, Object.class, "state");

    public final int resumeMode;
    public final Continuation<T> delegate;
    public volatile int decision;
    public volatile Object state = b.a;
    public volatile boolean released;

    public k_2(int resumeMode, Continuation<T> delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** Releases this continuation from its reuse slot. */
    public void l() {
        released = true;
    }
}
