// Stand-in for the Nimbus SDK's ad render events.
package com.adsbynimbus.render;

public enum AdEvent {
    LOADED, IMPRESSION, CLICKED, PAUSED, RESUMED, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETED, VOLUME_CHANGED, DESTROYED
}
