/*
 * Parcelable value holding a phone number, a register secret and four optional profile strings.
 * equals, hashCode and toString all cover the six fields. writeToParcel and the creator use the
 * same field order, so a parcel round trip restores each value. The seven-argument constructor
 * ignores its string values and only uses the mask to choose empty or null for the two required
 * fields.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @param phone 手机号
 */
@Parcelize
public final class UserInfoLogin implements Parcelable {
    @NotNull
    public String phone;

    @NotNull
    public String registerSecret;

    @Nullable
    public String headImg;

    @Nullable
    public String age;

    @Nullable
    public String nickName;

    @Nullable
    public String openid;


    /**
     * phone and registerSecret must be non-null, or a NullPointerException names the missing one;
     * the other four may be null.
     */
    public UserInfoLogin(@NotNull String phone, @NotNull String registerSecret, @Nullable String headImg, @Nullable String age, @Nullable String nickName, @Nullable String openId) {
        if (phone == null) {
            throw new NullPointerException("phone");
        }
        if (registerSecret == null) {
            throw new NullPointerException("registerSecret");
        }
        this.phone = phone;
        this.registerSecret = registerSecret;
        this.headImg = headImg;
        this.age = age;
        this.nickName = nickName;
        this.openid = openId;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The same reference is equal at once; otherwise the other object must be a UserInfoLogin
        // with all six fields equal, with two nulls counting as equal.
        if (this != o) {
            if (o instanceof UserInfoLogin) {
                UserInfoLogin other = (UserInfoLogin) o;
                if (Intrinsics.areEqual(phone, other.phone) && Intrinsics.areEqual(registerSecret, other.registerSecret)
                        && Intrinsics.areEqual(headImg, other.headImg) && Intrinsics.areEqual(age, other.age)
                        && Intrinsics.areEqual(nickName, other.nickName) && Intrinsics.areEqual(openid, other.openid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String phone = this.phone;
        // Each field's hash, or 0 for null, is added and the sum is multiplied by 31 before the
        // next field, giving a 31-based polynomial over the fields in declaration order; equal
        // objects therefore hash alike.
        int result = (phone != null ? phone.hashCode() : 0) * 31;
        String registerSecret = this.registerSecret;
        result = (result + (registerSecret != null ? registerSecret.hashCode() : 0)) * 31;
        String headImg = this.headImg;
        result = (result + (headImg != null ? headImg.hashCode() : 0)) * 31;
        String age = this.age;
        result = (result + (age != null ? age.hashCode() : 0)) * 31;
        String nickName = this.nickName;
        result = (result + (nickName != null ? nickName.hashCode() : 0)) * 31;
        String openid = this.openid;
        return result + (openid != null ? openid.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        return AppUtils.appendTwoStrings(AppUtils.newBuilderFrom("UserInfoLogin(phone=").append(phone).append(", registerSecret=").append(registerSecret).append(", headImg=").append(headImg).append(", age=").append(age).append(", nickName=").append(nickName).append(", openid="), openid, ")");
    }

    public UserInfoLogin() {
        // Mask 63 gives an instance with empty phone and registerSecret and null optional fields.
        this(null, null, null, null, null, null,63);
    }

    // Bits 1 and 2 of the mask select "" for phone and registerSecret; the other values are always null.
    public UserInfoLogin(String phone, String registerSecret, String headImg, String age, String nickName, String openId,int mask) {
        // The six string arguments are ignored; for example, mask 3 passes "" twice, while mask 0
        // passes null for phone and the six-argument constructor throws.
        this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? "" : null, null, null, null, null);
    }


    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        if (parcel == null) {
            throw new NullPointerException("parcel");
        }
        parcel.writeString(this.phone);
        parcel.writeString(this.registerSecret);
        parcel.writeString(this.headImg);
        parcel.writeString(this.age);
        parcel.writeString(this.nickName);
        parcel.writeString(this.openid);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final class UserInfoLoginCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public final Object createFromParcel(@NotNull Parcel parcel) {
            if (parcel == null) {
                throw new NullPointerException("in");
            }
            // Fields are read in the order writeToParcel wrote them; a null phone or
            // registerSecret read back makes the constructor throw.
            return new UserInfoLogin(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public final Object[] newArray(int size) {
            return new UserInfoLogin[size];
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new UserInfoLoginCreator();

}
