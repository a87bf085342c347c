package app.injection

import app.creditcard.CardMapper
import app.creditcard.CreditCardItemFactory
import dagger.Binds
import dagger.Module

/**
 * The app graph's interfaces that one class of the tree implements and that no module provides.
 */
@Module
abstract class ApplicationBindings {

    @Binds
    abstract fun bindCardMapper(impl: CreditCardItemFactory): CardMapper
}
