// Stand-in for the in-app messaging proto storage client: keeps one stored record in memory.
package campaigns;

import maybe.MaybeFromCall;

public class ProtoStorage {
    public Object stored;

    public interface Parser {
        Object parse(Object stored);
    }

    public MaybeFromCall read(Parser parser) {
        return new MaybeFromCall<>(() -> stored == null ? null : parser.parse(stored));
    }
}
