/*
 * Carries a start and a destination, each an address string plus latitude and longitude doubles,
 * and lets Android pass the object between components as a Parcelable. writeToParcel and the
 * Parcel constructor form a pair: CREATOR calls that constructor, which must read values in
 * exactly the order writeToParcel wrote them. Constructors take all six values, only the
 * destination address, or nothing, and unset coordinates stay 0.0 while unset addresses stay null.
 */
package com.jallalor.dealer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 *     desc   : 导航Bean
 * </pre>
 */
public class MapBean implements Parcelable {

    /**
     * Parcel readers use this to rebuild instances; newArray only allocates an array of the given
     * size filled with nulls.
     */
    public static final  Parcelable.Creator<MapBean> CREATOR = new Parcelable.Creator<MapBean>() {

        @Override
        public MapBean createFromParcel(Parcel source) {
            return new MapBean(source);
        }

        @Override
        public MapBean[] newArray(int size) {
            return new MapBean[size];
        }
    };
    /**
     * Declaration order here differs from parcel order; only the order in writeToParcel and the
     * Parcel constructor matters for transport.
     */
    private double startLatitude;
    private double startLongitude;
    private String startAddress;
    private String destinationAddress;
    private double destinationLatitude;
    private double destinationLongitude;

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public MapBean(String startAddress, String destinationAddress, double startLatitude, double startLongitude, double destinationLatitude, double destinationLongitude) {
        this.startAddress = startAddress;
        this.destinationAddress = destinationAddress;
        this.destinationLatitude = destinationLatitude;
        this.destinationLongitude = destinationLongitude;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
    }

    public MapBean() {
    }

    /**
     * Only the destination address is set, so every coordinate reads 0.0, which looks the same as
     * a real point at latitude 0, longitude 0.
     */
    public MapBean(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public void setDestinationLatitude(double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public void setDestinationLongitude(double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    /**
     * Returns the same static CREATOR instance as the field.
     */
    public static Parcelable.Creator<MapBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is start address, destination address, destination latitude, destination
        // longitude, start latitude, start longitude; a new field must be written and read at the
        // same position in both methods.
        dest.writeString(this.startAddress);
        dest.writeString(this.destinationAddress);
        dest.writeDouble(this.destinationLatitude);
        dest.writeDouble(this.destinationLongitude);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.startLongitude);
    }

    /**
     * Mirrors writeToParcel step for step; swapping two readDouble calls would still run but
     * silently exchange coordinates, since all four are doubles and nothing checks them.
     */
    protected MapBean(Parcel in) {
        this.startAddress = in.readString();
        this.destinationAddress = in.readString();
        this.destinationLatitude = in.readDouble();
        this.destinationLongitude = in.readDouble();
        this.startLatitude = in.readDouble();
        this.startLongitude = in.readDouble();
    }
}
