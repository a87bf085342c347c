/*
 * Builds parcelable script descriptors that pair a namespace with metadata parsed from a DTO's
 * bridge URL, so they can be passed between Android components and deduplicated in sets. The
 * single fromDTO runs the URL through RemoteResourceMetadata.parseMetadata, and the set overload
 * maps each DTO into a HashSet. That HashSet depends on equals and hashCode here, which compare
 * metadata only by its file hash.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.rallelio.sdk.internal.api.models.InjectableScriptDTO;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class InjectableScript implements Parcelable {

    @Nullable
    private final String namespace;

    @Nullable
    private final RemoteResourceMetadata metadata;

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<InjectableScript> CREATOR = new Creator<InjectableScript>() {
        @Override
        public InjectableScript createFromParcel(Parcel in) {
            return new InjectableScript(in);
        }

        @Override
        public InjectableScript[] newArray(int size) {
            return new InjectableScript[size];
        }
    };

    @Nullable
    public static InjectableScript fromDTO(@Nullable InjectableScriptDTO result) {
        if (result == null) {
            return null;
        }
        // Metadata is null when bridgeUrl is null or does not match the expected file-name
        // pattern, so a script can carry a namespace with no metadata.
        RemoteResourceMetadata metadata = RemoteResourceMetadata.parseMetadata(result.bridgeUrl);
        return new InjectableScript(result.namespace, metadata);
    }

    /**
     * A null set gives an immutable empty set, otherwise a new mutable HashSet. A null element
     * becomes a null entry, and DTOs that map to equal scripts (same namespace, same file hash)
     * collapse into one.
     */
    public static Set<InjectableScript> fromDTO(@Nullable Set<InjectableScriptDTO> results) {
        if (results == null) {
            return Collections.emptySet();
        }
        Set<InjectableScript> set = new HashSet<>();
        for(InjectableScriptDTO result : results) {
            set.add(fromDTO(result));
        }
        return set;
    }

    public InjectableScript(@Nullable String namespace, @Nullable RemoteResourceMetadata metadata) {
        this.namespace = namespace;
        this.metadata = metadata;
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing one order without the other
     * swaps the fields.
     */
    protected InjectableScript(Parcel in) {
        this.namespace = in.readString();
        this.metadata = in.readParcelable(RemoteResourceMetadata.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.namespace);
        dest.writeParcelable(this.metadata, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InjectableScript config = (InjectableScript) o;

        // Two null namespaces count as equal.
        if (namespace != null ? !namespace.equals(config.namespace) : config.namespace != null)
            return false;
        return metadata != null ? metadata.equals(config.metadata) : config.metadata == null;

    }

    @Override
    public int hashCode() {
        int result = namespace != null ? namespace.hashCode() : 0;
        // Stays consistent with equals because metadata's hash comes only from its file hash.
        result = 31 * result + (metadata != null ? metadata.hashCode() : 0);
        return result;
    }

    @Nullable
    public String getNamespace() {
        return namespace;
    }

    @Nullable
    public RemoteResourceMetadata getMetadata() {
        return metadata;
    }
}
