// Stand-in for the Firebase Installations API: the installation id and its auth token.
package installations;

import tasks.PendingTask;

public interface InstallationIds {
    PendingTask getId();

    PendingTask getToken();
}
