// Stands in for PictureSelector 2.x's LocalMedia (com.luck.picture.lib.entity), which no registry serves: one
// picked item of the device's media store: path is its content:// address, realPath its file, compressPath the
// compressed (and, if asked, cropped) copy the picker wrote.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    private final String path;
    private final String realPath;
    private final String fileName;
    private final long size;
    private String compressPath;

    public LocalMedia(String path, String realPath, String fileName, long size) {
        this.path = path;
        this.realPath = realPath;
        this.fileName = fileName;
        this.size = size;
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        realPath = in.readString();
        fileName = in.readString();
        size = in.readLong();
        compressPath = in.readString();
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    @Override
    public String toString() {
        return "LocalMedia{path=" + path + ", realPath=" + realPath + ", compressPath=" + compressPath
                + ", fileName=" + fileName + ", size=" + size + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(fileName);
        dest.writeLong(size);
        dest.writeString(compressPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
