// Stand-in for Firebase's Qualified: a dependency type with its qualifier annotation.
package app.components;

public final class ComponentQualifier {
    public final Class<?> qualifier;
    public final Class<?> type;

    public ComponentQualifier(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
