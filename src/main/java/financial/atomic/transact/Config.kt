package financial.atomic.transact

import android.os.Build
import encoding.toEncodedString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import storage.bridge.JsonObjectSerializer

/**
 * The configuration required to render Transact.
 *
 * @property publicToken A public [Token] used to identify the current user link to embed.
 * @property product The primary product to use for the current user link.
 * @property environment The [Environment] to use for the current session, [Environment.PRODUCTION] will be used by default.
 * Use [Environment.SANDBOX] for testing purposes in development.
 * @property tasks An array of [Task] objects sequencing the work required by the current user link.
 * @property linkedAccount If this parameter is specified, the current user link will only allow the specified linked account
 * to be selected. The format should be <VENDOR_ID>.<ACCOUNT_ID>.
 * @property additionalProduct An additional [Product] that will run on completion of the first, optional.
 * @property distribution Pay distribution, optional.
 * @property theme [Theme] and visual preferences for the user link, optional.
 * @property deeplink [Deeplink] configuration if you need to deeplink into a specific flow, optional.
 * @property metadata Any additional JSON metadata required for later webhook retrieval, optional.
 * @property language [Language] preference, optional.
 * @property search [Search] configuration, a list of `tags` to include and a list of `excludedTags` to exclude, used like the query string in a search field.
 * @property handoff Define what you want Transact to pass to your client, optional.
 * @property experiments [Experiments] available in the current version of the SDK.
 * @property nativeAuthentication Enables native authentication for the current user link.
 * @property clearCookies Clears cookies from the user link before rendering.
 * @property webContentsDebuggingEnabled Enables debugging mode for the WebView used by the SDK.
 * @property scope The [Scope] to use for the current user link.
 * @property token The token to use for the current user link.
 */
