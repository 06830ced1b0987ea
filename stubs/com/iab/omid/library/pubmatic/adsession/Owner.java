// Stands for OMID's owner of ad session events.
package com.iab.omid.library.pubmatic.adsession;

public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}
