// Stand-in for Tink's ProtoKeySerialization: type URL, key value, output prefix and id requirement.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class t_2 {
    public enum Prefix { TINK, CRUNCHY, LEGACY, RAW }

    public final String a;
    public final ByteString c;
    public final Prefix e;
    public final Integer f;

    public t_2(String typeUrl, ByteString value, Prefix prefix, Integer idRequirement) {
        this.a = typeUrl;
        this.c = value;
        this.e = prefix;
        this.f = idRequirement;
    }
}
