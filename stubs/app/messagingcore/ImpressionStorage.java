// Stand-in for the in-app messaging impression storage client: keeps the impression list in memory.
package app.messagingcore;

import maybe.MaybeFromCall;

import protos.StoredRecord;

import reactive.MaybeResult;

public class ImpressionStorage {
    public StoredRecord record;

    public MaybeResult get() {
        return new MaybeFromCall<>(() -> record);
    }
}
