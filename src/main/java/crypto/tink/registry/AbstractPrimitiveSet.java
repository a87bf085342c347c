/*
 * Declares an abstract subclass of PrimitiveSetBase that adds no members.
 */
package crypto.tink.registry;

import primitives.PrimitiveSetBase;

public abstract class AbstractPrimitiveSet extends PrimitiveSetBase {
}
