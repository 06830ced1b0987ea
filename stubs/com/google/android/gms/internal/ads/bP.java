// Stand-in for Guava's splitting iterator (shortened name): the pieces between the pattern's matches.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;
import regex.MatcherWrapper;

public class bP implements Iterator<String> {
    private final CharSequence sequence;
    private final MatcherWrapper matcher;
    private int offset;

    public bP(CharSequence sequence, MatcherWrapper matcher) {
        this.sequence = sequence;
        this.matcher = matcher;
    }

    @Override
    public boolean hasNext() {
        return offset >= 0;
    }

    /**
     * Unlike Guava's Splitter, the pieces here are not trimmed, empty pieces are kept, and no
     * limit is applied.
     */
    @Override
    public String next() {
        if (offset < 0) {
            throw new NoSuchElementException();
        }
        int start = offset;
        if (matcher.find(offset)) {
            offset = matcher.end();
            return sequence.subSequence(start, matcher.start()).toString();
        }
        offset = -1;
        return sequence.subSequence(start, sequence.length()).toString();
    }
}
