/*
 * Holds viewing and login progress with flags, mapped from lowercase JSON keys, and moves through
 * a Parcel. The Parcel constructor and writeToParcel must keep one field order: todayViewCount,
 * isCheck, isMultiple, isMeetViewCount, message, flag, then the four counts.
 */
package app.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewStatus implements Parcelable {
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    public int todayViewCount;
    /**
     * Boxed Boolean so it can be null, which the parcel code keeps distinct from false.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public String message;
    public String flag;

    public ViewStatus(Parcel in) {
        todayViewCount = in.readInt();
        // Tri-state byte: 0 restores null, 1 gives true, any other value gives false;
        // writeToParcel emits 2 for false, so 2 is not 0 and not 1 and reads back as false.
        byte tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : (tmpIsCheck == 1);
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Writes 0 for null, 1 for true, 2 for false; using 0 for false would read back as null.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ViewStatus> CREATOR = new Creator<ViewStatus>() {
        @Override
        public ViewStatus createFromParcel(Parcel in) {
            return new ViewStatus(in);
        }

        @Override
        public ViewStatus[] newArray(int size) {
            return new ViewStatus[size];
        }
    };
    
}
