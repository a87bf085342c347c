package toolbar;

public interface FragmentListener {
    void onAddAccount();

    void onClose();

    /**
     * The default is a no-op, so implementers override it only when needed.
     */
    default void onDismiss() {
    }

    void onEditProfile();

    default void onPlanSelected() {
    }

    void onRetry();

    void onShowPlans();

    void onSkip();

    void onUpgrade();
}
