// Stand-in for the stream manager's service fetch: the zipped installation id and token, then the server.
package campaigns;

import functions.MapFunction;

import maybe.MaybeFlattenOp;

import protos.StoredRecord;

import reactive.MaybeProducer;
import reactive.MaybeResult;

public final class FetchFunction implements MapFunction {
    private final CampaignStream stream;
    private final MaybeProducer ids;

    public FetchFunction(CampaignStream stream, MaybeProducer ids) {
        this.stream = stream;
        this.ids = ids;
    }

    @Override
    public Object apply(Object impressions) {
        return new MaybeFlattenOp<>(ids, value -> {
            Object[] pair = (Object[]) value;
            return MaybeResult.just(
                    stream.service.fetch((String) pair[0], (String) pair[1], (StoredRecord) impressions));
        });
    }
}
