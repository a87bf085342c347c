package events

/**
 * A [PublishEventBus] whose [emit] is public.
 */
open class DefaultEventBus : PublishEventBus() {

    /**
     * Widens the protected emit to public so any caller can post events.
     */
    public override fun emit(event: Any) {
        super.emit(event)
    }
}
