// Stand-in for OMID's device volume: the music stream volume as a fraction of its maximum.
package devicevolume;

import android.content.Context;
import android.media.AudioManager;

public final class DeviceVolume {
    private static final DeviceVolume INSTANCE = new DeviceVolume();

    private volatile float volume;

    public static DeviceVolume getInstance() {
        return INSTANCE;
    }

    public float getVolume() {
        return volume;
    }

    public void update(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volume = max <= 0 ? 0f : audio.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
    }
}
