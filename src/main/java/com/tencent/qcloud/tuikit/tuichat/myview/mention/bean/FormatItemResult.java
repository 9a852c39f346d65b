/*
 * Carries one formatted mention or topic item: start index, length, id and name. It can cross
 * Android component boundaries as a Parcelable or be written with Java serialization.
 * writeToParcel and the Parcel constructor must read and write the fields in the same order, two
 * ints then two strings, or values land in the wrong fields.
 */
package com.tencent.qcloud.tuikit.tuichat.myview.mention.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 格式化项目结果
 *
 */

public class FormatItemResult implements Parcelable, Serializable{

    /**
     * Android uses this factory to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<FormatItemResult> CREATOR = new Creator<FormatItemResult>(){

        public FormatItemResult createFromParcel(Parcel source){
            return new FormatItemResult(source);
        }

        public FormatItemResult[] newArray(int size){
            return new FormatItemResult[size];
        }
    };

    /**
     * Ints start at 0 and strings at null; the mention converters set only id and name, so
     * fromIndex and length stay 0 unless set later.
     */
    public FormatItemResult(){
    }

    // 将对象的字段转化为一串连续的字节序列
    public void writeToParcel(Parcel dest,int flag){
        dest.writeInt(fromIndex);
        dest.writeInt(length);
        dest.writeString(id);
        dest.writeString(name);
    }

    protected FormatItemResult(Parcel in){
        // Mirrors the write order above: fromIndex, length, id, name.
        fromIndex = in.readInt();
        length = in.readInt();
        id = in.readString();
        name = in.readString();
    }

    private int fromIndex;
    private int length;
    private String id;
    private String name;

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents(){
        return 0;
    }

    public int getFromIndex(){
        return fromIndex;
    }

    public String getId(){
        return id;
    }

    public int getLength(){
        return length;
    }

    public String getName(){
        return name;
    }

    public void setFromIndex(int fromIndex){
        this.fromIndex = fromIndex;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setLength(int length){
        this.length = length;
    }

    public void setName(String name){
        this.name = name;
    }
}
