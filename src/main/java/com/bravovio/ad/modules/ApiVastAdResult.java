/*
 * Empty TypeHint-annotated type with four empty nested types: TrackingEvent, MediaFile, Creative
 * and Wrapper.
 */
package com.bravovio.ad.modules;

import com.bravovio.annotation.TypeHint;

@TypeHint
public class ApiVastAdResult {
	@TypeHint
	public static class TrackingEvent {
	}

	@TypeHint
	public static class MediaFile {
	}

	@TypeHint
	public static class Creative {
	}

	@TypeHint
	public static class Wrapper {
	}
}
