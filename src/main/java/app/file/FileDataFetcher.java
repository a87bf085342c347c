/*
 * Represents a File as a resource by passing it straight to the parent wrapper.
 */
package app.file;

import java.io.File;

import resource.wrappers.WrappedResource;

public class FileDataFetcher extends WrappedResource {
    public FileDataFetcher(File file) {
        super(file);
    }
}
