/*
 * Tests the note names, whose octave number goes up between G and A (G2 to A3). Also checks that
 * rangeBetween includes both ends, and that a lowercase name maps to the same pitch.
 */
package com.branovex.intervalcards.staff;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NoteTest {
	@Test
	public void octaveNumberChangesBetweenGAndA() {
		assertEquals("A3", Note.nextNote("G2"));
		assertEquals("G2", Note.previousNote("A3"));
		assertEquals("D4", Note.nextNote("C4"));
		assertEquals(Note.noteIndex("G2") + 1, (int) Note.noteIndex("A3"));
		assertEquals(Note.noteIndex("C4"), new Note("c4").pitchIndex());
	}

	@Test
	public void rangeBetweenIncludesBothEnds() {
		assertArrayEquals(new String[] {"F2", "G2", "A3", "B3"}, Note.rangeBetween("F2", "B3"));
		assertArrayEquals(new String[] {"C4"}, Note.rangeBetween("C4", "C4"));
	}
}
