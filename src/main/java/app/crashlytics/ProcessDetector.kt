/*
 * Builds process details for crash reports. Running processes are read from the activity manager
 * and filtered to this app's uid. The current process is looked up there by pid, and a locally
 * built entry is the fallback.
 */
package app.crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

object ProcessDetector {

	/**
	 * Uses the API 33 call when available, else the older static name, which becomes empty when
	 * null.
	 */
	private fun getProcessName(): String {
		val processName = if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
			Process.myProcessName()
		} else {
			Application.getProcessName() ?: ""
		}
		return processName
	}

	fun createProcessInfo(
		processName: String,
		processPid: Int,
		processImportance: Int
	): CrashlyticsReport.Session.Event.Application.ProcessDetails {
		return buildProcessInfo(processName, processPid, processImportance)
	}

	fun buildProcessInfo(
		processName: String,
		processPid: Int = 0,
		processImportance: Int = 0,
		isDefaultProcess: Boolean = false
	): CrashlyticsReport.Session.Event.Application.ProcessDetails {
		return CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
			.setProcessName(processName)
			.setPid(processPid)
			.setImportance(processImportance)
			.setDefaultProcess(isDefaultProcess)
			.build()
	}

	/**
	 * Yields an empty list when the activity service is missing or reports no processes; the
	 * default process is the one whose name equals the app's configured process name.
	 */
	fun getRunningProcesses(context: Context): List<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
		val uid = context.applicationInfo.uid
		val processName = context.applicationInfo.processName
		val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
		val runningApps =  am?.runningAppProcesses ?: listOf()
		return runningApps.filterNotNull().filter { it.uid == uid }.map {
			CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
				.setProcessName(it.processName)
				.setPid(it.pid)
				.setImportance(it.importance)
				.setDefaultProcess(it.processName == processName)
				.build()
		}
	}

	/**
	 * When the pid is absent from the list, the fallback entry has importance 0 and is not marked
	 * as the default process.
	 */
	fun getCurrentProcess(context: Context): CrashlyticsReport.Session.Event.Application.ProcessDetails {
		val myPid = Process.myPid()
		return getRunningProcesses(context)
			.firstOrNull {
				it.pid == myPid
			} ?: buildProcessInfo(getProcessName(), myPid)
	}

}
