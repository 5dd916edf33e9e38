/*
 * Parses and steps two-character note names such as "F4", and orders notes by a pitch index of
 * seven steps per octave. StaffView keeps Note objects in a TreeSet sorted by that index. Each
 * Note also stores the colour to draw it in and a horizontal offset that pushes neighbouring
 * pitches apart. The static helpers walk names up and down one letter at a time, changing the
 * octave when G wraps to A.
 */
package com.branovex.intervalcards.staff;

import java.util.ArrayList;

public class Note implements Comparable<Note> {
    public char letter;
    public int octave;
    public int offset = 0;
    private int color;


    public Note(String note) {
        // Only one-digit octaves pass: "C" and "C10" both throw here.
        if(note.length() != 2) {
            throw new IllegalArgumentException();
        }
        letter = letterOf(note);
        octave = octaveOf(note);
    }

    /**
     * Walks upward through nextNote and includes both ends, so rangeBetween("F4", "B5") gives F4,
     * G4, A5, B5. The loop stops only on an exact match, so otherNote must be an uppercase name
     * reachable upward from oneNote.
     */
    public static String[] rangeBetween(String oneNote, String otherNote) {
        ArrayList<String> range = new ArrayList<>();
        String note = oneNote;
        while (!note.equals(otherNote)) {
            range.add(note);
            note = nextNote(note);
        }
        /* Include the final note */
        range.add(note);
        return range.toArray(new String[range.size()]);
    }

    public static String nextNote(String note) {

        char letter = letterOf(note);
        int octave = octaveOf(note);

        char nextLetter = (char) (letter + 1);
        if(nextLetter == 'H') {
            nextLetter = 'A';
            octave += 1;
        }
        return Character.toString(nextLetter) + Integer.toString(octave);
    }
    public static Integer noteIndex(String note) {
        // "C4" gives 2 + 28 = 30, the same value pitchIndex uses.
        return letterOf(note) - 'A' + (octaveOf(note) * 7);
    }

    public static String previousNote(String note) {
        char letter = letterOf(note);
        int octave = octaveOf(note);

        char prevLetter;
        if(letter == 'A') {
            prevLetter = 'G';
            octave -= 1;
        }
        else {
            prevLetter = (char) (letter - 1);
        }
        return Character.toString(prevLetter) + Integer.toString(octave);
    }
    private static char letterOf(String note) {
        return Character.toUpperCase(note.charAt(0));
    }
    private static int octaveOf(String note) {
        return Integer.parseInt(note.substring(1));
    }
    /**
     * An equal pitch index counts as equal, so a TreeSet keeps only the first Note of each pitch
     * and ignores a later one in another colour.
     */
    public int compareToNote(Note otherNote) {
        return pitchIndex().compareTo(otherNote.pitchIndex());
    }
    public void setOffset(int offset) {
        this.offset = offset;
    }
    public boolean isLedgerNote() {
        return isNote ("C4") || isNote ("A6") || isNote("E2");
    }
    public boolean isNote(String note) {
        return letter == letterOf(note) && octave == octaveOf(note);
    }
    public Integer pitchIndex() {
        return 7 * octave + (letter - 'A');
    }
    public void setColor(int color) {
        this.color = color;
    }
    public int getOffset() {return offset;}

    @Override
    public int compareTo(Note o) {return compareToNote(o);}

    public int getColor() {return color;}

    @Override
    public String toString() {
        return Character.toString(letter) + Integer.toString(octave);
    }

}
