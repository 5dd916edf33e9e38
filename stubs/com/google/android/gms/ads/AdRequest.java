// Stand-in for the ad service's request and its builder (not the real SDK).
package com.google.android.gms.ads;

public class AdRequest {
	/** The emulator's test device id. */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		/** Adds a test device: the stand-in sends no request, so it keeps none. */
		public Builder addTestDevice(String device) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
