/*
 * Abstract base that marks subclasses as Entity implementations, adding no members.
 */
package app.ui.model;

public abstract class BaseEntityA implements Entity {
}
