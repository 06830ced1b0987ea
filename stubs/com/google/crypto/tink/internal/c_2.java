// Stand-in for Tink's KeyParser and its parsing function.
package com.google.crypto.tink.internal;

import app.tinkkeys.ParsedKey;

import java.security.GeneralSecurityException;

public final class c_2 {
    public interface a_2 {
        ParsedKey g(t_2 serialization) throws GeneralSecurityException;
    }
}
