// Stand-in for Google Play services' LocationRequest: the interval the LocationManager is asked
// for, and the priority.
package com.google.android.gms.location;

public class LocationRequest {

  public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

  private long interval;
  private long fastestInterval;
  private int priority = PRIORITY_HIGH_ACCURACY;

  public static LocationRequest create() {
    return new LocationRequest();
  }

  public long getInterval() {
    return interval;
  }

  public void setInterval(long interval) {
    this.interval = interval;
  }

  public long getFastestInterval() {
    return fastestInterval;
  }

  public void setFastestInterval(long fastestInterval) {
    this.fastestInterval = fastestInterval;
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public static final class Builder {
    private final LocationRequest request = new LocationRequest();

    public Builder(int priority, long intervalMillis) {
      request.priority = priority;
      request.interval = intervalMillis;
      request.fastestInterval = intervalMillis;
    }

    /** Android's LocationManager gives what the permission allows, so this is kept as it is. */
    public Builder setGranularity(int granularity) {
      return this;
    }

    /** Updates come as the providers give them, so this is kept as it is. */
    public Builder setWaitForAccurateLocation(boolean wait) {
      return this;
    }

    public LocationRequest build() {
      return request;
    }
  }
}
