// Stand-in for the media player's default audio processor chain: its processors in order.
package audioprocessing;

import com.google.android.gms.internal.ads.nn;
import java.util.Arrays;
import java.util.List;

public class ProcessorChain {
    public final List<nn> processors;

    public ProcessorChain(nn... processors) {
        this.processors = Arrays.asList(processors);
    }
}
