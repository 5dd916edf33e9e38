/*
 * Supplies the treble-clef staff bitmap and note positions from C4 up to A6 for StaffView.
 */
package com.branovex.intervalcards.staff;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.branovex.intervalcards.DrawableIds;

import java.util.HashMap;

public class TrebleStaffView extends StaffView {

    public TrebleStaffView(Context context) {
        super(context);
        // Same ratios as BassStaffView, assigned after super() so they replace StaffView's
        // defaults before measuring.
        noteHeightRatio = 0.145f;
        noteWidthRatio = 0.115f;
    }

    protected Bitmap loadStaffBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), DrawableIds.treblestaff);
    }

    protected HashMap<String, Float> createNotePositions() {
        // The fractions match BassStaffView's one for one, moved up the note names: C4 here sits
        // where E2 sits on the bass staff, at 0.835 of the height.
        HashMap<String, Float> notePositionList = new HashMap<>();
        notePositionList.put("C4", 0.835f);
        notePositionList.put("D4", 0.775f);
        notePositionList.put("E4", 0.705f);
        notePositionList.put("F4", 0.630f);
        notePositionList.put("G4", 0.555f);
        notePositionList.put("A5", 0.480f);
        notePositionList.put("B5", 0.405f);
        notePositionList.put("C5", 0.330f);
        notePositionList.put("D5", 0.260f);
        notePositionList.put("E5", 0.180f);
        notePositionList.put("F5", 0.110f);
        notePositionList.put("G5", 0.053f);
        notePositionList.put("A6", 0.000f);
        return notePositionList;
    }
}
