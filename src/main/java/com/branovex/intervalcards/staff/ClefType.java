package com.branovex.intervalcards.staff;

/**
 * Clef choices that StaffFactory turns into a matching StaffView subclass.
 */
public enum ClefType {
    TREBLE, BASS, GRAND
}
