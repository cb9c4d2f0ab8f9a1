/*
 * Holds four string fields of an authorization result and makes them Parcelable so Android
 * components can pass them along. Http.userLogin copies them into login request parameters.
 */
package com.tellebex.module_login.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WxAuthData implements Parcelable {
    public String openId;
    public String unionId;
    public String nickName;
    public String headUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.openId);
        dest.writeString(this.unionId);
        dest.writeString(this.nickName);
        dest.writeString(this.headUrl);
    }

    public WxAuthData() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them. If either side is reordered,
     * the values land in the wrong fields.
     */
    protected WxAuthData(Parcel in) {
        this.openId = in.readString();
        this.unionId = in.readString();
        this.nickName = in.readString();
        this.headUrl = in.readString();
    }

    public static final Parcelable.Creator<WxAuthData> CREATOR = new Parcelable.Creator<WxAuthData>() {
        @Override
        public WxAuthData createFromParcel(Parcel source) {
            return new WxAuthData(source);
        }

        @Override
        public WxAuthData[] newArray(int size) {
            return new WxAuthData[size];
        }
    };
}
