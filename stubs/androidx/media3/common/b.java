// Stand-in for the media library's shortened AudioAttributes.
package androidx.media3.common;

public final class b {}
