// Stand-in for the stream manager's mapping of a response to the campaigns triggered by one event.
package campaigns;

import functions.MapFunction;

import java.util.ArrayList;
import java.util.List;

import protos.CampaignRecord;

public final class CampaignMapper implements MapFunction {
    private final CampaignStream stream;
    private final String event;
    private final MapFunction filter;
    private final MapFunction mapper;

    public CampaignMapper(CampaignStream stream, String event, MapFunction filter, MapFunction mapper) {
        this.stream = stream;
        this.event = event;
        this.filter = filter;
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object record) {
        List<Object> out = new ArrayList<>();
        for (CampaignRecord.Campaign campaign : ((CampaignRecord) record).campaigns) {
            if (campaign.triggers.contains(event) && (Boolean) filter.apply(campaign)) {
                out.add(mapper.apply(new Object[] {campaign, event}));
            }
        }
        return out;
    }
}
