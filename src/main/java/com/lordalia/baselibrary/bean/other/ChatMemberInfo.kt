/*
 * Carries a chat member between Android components as a Parcelable: writeToParcel writes the three
 * strings and then the two nullable fields, and Creator reads them back in that same order. Gson
 * maps the JSON keys ai_uuid and nick_name onto id and name.
 */
package com.lordalia.baselibrary.bean.other

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatMemberInfo(
    @SerializedName("ai_uuid")
    var id: String,
    @SerializedName("nick_name")
    var name: String,
    var avatar: String,
    var choose: Boolean? = false,
    var sex: Int? = 1
) : Parcelable {

    /**
     * The write order must match createFromParcel; for example, choose = true writes 1 then 1,
     * while choose = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        // Nullable values are written as a presence flag followed by the value, if any
        choose.let { flag ->
            if (flag == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (flag) 1 else 0)
            }
        }
        sex.let { flag ->
            parcel.writeInt(if (flag == null) 0 else 1)
            flag?.let {
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ChatMemberInfo> {
        /**
         * The !! reads throw on a null string, which writeToParcel never writes for these non-null
         * properties.
         */
        override fun createFromParcel(parcel: Parcel) = ChatMemberInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() }
        )

        override fun newArray(size: Int) = arrayOfNulls<ChatMemberInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMemberInfo> = Creator()
    }
}