data class Config(
  private val publicToken: String,
  private val product: Product,
  val environment: Environment = Environment.PRODUCTION,
  private val tasks: List<Task>? = null,
  private val linkedAccount: String? = null,
  private val additionalProduct: Product? = null,
  private val distribution: Distribution? = null,
  val theme: Theme? = null,
  private val deeplink: Deeplink? = null,
  private val metadata: JSONObject? = null,
  private val language: Language? = null,
  private val search: Search? = null,
  private val handoff: List<Handoff>? = null,
  private val experiments: Experiments? = null,
  val nativeAuthentication: Boolean = true,
  val clearCookies: Boolean = false,
  val webContentsDebuggingEnabled: Boolean = false,
  private val scope: Scope = Scope.NONE,
  private val token: String? = null
) {

  /**
   * Constructs the configuration from a list of [Task]s.
   */
  constructor(
    publicToken: String,
    tasks: List<Task>,
    environment: Environment = Environment.PRODUCTION,
    linkedAccount: String? = null,
    additionalProduct: Product? = null,
    distribution: Distribution? = null,
    theme: Theme? = null,
    deeplink: Deeplink? = null,
    metadata: JSONObject? = null,
    language: Language? = null,
    search: Search? = null,
    handoff: List<Handoff>? = null,
    experiments: Experiments? = null,
    nativeAuthentication: Boolean = true,
    clearCookies: Boolean = false,
    webContentsDebuggingEnabled: Boolean = false,
    scope: Scope = Scope.NONE
  ) : this(
    publicToken  = publicToken,
    product = Product.NONE,
    environment  = environment,
    tasks = tasks,
    linkedAccount = linkedAccount,
    additionalProduct  = additionalProduct,
    distribution  = distribution,
    theme  = theme,
    deeplink  = deeplink,
    metadata  = metadata,
    language  = language,
    search = search,
    handoff = handoff,
    experiments = experiments,
    nativeAuthentication = nativeAuthentication,
    clearCookies  = clearCookies,
    webContentsDebuggingEnabled = webContentsDebuggingEnabled,
    scope = scope
  )

  /**
   * Construct using an ephemeral token.
   */
  constructor(
    token: String,
    environment: String,
    clearCookies: Boolean = false,
    webContentsDebuggingEnabled: Boolean = false,
    nativeAuthentication: Boolean = true,
  ) : this(
    publicToken = "",
    product = Product.NONE,
    environment = Environment.valueOf(environment),
    token = token,
    clearCookies = clearCookies,
    webContentsDebuggingEnabled = webContentsDebuggingEnabled,
    nativeAuthentication = nativeAuthentication
  )

  /**
   * A non-null token is returned by getToken as given, and tokenData is then never encoded.
   */
  private val cachedToken: String? = token

  /**
   * Built once at construction. Each task's product becomes its lowercase name, so
   * Task(Product.DEPOSIT) is sent as "deposit". Both platform version fields carry the same API
   * level, for example "34".
   */
  val tokenData: TokenData = TokenData(
    publicToken = publicToken,
    product = product,
    scope = scope,
    tasks = tasks?.map { TaskData(it.product.name.lowercase(), it.distribution) },
    additionalProduct = additionalProduct,
    linkedAccount = linkedAccount,
    distribution = distribution,
    deeplink = deeplink,
    theme = theme,
    language = language,
    metadata = metadata,
    search = search,
    handoff = handoff,
    experiments = experiments,
    inSdk = true,
    platform = Platform(
      name = "android",
      sdkVersion = "3.1.0-17",
      version = Build.VERSION.SDK_INT.toString(),
      systemVersion = Build.VERSION.SDK_INT.toString()
    )
  )

  fun getToken(): String {
    // The JSON is encoded again on every call. It is not cached, unlike the token passed in.
    return cachedToken ?: run {
      Json.encodeToString(tokenData).toEncodedString()
    }
  }

  /**
   * product, scope and handoff are transient here and reach the JSON only through the string
   * properties below, under the same key names. With default Json settings, a value equal to its
   * default is left out, so scope "none" and a null handoff produce no key.
   */
  @Serializable
  data class TokenData(
    val publicToken: String,
    @Transient
    val product: Product = Product.NONE,
    @Transient
    val scope: Scope = Scope.NONE,
    val tasks: List<Config.TaskData>? = null,
    @Transient
    val additionalProduct: Product? = null,
    val linkedAccount: String? = null,
    val distribution: Distribution? = null,
    val deeplink: Config.Deeplink? = null,
    val theme: Config.Theme? = null,
    val language: Language? = null,
    @Serializable(with = JsonObjectSerializer::class)
    val metadata: JSONObject? = null,
    val search: Config.Search? = null,
    @Transient
    val handoff: List<Config.Handoff>? = null,
    val experiments: Experiments? = null,
    val inSdk: Boolean? = null,
    val platform: Platform
  ) {
    @SerialName("product")
    private var productName: String = Product.NONE.name.lowercase()

    @SerialName("handoff")
    private var handoffValues: List<String>? = null

    @SerialName("scope")
    private var scopeValue: String = Scope.NONE.value

    @SerialName("additionalProduct")
    private var additionalProductName: String? = null

    // Serialized values always follow the transient product, scope and handoff
    init {
      // For example, Product.SWITCH is written as "switch".
      productName = product.name.lowercase()
      scopeValue = scope.value
      additionalProductName = additionalProduct?.name?.lowercase()
      // A null handoff leaves the key out, while an empty list is written as an empty array.
      if (handoff != null) {
        handoffValues = handoff.map { it.value }
      }
    }
  }

  /**
   *  This is an enum of allowed `link` types.
   *
   * @property BALANCE Used to receive payments and provides complete balance and transaction history for all linked financial accounts.
   * @property DEPOSIT Sets up pay card or direct deposits. Choose between direct deposit, pre-paid card or both.
   * @property ENROLL Used to collect banking information outside of a Deposit flow.
   * @property PRESENT Presents the user an experience with a series of activated products.
   * @property SWITCH Designed for typical private and public employers where users link one paycheck to one account.
   * @property VERIFY Displays a list of all linked financial accounts. Verify the ownership and balances of accounts.
   * @property IDENTIFY Identifies the provider and fields required to log in to payroll.
   * @property WITHHOLD Pull a one-time ACH debit for the users selected bank.
   */
  enum class Product {
    /**
     * NONE stands in when the config is built from tasks or from a token. Constant names are sent
     * in lowercase, so renaming one changes the wire value.
     */
    NONE, BALANCE, DEPOSIT, ENROLL, PRESENT, SWITCH, VERIFY, IDENTIFY, WITHHOLD
  }

  /**
   *  Optional [Task] object data model.
   *
   * @property product An allowed [Product] type
   * @property distribution Pay distribution for this task, optional.
   */
  @Serializable
  data class Task(
    val product: Product,
    val distribution: Distribution? = null
  )

  /**
   * product is held as a string so it can carry the lowercase name rather than the enum constant.
   */
  @Serializable
  data class TaskData(
    val product: String,
    val distribution: Distribution? = null,
  )

  /**
   *  This is an enum of allowed environments to use within the link.
   *
   * @property PRODUCTION Prefer this environment after you have tested your integration with the `SANDBOX` environment.
   * @property SANDBOX Use this environment to test your integration.
   * @property LOCAL This environment is not intended to be used for production purposes.
   */
  enum class Environment(val url: String) {
    /**
     * The token constructor matches these constant names with Environment.valueOf. "SANDBOX"
     * works, but "sandbox" throws IllegalArgumentException.
     */
    PRODUCTION("https://production.service.example"),
    SANDBOX("https://sandbox.service.example"),
    LOCAL("http://local.service.example:4545")
  }

  /**
   *  This data model represents the visual preferences for the Link session.
   *
   * @property brandColor Primary brand color for the link UI elements.
   * @property overlayColor Background color for any and all modal elements.
   * @property dark Option to set dark mode.
   */
  @Serializable
  data class Theme(
    val brandColor: String? = null,
    val overlayColor: String? = null,
    val dark: Boolean? = null
  )

  /**
   *  Optional [Deeplink] configuration data model.
   *
   * Only one of these three identifiers should be used per request.
   *
   * @property step If you want to deeplink to a certain flow you can specify it here.
   * @property companyId A specific company ID, if known in advance.
   * @property connectorId A specific payroll connector ID, if known in advance. If this is passed, companyName should also be passed.
   * @property companyName A known company name to populate the search input.
   */
  @Serializable
  data class Deeplink(
    @Transient
    val step: Step = Step.EMPTY,
    val companyId: String? = null,
    val connectorId: String? = null,
    val companyName: String? = null,
  ) {
    /**
     * step is transient, and only this string reaches the JSON under the "step" key.
     */
    @SerialName("step")
    private var stepValue: String = Step.EMPTY.value

    /**
     * Runs after the constructor parameters are set, so stepValue always matches step.
     */
    init {
      stepValue = step.value
    }

    /**
     * The strings in parentheses are the wire values, not the constant names.
     */
    enum class Step(val value: String) {
      SEARCH_COMPANY("search-company"), SEARCH_PAYROLL("search-payroll"),
      LOGIN_COMPANY("login-company"), LOGIN_PAYROLL("login-payroll"),
      /**
       * EMPTY is also the default, so with default Json settings no step key is written.
       */
      EMPTY("")
    }
  }

  /**
   *  This is an enum of allowed languages to use within the link experience.
   *
   * @property en English.
   * @property es Spanish.
   */
  enum class Language  {
    /**
     * These names reach the JSON as they are, so the lowercase spelling is the wire value.
     */
    en, es
  }

  @Serializable
  data class Distribution(
    val type: Type,
    val amount: Double? = null,
    val action: Action? = null,
    val canUpdate: Boolean? = null
  ) {
    /**
     * Constants are serialized by name, so their lowercase spelling is the wire format.
     */
    enum class Type {
      total, fixed, percent
    }

    enum class Action {
      create, update, delete
    }
  }

  /**
   * Tags are sent as their string values, not as constant names.
   */
  @Serializable
  data class Search(
    // A list of tags to include in the search
    @Transient
    val tags: List<Tag> = emptyList(),
    // A list of tags to exclude in the search
    @Transient
    val excludedTags: List<Tag> = emptyList()
  ) {
    // List of tags to include in the search
    @SerialName("tags")
    private val tagValues: MutableList<String> = mutableListOf()

    // List of tags to exclude in the search
    @SerialName("excludedTags")
    private val excludedTagValues: MutableList<String> = mutableListOf()

    /**
     * Order and duplicates are kept. Empty lists leave both value lists empty.
     */
    init {
      tags.forEach { tagValues.add(it.value) }
      excludedTags.forEach { excludedTagValues.add(it.value) }
    }

    /**
     * Renaming a constant is safe, but changing a string in parentheses changes what is sent.
     */
    enum class Tag (val value: String) {
      PAYROLL_PROVIDER("payroll-provider"),
      UNEMPLOYMENT("unemployment"),
      GIG_ECONOMY("gig-economy")
    }
  }

  /**
   * Only the strings in parentheses are sent, through TokenData's handoff key.
   */
  enum class Handoff(val value: String) {
    EXIT_PROMPT("exit-prompt"),
    AUTHENTICATION_SUCCESS("authentication-success"),
    HIGH_LATENCY("high-latency")
  }

  @Serializable
  data class Experiments(
    val fractionalDeposits: Boolean? = null,
    val unemploymentCarousel: Boolean? = null,
  )

  /**
   * All four fields are required, and each is always set by Config.
   */
  @Serializable
  data class Platform(
    val name: String,
    val sdkVersion: String,
    val version: String,
    val systemVersion: String
  )
  /**
   * NONE is the default and is transient in TokenData. Only the string value is sent, under the
   * "scope" key.
   */
  enum class Scope (val value: String) {
    NONE("none"),
    USER_LINK("user-link"),
    EMPLOYER_LINK("employer-link"),
    PAY_LINK("pay-link")
  }

  /**
   * A task's progress as Transact reports it to a TransactReceiver.
   */
  @Serializable
  data class TaskStatusUpdate(
    val taskId: String? = null,
    val product: String? = null,
    val status: String? = null,
    val failReason: String? = null
  )

  /**
   * The state of the user's authentication as Transact reports it to a TransactReceiver.
   */
  @Serializable
  data class TransactAuthStatusUpdate(
    val status: String? = null
  )
}
