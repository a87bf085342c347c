/*
 * Accessors for one native session's minidump, report metadata and per-category files. The no-op
 * implementation in DeferredNativeComponent returns null from each of them.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

/** The files of a native session. */
public interface NativeSessionFiles {

  File getMinidumpFile();

  CrashlyticsReport.a_2 getReportMetadata();

  File getSessionFile();

  File getAppFile();

  File getDeviceFile();

  File getOsFile();

  File getUserFile();
}
