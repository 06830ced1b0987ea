// Stand-in for a library's indexed lambda: only the kind it was made with is kept.
package functions;

public final class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
