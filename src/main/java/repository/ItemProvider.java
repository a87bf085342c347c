/*
 * Declares one method that returns the items as a raw, untyped List.
 */
package repository;

import java.util.List;

public interface ItemProvider {
    List getItems();
}
