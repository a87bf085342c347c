/*
 * Requests a download URL for one stored file; the payload is just the file id serialized with
 * this request's id, and the reply handling and callback are inherited from BaseGetUrlRequest.
 */
package requests;

import app.media.response.FileUrlCallback;
import messaging.FileDownloadData;

import core.Messaging;

public class GetUrlForDownloadRequest extends BaseGetUrlRequest {


    private String fileId;

    public GetUrlForDownloadRequest(Messaging context, String brandId, String fileId, FileUrlCallback callback) {
        super(context, brandId, callback);
        this.fileId = fileId;
    }

    @Override
    protected String getData() {
        return new FileDownloadData(fileId).toJson(getRequestId());
    }

    @Override
    protected String getRequestName() {
        return "GetUrlForDownloadRequest";
    }

}
