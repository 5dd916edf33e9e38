/*
 * Draws a clef bitmap sized from the parent's height, whole notes at per-clef fractional heights
 * with ledger lines, and turns taps into note names. Subclasses supply the bitmap and the
 * note-position map during construction. onMeasure then builds staffRect and noteRect, which
 * onDraw reads, so a measure pass must come before drawing. addNote checks a name against the map,
 * adds it to a pitch-sorted set, shifts adjacent pitches sideways and caches one colour filter per
 * colour.
 */
package com.branovex.intervalcards.staff;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.branovex.intervalcards.DrawableIds;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public abstract class StaffView extends View {

    /**
     * Note bitmap size as fractions of staffRect height and width; subclasses overwrite these
     * after super().
     */
    protected float noteHeightRatio = 0.075f;
    protected float noteWidthRatio = 0.080f;
    protected float noteXRatio = 0.45f;
    protected HashMap<String, Float> notePositions;
    protected HashMap<Float, String> positionNotes;

    protected TreeSet<Note> notes;

    protected Bitmap wholeNoteBitmap;
    protected Bitmap staffBitmap;

    protected Rect staffRect;
    protected Rect staffBitmapRect;
    protected Rect wholeNoteRect;
    protected Rect noteRect;

    /**
     * ledgerRatio is how far a ledger line runs past each side of a note, and noteSpacingRatio is
     * the sideways shift per offset step; both are fractions of note width.
     */
    private float ledgerRatio = 0.2f;
    private float noteSpacingRatio = 0.35f;
    private float aspectRatio = 0.0f; //this must be assigned
    private float strokeRatio = 0.15f;
    private SparseArray<LightingColorFilter> colorFilters;
    private OnStaffClickListener clickListener = null;

    private Paint paint = new Paint();

    public static ClefType indexToClef(int index) {
        ClefType clef;
        switch(index) {
            case 0:
                clef = ClefType.TREBLE;
                break;
            case 1:
                clef = ClefType.BASS;
                break;
            case 2:
                clef = ClefType.GRAND;
                break;
            default:
                clef = ClefType.TREBLE;
                break;
        }
        return clef;
    }
    public static int clefToIndex(ClefType type) {
        int index;
        switch(type) {
            case TREBLE:
                index = 0;
                break;
            case BASS:
                index = 1;
                break;
            case GRAND:
                index = 2;
                break;
            default:
                index = -1;
                break;
        }

        return index;
    }

    /**
     * Walks notes in ascending pitch. For each pair one step apart, the lower note moves left if
     * it was centred and the upper note takes the opposite side. Example: C4, D4 and E4 start at
     * 0; C4 becomes -1 and D4 +1, then D4 keeps +1 so E4 gets -1, giving a zigzag. Offsets are
     * never set back to 0.
     */
    private void resolveOverlaps() {
        /* This works because binary trees are sorted */
        for (Note nextNote : notes) {
            Note aboveNote = notes.higher(nextNote);
            if (aboveNote == null) {
                break;
            }
            if (aboveNote.pitchIndex() - nextNote.pitchIndex() == 1) {
                if (nextNote.getOffset() == 0) {
                    nextNote.setOffset(-1);
                }
                aboveNote.setOffset(nextNote.getOffset() * -1);
            }
        }
    }
    /**
     * Both are called from the StaffView constructor before the subclass constructor body runs, so
     * they must not rely on subclass fields.
     */
    protected abstract Bitmap loadStaffBitmap(Context context);
    protected abstract HashMap<String, Float> createNotePositions();

    public StaffView(Context context) {
        super(context);

        paint.setColor(Color.BLACK);
        notes = new TreeSet<>();

        wholeNoteBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.whole);

        staffBitmap = loadStaffBitmap(context);
        notePositions = createNotePositions();

        if(staffBitmap == null || notePositions == null || wholeNoteBitmap == null) {
            throw new IllegalArgumentException("loadStaffBitmap or createNotePositions returned null or " +
                    "wholeNoteBitmap not loaded");
        }

        positionNotes = new HashMap<>();
        for (Map.Entry<String, Float> entry : notePositions.entrySet()) {
            positionNotes.put(entry.getValue(), entry.getKey());
        }

        wholeNoteRect = new Rect(0, 0, wholeNoteBitmap.getWidth(), wholeNoteBitmap.getHeight());
        staffBitmapRect = new Rect(0, 0, staffBitmap.getWidth(), staffBitmap.getHeight());

        aspectRatio = (float)staffBitmap.getWidth() / staffBitmap.getHeight();

        colorFilters = new SparseArray<>();
    }
    public void addNote(String note) {
        addNote(note, Color.BLACK);
    }
    public void addNote(String note, int color) {
        // Upper-cased so "g4" matches the key "G4"; a name missing from the map throws
        // IllegalArgumentException and nothing is added.
        note = note.toUpperCase(Locale.getDefault());
        if(notePositions.containsKey(note)) {
            Note newNote = new Note(note);
            newNote.setColor(color);
            notes.add(newNote);
            resolveOverlaps();
            /* Store the colorfilter for this note */
            if(colorFilters.get(color) == null) {
                // Multiply by 0 and add the colour: every drawn pixel's RGB becomes that colour,
                // while the bitmap's alpha keeps the shape.
                colorFilters.put(color, new LightingColorFilter(0, color));
            }
        }
        else {
            throw new IllegalArgumentException("Invalid note added");
        }
    }
    public void clearNotes() {
        notes.clear();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Null until a black note has been added; the staff is then drawn without a filter.
        LightingColorFilter blackFilter = colorFilters.get(Color.BLACK);
        paint.setColorFilter(blackFilter);
        super.onDraw(canvas);
        canvas.drawBitmap(staffBitmap, staffBitmapRect, staffRect, paint);
        for(Note note : notes) {

            LightingColorFilter colorFilter = colorFilters.get(note.getColor());
            paint.setColorFilter(colorFilter);

            // staffRect.top is 0, so the fraction times the height is the note's top edge
            // directly: 0.330 of 400 px gives 132.
            int noteYPosition = Math.round(notePositions.get(note.toString()) * staffRect.height());
            int noteSpacing = Math.round(noteSpacingRatio * noteWidthRatio * staffRect.width());
            // For a 600 px wide treble staff, the spacing is round(0.35 × 0.115 × 600) = 24 and
            // the base is left + 270, so offset -1 puts the note at left + 246.
            int noteXPosition = staffRect.left + Math.round(staffRect.width() * noteXRatio) + note.getOffset() * noteSpacing;
            noteRect.offsetTo(noteXPosition, noteYPosition);
            canvas.drawBitmap(wholeNoteBitmap, wholeNoteRect, noteRect, paint);
            if(note.isLedgerNote()) {
                // The line runs from 0.2 note widths left of the note to 0.2 widths past its right
                // edge, at its vertical middle. It uses the same paint, so it takes the note's
                // colour filter.
                int startX =  noteXPosition - Math.round(noteRect.width() * ledgerRatio);
                int endX = noteXPosition + Math.round(noteRect.width() * ledgerRatio);
                int strokeXPosition = endX + noteRect.width();
                int lineYPosition = noteYPosition + noteRect.height() / 2;
                canvas.drawLine(startX, lineYPosition, strokeXPosition, lineYPosition, paint);
            }
        }
    }

    /* ensures that the staff fits on the screen */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int parentHeight = MeasureSpec.getSize(heightSpec);
        int parentWidth = MeasureSpec.getSize(widthSpec);

        /* Aspect ratio must be w/h */
        int staffWidth = Math.round(parentHeight * aspectRatio);

        // Allocated once and reused by later measure passes; onDraw depends on both existing.
        if(staffRect == null) {
            staffRect = new Rect();
        }
        if(noteRect == null) {
            noteRect = new Rect();
        }

        staffRect.top = 0;
        staffRect.bottom = parentHeight; //full height of parent
        // Centres a staff whose width comes only from the height: a 400 px high parent with aspect
        // 1.5 gives 600 px, and an 800 px wide parent places it from 100 to 700.
        staffRect.left = parentWidth / 2 - staffWidth / 2;
        staffRect.right = parentWidth / 2 + staffWidth / 2;

        noteRect.top = 0;
        noteRect.left = 0;
        // Treble example: 0.145 × 400 = 58 px tall and 0.115 × 600 = 69 px wide, giving a stroke
        // of round(0.15 × 58) = 9 px.
        noteRect.bottom = Math.round(staffRect.height() * noteHeightRatio);
        noteRect.right = Math.round(staffRect.width() * noteWidthRatio);

        int strokeWidth = Math.round(strokeRatio * noteRect.height());

        paint.setStrokeWidth(strokeWidth);
        super.onMeasure(widthSpec, heightSpec);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(clickListener != null) {
            Float y = event.getY();
            int height = getHeight();

            Float closest = null;
            Float closestDelta = null;
            // Picks the position nearest the touch's fraction of view height; on a tie, the first
            // one found in the map's iteration order wins.
            for(Float position : positionNotes.keySet()) {
                Float delta = Math.abs(y / height - position);
                if(closestDelta == null || delta < closestDelta) {
                    closest = position;
                    closestDelta = delta;
                }
            }
            if(closest != null) {
                clickListener.onNoteSelected(positionNotes.get(closest));
            }
            // Returning true claims the gesture, so later move and up events also arrive, and each
            // one calls the listener again.
            return true;
        }
        return false;
    }
    public void setOnStaffClickListener(OnStaffClickListener listener) {this.clickListener = listener;}

}
