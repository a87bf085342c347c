/*
 * Connects the appointment scheduler module to the conversation screen. It forwards the
 * scheduler's log output to AppLogger, loads avatars with Picasso, opens the scheduler from JSON
 * data through the conversation view callback, and turns a confirmed slot into a chat message with
 * JSON metadata. The context is held weakly, so each context-dependent entry point first checks it
 * is still alive and otherwise logs and returns. Construction registers the logger with the shared
 * manager, and unsubscribeFromLogs removes it. setConversationViewCallback must be called before
 * showAppointmentScheduler or onClose can reach the screen.
 */
package app.util2

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.Toast
import app.logging.AppLogger
import com.calravex.R.string as QuararaStringRes
import com.calravex.R.drawable as DrawableResources
import appointment.scheduler.AppointmentActionListener
import appointment.scheduler.AppointmentSchedulerManager
import appointmentlog.AppointmentLogger
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.messaging_ui.fragment.ConversationViewCallback
import com.evdedex.infra.utils.LocaleManager
import com.evdedex.infra.log.LogLevel
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import controller.ControllerHolder
import imaging.AvatarTransformation
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AppointmentSchedulerHandler(context: Context, private val brandId: String) : AppointmentActionListener {
	private var conversationViewCallback: ConversationViewCallback? = null
	private val logTag = "LPAppointmentSchedulerHandler"
	/**
	 * Weak so the handler does not keep the context alive. Once it is gone, loadAvatar,
	 * onAppointmentConfirmed and showAppointmentScheduler only log an error.
	 */
	private val contextRef = WeakReference(context)
	
	/**
	 * Maps each LogLevel to the matching AppLogger call. ERROR is sent with a fixed error code,
	 * and any other level falls back to debug.
	 */
	private val logger = object : AppointmentLogger {
		override fun log(level: LogLevel, message: String) {
			when (level) {
				LogLevel.DEBUG -> {
					AppLogger.instance.debug(logTag, message)
				}
				
				LogLevel.VERBOSE -> {
					AppLogger.instance.verbose(logTag, message)
				}
				
				LogLevel.INFO -> {
					AppLogger.instance.info(logTag, message)
				}
				
				LogLevel.WARNING -> {
					AppLogger.instance.warn(logTag, message)
				}
				
				LogLevel.ERROR -> {
					AppLogger.instance.errorWithCode(
						logTag,
						ErrorCode.ERR_00000155,
						message
					)
				}
				
				else -> AppLogger.instance.debug(logTag, message)
			}
		}
	}
	
	/**
	 * Runs at construction, so each new handler adds its own logger to the shared manager until
	 * unsubscribeFromLogs is called on it.
	 */
	init {
		subscribeToLogs()
	}
	
	private fun subscribeToLogs() {
		AppointmentSchedulerManager.instance.addLogger(logger)
	}
	
	/**
	 * A non-empty URL is loaded with the avatar transformation and falls back to the default
	 * avatar drawable on error. A null or empty URL loads that default drawable directly through
	 * the same transformation, so both paths are shaped alike.
	 */
	override fun loadAvatar(imageView: ImageView, avatarImageUrl: String?) {
		val context = contextRef.get()
		if (context == null) {
			AppLogger.instance.errorWithCode(logTag, ErrorCode.ERR_00000155, "Context is not initialized")
			return
		}
		
		if (!avatarImageUrl.isNullOrEmpty()) {
			Picasso.get()
				.load(avatarImageUrl)
				.transform(AvatarTransformation())
				.error(DrawableResources.lp_default_appointment_avatar)
				.into(imageView, ImageLoadCallback())
		} else {
			Picasso.get()
				.load(DrawableResources.lp_default_appointment_avatar)
				.transform(AvatarTransformation())
				.error(DrawableResources.lp_default_appointment_avatar)
				.into(imageView)
		}
		
	}
	
	/**
	 * Builds two parts of the reply: a JSON array holding one scheduleSlot object as metadata, and
	 * readable text of title, description and formatted date range. Both are then sent through the
	 * controller, with brandId passed as its first two arguments.
	 */
	override fun onAppointmentConfirmed(appointment: AppointmentSlot) {
		val context = contextRef.get()
		if (context == null) {
			AppLogger.instance.errorWithCode(logTag, ErrorCode.ERR_00000155, "Context is not initialized")
			return
		}
		
		AppLogger.instance.info(logTag, "User confirmed appointment: $appointment")
		
		val responseMetaData = JSONArray()
		val appointmentJson = JSONObject()
		
		try {
			appointmentJson.put("type", "scheduleSlot")
			appointmentJson.put("id", appointment.id)
			// Times are divided by 1000 before sending. End, title, description and image URL are
			// added only when positive or non-empty, so a slot with endTime 0 is sent with start
			// only.
			appointmentJson.put("start", appointment.startTime / 1000)
			if (appointment.endTime > 0) {
				appointmentJson.put("end", appointment.endTime / 1000)
			}
			if (!appointment.title.isNullOrEmpty()) {
				appointmentJson.put("title", appointment.title)
			}
			if (!appointment.description.isNullOrEmpty()) {
				appointmentJson.put("description", appointment.description)
			}
			if (!appointment.imageUrl.isNullOrEmpty()) {
				appointmentJson.put("imageUrl", appointment.imageUrl)
			}
			
		} catch (e: JSONException) {
			AppLogger.instance.errorWithCode(
				logTag, ErrorCode.ERR_00000156, "Failed to generate appointment response metadata. " + e
			)
		}
		
		responseMetaData.put(appointmentJson)
		
		// Title and description are each followed by a newline only when non-empty, so a slot
		// without a title starts directly with its description.
		val responseText = StringBuilder()
			.append(appointment.title)
			.append(if (TextUtils.isEmpty(appointment.title)) "" else "\n")
			.append(appointment.description)
			.append(if (TextUtils.isEmpty(appointment.description)) "" else "\n")
			.append(
				DateFormatter.formatDateTimeRange(
					appointment.startTime,
					appointment.endTime,
					context.getString(QuararaStringRes.lp_appointment_date_format),
					context.getString(QuararaStringRes.lp_appointment_time_format),
					LocaleManager.getInstance().getLocale()
				)
			).toString()
		
		ControllerHolder.getInstance().getController().sendMessageWithMetadata(
			brandId,
			brandId,
			responseText,
			responseMetaData
		)
		
	}
	
	/**
	 * Passes this handler to the manager as listener, so confirmations and closes from the
	 * scheduler come back here. Any exception while building or showing is caught, shown as a
	 * general error toast and logged.
	 */
	fun showAppointmentScheduler(data: JSONObject) {
		val context = contextRef.get()
		if (context == null) {
			AppLogger.instance.errorWithCode(logTag, ErrorCode.ERR_00000155, "Context is not initialized")
			return
		}
		
		try {
			val lpAppointmentInfo = AppointmentSchedulerManager.instance.createAppointmentInfo(context, data, this)
			
			// Null info and info without slots both stop here. The inner check tells them apart:
			// an empty schedule gets the no-slots message, and a null result gets the general
			// error.
			if (lpAppointmentInfo == null || lpAppointmentInfo.slotsByDay.isEmpty()) {
				if (lpAppointmentInfo?.slotsByDay?.isEmpty() == true) {
					Toast.makeText(
						context,
						QuararaStringRes.lpmessaging_appointment_no_slots_error_message,
						Toast.LENGTH_SHORT
					).show()
					AppLogger.instance.errorWithCode(
						logTag,
						ErrorCode.ERR_00000155,
						"Failed to load AppointmentScheduler. No appointments available"
					)
				} else {
					Toast.makeText(
						context,
						QuararaStringRes.lpmessaging_general_error_message,
						Toast.LENGTH_SHORT
					).show()
					AppLogger.instance.errorWithCode(
						logTag,
						ErrorCode.ERR_00000155,
						"Failed to load AppointmentScheduler. LPAppointmentInfo is null"
					)
				}
			} else {
				// Without a callback the scheduler is not shown and no toast appears. The failure
				// is only logged.
				if (conversationViewCallback != null) {
					conversationViewCallback?.showAppointmentScheduler(lpAppointmentInfo)
				} else {
					AppLogger.instance.errorWithCode(
						logTag,
						ErrorCode.ERR_00000155,
						"Failed to load AppointmentScheduler. conversationViewCallback is null"
					)
				}
			}
		} catch (e: Exception) {
			Toast.makeText(
				context,
				QuararaStringRes.lpmessaging_general_error_message,
				Toast.LENGTH_SHORT
			).show()
			AppLogger.instance.errorWithCode(
				logTag,
				ErrorCode.ERR_00000155,
				"Failed to initialize AppointmentScheduler. " + e
			)
		}
		
	}
	
	/**
	 * Accepts null, after which later shows are only logged and onClose does nothing.
	 */
	fun setConversationViewCallback(callback: ConversationViewCallback?){
		this.conversationViewCallback = callback
	}
	
	override fun onClose() {
		conversationViewCallback?.let {
			it.closeAppointmentScheduler()
		}
	}
	
	
	/**
	 * Counterpart of the registration in init. It takes this handler's logger off the shared
	 * manager.
	 */
	fun unsubscribeFromLogs() {
		AppLogger.instance.info(logTag, "unSubscribeToAppointmentLogs")
		AppointmentSchedulerManager.instance.removeLogger(logger)
	}
	
	/**
	 * Given to Picasso for URL loads only. Both results are ignored, and a failed load is covered
	 * by the error drawable.
	 */
	class ImageLoadCallback : Callback {
		override fun onSuccess() {
		}
		
		override fun onError(e: Exception) {
		}
		
	}
}
