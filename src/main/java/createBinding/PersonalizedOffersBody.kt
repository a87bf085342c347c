package createBinding

/**
 * The device id that GET button/offers takes as its deviceIds query value; Retrofit sends toString().
 */
class PersonalizedOffersBody(val deviceId: String) {
    override fun toString(): String = deviceId
}
