package com.branovex.intervalcards.interval;

/**
 * Simple class for picking a random interval between two
 * notes from a given array of notes out of a given array
 * of interval sizes.
 */
public class IntervalPicker {

    private int lastInterval;
    private String firstNote = "";
    private String lastNote = "";

    private String[] notes = null;
    /**
     * Interval sizes, counted inclusively: 3 spans three notes. Each must lie between 1 and
     * notes.length.
     */
    private int[] intervals;


    public IntervalPicker(int[] intervals, String[] noteNames) {
        this.intervals = intervals;
        notes = noteNames;
    }
    /* pick a random index/position to start our interval */
    private int randomOffset(int interval) {
        // Keeps the end in range: 8 notes with size 3 gives starts 0..5 and ends 2..7.
        int length = notes.length - interval;
        return (int)Math.round(Math.random() * length);
    }

    public String[] pickInterval() {
        /* No interval sizes to pick from */
        if(intervals == null) {
            return null;
        }
        // Previous pair; it is empty on the first call, so any first pick is accepted.
        String lastFirst = firstNote;
        String lastLast = lastNote;
        // When every size spans all the notes there is only one card: the repeat check is skipped
        // and the first pick is returned.
        boolean oneCard = true;
        for(int size : intervals)
            oneCard &= size == notes.length;
        do {
            /* Set the interval numbers */
            lastInterval = intervals[(int) Math.floor(Math.random() * intervals.length)];
            int startIndex = randomOffset(lastInterval);
            int endIndex = startIndex + lastInterval - 1;
            /* We have an interval */
            firstNote = notes[startIndex];
            lastNote = notes[endIndex];
            /* Make sure we pick a new card but if there is only one card THIS MUST
             * BE A FORCED INTERVAL */
        }
        while( !oneCard && firstNote.compareTo(lastFirst) == 0 && lastNote.compareTo(lastLast) == 0);
        return new String[] {firstNote, lastNote};
    }
    public int getInterval() {return lastInterval;}
    public String getFirstNote() {return firstNote;}
    public String getLastNote() {return lastNote;}
}
