/*
 * Tests IntervalPicker over a note range. Each drawn pair must have one of the given sizes and
 * both ends in the range, and getInterval must agree with the pair. Two draws in a row are never
 * the same, unless only one pair exists.
 */
package com.branovex.intervalcards.interval;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branovex.intervalcards.staff.Note;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IntervalPickerTest {
	@Test
	public void picksOnlyTheGivenSizesWithBothEndsInRange() {
		String[] notes = Note.rangeBetween("C4", "C5");
		List<String> range = Arrays.asList(notes);
		IntervalPicker picker = new IntervalPicker(new int[] {2, 8}, notes);
		String[] last = null;
		for (int i = 0; i < 500; i++) {
			String[] pair = picker.pickInterval();
			assertTrue(range.contains(pair[0]) && range.contains(pair[1]));
			// The size counts both ends, so C4 to C5 is 8.
			int size = Note.noteIndex(pair[1]) - Note.noteIndex(pair[0]) + 1;
			assertTrue(size == 2 || size == 8);
			assertEquals(size, picker.getInterval());
			// 500 draws give each consecutive pair a chance to match and fail.
			assertFalse("the same card twice", Arrays.equals(pair, last));
			last = pair;
		}
	}

	/**
	 * C4 to C5 is the only pair of size 8, so it must repeat. The timeout fails the test instead
	 * of letting a search for a different pair hang.
	 */
	@Test(timeout = 5000)
	public void theOnlyCardRepeatsWhenItsSizeSpansAllTheNotes() {
		IntervalPicker picker = new IntervalPicker(new int[] {8}, Note.rangeBetween("C4", "C5"));
		assertArrayEquals(new String[] {"C4", "C5"}, picker.pickInterval());
		assertArrayEquals(new String[] {"C4", "C5"}, picker.pickInterval());
	}
}
