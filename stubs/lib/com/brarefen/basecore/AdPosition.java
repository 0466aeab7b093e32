package com.brarefen.basecore;

/**
 * Stand-in for the ad SDK's page positions: the four tabs of the main screen.
 */
public enum AdPosition {
    ONE, TWO, THREE, MY
}
