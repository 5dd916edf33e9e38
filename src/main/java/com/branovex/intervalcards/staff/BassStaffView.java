/*
 * Supplies the bass-clef staff bitmap and the height of each note from E2 up to C4, which
 * StaffView uses to draw notes and to turn taps into note names.
 */
package com.branovex.intervalcards.staff;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.branovex.intervalcards.DrawableIds;

import java.util.HashMap;

public class BassStaffView extends StaffView {
    public BassStaffView(Context context) {
        super(context);
        // Set after super(), so they replace StaffView's defaults before the first onMeasure sizes
        // noteRect from them.
        noteHeightRatio = 0.145f;
        noteWidthRatio = 0.115f;
    }

    protected Bitmap loadStaffBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), DrawableIds.bassstaff);
    }
    protected HashMap<String, Float> createNotePositions() {
        // Each value is the top of the note bitmap as a fraction of staff height, falling as pitch
        // rises; on a 400 px staff E2 sits at 334 px.
        HashMap<String, Float> notePositionList = new HashMap<>();
        notePositionList.put("E2", 0.835f);
        notePositionList.put("F2", 0.775f);
        notePositionList.put("G2", 0.705f);
        notePositionList.put("A3", 0.630f);
        notePositionList.put("B3", 0.555f);
        notePositionList.put("C3", 0.480f);
        notePositionList.put("D3", 0.405f);
        notePositionList.put("E3", 0.330f);
        notePositionList.put("F3", 0.260f);
        notePositionList.put("G3", 0.180f);
        notePositionList.put("A4", 0.110f);
        notePositionList.put("B4", 0.053f);
        notePositionList.put("C4", 0.000f);
        return notePositionList;
    }

}
