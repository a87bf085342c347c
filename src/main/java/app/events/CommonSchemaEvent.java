/*
 * Subclass of c that only overrides getType, returning the fixed string "commonSchemaEvent".
 */
package app.events;

import si.c;

public class CommonSchemaEvent extends c {

    @Override
    public String getType() {
        return "commonSchemaEvent";
    }
}
