// Stand-in for the stream manager's campaign filter: test campaigns only reach test devices.
package campaigns;

import functions.MapFunction;

import protos.CampaignRecord;

public final class StreamFunction implements MapFunction {
    private final CampaignStream stream;

    public StreamFunction(CampaignStream stream, int kind) {
        this.stream = stream;
    }

    @Override
    public Object apply(Object campaign) {
        return stream.deviceFlags.isTestDevice || !((CampaignRecord.Campaign) campaign).isTestCampaign;
    }
}
