// Stands for kotlinx coroutines' dispatched continuation: a delegate with a slot for a reusable continuation.
package Kk;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Resumes directly, unlike kotlinx coroutines, whose dispatched continuation resumes through its
 * dispatcher.
 */
public class g_2<T> implements Continuation<T> {
    public static final AtomicReferenceFieldUpdater<g_2, Object> X =
            AtomicReferenceFieldUpdater.newUpdater(g_2.class, Object.class, "reusable");

    public volatile Object reusable;
    private final Continuation<T> continuation;

    public g_2(Continuation<T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
