/*
 * An immutable pair of flags, plus-upgrade pending and change plan enabled, with value equality,
 * hashing and a text form.
 */
package toolbar;

public final class ProfileMode {

    private final boolean isChangePlanEnabled;

    private final boolean isPlusUpgradePending;

    /**
     * The constructor takes isPlusUpgradePending first, which component1 returns; component2
     * returns isChangePlanEnabled.
     */
    public ProfileMode(boolean isPlusUpgradePending, boolean isChangePlanEnabled) {
        this.isPlusUpgradePending = isPlusUpgradePending;
        this.isChangePlanEnabled = isChangePlanEnabled;
    }

    public final boolean component1() {
        return this.isPlusUpgradePending;
    }

    public final boolean component2() {
        return this.isChangePlanEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileMode)) {
            return false;
        }
        ProfileMode profileMode = (ProfileMode) obj;
        return this.isPlusUpgradePending == profileMode.isPlusUpgradePending && this.isChangePlanEnabled == profileMode.isChangePlanEnabled;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to
        // 1231*31+1237 = 39398.
        return (Boolean.hashCode(this.isPlusUpgradePending) * 31) + Boolean.hashCode(this.isChangePlanEnabled);
    }

    public String toString() {
        return "PlusToolbarModel(isPlusUpgradePending=" + this.isPlusUpgradePending + ", isChangePlanEnabled=" + this.isChangePlanEnabled + ")";
    }
}
