/*
 * Carries the progress of an app download: the package name, the callback name and the progress
 * value. It implements Parcelable so it can be put into an Intent or Bundle and rebuilt on the
 * other side.
 */
package app.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 应用下载进度，随下载广播传给 H5 页面和安装入口
 */
public class PackageDownload implements Parcelable {

    public String pkName;
    public String pgCallback;
    public int progress;

    public PackageDownload() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing the order in one
     * place without the other would mix up the fields.
     */
    protected PackageDownload(Parcel in) {
        pkName = in.readString();
        pgCallback = in.readString();
        progress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeInt(progress);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<PackageDownload> CREATOR = new Creator<PackageDownload>() {
        @Override
        public PackageDownload createFromParcel(Parcel in) {
            return new PackageDownload(in);
        }

        @Override
        public PackageDownload[] newArray(int size) {
            return new PackageDownload[size];
        }
    };
}
