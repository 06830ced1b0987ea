// Stand-in for the media library's MediaLoadData.
package app.mediaload;

public final class MediaData {}
