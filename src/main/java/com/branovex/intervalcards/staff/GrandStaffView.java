/*
 * Supplies the grand-staff bitmap and note positions from E2 to A6, a 25-note span wider than
 * either single-clef view.
 */
package com.branovex.intervalcards.staff;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.branovex.intervalcards.DrawableIds;

import java.util.HashMap;

public class GrandStaffView extends StaffView {
    public GrandStaffView(Context context) {
        super(context);
        // Smaller than the 0.145/0.115 of the single-clef views; with 25 notes in the same height,
        // each step is only about 0.035 of it.
        noteHeightRatio = 0.075f;
        noteWidthRatio = 0.075f;
    }

    protected Bitmap loadStaffBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), DrawableIds.gstaff);
    }
    protected HashMap<String, Float> createNotePositions() {
        // Keys follow Note's naming, where the octave number rises between G and A, so G2 is
        // followed by A3; a name not in this map makes addNote throw.
        HashMap<String, Float> notePositionList = new HashMap<>();
        notePositionList.put("E2", 0.890f);
        notePositionList.put("F2", 0.855f);
        notePositionList.put("G2", 0.818f);
        notePositionList.put("A3", 0.783f);
        notePositionList.put("B3", 0.746f);
        notePositionList.put("C3", 0.711f);
        notePositionList.put("D3", 0.674f);
        notePositionList.put("E3", 0.639f);
        notePositionList.put("F3", 0.602f);
        notePositionList.put("G3", 0.567f);
        notePositionList.put("A4", 0.530f);
        notePositionList.put("B4", 0.495f);
        // C4, E2 and A6 are the notes that Note.isLedgerNote marks, so all three get a ledger line
        // on this staff.
        notePositionList.put("C4", 0.455f);
        notePositionList.put("D4", 0.405f);
        notePositionList.put("E4", 0.370f);
        notePositionList.put("F4", 0.330f);
        notePositionList.put("G4", 0.298f);
        notePositionList.put("A5", 0.260f);
        notePositionList.put("B5", 0.226f);
        notePositionList.put("C5", 0.188f);
        notePositionList.put("D5", 0.154f);
        notePositionList.put("E5", 0.116f);
        notePositionList.put("F5", 0.082f);
        notePositionList.put("G5", 0.044f);
        notePositionList.put("A6", 0.010f);
        return notePositionList;
    }
}
