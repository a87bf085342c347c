/*
 * Declares an abstract subclass of KeyManagerBase that adds no members.
 */
package crypto.tink.registry;

import primitives.KeyManagerBase;

public abstract class AbstractKeyManager   extends KeyManagerBase {
}
