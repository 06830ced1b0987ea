// Stand-in for the navigation library's back-stack state under a shortened name: the active entry and the current key.
package R3;

public class O_2 {
    public Entry c;
    public Key b_4;

    public static class Entry {
        public Route W;
    }

    public static class Route {
        public Object c;
    }

    public static class Key {
        public Object e;
    }
}
