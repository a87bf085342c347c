/*
 * Extracts name, version, content hash and extension from a resource URL whose last path segment
 * has the form name-version-hash.ext, and carries them across Parcels. Instances come only from
 * parseMetadata or a Parcel. Identity rests solely on the hash, so two URLs serving the same
 * hashed file compare equal.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RemoteResourceMetadata implements Parcelable {

    /**
     * Needs a whitespace-free string starting with "http". In the last segment, group 1 is the
     * name (word characters and dots), group 2 a dotted version with at least two numeric parts,
     * group 3 exactly 64 lowercase hex characters, and group 4 the extension. For example,
     * "bridge-1.2.3-" plus 64 hex characters plus ".js" gives "bridge", "1.2.3", the hex and "js",
     * while a bare version "1" fails.
     */
    private static final Pattern PATTERN =
            Pattern.compile("^http\\S+/([\\w.]+)-(\\d+(?:\\.\\d+)+)-([0-9a-f]{64})\\.(\\w+)$");

    private final String url;

    private final String fileName;

    private final String fileHash;

    private final String fileType;

    public static final Creator<RemoteResourceMetadata> CREATOR = new Creator<RemoteResourceMetadata>() {
        @Override
        public RemoteResourceMetadata createFromParcel(Parcel in) {
            return new RemoteResourceMetadata(in);
        }

        @Override
        public RemoteResourceMetadata[] newArray(int size) {
            return new RemoteResourceMetadata[size];
        }
    };

    private final String semanticVersion;

    @Nullable
    public static RemoteResourceMetadata parseMetadata(String url) {
        if (url != null) {
            Matcher m = PATTERN.matcher(url);
            // Because of the ^ and $ anchors, find() succeeds only on a full match; a null or
            // non-matching URL falls through to null.
            if (m.find() && m.groupCount() >= 4) {
                String fileName = m.group(1);
                String version = m.group(2);
                String hash = m.group(3);
                String type = m.group(4);
                // Arguments follow the constructor's order, with type before version and hash, not
                // the group order.
                return new RemoteResourceMetadata(url, fileName, type, version, hash);
            }
        }
        return null;
    }

    private RemoteResourceMetadata(String url, String fileName, String fileType, String semanticVersion, String fileHash) {
        this.url = url;
        this.fileName = fileName;
        this.fileType = fileType;
        this.semanticVersion = semanticVersion;
        this.fileHash = fileHash;
    }

    /**
     * Must read in exactly the order writeToParcel writes.
     */
    protected RemoteResourceMetadata(Parcel in) {
        this.url = in.readString();
        this.fileName = in.readString();
        this.fileType = in.readString();
        this.semanticVersion = in.readString();
        this.fileHash = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.fileName);
        dest.writeString(this.fileType);
        dest.writeString(this.semanticVersion);
        dest.writeString(this.fileHash);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RemoteResourceMetadata metadata = (RemoteResourceMetadata) o;

        // Compares only fileHash and ignores url, name, version and type, so metadata for the same
        // hash from different hosts is equal.
        return fileHash != null ? fileHash.equals(metadata.fileHash) : metadata.fileHash == null;
    }

    @Override
    public int hashCode() {
        return fileHash != null ? fileHash.hashCode() : 0;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getSemanticVersion() {
        return semanticVersion;
    }

    public String getFileHash() {
        return fileHash;
    }
}
