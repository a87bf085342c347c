// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): its tag environment
// settings holder.
package com.evdedex.infra.configuration;

public class LptagEnvironment {
}
