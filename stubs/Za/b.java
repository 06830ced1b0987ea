// Stands for Datadog's batch uploader: sends one batch with its metadata and tells the outcome.
package Za;

import com.datadog.android.core.internal.net.UploadStatus;
import java.util.List;

public interface b {
    UploadStatus a(Va.a_2 context, List<?> batch, byte[] metadata);
}
