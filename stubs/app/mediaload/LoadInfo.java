// Stand-in for the media library's LoadEventInfo.
package app.mediaload;

public final class LoadInfo {}
