package com.evdedex.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An agent's details as the messaging engine publishes them to the host app (broadcast as a
 * parcelable extra): a first name, b last name, c avatar URL, d employee id, e nickname, f agent id.
 */
public class AgentData implements Parcelable {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;

    public AgentData() {
    }

    protected AgentData(Parcel in) {
        a = in.readString();
        b = in.readString();
        c = in.readString();
        d = in.readString();
        e = in.readString();
        f = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeString(d);
        dest.writeString(e);
        dest.writeString(f);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AgentData> CREATOR = new Creator<AgentData>() {
        @Override
        public AgentData createFromParcel(Parcel in) {
            return new AgentData(in);
        }

        @Override
        public AgentData[] newArray(int size) {
            return new AgentData[size];
        }
    };
}
