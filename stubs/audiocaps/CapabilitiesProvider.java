// Stand-in for the media player's audio capabilities: read from the context's audio manager.
package audiocaps;

import android.content.Context;
import android.media.AudioManager;

public class CapabilitiesProvider {
    public final AudioManager audioManager;

    public CapabilitiesProvider(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
