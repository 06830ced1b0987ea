// Stand-in for RxJava's FuseToFlowable: an operator that gives its own flowable.
package fusion;

public interface FlowableFusion {
    Object fuseToFlowable();
}
