package transact

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import financial.atomic.transact.Config
import financial.atomic.transact.Transact
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactReceiverTest {

    @Test
    fun aReceiverHandedToTransactGetsItsEvents() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val events = mutableListOf<String>()
        val receiver = object : TransactReceiver() {
            override fun onFinish(taskId: String) { events += "finish:$taskId" }
            override fun onDataRequest(fields: List<String>, taskId: String, userId: String, identifier: String) {
                events += "data:${fields.joinToString()}:$userId"
            }
        }
        Transact.e(app, Config("public-token", Config.Product.DEPOSIT, Config.Environment.SANDBOX), receiver)

        fun send(type: String, data: String) = app.sendBroadcast(
            android.content.Intent(Transact.c()).setPackage(app.packageName).putExtra("type", type).putExtra("data", data))
        send(Transact.Event.FINISH.name, """{"taskId":"task-9"}""")
        send(Transact.Event.DATA_REQUEST.name, """{"fields":["account", 5],"userId":"u-1"}""")
        send("NOT_AN_EVENT", "{}")
        Screens.idle()

        assertEquals(listOf("finish:task-9", "data:account, 5:u-1"), events)
    }
}
