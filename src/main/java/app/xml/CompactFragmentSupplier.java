/*
 * Producer whose invoke calls ICompactFragmentSerializer.b() anew on every call and returns the
 * result unchanged.
 */
package app.xml;

import function.Producer;
import nl.adaptivity.xmlutil.util.ICompactFragmentSerializer;

public final class CompactFragmentSupplier implements Producer {
    @Override
    public final Object invoke() {
        return ICompactFragmentSerializer.b();
    }
}
