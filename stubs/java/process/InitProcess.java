// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): an init step that the
// state machine runs.
package process;

import android.content.pm.PackageManager;

import callbacks.InitCallback;

public abstract class InitProcess {
    public abstract InitCallback getInitCallback();

    public abstract void runInit() throws PackageManager.NameNotFoundException;
}
