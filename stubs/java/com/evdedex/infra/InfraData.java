// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): its in-memory data
// cache; nothing is cached here, so clear has nothing to drop.
package com.evdedex.infra;

public final class InfraData {
    private InfraData() {
    }

    public static void clear() {
    }
}
