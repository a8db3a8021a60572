// ExoPlayer 2 stand-in.
package com.google.android.exoplayer2.trackselection;

/**
 * Empty here, unlike ExoPlayer's class, which extends MappingTrackSelector and selects tracks.
 */
public class DefaultTrackSelector {}
