// Stand-in for xmlutil's compact fragment serializer: the shared instance.
package nl.adaptivity.xmlutil.util;

public final class ICompactFragmentSerializer {
    private static final ICompactFragmentSerializer INSTANCE = new ICompactFragmentSerializer();

    public static ICompactFragmentSerializer b() {
        return INSTANCE;
    }
}
