/*
 * Requests an upload URL for a file about to be sent, with a payload of the file's name and size,
 * in that order, serialized with this request's id. Reply handling and the callback path come from
 * BaseGetUrlRequest.
 */
package requests;

import app.media.response.FileUrlCallback;
import messaging.FileUploadData;

import core.Messaging;

public class GetUrlForUploadRequest extends BaseGetUrlRequest {

    private int fileSize;

    private String fileName;

    public GetUrlForUploadRequest(Messaging context, String brandId, int fileSize, String fileName, FileUrlCallback callback) {
        super(context, brandId, callback);
        this.fileSize = fileSize;
        this.fileName = fileName;
    }

    @Override
    protected String getData() {
        return new FileUploadData(fileName, fileSize).toJson(getRequestId());
    }

    @Override
    protected String getRequestName() {
        return "GetUrlForUploadRequest";
    }
}
