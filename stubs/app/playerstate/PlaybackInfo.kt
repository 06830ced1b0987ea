// Stand-in name for the media library's PlaybackInfo under the app.playerstate package.
package app.playerstate

typealias PlaybackInfo = playback.PlaybackInfo
