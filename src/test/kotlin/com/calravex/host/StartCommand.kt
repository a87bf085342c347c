package com.calravex.host

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.calravex.standin.ApiStandIn
import com.calravex.util.RemoteConfigManager
import app.messaging3.MessagingConfig
import app.messaging3.MessagingFacade
import config.ClientConfig
import org.junit.Assert.assertTrue
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs the program in its host. With no properties it opens the
 * manifest's launcher activity; -Dstart.activity=CLASS opens that screen instead, with
 * -Dstart.extras="key=value;key2=value2" as string extras (key=CLASS{json}: an object of that class, a field of an abstract type naming its class as "@type"; CLASS[json]: a list of them). -Dstart.actions="type:ID=text;click:ID"
 * (type also fills a search view)
 * then types into and clicks the views of that screen, named by their R.id names (a click also by the text a view shows);
 * a `next` among them moves the actions after it to the next screen opened. Every screen
 * that the program goes on to (up to -Dstart.hops, default 5) is opened in turn; for each one it
 * prints the text it shows and writes a PNG. With -Dstart.api=DIR, the API stand-in (stubs/api)
 * answers from DIR on the port of the app's API setting, and the requests it got are printed.
 * -Dstart.data=URI is the intent's data (a deep link, as a link opens the screen).
 * With -Dstart.login=EMAIL:PASSWORD it first signs in through the login screen; -Dstart.main.actions
 * are then done on the main screen it opens (click:Cash opens the cash tab, as a person does first).
 * Not part of the test suite (the README's start script runs it by name).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val api = System.getProperty("start.api").orEmpty().takeIf { File(it).isDirectory }?.let { ApiStandIn(File(it)) }
        api?.start(Screens.apiPort(app))
        try {
            run(app)
        } finally {
            // A copy: a request that comes while they print (a screen still loading) does not hide what ended the run.
            api?.received?.let { synchronized(it) { it.toList() } }?.forEach { println("   [api] ${it.method} ${it.path} ${it.body.clone().readUtf8()}") }
            api?.stop()
        }
    }

    private fun run(app: Application) {
        Screens.startManifestComponents(app)
        // The launcher (StartActivity) loads the remote config's values as the app starts; the
        // login screen or a screen named here comes after it.
        RemoteConfigManager.initAndFetchValues()
        val main = System.getProperty("start.login").orEmpty().takeIf { it.contains(':') }?.let { signIn(app, it) }
        val name = System.getProperty("start.activity").orEmpty().ifBlank { launcher(app) }
        // The messaging SDK's screens open inside a chat that the app embedding the SDK has set up
        // through the SDK's facade; this app starts none, so the host sets the SDK up as such an app would.
        if (name.startsWith("com.evdedex.")) MessagingFacade.getInstance().init(app, MessagingConfig(ClientConfig(), null, null))
        var intent: Intent? = Intent().setClassName(app, name).apply {
            pairs("start.extras").forEach { (k, v) -> extra(this, k, v) }
            System.getProperty("start.data").orEmpty().takeIf { it.isNotBlank() }?.let { data = android.net.Uri.parse(it) }
        }
        // The actions by screen: each `next` starts the next screen's.
        val actions = pairs("start.actions").fold(mutableListOf(mutableListOf<Pair<String, String>>())) { screens, action ->
            if (action.first == "next") screens.add(mutableListOf()) else screens.last().add(action)
            screens
        }
        val hops = System.getProperty("start.hops", "5").toInt()
        var shown = 0
        while (intent != null && shown < hops) {
            // The main screen that the sign-in opened is the one named (with nothing to hand it): the run goes on there, as a person does.
            val activity = main?.takeIf { shown == 0 && it.javaClass.name == name && intent!!.extras == null && intent!!.data == null } ?: Screens.open(intent)
            shown++
            // A person acts once the screen shows what it loads (a list row, say).
            val mine = actions.getOrNull(shown - 1).orEmpty()
            if (mine.isNotEmpty()) Screens.settle()
            mine.forEach { (action, arg) -> act(activity, action, arg) }
            Screens.settle()
            // The views' text, then the text that Compose content draws (read as accessibility reads it).
            val lines = Screens.text(activity) + Screens.composeText(activity)
            println("== screen $shown: ${activity.javaClass.name}")
            lines.forEach { println("   $it") }
            Screens.dialogText().forEach { println("   [dialog] $it") }
            println("   [png] ${Screens.screenshot(activity, "$shown-${activity.javaClass.simpleName}")}")
            val next = Screens.nextStarted(activity)
            // A page or app outside this one (a browser link) is named, not followed.
            next?.takeIf { it.component?.packageName != app.packageName }?.let { println("   [opens] ${it.action} ${it.dataString}") }
            intent = next?.takeIf { it.component?.packageName == app.packageName }
        }
        assertTrue("no screen opened", shown > 0)
    }

    /** Signs in as a person does first (-Dstart.login=EMAIL:PASSWORD): the login screen, then the main screen it opens. */
    private fun signIn(app: Application, login: String): android.app.Activity? {
        val screen = Screens.open(Intent().setClassName(app, "com.calravex.ui.activities.LoginActivity"))
        act(screen, "type", "emailEditText=" + login.substringBefore(':'))
        act(screen, "type", "passwordEditText=" + login.substringAfter(':'))
        act(screen, "click", "logInButton")
        Screens.settle()
        val main = Screens.nextStarted(screen)?.let { intent ->
            Screens.open(intent).also { main ->
                Screens.settle()
                pairs("start.main.actions").forEach { (action, arg) -> act(main, action, arg) }
                Screens.settle()
            }
        }
        println("== signed in as ${login.substringBefore(':')}")
        return main
    }

    private fun launcher(app: Application): String {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name
    }

    private fun act(activity: android.app.Activity, action: String, arg: String) {
        val idName = arg.substringBefore('=')
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        // A click lands on what the screen shows a moment after the last action (the next PIN pad, say).
        if (action == "click") org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        // A view that the last action's answer brings (a list row) is waited for, as a person waits for it to show.
        val end = System.currentTimeMillis() + 10_000
        var view = activity.findViewById<android.view.View>(id) ?: byText(activity, idName)
        while (view == null && System.currentTimeMillis() < end) {
            Screens.settle(100)
            view = activity.findViewById<android.view.View>(id) ?: byText(activity, idName)
        }
        if (view == null) error("no view with id or text $idName")
        // A disabled button takes no tap, as on a device (performClick would still run its listener).
        if (action == "click" && !view.isEnabled) return println("   [not enabled] $idName")
        when (action) {
            "type" -> if (view is androidx.appcompat.widget.SearchView) view.setQuery(arg.substringAfter('='), false)
                // A rating bar takes the stars a person's touch gives it.
                else if (view is android.widget.RatingBar) arg.substringAfter('=').toFloat().let { view.rating = it; view.onRatingBarChangeListener?.onRatingChanged(view, it, true) }
                // A form view that wraps its field (an amount input) takes the text in the field inside it; a person
                // taps into the field first, so it takes the focus (and the field typed before loses it).
                else field(view).apply { requestFocus() }.text = arg.substringAfter('=')
            // The keyboard's Done key in a field (or the field inside a form view).
            "done" -> field(view).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
            // A person's click comes a moment after what came before it (the presenters ignore a tap
            // that follows another action within their 300 ms window).
            "click" -> {
                Thread.sleep(400)
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
                // A tap on a text field also gives it focus, as on a device.
                if (view is android.widget.EditText) view.requestFocus()
                view.performClick()
            }
            else -> error("unknown action $action")
        }
        Screens.idle()
    }

    /** The view itself when it is a field, else the field inside it (a form view that wraps one). */
    private fun field(view: android.view.View): TextView =
        (view as? TextView) ?: Screens.views(view).first { it is android.widget.EditText } as TextView

    /** The clickable view that shows [text] (a list row, say), for a click named by what the screen shows. */
    private fun byText(activity: android.app.Activity, text: String): android.view.View? {
        // A dialog that shows (a sheet of options) lies over the screen: its views come first.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        var view: android.view.View? = listOfNotNull(dialog, activity.window.decorView).flatMap { Screens.views(it) }
            .firstOrNull { it is TextView && it.isShown && it.text.toString() == text } ?: return null
        while (view != null && !view.isClickable) view = view.parent as? android.view.View
        return view
    }

    /**
     * A string extra, or, as CLASS{json}, an object of that class read from the JSON (a screen that
     * takes a Parcelable or Serializable argument, as its caller would hand it over); CLASS[json] is a
     * list of them; int:N, long:N, boolean:B and uri:U are extras of those types.
     */
    private fun extra(intent: Intent, key: String, value: String) {
        val obj = Regex("""([\w.$]+)(\{.*\}|\[.*\])""").matchEntire(value)?.let { m ->
            val type = Class.forName(m.groupValues[1]).let { c ->
                if (m.groupValues[2].startsWith("[")) com.google.gson.reflect.TypeToken.getParameterized(ArrayList::class.java, c).type else c
            }
            gson.fromJson<Any>(m.groupValues[2], type)
        }
        val typed = Regex("""(int|long|boolean|uri):(.*)""").matchEntire(value)?.destructured
        when {
            obj == null && typed != null -> typed.let { (type, v) ->
                when (type) {
                    "int" -> intent.putExtra(key, v.toInt())
                    "long" -> intent.putExtra(key, v.toLong())
                    "boolean" -> intent.putExtra(key, v.toBoolean())
                    else -> intent.putExtra(key, android.net.Uri.parse(v))
                }
            }
            obj == null -> intent.putExtra(key, value)
            obj is android.os.Parcelable -> intent.putExtra(key, obj)
            else -> intent.putExtra(key, obj as java.io.Serializable)
        }
    }

    /**
     * Gson for object extras. A field of an abstract type (a flow's FlowInfo, say) takes the class
     * named by its object's "@type" (as the screen's caller hands over an object of that class);
     * an array (whose class says abstract too) is read as Gson reads it.
     */
    private val gson = com.google.gson.GsonBuilder().registerTypeAdapterFactory(object : com.google.gson.TypeAdapterFactory {
        override fun <T> create(gson: com.google.gson.Gson, type: com.google.gson.reflect.TypeToken<T>): com.google.gson.TypeAdapter<T>? {
            val raw = type.rawType
            if (!java.lang.reflect.Modifier.isAbstract(raw.modifiers) || raw.isPrimitive || raw.isArray || raw.name.startsWith("java.")) return null
            return object : com.google.gson.TypeAdapter<T>() {
                override fun write(out: com.google.gson.stream.JsonWriter, value: T?) = error("extras are only read")
                override fun read(reader: com.google.gson.stream.JsonReader): T? {
                    val obj = com.google.gson.JsonParser.parseReader(reader).takeIf { it.isJsonObject }?.asJsonObject ?: return null
                    val name = obj.remove("@type")?.asString ?: error("${raw.name} is abstract: name a class as \"@type\"")
                    @Suppress("UNCHECKED_CAST")
                    return gson.fromJson(obj, Class.forName(name)) as T
                }
            }
        }
    }).create()

    /** "a=b;c=d" (or "click:x;type:y=z" split at the first ':') as pairs. */
    private fun pairs(property: String): List<Pair<String, String>> =
        System.getProperty(property).orEmpty().split(';').filter { it.isNotBlank() }.map {
            val sep = if (property.endsWith("actions")) ':' else '='
            it.substringBefore(sep).trim() to it.substringAfter(sep).trim()
        }
}
