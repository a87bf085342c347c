package com.calravex.sdk.util

import android.content.Context
import com.calravex.CalraVexApplication
import com.calravex.creditbase.data.hostedapplication.FieldJsonDeserializer
import com.calravex.creditbase.data.hostedapplication.Validation
import com.calravex.creditbase.data.hostedapplication.ValidationJsonDeserializer
import com.calravex.sdk.model.API.PreApprovalCCResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.personalizationmodule.Module
import com.calravex.sdk.model.API.personalizationmodule.ModuleJsonDeserializer
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.CreditMonitoringAlertDetail
import com.calravex.sdk.model.IDAlert
import com.calravex.sdk.model.IDAlertChangeAddress
import com.calravex.sdk.model.IDAlertCourtRecord
import com.calravex.sdk.model.IDAlertCyberAgent
import com.calravex.sdk.model.IDAlertNonCreditInfo
import com.calravex.sdk.model.IDAlertSexOffender
import com.calravex.sdk.model.Notifiable
import com.calravex.sdk.model.NotifiableJsonDeserializer
import com.calravex.sdk.model.Offer
import com.calravex.sdk.model.OfferJsonDeserializer
import com.calravex.sdk.model.Trend
import com.calravex.util.SingletonHolder
import com.calravex.util.deserializers.DateDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import model.Field
import okhttp3.Headers
import org.threeten.bp.OffsetDateTime
import java.util.Date

class HTTPRestClient : RestClient {
    /**
     * Error is a Result<Nothing>, so through covariance it can stand for any Result<T>. Headers
     * are optional and default to null.
     */
    sealed class Result<out T> {
        data class Success<out T>(val data: T, val headers: Headers? = null) : Result<T>()
        data class Error(val serverError: ServerError) : Result<Nothing>()
    }

    /**
     * This is for calls that return no body, where Success only carries a flag.
     */
    sealed class EmptyResult {
        data class Success(val successful: Boolean) : EmptyResult()
        data class Error(val serverError: ServerError) : EmptyResult()
    }

    companion object : SingletonHolder<HTTPRestClient, Context>(::HTTPRestClient) {
        lateinit var context: Context

        override fun getInstance(context: Context?): HTTPRestClient {
            // The context is reassigned on every call, not only the first one, and falls back to
            // the application context when the caller passes null.
            this.context = if (context == null) CalraVexApplication.getApplicationContext() else context
            return super.getInstance(context)
        }

        /**
         * Each read builds a new Gson with every adapter registered, so nothing is cached between
         * reads. Validation uses a hierarchy adapter so its subclasses are covered too, while the
         * other adapters match only their exact type. The Trend adapter covers only Array<Trend>,
         * not lists.
         */
        val customGson: Gson
            get() = GsonBuilder()
                .registerTypeAdapter(IDAlertNonCreditInfo::class.java, IDAlertNonCreditInfo.IDAlertNonCreditInfoDeserializer())
                .registerTypeAdapter(IDAlertCyberAgent::class.java, IDAlertCyberAgent.IDAlertCyberAgentDeserializer())
                .registerTypeAdapter(IDAlertSexOffender::class.java, IDAlertSexOffender.IDAlertSexOffenderDeserializer())
                .registerTypeAdapter(IDAlertCourtRecord::class.java, IDAlertCourtRecord.IDAlertCourtRecordDeserializer())
                .registerTypeAdapter(IDAlertChangeAddress::class.java, IDAlertChangeAddress.IDAlertChangeAddressDeserializer())
                .registerTypeAdapter(CreditMonitoringAlert::class.java, CreditMonitoringAlert.CreditMonitoringAlertDetailDeserealizer())
                .registerTypeAdapter(CreditMonitoringAlertDetail::class.java, CreditMonitoringAlertDetail.CMAlertDetailDeserializer())
                .registerTypeAdapter(IDAlert::class.java, IDAlert.IDAlertDeserializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .registerTypeAdapter(Array<Trend>::class.java, Trend.RemoveNullTrendDeserializer<Trend>())
                .registerTypeAdapter(PreApprovalCCResponse::class.java, PreApprovalCCResponse.PreApprovalCCResponseDeserializer())
                .registerTypeAdapter(Module::class.java, ModuleJsonDeserializer())
                .registerTypeAdapter(Notifiable::class.java, NotifiableJsonDeserializer())
                .registerTypeAdapter(Offer::class.java, OfferJsonDeserializer())
                .registerTypeHierarchyAdapter(Validation::class.java, ValidationJsonDeserializer())
                .registerTypeAdapter(Field::class.java, FieldJsonDeserializer())
                .create()

        /**
         * A non-primitive JSON value makes asJsonPrimitive throw, and text that is not ISO offset
         * date-time format makes OffsetDateTime.parse throw. Date has no adapter here, so Gson's
         * own handling applies.
         */
        val cashGson: Gson
            get() = GsonBuilder()
                .registerTypeAdapter(
                    OffsetDateTime::class.java,
                    JsonDeserializer { json, _, _ -> OffsetDateTime.parse(json.asJsonPrimitive.asString) }
                )
                .create()

        /**
         * Only Date has a custom adapter here.
         */
        val defaultGson: Gson
            get() = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()
    }
}
