// Stand-in for the DI runtime's default view model factories: entry points and the factory inputs.
package qi;

public interface a_2 {
    interface a_3 {
        c_2 a();
    }

    interface b {
        c_2 a();
    }

    final class c_2 {
        public final vi.c_2<?> keys;
        public final Object viewModelComponentBuilder;

        public c_2(vi.c_2<?> keys, Object viewModelComponentBuilder) {
            this.keys = keys;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }
    }
}
