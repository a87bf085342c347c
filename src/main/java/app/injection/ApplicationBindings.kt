package app.injection

import android.content.Context
import app.creditcard.CardMapper
import app.creditcard.CreditCardItemFactory
import com.calravex.CalraVexApplication
import com.calravex.creditbase.domain.DefaultFeatureFlagManager
import com.calravex.creditbase.domain.FeatureFlagManager
import com.calravex.creditbase.domain.RemoteConfigSelfLenderFeatureFlag
import com.calravex.creditbase.domain.SelfLenderFeatureFlag
import com.calravex.creditbase.domain.questionnaire.shouldShowQuestionnaire.DefaultShouldShowQuestionnaire
import com.calravex.creditbase.domain.questionnaire.shouldShowQuestionnaire.ShouldShowQuestionnaireUseCase
import com.calravex.creditbase.domain.subscriptions.PremiumLandingPageFeatureDelegate
import com.calravex.creditbase.domain.subscriptions.PremiumStackedCardFeatureDelegate
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.PremiumFreeTrialScoreConvertModel
import com.calravex.sdk.model.PremiumLPStackedModel
import com.calravex.sdk.model.PremiumLandingPageModel
import com.calravex.ui.cash.chat.CashChatActivityFlowInfo
import com.calravex.ui.cash.chat.ada.AdaActivityFlowInfo
import com.calravex.ui.presenters.overview.OverviewRepository
import com.calravex.util.TestingManager
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The app graph's interfaces that one class of the tree implements and that no module provides,
 * the one TestingManager of the process (it has no public constructor) and the cache subcomponent.
 */
@Module
abstract class ApplicationBindings {

    @Binds
    abstract fun bindCardMapper(impl: CreditCardItemFactory): CardMapper

    @Binds
    abstract fun bindSelfLenderFeatureFlag(impl: RemoteConfigSelfLenderFeatureFlag): SelfLenderFeatureFlag

    @Binds
    abstract fun bindFeatureFlagManager(impl: DefaultFeatureFlagManager): FeatureFlagManager

    @Binds
    abstract fun bindShouldShowQuestionnaire(impl: DefaultShouldShowQuestionnaire): ShouldShowQuestionnaireUseCase

    companion object {
        @Provides
        fun provideTestingManager(context: Context): TestingManager = TestingManager.getInstance(context)

        /** The cash chat that the chat starter opens: Ada, the one chat target of the tree. */
        @Provides
        fun provideCashChatActivityFlowInfo(): CashChatActivityFlowInfo = AdaActivityFlowInfo()

        /**
         * The tree holds no source for the free trial's convert texts: none configured, so the
         * overview presenter shows its own strings.
         */
        @Provides
        fun provideOverviewRepository(): OverviewRepository = object : OverviewRepository {
            override fun getFreeTrialScoreConvertModel(): PremiumFreeTrialScoreConvertModel? = null
        }

        /**
         * The premium landing page's content: the full-stack landing page feature's model (its
         * mainJson variable), read from the app's one TestingManager; null when the feature gives none.
         */
        @Provides
        fun providePremiumLandingPageFeatureDelegate(): PremiumLandingPageFeatureDelegate =
            object : PremiumLandingPageFeatureDelegate {
                override fun getModel(): PremiumLandingPageModel? =
                    TestingManager.getInstance(CalraVexApplication.getInstance()).getFeatureObject(
                        Experiment.PREMIUMLANDINGPAGE_FS_AND.experimentName, "mainJson", PremiumLandingPageModel::class.java
                    ) as PremiumLandingPageModel?
            }

        /** No stacked-card landing page content is configured in the tree: the page stays unshown. */
        @Provides
        fun providePremiumStackedCardFeatureDelegate(): PremiumStackedCardFeatureDelegate =
            object : PremiumStackedCardFeatureDelegate {
                override fun getModel(): PremiumLPStackedModel? = null
            }

        /**
         * Null until something assigns [AppComponent2.subcomponent].
         */
        @Provides
        fun provideCacheFactory(): CacheFactory? = AppComponent2.subcomponent
    }
}
