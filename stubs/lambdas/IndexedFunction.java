// Stand-in for the stream manager's lambda that pairs a campaign's message with its trigger event.
package lambdas;

import app.messagingmodel.TriggeredMessage;

import functions.MapFunction;

import protos.CampaignRecord;

public final class IndexedFunction implements MapFunction {
    public IndexedFunction(int kind) {}

    @Override
    public Object apply(Object value) {
        Object[] pair = (Object[]) value;
        return new TriggeredMessage(((CampaignRecord.Campaign) pair[0]).message, (String) pair[1]);
    }
}
