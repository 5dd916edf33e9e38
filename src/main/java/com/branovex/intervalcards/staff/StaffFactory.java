package com.branovex.intervalcards.staff;

import android.content.Context;

public class StaffFactory {
    /**
     * Builds a new staff view for the clef. The null branch is reached only by a constant outside
     * the three shown, and a null clef throws NullPointerException at the switch.
     */
    public static StaffView create(ClefType clef, Context context) {
        StaffView staff;
        switch (clef) {
            case TREBLE:
                staff = new TrebleStaffView(context);
                break;
            case BASS:
                staff = new BassStaffView(context);
                break;
            case GRAND:
                staff = new GrandStaffView(context);
                break;
            default:
                staff = null;
                break;
        }
        return staff;
    }
}
